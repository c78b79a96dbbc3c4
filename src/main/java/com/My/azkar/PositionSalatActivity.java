/*
 * Reads two text assets into two Intent extras, builds a two-item list of ModelSliderPager from
 * them and hands it to AdapterSliderPager on the ViewPager2, all inside onCreate. The reads must
 * come first, since the list takes its text from in1 and in2. A bottom navigation listener takes
 * the text of tv_slider_address at tap time for sharing or copying. The ad is loaded last, with a
 * callback that either shows it over this activity or clears mInterstitialAd.
 */
package com.My.azkar;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.My.azkar.PagerSlider.AdapterSliderPager;
import com.My.azkar.PagerSlider.ModelSliderPager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Shows two asset text files, Chap1 and Chap2 under B00B/006, as ViewPager2 pages, all with the
 * same title. It also offers share and copy actions and an interstitial ad.
 */
public class PositionSalatActivity extends AppCompatActivity {

    /**
     * Bound to the vp_pager view in onCreate, after the page list is filled.
     */
    ViewPager2 pager2;
    AdapterSliderPager adapterSliderPager;
    /**
     * Holds the pages in display order; filled once in onCreate before the adapter is made.
     */
    ArrayList<ModelSliderPager> modelSliderPagers = new ArrayList<>();
    /**
     * The last loaded ad, or null after a load fails.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * These Intents only hold strings and are never started. in1 and in2 each receive every page's
     * text as an extra keyed "page1" or "page2".
     */
    Intent in1= new Intent();
    Intent in2= new Intent();


    /**
     * Reads the whole asset at address and stores it under the key page in in1 and in2. On an
     * IOException the trace is printed and the empty string is stored, so the page shows blank.
     */
    @SuppressLint("NonConstantResourceId")
    void textFiles(String address, String page){
        // line starts as the empty string, so the catch block needs no assignment of its own.
        InputStream inputStream = null;
        String line = "";
        try {
            inputStream = this.getAssets().open(address);
            // The buffer is sized from available() and filled by one read call, then decoded as a
            // whole with the platform default charset, which on Android is UTF-8.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            line = new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Both Intents receive the extra, so after the two calls each holds page1 and page2,
        // though only in1's page1 and in2's page2 are read back.
        in1.putExtra(page,line);
        in2.putExtra(page,line);
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_position_salat);

        // Both reads must come before the list is built, or getStringExtra returns null for the
        // key that is missing.
        textFiles("B00B/006/Chap1.txt", "page1");


        textFiles("B00B/006/Chap2.txt", "page2");


        // Insertion order sets page order: Chap1 is first and Chap2 second, both under the same
        // title.
        modelSliderPagers.add(new ModelSliderPager("أوضاع الوقوف لصلاة الجماعة", in1.getStringExtra("page1")));
        modelSliderPagers.add(new ModelSliderPager("أوضاع الوقوف لصلاة الجماعة", in2.getStringExtra("page2")));


        BottomNavigationView navigation = findViewById(R.id.container);
        navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {

            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Read on each tap, so the shared or copied text is whatever the view holds at
                // that moment.
                TextView slider_address = findViewById(R.id.tv_slider_address);
                String text = slider_address.getText().toString();
                switch (item.getItemId()) {


                    // Sends the text, a line break and the app's store link through the system
                    // chooser.
                    case R.id.menu_share: {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_TEXT, text + "\n" + " https://play.google.com/store/apps/details?id=com.My.azkar");
                        startActivity(Intent.createChooser(intent, "Share Using"));
                        break;
                    }

                    // Places the text on the clipboard as plain text labelled copyText, then shows
                    // a short toast.
                    case R.id.menu_copy: {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService (Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("copyText", text);
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText (PositionSalatActivity.this, "نســخ",Toast.LENGTH_SHORT).show();
                        break;
                    }
                }
                // Every selection, including ids that match neither case, is reported as handled.
                return true;
            }
        });

        pager2=findViewById(R.id.vp_pager);
        // The activity is passed as the context, and the list already holds both pages at this
        // point.
        adapterSliderPager = new AdapterSliderPager(modelSliderPagers,this);
        pager2.setAdapter(adapterSliderPager);


        // The completion listener is empty, and the load below is started without waiting for it.
        MobileAds.initialize( this, new OnInitializationCompleteListener () {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) { }
        });

        AdRequest adRequest = new AdRequest.Builder().build ();

        // The request is built with no options, and the callback below decides whether anything is
        // shown.
        InterstitialAd.load ( this,"ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback () {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                                     // The ad is shown at once, over this activity, as soon as it
                                     // arrives.
                                     if (mInterstitialAd != null){
                            mInterstitialAd.show( PositionSalatActivity.this);}

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Clearing the field leaves nothing to show, and no further load is
                        // attempted.
                        mInterstitialAd = null;
                    }
                } );



    // End Ads   ______________________________________________________
    }



}

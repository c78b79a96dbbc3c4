/*
 * Shows one asset text chapter as a single pager page, with a bottom bar that shares or copies
 * text and a full-screen ad once one loads. onCreate reads the file through textFiles into an
 * extra on the in0 holder, then reads it back into the only ModelSliderPager entry before the
 * adapter is attached. The read must come before the list is built.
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

public class PagerItem09 extends AppCompatActivity {

    ViewPager2 pager2;
    AdapterSliderPager adapterSliderPager;
    ArrayList<ModelSliderPager> modelSliderPagers = new ArrayList<>();
    private InterstitialAd mInterstitialAd;

    /**
     * Never started; in0 only carries the chapter text as an extra under its page key.
     */
    Intent in0= new Intent();
    Intent in1= new Intent();


    /**
     * Reads a whole asset file into a String sized from available() with one read and the platform
     * default charset, then stores it on in0 under the given key. On an IOException the stack
     * trace is printed and the initial value of line is stored.
     */
    @SuppressLint("NonConstantResourceId")
    void textFiles(String address, String page){
        InputStream inputStream = null;
        String line = "";
        try {
            inputStream = this.getAssets().open(address);
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            line = new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        in0.putExtra(page,line);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the layout first lets the findViewById calls below find their views.
        setContentView(R.layout.activity_pager_item09);

        // The single chapter comes from Chap0 in the A00A/009 asset folder, stored under page0.
        textFiles("A00A/009/Chap0.txt", "page0");

        // The pager holds just this one entry, so there is nothing to swipe to.
        modelSliderPagers.add(new ModelSliderPager("أذكار خروج المنزل", in0.getStringExtra("page0")));



        BottomNavigationView navigation = findViewById(R.id.container);
        navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {

            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Read on each tap, so the text acted on is what this view shows at that moment.
                TextView slider_address = findViewById(R.id.tv_slider_address);
                String text = slider_address.getText().toString();
                switch (item.getItemId()) {


                    case R.id.menu_share: {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        // Appends a newline and the app's fixed store address to the shared text.
                        intent.putExtra(Intent.EXTRA_TEXT, text + "\n" + " https://play.google.com/store/apps/details?id=com.My.azkar");
                        startActivity(Intent.createChooser(intent, "Share Using"));
                        break;
                    }

                    case R.id.menu_copy: {
                        // Copies the text to the clipboard under the label copyText, then shows a
                        // short toast.
                        ClipboardManager clipboard = (ClipboardManager) getSystemService (Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("copyText", text);
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText (PagerItem09.this, "نســخ",Toast.LENGTH_SHORT).show();
                        break;
                    }
                }
                // Every item, handled or not, is reported as selected.
                return true;
            }
        });

        pager2=findViewById(R.id.vp_pager);
        adapterSliderPager = new AdapterSliderPager(modelSliderPagers,this);
        pager2.setAdapter(adapterSliderPager);


        // Starts the ads SDK; its completion callback does nothing.
        MobileAds.initialize( this, new OnInitializationCompleteListener () {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) { }
        });

        AdRequest adRequest = new AdRequest.Builder().build ();

        // Loads an interstitial immediately and shows it over this activity as soon as it arrives;
        // a load failure leaves the field null, with no retry.
        InterstitialAd.load ( this,"ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback () {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                                     if (mInterstitialAd != null){
                            mInterstitialAd.show( PagerItem09.this);}

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                } );



    // End Ads   ______________________________________________________
    }
}

/*
 * Shows seven text chapters from the app's assets as swipeable pages, with a bottom bar that
 * shares or copies text, and shows a full-screen ad once one loads. onCreate first calls textFiles
 * once per chapter, which stores each file's text as a string extra under a page key. It then
 * reads those extras back into ModelSliderPager entries and gives the list to an
 * AdapterSliderPager on the ViewPager2. Last, it wires the bottom navigation and starts the ad
 * load. The extras must be written before they are read, so every textFiles call comes first.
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

public class Page4Activity extends AppCompatActivity {

    ViewPager2 pager2;
    AdapterSliderPager adapterSliderPager;
    ArrayList<ModelSliderPager> modelSliderPagers = new ArrayList<>();
    private InterstitialAd mInterstitialAd;

    /**
     * These intents are never started; they serve only as key-value holders for chapter text, and
     * textFiles writes each page key into all seven.
     */
    Intent in1= new Intent();
    Intent in2= new Intent();
    Intent in3= new Intent();
    Intent in4= new Intent();
    Intent in5= new Intent();
    Intent in6= new Intent();
    Intent in7= new Intent();


    /**
     * Reads a whole asset file into a String and stores it under the given key. The buffer is
     * sized from available() and filled with a single read, and the bytes decode with the platform
     * default charset. If opening or reading throws, the stack trace is printed and the initial
     * value of line is stored instead, so the key is still present.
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
        // Because every holder gets every key, any holder can later supply any page; the
        // list-building reads below depend on this.
        in1.putExtra(page,line);
        in2.putExtra(page,line);
        in3.putExtra(page,line);
        in4.putExtra(page,line);
        in5.putExtra(page,line);
        in6.putExtra(page,line);
        in7.putExtra(page,line);
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls further down, or they would find no
        // views.
        setContentView(R.layout.activity_page4);

        // Each call adds one key, page1 through page7, from Chap1 through Chap7 in the B00B/004
        // asset folder; all seven must run before the list below is built.
        textFiles("B00B/004/Chap1.txt", "page1");


        textFiles("B00B/004/Chap2.txt", "page2");


        textFiles("B00B/004/Chap3.txt", "page3");


        textFiles("B00B/004/Chap4.txt", "page4");


        textFiles("B00B/004/Chap5.txt", "page5");


        textFiles("B00B/004/Chap6.txt", "page6");


        textFiles("B00B/004/Chap7.txt", "page7");


        // Each entry pairs a fixed title with one chapter's text, and the order of the adds is the
        // page order in the pager.
        modelSliderPagers.add(new ModelSliderPager("سُنَّة الفجر", in1.getStringExtra("page1")));
        modelSliderPagers.add(new ModelSliderPager("سُنَّة الظّهر", in2.getStringExtra("page2")));
        modelSliderPagers.add(new ModelSliderPager("سُنَّةُ العصر", in3.getStringExtra("page3")));
        modelSliderPagers.add(new ModelSliderPager("سُنَّةُ المغرب", in4.getStringExtra("page4")));
        modelSliderPagers.add(new ModelSliderPager("سُنَّةُ العِشاء", in5.getStringExtra("page5")));
        // page6 and page7 are read from in5, which yields those chapters because textFiles put
        // every key into every holder; both entries carry the same title.
        modelSliderPagers.add(new ModelSliderPager("كيفية أداء صلاة السنة", in5.getStringExtra("page6")));
        modelSliderPagers.add(new ModelSliderPager("كيفية أداء صلاة السنة", in5.getStringExtra("page7")));


        
        BottomNavigationView navigation = findViewById(R.id.container);
        navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {

            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // The view is looked up on each tap, so the shared or copied text is whatever the
                // view with this id shows in the activity's hierarchy at that moment.
                TextView slider_address = findViewById(R.id.tv_slider_address);
                String text = slider_address.getText().toString();
                switch (item.getItemId()) {

                    case R.id.menu_share: {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        // The text is followed by a newline and the app's fixed store address.
                        intent.putExtra(Intent.EXTRA_TEXT, text + "\n" + " https://play.google.com/store/apps/details?id=com.My.azkar");
                        // The chooser asks the user to pick a target app each time rather than
                        // using a default.
                        startActivity(Intent.createChooser(intent, "Share Using"));
                        break;
                    }

                    case R.id.menu_copy: {
                        // Puts the text on the system clipboard under the label copyText and
                        // confirms with a short toast.
                        ClipboardManager clipboard = (ClipboardManager) getSystemService (Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("copyText", text);
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText (Page4Activity.this, "نســخ",Toast.LENGTH_SHORT).show();
                        break;
                    }
                }
                // True is returned for every item, including ids not handled above, so the tapped
                // item is shown as selected.
                return true;
            }
        });

        pager2=findViewById(R.id.vp_pager);
        // The adapter is created only after all seven entries are in the list.
        adapterSliderPager = new AdapterSliderPager(modelSliderPagers,this);
        pager2.setAdapter(adapterSliderPager);


        // Starts the ads SDK with an empty completion callback; the ad load below does not wait
        // for it to finish.
        MobileAds.initialize( this, new OnInitializationCompleteListener () {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) { }
        });

        AdRequest adRequest = new AdRequest.Builder().build ();

        // Requests an interstitial as soon as the screen is built. A loaded ad is stored and shown
        // at once over this activity; a failure clears the field, and no further load is
        // attempted.
        InterstitialAd.load ( this,"ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback () {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                                     if (mInterstitialAd != null){
                            mInterstitialAd.show( Page4Activity.this);}

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                } );



    // End Ads   ______________________________________________________
    }
}

/*
 * Shows a swipeable reader of eighteen text pages loaded from bundled assets, with share and copy
 * actions and an interstitial ad. onCreate first calls textFiles once per asset. textFiles reads
 * the whole file and stores its text as an extra under a page key in the shared Intent fields.
 * onCreate then reads each page back from one of those Intents into a ModelSliderPager, all with
 * the same title. The filled list goes to AdapterSliderPager on the ViewPager2, so every page must
 * be loaded before the adapter is built. A bottom navigation bar shares or copies the text in the
 * address TextView, and an interstitial is shown as soon as it loads.
 */
package com.My.azkar;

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

public class PagerItem1 extends AppCompatActivity {
    ViewPager2 pager2;
    AdapterSliderPager adapterSliderPager;
    /**
     * Page models in display order: list position is pager position. The list is filled in
     * onCreate before the adapter is created.
     */
    ArrayList<ModelSliderPager> modelSliderPagers = new ArrayList<>();

    /**
     * Holders for page texts as extras. textFiles writes every key into all eighteen, and onCreate
     * reads intentN only for key pageN, so each Intent serves as a plain string map.
     */
    Intent intent1 = new Intent();
    Intent intent2 = new Intent();
    Intent intent3 = new Intent();
    Intent intent4 = new Intent();
    Intent intent5 = new Intent();
    Intent intent6 = new Intent();
    Intent intent7 = new Intent();
    Intent intent8 = new Intent();
    Intent intent9 = new Intent();
    Intent intent10 = new Intent();
    Intent intent11 = new Intent();
    Intent intent12 = new Intent();
    Intent intent13 = new Intent();
    Intent intent14 = new Intent();
    Intent intent15 = new Intent();
    Intent intent16 = new Intent();
    Intent intent17 = new Intent();
    Intent intent18 = new Intent();

    /**
     * Reads the whole asset at path file into a String and stores it under key in every intent
     * field. Calling it again with the same key replaces the earlier text.
     */
    void textFiles(String file, String key){
        String text = null;
        try {
            InputStream inputStream = getAssets().open(file);
            int sizeOfFile = inputStream.available();
            // The buffer is sized from available(), and a single read call is used to fill it.
            byte[] makeBufferSizeOfFile = new byte[sizeOfFile];
            inputStream.read(makeBufferSizeOfFile);
            inputStream.close();
            // Bytes are decoded with the platform default charset, since no charset is passed.
            text = new String(makeBufferSizeOfFile);

        } catch (IOException ex) {
            // Any IOException, such as a missing asset, is logged and the page falls back to empty
            // text, so later getStringExtra calls return "" rather than null and onCreate carries
            // on.
            ex.printStackTrace();
            text = "";
        }
        intent1.putExtra(key, text);
        intent2.putExtra(key, text);
        intent3.putExtra(key, text);
        intent4.putExtra(key, text);
        intent5.putExtra(key, text);
        intent6.putExtra(key, text);
        intent7.putExtra(key, text);
        intent8.putExtra(key, text);
        intent9.putExtra(key, text);
        intent10.putExtra(key, text);
        intent11.putExtra(key, text);
        intent12.putExtra(key, text);
        intent13.putExtra(key, text);
        intent14.putExtra(key, text);
        intent15.putExtra(key, text);
        intent16.putExtra(key, text);
        intent17.putExtra(key, text);
        intent18.putExtra(key, text);
    }

    /**
     * Holds the most recently loaded interstitial, or null after a failed load. It is written only
     * from the load callback below.
     */
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager_item1);



        // Chap1 maps to key page1, and so on through Chap18 to page18. All loads must finish
        // before the models below read their keys back; a key that was never stored would read as
        // null.
        textFiles("A00A/01/Chap1.txt", "page1");
        textFiles("A00A/01/Chap2.txt", "page2");
        textFiles("A00A/01/Chap3.txt", "page3");
        textFiles("A00A/01/Chap4.txt", "page4");
        textFiles("A00A/01/Chap5.txt", "page5");
        textFiles("A00A/01/Chap6.txt", "page6");
        textFiles("A00A/01/Chap7.txt", "page7");
        textFiles("A00A/01/Chap8.txt", "page8");
        textFiles("A00A/01/Chap9.txt", "page9");
        textFiles("A00A/01/Chap10.txt", "page10");
        textFiles("A00A/01/Chap11.txt", "page11");
        textFiles("A00A/01/Chap12.txt", "page12");
        textFiles("A00A/01/Chap13.txt", "page13");
        textFiles("A00A/01/Chap14.txt", "page14");
        textFiles("A00A/01/Chap15.txt", "page15");
        textFiles("A00A/01/Chap16.txt", "page16");
        textFiles("A00A/01/Chap17.txt", "page17");
        textFiles("A00A/01/Chap18.txt", "page18");

        // Every page gets the same title plus the text for its key. For example, intent5 read with
        // page5 yields Chap5's text, which becomes the fifth pager page.
        modelSliderPagers.add(new ModelSliderPager("أذكار الصباح", intent1.getStringExtra("page1")));
        modelSliderPagers.add(new ModelSliderPager("أذكار الصباح", intent2.getStringExtra("page2")));
        modelSliderPagers.add(new ModelSliderPager("أذكار الصباح", intent3.getStringExtra("page3")));
        modelSliderPagers.add(new ModelSliderPager("أذكار الصباح", intent4.getStringExtra("page4")));
        modelSliderPagers.add(new ModelSliderPager("أذكار الصباح", intent5.getStringExtra("page5")));
        modelSliderPagers.add(new ModelSliderPager("أذكار الصباح", intent6.getStringExtra("page6")));
        modelSliderPagers.add(new ModelSliderPager("أذكار الصباح", intent7.getStringExtra("page7")));
        modelSliderPagers.add(new ModelSliderPager("أذكار الصباح", intent8.getStringExtra("page8")));
        modelSliderPagers.add(new ModelSliderPager("أذكار الصباح", intent9.getStringExtra("page9")));
        modelSliderPagers.add(new ModelSliderPager("أذكار الصباح", intent10.getStringExtra("page10")));
        modelSliderPagers.add(new ModelSliderPager("أذكار الصباح", intent11.getStringExtra("page11")));
        modelSliderPagers.add(new ModelSliderPager("أذكار الصباح", intent12.getStringExtra("page12")));
        modelSliderPagers.add(new ModelSliderPager("أذكار الصباح", intent13.getStringExtra("page13")));
        modelSliderPagers.add(new ModelSliderPager("أذكار الصباح", intent14.getStringExtra("page14")));
        modelSliderPagers.add(new ModelSliderPager("أذكار الصباح", intent15.getStringExtra("page15")));
        modelSliderPagers.add(new ModelSliderPager("أذكار الصباح", intent16.getStringExtra("page16")));
        modelSliderPagers.add(new ModelSliderPager("أذكار الصباح", intent17.getStringExtra("page17")));
        modelSliderPagers.add(new ModelSliderPager("أذكار الصباح", intent18.getStringExtra("page18")));


        // Both bar actions work on whatever text the tv_slider_address view holds at the moment an
        // item is tapped.
        BottomNavigationView navView = findViewById(R.id.container);
        navView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // The view is looked up on each tap rather than cached, so the text comes from the
                // first view with this id found in the activity's hierarchy at that time.
                TextView texthadet = findViewById(R.id.tv_slider_address);
                String text=texthadet.getText().toString();

                switch (item.getItemId()) {

                    // Sends the text, followed by a fixed second line, through the system share
                    // chooser as plain text.
                    case R.id.menu_share:
                        Intent shareInt;
                        shareInt = new Intent();
                        shareInt.setAction(Intent.ACTION_SEND);
                        shareInt.setType("text/plain");
                        shareInt.putExtra(Intent.EXTRA_TEXT,text+"\n https://play.google.com/store/apps/details?id=com.My.azkar");
                        startActivity(Intent.createChooser(shareInt,"Share Using"));
                        return true;
                    case R.id.menu_copy:
                        // Replaces any earlier primary clip on the system clipboard with this
                        // plain text, then shows a short toast.
                        ClipboardManager clipboard=(ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip=ClipData.newPlainText("copyText",text);
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(PagerItem1.this, "\u0646\u0633\u0640\u0640\u062e", Toast.LENGTH_SHORT).show();

                        return true;

                }

                // Item ids other than share and copy are still reported as handled.
                return true;
            }
        });

        // The adapter is built only after the list is full, so it starts with all eighteen pages.
        pager2 = findViewById(R.id.vp_pager);
        adapterSliderPager = new AdapterSliderPager(modelSliderPagers, PagerItem1.this);
        pager2.setAdapter(adapterSliderPager);
        // The initialization listener does nothing, and the ad load below starts right away
        // without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();

        // The load is asynchronous and the callback runs later. A loaded interstitial is shown
        // over this activity at once, whatever page the reader is on.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(PagerItem1.this);
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // When loading fails, nothing is shown and the reader keeps working without an ad.
                mInterstitialAd = null;

            }
        });


    }


}

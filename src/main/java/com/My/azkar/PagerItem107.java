/*
 * Shows a nine-page swipeable reader whose texts come from bundled assets, with share and copy
 * actions and an interstitial ad. onCreate calls textFiles for Chap1 through Chap9, and each call
 * stores one file's text under a page key in all nine Intent fields. Each pageN is then read from
 * intentN into a ModelSliderPager with a common title, giving the page order. The list is handed
 * to AdapterSliderPager on the ViewPager2 once all nine pages are loaded. A bottom navigation bar
 * shares or copies the text currently in the address TextView, and an interstitial is shown over
 * the reader as soon as it loads.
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

public class PagerItem107 extends AppCompatActivity {
    ViewPager2 pager2;
    AdapterSliderPager adapterSliderPager;
    /**
     * Page models where list index equals pager position. The list is filled completely before the
     * adapter is created.
     */
    ArrayList<ModelSliderPager> modelSliderPagers = new ArrayList<>();

    /**
     * Used as string maps. textFiles puts every key into all nine, while onCreate reads intentN
     * only for key pageN.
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

    /**
     * Reads the asset at path file whole into a String and stores it under key in each of the nine
     * intents. A repeated key replaces the earlier text.
     */
    void textFiles(String file, String key){
        String text = null;
        try {
            InputStream inputStream = getAssets().open(file);
            int sizeOfFile = inputStream.available();
            // One buffer sized from available() is filled by a single read call.
            byte[] makeBufferSizeOfFile = new byte[sizeOfFile];
            inputStream.read(makeBufferSizeOfFile);
            inputStream.close();
            // The bytes are decoded with the platform default charset.
            text = new String(makeBufferSizeOfFile);

        } catch (IOException ex) {
            // Any IOException is logged and the text becomes empty, so that page shows "" instead
            // of null and the remaining pages still load.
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
    }

    /**
     * Holds the loaded interstitial, or null after a failed load. It is written only from the load
     * callback.
     */
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager_item107);

        // Chap1 through Chap9 map to page1 through page9, and all nine must be stored before the
        // model list reads them.
        textFiles( "A00A/107/Chap1.txt", "page1");
        textFiles( "A00A/107/Chap2.txt", "page2");
        textFiles( "A00A/107/Chap3.txt", "page3");
        textFiles( "A00A/107/Chap4.txt", "page4");
        textFiles( "A00A/107/Chap5.txt", "page5");
        textFiles( "A00A/107/Chap6.txt", "page6");
        textFiles( "A00A/107/Chap7.txt", "page7");
        textFiles( "A00A/107/Chap8.txt", "page8");
        textFiles( "A00A/107/Chap9.txt", "page9");

        // Every page uses the same title. For example, intent3 read with page3 gives Chap3's text
        // as the third page.
        modelSliderPagers.add(new ModelSliderPager("أدعية السجود", intent1.getStringExtra("page1")));
        modelSliderPagers.add(new ModelSliderPager("أدعية السجود", intent2.getStringExtra("page2")));
        modelSliderPagers.add(new ModelSliderPager("أدعية السجود", intent3.getStringExtra("page3")));
        modelSliderPagers.add(new ModelSliderPager("أدعية السجود", intent4.getStringExtra("page4")));
        modelSliderPagers.add(new ModelSliderPager("أدعية السجود", intent5.getStringExtra("page5")));
        modelSliderPagers.add(new ModelSliderPager("أدعية السجود", intent6.getStringExtra("page6")));
        modelSliderPagers.add(new ModelSliderPager("أدعية السجود", intent7.getStringExtra("page7")));
        modelSliderPagers.add(new ModelSliderPager("أدعية السجود", intent8.getStringExtra("page8")));
        modelSliderPagers.add(new ModelSliderPager("أدعية السجود", intent9.getStringExtra("page9")));



        BottomNavigationView navView = findViewById(R.id.container);
        navView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // The view is looked up per tap, so the action takes the text it holds at that
                // moment.
                TextView texthadet = findViewById(R.id.tv_slider_address);
                String text=texthadet.getText().toString();

                switch (item.getItemId()) {

                    case R.id.menu_share:
                        Intent shareInt;
                        shareInt = new Intent();
                        shareInt.setAction(Intent.ACTION_SEND);
                        shareInt.setType("text/plain");
                        // Sends the text, plus a fixed second line, as plain text through the
                        // share chooser.
                        shareInt.putExtra(Intent.EXTRA_TEXT,text+"\n https://play.google.com/store/apps/details?id=com.My.azkar");
                        startActivity(Intent.createChooser(shareInt,"Share Using"));
                        return true;
                    case R.id.menu_copy:
                        // Puts the text on the clipboard as a plain-text clip, replacing the
                        // current one, then confirms with a short toast.
                        ClipboardManager clipboard=(ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip=ClipData.newPlainText("copyText",text);
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(PagerItem107.this, "\u0646\u0633\u0640\u0640\u062e", Toast.LENGTH_SHORT).show();

                        return true;

                }

                // Unmatched item ids still return true, marking the selection handled.
                return true;
            }
        });

        pager2 = findViewById(R.id.vp_pager);
        // The adapter gets the list after all nine models are added.
        adapterSliderPager = new AdapterSliderPager(modelSliderPagers, PagerItem107.this);
        pager2.setAdapter(adapterSliderPager);

        // Initialization is started with an empty listener, and the load below runs without
        // waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();

        // The callback fires later; a loaded interstitial is shown immediately over this activity.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(PagerItem107.this);
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // A failed load leaves no ad, and the reader keeps working.
                mInterstitialAd = null;

            }
        });


    }


}

/*
 * Loads two chapter text files from the app's assets and pairs each with the same title in a
 * ModelSliderPager. It shows them as swipeable pages through AdapterSliderPager in a ViewPager2.
 * textFiles must run before the page list is built, because the pages take their text back out of
 * intent0 and intent1, which here only hold strings and are never started. A bottom navigation bar
 * shares or copies the text of the tv_slider_address view. An interstitial ad is requested at the
 * end of onCreate and shown as soon as it loads.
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

public class PagerItem9 extends AppCompatActivity  {
    ViewPager2 pager2;
    AdapterSliderPager adapterSliderPager;
    ArrayList<ModelSliderPager> modelSliderPagers = new ArrayList<>();

    /**
     * Each of these two Intents receives every text that textFiles reads, under that call's key,
     * and onCreate reads the page texts back from them.
     */
    Intent intent0 = new Intent();
    Intent intent1 = new Intent();

    /**
     * Reads the whole asset at file into one byte array sized by available() and decodes it with
     * the platform default charset, which on Android is UTF-8. On an IOException the trace is
     * printed and the empty string is stored instead, so that page shows blank rather than null.
     */
    void textFiles(String file, String key){
        String text = null;
        try {
            InputStream inputStream = getAssets().open(file);
            int sizeOfFile = inputStream.available();
            byte[] makeBufferSizeOfFile = new byte[sizeOfFile];
            inputStream.read(makeBufferSizeOfFile);
            inputStream.close();
            text = new String(makeBufferSizeOfFile);

        } catch (IOException ex) {
            ex.printStackTrace();
            text = "";
        }
        // Both Intents get the same extra, so after the two calls in onCreate each holds page0 and
        // page1, though only intent0's page0 and intent1's page1 are read back.
        intent0.putExtra(key, text);
        intent1.putExtra(key, text);
    }

    /**
     * Set by the load callback: the loaded ad, or null after a failed load.
     */
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager_item9);

        // These calls must come before the list is built below, which reads these keys; a key that
        // was never stored would give a null page text.
        textFiles( "A00A/09/Chap0.txt", "page0");
        textFiles( "A00A/09/Chap1.txt", "page1");

        // Insertion order is page order in the adapter: Chap0 is the first page and Chap1 the
        // second, both under the same title.
        modelSliderPagers.add(new ModelSliderPager("أذكار دخول المنزل", intent0.getStringExtra("page0")));
        modelSliderPagers.add(new ModelSliderPager("أذكار دخول المنزل", intent1.getStringExtra("page1")));


        BottomNavigationView navView = findViewById(R.id.container);
        navView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Looked up on every tap rather than once, so the shared or copied text is
                // whatever the view holds at the time of the tap.
                TextView texthadet = findViewById(R.id.tv_slider_address);
                String text=texthadet.getText().toString();

                switch (item.getItemId()) {

                    case R.id.menu_share:
                        Intent shareInt;
                        shareInt = new Intent();
                        shareInt.setAction(Intent.ACTION_SEND);
                        shareInt.setType("text/plain");
                        // The shared text is the view's text followed by a line break and the
                        // app's store link, offered through the system chooser.
                        shareInt.putExtra(Intent.EXTRA_TEXT,text+"\n https://play.google.com/store/apps/details?id=com.My.azkar");
                        startActivity(Intent.createChooser(shareInt,"Share Using"));
                        return true;
                    case R.id.menu_copy:
                        ClipboardManager clipboard=(ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip=ClipData.newPlainText("copyText",text);
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(PagerItem9.this, "\u0646\u0633\u0640\u0640\u062e", Toast.LENGTH_SHORT).show();

                        return true;

                }

                // Any other menu item is also reported as handled, without doing anything.
                return true;
            }
        });

        pager2 = findViewById(R.id.vp_pager);
        // The adapter gets the already filled list, so both pages exist before the pager is
        // attached.
        adapterSliderPager = new AdapterSliderPager(modelSliderPagers, PagerItem9.this);
        pager2.setAdapter(adapterSliderPager);
        // The completion listener does nothing, and the ad request below does not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();

        // On success the ad is shown at once over this activity; on failure the field is cleared
        // and nothing else happens.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(PagerItem9.this);
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd = null;

            }
        });


    }


}

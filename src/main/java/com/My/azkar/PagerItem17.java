/*
 * Shows four text pages read from bundled asset files in a swipeable pager, offers share and copy
 * of the current address text from a bottom menu, and loads an interstitial ad that is shown as
 * soon as it arrives. All work starts in onCreate, in order: textFiles reads each asset and stores
 * its text as an extra on the Intent fields, which serve only as key-value holders. The pages are
 * then built from those extras and handed to the adapter, and the ad load starts last. Menu
 * handling and the ad callbacks run later, on user taps and when loading finishes.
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

public class PagerItem17 extends AppCompatActivity {
    ViewPager2 pager2;
    AdapterSliderPager adapterSliderPager;
    /**
     * Pages in display order; the list must be fully filled before the adapter is built in
     * onCreate, since the adapter receives this same list.
     */
    ArrayList<ModelSliderPager> modelSliderPagers = new ArrayList<>();
    /**
     * These Intents are never started; each acts as a string map, and because textFiles writes
     * every key into intent1 to intent4, any of them returns the same text for a given key.
     */
    Intent intent1 = new Intent();
    Intent intent2 = new Intent();
    Intent intent3 = new Intent();
    Intent intent4 = new Intent();
    Intent intent5 = new Intent();
    /**
     * Set when the ad loads and cleared when loading fails; it is read only inside the load
     * callback.
     */
    private InterstitialAd mInterstitialAd;


    /**
     * Reads the whole asset at textFile into a String and stores it under key ext on intent1 to
     * intent4. The buffer is sized by available() and filled by one read(), and the bytes are
     * decoded with the platform default charset. On an IOException the text stays empty, so a
     * missing Chap3.txt, for example, leaves "" under "page3" and that page shows blank instead of
     * the activity failing.
     */
    void textFiles(String textFile, String ext) {
        String text = "";
        try {
            InputStream is = getAssets().open(textFile);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            text = new String(buffer);
        } catch (IOException ex) {
            // The error is only logged; execution falls through and the empty string is still
            // stored.
            ex.printStackTrace();
        }
        intent1.putExtra(ext, text);
        intent2.putExtra(ext, text);
        intent3.putExtra(ext, text);
        intent4.putExtra(ext, text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager_item17);
        // Each call must run before the matching getStringExtra below, because a key that has not
        // been stored yet reads back as null.
        textFiles("A00A/17/Chap1.txt", "page1");
        textFiles("A00A/17/Chap2.txt", "page2");
        textFiles("A00A/17/Chap3.txt", "page3");
        textFiles("A00A/17/Chap4.txt", "page4");


        // Each page pairs a title with the text read for its key; the first three pages share one
        // title and the fourth has another.
        modelSliderPagers.add(new ModelSliderPager("دعاء المطر", intent1.getStringExtra("page1")));
        modelSliderPagers.add(new ModelSliderPager("دعاء المطر", intent2.getStringExtra("page2")));
        modelSliderPagers.add(new ModelSliderPager("دعاء المطر", intent3.getStringExtra("page3")));
        modelSliderPagers.add(new ModelSliderPager("دعاء الرعد والبرق", intent4.getStringExtra("page4")));

        BottomNavigationView bottomNav = findViewById(R.id.container);
        bottomNav.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Looked up on every tap from the activity's current views, so what is shared or
                // copied is whatever this TextView shows at that moment.
                TextView tvAddress = findViewById(R.id.tv_slider_address);
                String str = tvAddress.getText().toString();
                switch (item.getItemId()) {
                    case R.id.menu_share:
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        // The view text is followed by a newline and a store link for the app.
                        sendIntent.putExtra(Intent.EXTRA_TEXT, str + "\n https://play.google.com/store/apps/details?id=com.My.azkar");
                        startActivity(Intent.createChooser(sendIntent, "Share Using"));
                        break;
                    case R.id.menu_copy:
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // The plain-text clip replaces whatever was on the clipboard before.
                        ClipData clip = ClipData.newPlainText("copyText", str);
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(PagerItem17.this, "نســخ", Toast.LENGTH_SHORT).show();
                        break;
                }
                // Returning true for every item, including ids other than share and copy, marks
                // the tapped item as selected.
                return true;
            }
        });

        pager2 = findViewById(R.id.vp_pager);
        adapterSliderPager = new AdapterSliderPager(modelSliderPagers, PagerItem17.this);
        // From here the pager creates its pages from modelSliderPagers; later changes to the list
        // would not be shown unless the adapter is notified.
        pager2.setAdapter(adapterSliderPager);

        // The completion callback is empty, so the load below starts without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();

        // A new load is requested each time onCreate runs, so every creation of this activity can
        // show one ad.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                // The ad is shown at once on load, over whichever page the user is reading.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(PagerItem17.this);
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error
                mInterstitialAd = null;
            }
        });
    }
}

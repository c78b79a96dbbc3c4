/*
 * Shows five chapters of text, read from assets A00A/15/Chap0.txt through Chap4.txt, as swipeable
 * pages in a ViewPager2. A bottom bar shares or copies the text in the tv_slider_address view, and
 * an interstitial ad is shown once it loads. In onCreate, textFiles writes each file's text into
 * the Intent holders under a page key. Each holder is then read back by its own key to build one
 * ModelSliderPager per file with a shared title, and the list goes to AdapterSliderPager before
 * the ad is requested.
 */
package com.My.azkar;

import android.content.ClipData;
import android.content.ClipboardManager;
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

public class PagerItem15 extends AppCompatActivity {

    /**
     * Shows one page per entry of modelSliderPagers once the adapter is set in onCreate.
     */
    ViewPager2 pager2;
    /**
     * Page models in swipe order: index 0 holds Chap0's text and index 4 holds Chap4's.
     */
    ArrayList<ModelSliderPager> modelSliderPagers = new ArrayList<>();
    /**
     * These Intents are only used as string maps and none is ever started. textFiles writes into
     * pageIntent0 through pageIntent4, so after onCreate each of those five carries keys page0 to
     * page4.
     */
    Intent pageIntent0 = new Intent();
    Intent pageIntent1 = new Intent();
    Intent pageIntent2 = new Intent();
    Intent pageIntent3 = new Intent();
    Intent pageIntent4 = new Intent();
    Intent pageIntent5 = new Intent();
    AdapterSliderPager adapterSliderPager;
    /**
     * Null until onAdLoaded stores a loaded ad, and reset to null if loading fails.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Reads the asset file and stores its text under key pageIntentText in pageIntent0
     * through pageIntent4.
     */
    void textFiles(String file, String pageIntentText) {
        // Stays the empty string if the asset cannot be opened or read, so that page gets no text
        // instead of the activity failing.
        String text = "";
        try {
            InputStream is = getAssets().open(file);
            // The buffer is sized from available() and filled by a single read call.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // Decodes the bytes with the platform default charset, which is UTF-8 on Android.
            text = new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }

        pageIntent0.putExtra(pageIntentText, text);
        pageIntent1.putExtra(pageIntentText, text);
        pageIntent2.putExtra(pageIntentText, text);
        pageIntent3.putExtra(pageIntentText, text);
        pageIntent4.putExtra(pageIntentText, text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager_item15);


        // These calls must come before the list is built, because getStringExtra returns null for
        // a key that was never put. For example, the Chap2 call stores that file's text under
        // page2 in the five written holders.
        textFiles("A00A/15/Chap0.txt", "page0");
        textFiles("A00A/15/Chap1.txt", "page1");
        textFiles("A00A/15/Chap2.txt", "page2");
        textFiles("A00A/15/Chap3.txt", "page3");
        textFiles("A00A/15/Chap4.txt", "page4");

        // Each holder is read with its matching key, so pageIntent4 gives page4's text. All five
        // pages get the same fixed title string.
        modelSliderPagers.add(new ModelSliderPager("دعاء لا يرد قائله", pageIntent0.getStringExtra("page0")));
        modelSliderPagers.add(new ModelSliderPager("دعاء لا يرد قائله", pageIntent1.getStringExtra("page1")));
        modelSliderPagers.add(new ModelSliderPager("دعاء لا يرد قائله", pageIntent2.getStringExtra("page2")));
        modelSliderPagers.add(new ModelSliderPager("دعاء لا يرد قائله", pageIntent3.getStringExtra("page3")));
        modelSliderPagers.add(new ModelSliderPager("دعاء لا يرد قائله", pageIntent4.getStringExtra("page4")));

        BottomNavigationView btnNav = findViewById(R.id.container);
        btnNav.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                String adress;
                // The view is looked up on every tap rather than cached, so the text used is
                // whatever that view holds at the moment of the tap.
                TextView adressTextView = findViewById(R.id.tv_slider_address);
                adress = adressTextView.getText().toString();

                int itemId = item.getItemId();
                // Sends the text, followed by a fixed second line, as plain text through the
                // system chooser.
                if (itemId == R.id.menu_share) {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, adress + "\n https://play.google.com/store/apps/details?id=com.My.azkar");
                    startActivity(Intent.createChooser(shareIntent, "Share Using"));

                } else if (itemId == R.id.menu_copy) {
                    // Puts the text on the clipboard as plain text under the label copyText, then
                    // shows a short toast.
                    ClipboardManager clipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("copyText", adress);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(PagerItem15.this, "نسـ" +
                            "ـخ", Toast.LENGTH_SHORT).show();
                }
                // Returns true for every item, even one matched by neither branch, which lets the
                // bar mark the tapped item as selected.
                return true;
            }
        });

        pager2 = findViewById(R.id.vp_pager);
        // Receives the list only after all five models are added.
        adapterSliderPager = new AdapterSliderPager(modelSliderPagers,PagerItem15.this);
        pager2.setAdapter(adapterSliderPager);

        // Starts SDK initialization with an empty completion callback; the load below does not
        // wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous, and exactly one of the two callbacks below reports the result.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        // Shows the ad over this activity the moment it loads, without any user
                        // action.
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(PagerItem15.this);
                        }
                    }

                    // Clears the reference, and nothing is retried or shown.
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        mInterstitialAd = null;
                    }
                }
        );
    }

}

/*
 * Fills a swipeable pager with six text assets from A00A/04, offers share and copy of the shown
 * text in a bottom bar, then loads and shows an interstitial ad. onCreate runs these steps in
 * order. textFiles stores each asset's text as a string extra in the pageIntent fields. Those
 * extras are read back into ModelSliderPager entries that all carry the same title, and that list
 * goes to AdapterSliderPager on the ViewPager2. The intents act only as key-value holders and are
 * not started in this class.
 */
package com.My.azkar;

import android.annotation.SuppressLint;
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

public class PagerItem4 extends AppCompatActivity {
    ArrayList<ModelSliderPager> modelSliderPagers = new ArrayList<>();
    AdapterSliderPager adapterSliderPager;
    ViewPager2 pager2;

    Intent pageIntent0 = new Intent();
    Intent pageIntent1 = new Intent();
    Intent pageIntent2 = new Intent();
    Intent pageIntent3 = new Intent();
    Intent pageIntent4 = new Intent();
    Intent pageIntent5 = new Intent();

    /**
     * Reads the asset at path file and stores its text under key page. If opening or reading
     * throws IOException, the trace is printed and the empty string is stored instead, so that
     * page shows blank rather than the activity failing.
     */
    void textFiles(String file, String page) {
        String text = "";
        try {
            InputStream input = getAssets().open(file);

            // The buffer is sized from available() and filled by a single read. The bytes are then
            // decoded with the platform default charset, which is UTF-8 on Android, so an asset
            // saved in another encoding would show garbled text.
            int size = input.available();
            byte[] buffer = new byte[size];
            input.read(buffer);
            input.close();

            // byte buffer into a string
            text = new String(buffer);

        } catch (IOException e) {
            e.printStackTrace();
        }
        // The same key and text go into all six intents; for example the call with page3 adds
        // extra page3 to pageIntent0 through pageIntent5.
        pageIntent0.putExtra(page, text);
        pageIntent1.putExtra(page, text);
        pageIntent2.putExtra(page, text);
        pageIntent3.putExtra(page, text);
        pageIntent4.putExtra(page, text);
        pageIntent5.putExtra(page, text);


    }

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager_item4);
        //Text File Variables
        textFiles("A00A/04/Chap0.txt", "page0");
        // Chap0 through Chap5 map to keys page0 through page5. These calls must finish before the
        // list is built below, because getStringExtra returns null for a key not yet written.
        textFiles("A00A/04/Chap1.txt", "page1");
        textFiles("A00A/04/Chap2.txt", "page2");
        textFiles("A00A/04/Chap3.txt", "page3");
        textFiles("A00A/04/Chap4.txt", "page4");
        textFiles("A00A/04/Chap5.txt", "page5");

        //add model to Array List
        modelSliderPagers.add(new ModelSliderPager("أذكار بعد الصلاة", pageIntent0.getStringExtra("page0")));
        modelSliderPagers.add(new ModelSliderPager("أذكار بعد الصلاة", pageIntent1.getStringExtra("page1")));
        modelSliderPagers.add(new ModelSliderPager("أذكار بعد الصلاة", pageIntent2.getStringExtra("page2")));
        modelSliderPagers.add(new ModelSliderPager("أذكار بعد الصلاة", pageIntent3.getStringExtra("page3")));
        modelSliderPagers.add(new ModelSliderPager("أذكار بعد الصلاة", pageIntent4.getStringExtra("page4")));
        modelSliderPagers.add(new ModelSliderPager("أذكار بعد الصلاة", pageIntent5.getStringExtra("page5")));

        //share and copy BottomNavigationBar
        BottomNavigationView bottomNavigationView = findViewById(R.id.container);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // The text is looked up through the activity's view tree at tap time, so it is
                // whatever the first view with this id found in the pager holds at that moment.
                String text = ((TextView) findViewById(R.id.tv_slider_address)).getText().toString();
                switch (item.getItemId()) {
                    case R.id.menu_share:
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_TEXT, text + "\n" + " https://play.google.com/store/apps/details?id=com.My.azkar");
                        startActivity(Intent.createChooser(sendIntent, "Share Using")); // Always show chooser dialog
                        break;
                    case R.id.menu_copy:
                        ClipboardManager copied = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("copyText", text);
                        copied.setPrimaryClip(clip);
                        Toast copy = Toast.makeText(PagerItem4.this, "نســخ", Toast.LENGTH_SHORT);
                        copy.show();
                        break;

                }
                // True is returned for every item, including ids matched by neither case, which
                // marks the tapped item as selected in the bar.
                return true;
            }
        });



        //show text to User
        pager2 = findViewById(R.id.vp_pager);
        adapterSliderPager = new AdapterSliderPager(modelSliderPagers, (PagerItem4.this));
        pager2.setAdapter(adapterSliderPager);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading runs asynchronously and does not wait for MobileAds.initialize above, whose
        // callback is empty. On success the ad is shown at once over the pager, so each creation
        // of this activity can present one interstitial.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(PagerItem4.this);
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

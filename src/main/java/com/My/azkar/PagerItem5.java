/*
 * Fills a swipeable pager with fourteen text assets from A00A/05, offers share and copy of the
 * shown text in a bottom bar, then loads and shows an interstitial ad. onCreate runs these steps
 * in order. textFiles puts each asset's text into the pageIntent fields as a string extra, and the
 * extras are read back into ModelSliderPager entries that all share one title. AdapterSliderPager
 * then receives that list on the ViewPager2. The intents only hold key-value pairs; nothing here
 * starts them.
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

public class PagerItem5 extends AppCompatActivity {
    ArrayList<ModelSliderPager> modelSliderPagers = new ArrayList<>();
    AdapterSliderPager adapterSliderPager;
    ViewPager2 pager2;


    /**
     * There is one holder per page. Because textFiles writes each key into all fourteen, every
     * pageIntent ends up carrying page0 through page13, while onCreate reads only its matching key
     * from each.
     */
    Intent pageIntent0 = new Intent();
    Intent pageIntent1 = new Intent();
    Intent pageIntent2 = new Intent();
    Intent pageIntent3 = new Intent();
    Intent pageIntent4 = new Intent();
    Intent pageIntent5 = new Intent();
    Intent pageIntent6 = new Intent();
    Intent pageIntent7 = new Intent();
    Intent pageIntent8 = new Intent();

    Intent pageIntent9 = new Intent();
    Intent pageIntent10 = new Intent();
    Intent pageIntent11 = new Intent();
    Intent pageIntent12 = new Intent();
    Intent pageIntent13 = new Intent();

    /**
     * Reads the asset at path file and stores its text under key page. On IOException the trace is
     * printed and the empty string is stored, so that page renders blank instead of the activity
     * failing.
     */
    void textFiles(String file, String page) {
        String text = "";
        try {
            InputStream input = getAssets().open(file);

            // The buffer size comes from available(), and one read fills it. The bytes are decoded
            // with the platform default charset, UTF-8 on Android, so an asset in another encoding
            // would come out garbled.
            int size = input.available();
            byte[] buffer = new byte[size];
            input.read(buffer);
            input.close();

            // byte buffer into a string
            text = new String(buffer);

        } catch (IOException e) {
            e.printStackTrace();
        }

        // Each call writes the same key and text into all fourteen intents; the call with page10,
        // for example, adds extra page10 to pageIntent0 through pageIntent13.
        pageIntent0.putExtra(page, text);
        pageIntent1.putExtra(page, text);
        pageIntent2.putExtra(page, text);
        pageIntent3.putExtra(page, text);
        pageIntent4.putExtra(page, text);
        pageIntent5.putExtra(page, text);

        pageIntent6.putExtra(page, text);
        pageIntent7.putExtra(page, text);
        pageIntent8.putExtra(page, text);
        pageIntent9.putExtra(page, text);
        pageIntent10.putExtra(page, text);

        pageIntent11.putExtra(page, text);
        pageIntent12.putExtra(page, text);
        pageIntent13.putExtra(page, text);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager_item5);
        //Text File Variables
        textFiles("A00A/05/Chap0.txt", "page0");
        // Asset ChapN goes to key pageN for N from 0 to 13. All of these must run before the list
        // below is built, since getStringExtra returns null for a key not yet written.
        textFiles("A00A/05/Chap1.txt", "page1");
        textFiles("A00A/05/Chap2.txt", "page2");
        textFiles("A00A/05/Chap3.txt", "page3");
        textFiles("A00A/05/Chap4.txt", "page4");
        textFiles("A00A/05/Chap5.txt", "page5");
        textFiles("A00A/05/Chap6.txt", "page6");
        textFiles("A00A/05/Chap7.txt", "page7");
        textFiles("A00A/05/Chap8.txt", "page8");
        textFiles("A00A/05/Chap9.txt", "page9");
        textFiles("A00A/05/Chap10.txt", "page10");
        textFiles("A00A/05/Chap11.txt", "page11");
        textFiles("A00A/05/Chap12.txt", "page12");
        textFiles("A00A/05/Chap13.txt", "page13");

        //add model to Array List
        modelSliderPagers.add(new ModelSliderPager("أذكار النوم", pageIntent0.getStringExtra("page0")));
        // Pages appear in insertion order, so this entry, read from pageIntent1 under page1, holds
        // Chap1's text as the second page.
        modelSliderPagers.add(new ModelSliderPager("أذكار النوم", pageIntent1.getStringExtra("page1")));
        modelSliderPagers.add(new ModelSliderPager("أذكار النوم", pageIntent2.getStringExtra("page2")));
        modelSliderPagers.add(new ModelSliderPager("أذكار النوم", pageIntent3.getStringExtra("page3")));
        modelSliderPagers.add(new ModelSliderPager("أذكار النوم", pageIntent4.getStringExtra("page4")));
        modelSliderPagers.add(new ModelSliderPager("أذكار النوم", pageIntent5.getStringExtra("page5")));
        modelSliderPagers.add(new ModelSliderPager("أذكار النوم", pageIntent6.getStringExtra("page6")));
        modelSliderPagers.add(new ModelSliderPager("أذكار النوم", pageIntent7.getStringExtra("page7")));
        modelSliderPagers.add(new ModelSliderPager("أذكار النوم", pageIntent8.getStringExtra("page8")));
        modelSliderPagers.add(new ModelSliderPager("أذكار النوم", pageIntent9.getStringExtra("page9")));
        modelSliderPagers.add(new ModelSliderPager("أذكار النوم", pageIntent10.getStringExtra("page10")));
        modelSliderPagers.add(new ModelSliderPager("أذكار النوم", pageIntent11.getStringExtra("page11")));
        modelSliderPagers.add(new ModelSliderPager("أذكار النوم", pageIntent12.getStringExtra("page12")));
        modelSliderPagers.add(new ModelSliderPager("أذكار النوم", pageIntent13.getStringExtra("page13")));


        //share and copy BottomNavigationBar
        BottomNavigationView bottomNavigationView = findViewById(R.id.container);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // The text is fetched from the activity's view tree when the item is tapped, so it
                // is what the first view with this id found in the pager holds at that moment.
                String text = ((TextView) findViewById(R.id.tv_slider_address)).getText().toString();
                switch (item.getItemId()) {
                    case R.id.menu_share:
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        // The shared body is the page text, a newline, then a link to the app's
                        // store page.
                        sendIntent.putExtra(Intent.EXTRA_TEXT, text + "\n" + " https://play.google.com/store/apps/details?id=com.My.azkar");
                        startActivity(Intent.createChooser(sendIntent, "Share Using")); // Always show chooser dialog
                        break;
                    case R.id.menu_copy:
                        ClipboardManager copied = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("copyText", text);
                        copied.setPrimaryClip(clip);
                        Toast copy = Toast.makeText(PagerItem5.this, "نســخ", Toast.LENGTH_SHORT);
                        copy.show();
                        break;

                }
                // True is returned for any item, even one matched by neither case, which marks the
                // tapped item as selected in the bar.
                return true;
            }
        });

        //show text in slider
        pager2 = findViewById(R.id.vp_pager);
        adapterSliderPager = new AdapterSliderPager(modelSliderPagers, (PagerItem5.this));
        pager2.setAdapter(adapterSliderPager);


        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();

        // The load is asynchronous and starts without waiting for MobileAds.initialize, whose
        // callback is empty. When an ad arrives it is shown immediately over the pager; on failure
        // nothing is shown.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(PagerItem5.this);
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error
                mInterstitialAd = null;
            }
        });
    }

    /**
     * Declared after onCreate but still reachable from the callbacks above. It is written only by
     * those callbacks: null until an ad loads, and reset to null on a load failure.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;

}

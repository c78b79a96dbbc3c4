/*
 * Shows thirteen text pages, read from Chap0 to Chap12 in one asset folder, in a swipeable pager
 * under one shared title. A bottom menu shares or copies the current address text, and an
 * interstitial ad is loaded and shown as soon as it arrives. onCreate drives the flow in order:
 * textFiles puts each asset's text into extras on the Intent fields, the pages are built from
 * those extras and given to the adapter, and the ad load starts last. The menu listener and the ad
 * callbacks run later, on taps and when loading finishes.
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

public class PagerItem3 extends AppCompatActivity {
    ViewPager2 pager2;
    AdapterSliderPager adapterSliderPager;
    /**
     * Pages appear in the order they are added here; the thirteen entries are all added before the
     * adapter gets this list.
     */
    ArrayList<ModelSliderPager> modelSliderPagers = new ArrayList<>();
    /**
     * These Intents are never started and serve only as string maps for the page texts.
     */
    Intent intent0 = new Intent();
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
    /**
     * Holds the loaded ad after a successful load and is nulled on failure; only the load callback
     * uses it.
     */
    private InterstitialAd mInterstitialAd;


    /**
     * Reads the whole asset at textFile into a String and stores it under key ext on intent0 to
     * intent12. The buffer is sized from available() and filled by one read(), and the bytes are
     * decoded with the platform default charset. On IOException the text stays empty, so a missing
     * Chap4.txt, for example, stores "" under "page4" and that page shows blank.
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
            // The failure is only logged, and the empty text is still stored below.
            ex.printStackTrace();
        }
        // Each key is written to intent0 to intent12, so every one of these thirteen holders can
        // return any page's text.
        intent0.putExtra(ext, text);
        intent1.putExtra(ext, text);
        intent2.putExtra(ext, text);
        intent3.putExtra(ext, text);
        intent4.putExtra(ext, text);
        intent5.putExtra(ext, text);
        intent6.putExtra(ext, text);
        intent7.putExtra(ext, text);
        intent8.putExtra(ext, text);
        intent9.putExtra(ext, text);
        intent10.putExtra(ext, text);
        intent11.putExtra(ext, text);
        intent12.putExtra(ext, text);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager_item3);
        // Keys page0 to page12 mirror the file numbers Chap0 to Chap12; each must be stored before
        // its getStringExtra below, or that read returns null.
        textFiles("A00A/03/Chap0.txt", "page0");
        textFiles("A00A/03/Chap1.txt", "page1");
        textFiles("A00A/03/Chap2.txt", "page2");
        textFiles("A00A/03/Chap3.txt", "page3");
        textFiles("A00A/03/Chap4.txt", "page4");
        textFiles("A00A/03/Chap5.txt", "page5");
        textFiles("A00A/03/Chap6.txt", "page6");
        textFiles("A00A/03/Chap7.txt", "page7");
        textFiles("A00A/03/Chap8.txt", "page8");
        textFiles("A00A/03/Chap9.txt", "page9");
        textFiles("A00A/03/Chap10.txt", "page10");
        textFiles("A00A/03/Chap11.txt", "page11");
        textFiles("A00A/03/Chap12.txt", "page12");


        // Every entry reads from the intent whose number matches its key, which textFiles filled;
        // all thirteen pages use the same title.
        modelSliderPagers.add(new ModelSliderPager("الأدعية القرانية", intent0.getStringExtra("page0")));
        modelSliderPagers.add(new ModelSliderPager("الأدعية القرانية", intent1.getStringExtra("page1")));
        modelSliderPagers.add(new ModelSliderPager("الأدعية القرانية", intent2.getStringExtra("page2")));
        modelSliderPagers.add(new ModelSliderPager("الأدعية القرانية", intent3.getStringExtra("page3")));
        modelSliderPagers.add(new ModelSliderPager("الأدعية القرانية", intent4.getStringExtra("page4")));
        modelSliderPagers.add(new ModelSliderPager("الأدعية القرانية", intent5.getStringExtra("page5")));
        modelSliderPagers.add(new ModelSliderPager("الأدعية القرانية", intent6.getStringExtra("page6")));
        modelSliderPagers.add(new ModelSliderPager("الأدعية القرانية", intent7.getStringExtra("page7")));
        modelSliderPagers.add(new ModelSliderPager("الأدعية القرانية", intent8.getStringExtra("page8")));
        modelSliderPagers.add(new ModelSliderPager("الأدعية القرانية", intent9.getStringExtra("page9")));
        modelSliderPagers.add(new ModelSliderPager("الأدعية القرانية", intent10.getStringExtra("page10")));
        modelSliderPagers.add(new ModelSliderPager("الأدعية القرانية", intent11.getStringExtra("page11")));
        modelSliderPagers.add(new ModelSliderPager("الأدعية القرانية", intent12.getStringExtra("page12")));


        BottomNavigationView bottomNav = findViewById(R.id.container);
        bottomNav.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Fetched on each tap from the activity's views, so the shared or copied text is
                // what this TextView shows at that moment.
                TextView tvAddress = findViewById(R.id.tv_slider_address);
                String str = tvAddress.getText().toString();
                switch (item.getItemId()) {
                    case R.id.menu_share:
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        // The view text is sent with a newline and the app's store link appended.
                        sendIntent.putExtra(Intent.EXTRA_TEXT, str + "\n https://play.google.com/store/apps/details?id=com.My.azkar");
                        // The chooser asks the user for a target app on every share.
                        startActivity(Intent.createChooser(sendIntent, "Share Using"));
                        break;
                    case R.id.menu_copy:
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // The new clip replaces any earlier clipboard content, and the toast below
                        // confirms the copy.
                        ClipData clip = ClipData.newPlainText("copyText", str);
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(PagerItem3.this, "نســخ", Toast.LENGTH_SHORT).show();
                        break;
                }
                // True is returned for any id, even one neither case matches, which leaves the
                // tapped item shown as selected.
                return true;
            }
        });

        pager2 = findViewById(R.id.vp_pager);
        adapterSliderPager = new AdapterSliderPager(modelSliderPagers, PagerItem3.this);
        // The pager builds its pages from the thirteen entries in modelSliderPagers; later list
        // changes would need the adapter to be notified.
        pager2.setAdapter(adapterSliderPager);


        // The completion callback does nothing, and the load below is started without waiting for
        // it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();

        // A new load begins on every onCreate, so each creation of this activity can bring up one
        // ad.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                // The ad is displayed right away on load, over whichever page is currently
                // visible.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(PagerItem3.this);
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

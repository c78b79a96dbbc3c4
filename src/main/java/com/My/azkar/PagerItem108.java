/*
 * Builds an eleven-page swipeable reader from the text assets under A00A/108, with share and copy
 * actions and an interstitial ad. onCreate first reads each Chap file through textFiles, which
 * stores the text in Intent extras used only as string holders. It then reads each text back into
 * a ModelSliderPager list that backs the ViewPager2 adapter. The bottom navigation handler shares
 * or copies whatever text the slider TextView shows, and the ad loads at the end of onCreate and
 * shows as soon as it arrives.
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

public class PagerItem108 extends AppCompatActivity {

    AdapterSliderPager adapterSliderPager;
    ViewPager2  pager2;
    /**
     * One entry per page, in the order they are added in onCreate, which becomes the swipe order;
     * the adapter receives this same list.
     */
    ArrayList<ModelSliderPager> modelSliderPagers = new ArrayList<>();

    /**
     * These intents are never started; each serves only as a key-value store for the page texts.
     */
    Intent intent1 , intent2 , intent3, intent4, intent5, intent6, intent7, intent8, intent9, intent10, intent11 ;

    /**
     * Created here so they exist before onCreate calls textFiles, which writes into all of them.
     */
    public PagerItem108() {
        super();
        intent1 = new Intent();
        intent2 = new Intent();
        intent3 = new Intent();
        intent4 = new Intent();
        intent5 = new Intent();
        intent6 = new Intent();
        intent7 = new Intent();
        intent8 = new Intent();
        intent9 = new Intent();
        intent10 = new Intent();
        intent11 = new Intent();
    }

    /**
     * Reads one asset file into a String and stores it under key in every intent, so the caller
     * can later read it back by that key.
     */
    void textFiles(String file, String key) {
        String element = "";
        try {
            InputStream is = getAssets().open(file);
            // available() is taken as the whole file size, and the file is read with a single
            // read() call into a buffer of that size.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // Decodes the bytes with the platform default charset.
            element = new String(buffer);

        } catch (IOException e) {
            // On failure element is still the empty string, so the key is stored anyway and that
            // page shows blank text rather than null.
            e.printStackTrace();
        }
        // The same key goes into all eleven intents, so each ends up holding all eleven pages,
        // though onCreate reads only pageN from intentN.
        intent1.putExtra(key,element);
        intent2.putExtra(key,element);
        intent3.putExtra(key,element);
        intent4.putExtra(key,element);
        intent5.putExtra(key,element);
        intent6.putExtra(key,element);
        intent7.putExtra(key,element);
        intent8.putExtra(key,element);
        intent9.putExtra(key,element);
        intent10.putExtra(key,element);
        intent11.putExtra(key,element);
    }
    /**
     * Set only by the ad load callback below; null until an ad loads or after a load fails.
     */
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager_item108);
        // These calls must run before the getStringExtra reads below; otherwise those reads would
        // return null. Chap1 to Chap11 map to keys page1 to page11.
        textFiles("A00A/108/Chap1.txt", "page1");
        textFiles("A00A/108/Chap2.txt", "page2");
        textFiles("A00A/108/Chap3.txt", "page3");
        textFiles("A00A/108/Chap4.txt", "page4");
        textFiles("A00A/108/Chap5.txt", "page5");
        textFiles("A00A/108/Chap6.txt", "page6");
        textFiles("A00A/108/Chap7.txt", "page7");
        textFiles("A00A/108/Chap8.txt", "page8");
        textFiles("A00A/108/Chap9.txt", "page9");
        textFiles("A00A/108/Chap10.txt", "page10");
        textFiles("A00A/108/Chap11.txt", "page11");
        // All eleven pages share one heading; only the body text differs. For example, page 3
        // takes the Chap3 text through intent3 and key page3.
        modelSliderPagers.add(new ModelSliderPager("دُعَاءُ خَتْمِ القُرْآنِ", intent1.getStringExtra("page1")));
        modelSliderPagers.add(new ModelSliderPager("دُعَاءُ خَتْمِ القُرْآنِ", intent2.getStringExtra("page2")));
        modelSliderPagers.add(new ModelSliderPager("دُعَاءُ خَتْمِ القُرْآنِ", intent3.getStringExtra("page3")));
        modelSliderPagers.add(new ModelSliderPager("دُعَاءُ خَتْمِ القُرْآنِ", intent4.getStringExtra("page4")));
        modelSliderPagers.add(new ModelSliderPager("دُعَاءُ خَتْمِ القُرْآنِ", intent5.getStringExtra("page5")));
        modelSliderPagers.add(new ModelSliderPager("دُعَاءُ خَتْمِ القُرْآنِ", intent6.getStringExtra("page6")));
        modelSliderPagers.add(new ModelSliderPager("دُعَاءُ خَتْمِ القُرْآنِ", intent7.getStringExtra("page7")));
        modelSliderPagers.add(new ModelSliderPager("دُعَاءُ خَتْمِ القُرْآنِ", intent8.getStringExtra("page8")));
        modelSliderPagers.add(new ModelSliderPager("دُعَاءُ خَتْمِ القُرْآنِ", intent9.getStringExtra("page9")));
        modelSliderPagers.add(new ModelSliderPager("دُعَاءُ خَتْمِ القُرْآنِ", intent10.getStringExtra("page10")));
        modelSliderPagers.add(new ModelSliderPager("دُعَاءُ خَتْمِ القُرْآنِ", intent11.getStringExtra("page11")));
        BottomNavigationView navigationView = findViewById(R.id.container);

        navigationView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                        // The view is looked up on every tap, so the shared text is whatever that
                        // view holds at that moment. Activity-level findViewById returns the first
                        // view with this id anywhere in the hierarchy.
                        TextView v =  findViewById(R.id.tv_slider_address);

                        String sharedString = v.getText().toString();
                        if (item.getItemId() == R.id.menu_share) {
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.setType("text/plain");
                            // The store link is appended after a newline, so the shared message is
                            // the page text followed by the link.
                            sendIntent.putExtra(Intent.EXTRA_TEXT, sharedString+"\n https://play.google.com/store/apps/details?id=com.My.azkar");
                            startActivity(Intent.createChooser(sendIntent, "Share Using"));
                        }else if (item.getItemId() == R.id.menu_copy) {
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("copyText", sharedString);
                            clipboard.setPrimaryClip(clip);
                            // Short confirmation shown only after a copy.
                            Toast.makeText(PagerItem108.this, "\u0646\u0633\u0640\u0640\u062e", Toast.LENGTH_SHORT).show();
                        }

                        // Returns true for every item, including ones neither branch handles, so
                        // the tapped item is always treated as selected.
                        return  true;
                    }
                });

        pager2 = findViewById(R.id.vp_pager);
        // The list is already complete here, so the adapter starts with all eleven pages.
        adapterSliderPager = new AdapterSliderPager(modelSliderPagers,this);
        pager2.setAdapter(adapterSliderPager);
        // The completion callback does nothing, and the ad load below is issued without waiting
        // for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The ad is shown as soon as it loads, covering the pager, once per
                        // onCreate.
                        mInterstitialAd = interstitialAd;

                        if (mInterstitialAd != null) {

                            mInterstitialAd.show(PagerItem108.this);}

                    }
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // On failure nothing is shown and the reader stays usable.
                        mInterstitialAd = null;
                    }
                });
    }

}

/*
 * Builds a five-page swipeable reader from the text assets under A00A/109, with share and copy
 * actions and an interstitial ad. textFiles loads each Chap file into extras on five holder
 * intents, and onCreate reads them back into ModelSliderPager entries that feed the ViewPager2
 * adapter. The bottom navigation handler shares or copies the text of the slider TextView, and the
 * ad loads last and shows on arrival.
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

public class PagerItem109 extends AppCompatActivity {

    AdapterSliderPager adapterSliderPager;
    ViewPager2  pager2;
    /**
     * Page entries in swipe order; the adapter shares this list.
     */
    ArrayList<ModelSliderPager> modelSliderPagers = new ArrayList<>();

    /**
     * Used only as string holders for page texts and never launched; they must exist before
     * textFiles runs.
     */
    Intent intent1 , intent2 , intent3, intent4, intent5 ;

    public PagerItem109() {
        super();
        intent1 = new Intent();
        intent2 = new Intent();
        intent3 = new Intent();
        intent4 = new Intent();
        intent5 = new Intent();
    }

    /**
     * Reads an asset file in one read sized by available() and decodes it with the default
     * charset. It then puts the result under key in all five intents.
     */
    void textFiles(String file, String key) {
        String element = "";
        try {
            InputStream is = getAssets().open(file);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            element = new String(buffer);

        } catch (IOException e) {
            // If the asset cannot be opened or read, the empty string is stored, giving a blank
            // page.
            e.printStackTrace();
        }
        // Each intent receives every key, so after the five calls any intent holds page1 to page5.
        intent1.putExtra(key,element);
        intent2.putExtra(key,element);
        intent3.putExtra(key,element);
        intent4.putExtra(key,element);
        intent5.putExtra(key,element);
    }
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager_item109);
        // Must precede the reads below, which pair intentN with pageN; for example, page 5 takes
        // the Chap5 text.
        textFiles("A00A/109/Chap1.txt", "page1");
        textFiles("A00A/109/Chap2.txt", "page2");
        textFiles("A00A/109/Chap3.txt", "page3");
        textFiles("A00A/109/Chap4.txt", "page4");
        textFiles("A00A/109/Chap5.txt", "page5");
        // Pages 1 and 4 use a heading that differs in its final character from the one on pages 2,
        // 3 and 5.
        modelSliderPagers.add(new ModelSliderPager("دعاء الريحِ", intent1.getStringExtra("page1")));
        modelSliderPagers.add(new ModelSliderPager("دعاء الريح", intent2.getStringExtra("page2")));
        modelSliderPagers.add(new ModelSliderPager("دعاء الريح", intent3.getStringExtra("page3")));
        modelSliderPagers.add(new ModelSliderPager("دعاء الريحِ", intent4.getStringExtra("page4")));
        modelSliderPagers.add(new ModelSliderPager("دعاء الريح", intent5.getStringExtra("page5")));

        BottomNavigationView navigationView = findViewById(R.id.container);

        navigationView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                        // Looked up at tap time, taking the first matching view in the activity's
                        // hierarchy.
                        TextView v =  findViewById(R.id.tv_slider_address);

                        String sharedString = v.getText().toString();
                        if (item.getItemId() == R.id.menu_share) {
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.setType("text/plain");
                            // The text is followed by a newline and the store link.
                            sendIntent.putExtra(Intent.EXTRA_TEXT, sharedString+"\n https://play.google.com/store/apps/details?id=com.My.azkar");
                            startActivity(Intent.createChooser(sendIntent, "Share Using"));
                        }else if (item.getItemId() == R.id.menu_copy) {
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("copyText", sharedString);
                            clipboard.setPrimaryClip(clip);
                            // Shown only for the copy item, after the clip is set.
                            Toast.makeText(PagerItem109.this, "\u0646\u0633\u0640\u0640\u062e", Toast.LENGTH_SHORT).show();
                        }

                        // Any item, matched or not, is reported as handled.
                        return  true;
                    }
                });
        pager2 = findViewById(R.id.vp_pager);
        adapterSliderPager = new AdapterSliderPager(modelSliderPagers,this);
        // The adapter is attached after the list holds all five pages.
        pager2.setAdapter(adapterSliderPager);
        // The empty callback means nothing waits for initialization before the load below.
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
                        mInterstitialAd = interstitialAd;

                        if (mInterstitialAd != null) {

                            // Displayed immediately on load, once per onCreate.
                            mInterstitialAd.show(PagerItem109.this);}

                    }
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed load leaves the field null and shows nothing.
                        mInterstitialAd = null;
                    }
                });
    }

}

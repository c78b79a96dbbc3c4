/*
 * Shows 15 text pages, loaded from the A00A/12 assets, in a ViewPager2, with share and copy
 * actions in a bottom bar and an interstitial ad shown as soon as it loads. textFiles stores each
 * chapter's text as an extra keyed page0 to page14 on the pageIntent fields. onCreate then reads
 * each key back from its matching intent into ModelSliderPager entries before handing the list to
 * AdapterSliderPager. The bottom bar works on the displayed text, read at tap time, not on the
 * model list.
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

public class PagerItem12 extends AppCompatActivity {
    /**
     * Holds one entry per chapter in the order added, so index N is Chap N. It must be complete
     * before setAdapter.
     */
    ArrayList<ModelSliderPager> modelSliderPagers = new ArrayList<>();

    AdapterSliderPager adapterSliderPager;
    ViewPager2 pager2;
    /**
     * Set only by the ad load callbacks, to the loaded ad or to null on failure.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Only pageIntentN's pageN extra is ever read back, though textFiles writes every page to all
     * 15 of these intents.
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
    Intent pageIntent14 = new Intent();
    /**
     * Loads the asset at filePath, reading up to available() bytes in one read call and decoding
     * them with the platform default charset. It then stores the text under key intentPage on each
     * of the 15 intents. A missing or unreadable file only prints a stack trace and stores the
     * empty string, so that page appears blank. Example: textFiles("A00A/12/Chap14.txt","page14")
     * makes pageIntent14.getStringExtra("page14") return Chap14's text.
     */
    void textFiles(String filePath,String intentPage){
        String content ="";
        try  {
            InputStream inputStream = getAssets().open(filePath);
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();

            content = new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        pageIntent0.putExtra(intentPage,content);
        pageIntent1.putExtra(intentPage,content);
        pageIntent2.putExtra(intentPage,content);
        pageIntent3.putExtra(intentPage,content);
        pageIntent4.putExtra(intentPage,content);
        pageIntent5.putExtra(intentPage,content);
        pageIntent6.putExtra(intentPage,content);
        pageIntent7.putExtra(intentPage,content);
        pageIntent8.putExtra(intentPage,content);
        pageIntent9.putExtra(intentPage,content);
        pageIntent10.putExtra(intentPage,content);
        pageIntent11.putExtra(intentPage,content);
        pageIntent12.putExtra(intentPage,content);
        pageIntent13.putExtra(intentPage,content);
        pageIntent14.putExtra(intentPage,content);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede every findViewById call below, since the ids are resolved in this layout.
        setContentView(R.layout.activity_pager_item12);
        //add pages
        textFiles("A00A/12/Chap0.txt","page0");
        textFiles("A00A/12/Chap1.txt","page1");
        textFiles("A00A/12/Chap2.txt","page2");
        textFiles("A00A/12/Chap3.txt","page3");
        textFiles("A00A/12/Chap4.txt","page4");
        textFiles("A00A/12/Chap5.txt","page5");
        textFiles("A00A/12/Chap6.txt","page6");
        textFiles("A00A/12/Chap7.txt","page7");
        textFiles("A00A/12/Chap8.txt","page8");
        textFiles("A00A/12/Chap9.txt","page9");
        textFiles("A00A/12/Chap10.txt","page10");
        textFiles("A00A/12/Chap11.txt","page11");
        textFiles("A00A/12/Chap12.txt","page12");
        textFiles("A00A/12/Chap13.txt","page13");
        textFiles("A00A/12/Chap14.txt","page14");


        // These reads depend on the textFiles calls above having stored each key; a skipped call
        // leaves that body null. The title is the same for all 15 pages.
        modelSliderPagers.add(new ModelSliderPager("أذكار الصلاة",pageIntent0.getStringExtra("page0")));
        modelSliderPagers.add(new ModelSliderPager("أذكار الصلاة",pageIntent1.getStringExtra("page1")));
        modelSliderPagers.add(new ModelSliderPager("أذكار الصلاة",pageIntent2.getStringExtra("page2")));
        modelSliderPagers.add(new ModelSliderPager("أذكار الصلاة",pageIntent3.getStringExtra("page3")));
        modelSliderPagers.add(new ModelSliderPager("أذكار الصلاة",pageIntent4.getStringExtra("page4")));
        modelSliderPagers.add(new ModelSliderPager("أذكار الصلاة",pageIntent5.getStringExtra("page5")));
        modelSliderPagers.add(new ModelSliderPager("أذكار الصلاة",pageIntent6.getStringExtra("page6")));
        modelSliderPagers.add(new ModelSliderPager("أذكار الصلاة",pageIntent7.getStringExtra("page7")));
        modelSliderPagers.add(new ModelSliderPager("أذكار الصلاة",pageIntent8.getStringExtra("page8")));
        modelSliderPagers.add(new ModelSliderPager("أذكار الصلاة",pageIntent9.getStringExtra("page9")));
        modelSliderPagers.add(new ModelSliderPager("أذكار الصلاة",pageIntent10.getStringExtra("page10")));
        modelSliderPagers.add(new ModelSliderPager("أذكار الصلاة",pageIntent11.getStringExtra("page11")));
        modelSliderPagers.add(new ModelSliderPager("أذكار الصلاة",pageIntent12.getStringExtra("page12")));
        modelSliderPagers.add(new ModelSliderPager("أذكار الصلاة",pageIntent13.getStringExtra("page13")));
        modelSliderPagers.add(new ModelSliderPager("أذكار الصلاة",pageIntent14.getStringExtra("page14")));


        //Bottom menu
        BottomNavigationView navigationView;
        navigationView=findViewById(R.id.container);
        navigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // The view is found again on each tap, so copy and share use whatever text it
                // holds at that moment.
                TextView tv_content=findViewById(R.id.tv_slider_address);
                String content=tv_content.getText().toString();
                switch (item.getItemId()){
                    case R.id.menu_share:
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        // Appends a newline and this app's store link after the page text.
                        shareIntent.putExtra(Intent.EXTRA_TEXT, content + "\n"+" https://play.google.com/store/apps/details?id=com.My.azkar");
                        startActivity(Intent.createChooser(shareIntent, "Share Using"));
                        break;

                    case R.id.menu_copy:
                        ClipboardManager clipboardManager;

                        // The copied clip carries the label copyText and the raw page text; the
                        // toast only confirms the copy.
                        clipboardManager = (ClipboardManager) PagerItem12.this.getSystemService(CLIPBOARD_SERVICE);
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("copyText",content));

                        Toast.makeText(PagerItem12.this, "نســخ", Toast.LENGTH_SHORT).show();
                        break;


                }

                // Returns true for any item id, so the tapped item always becomes the selected
                // one.
                return true;
            }
        });

        //vp_pager
        pager2 = findViewById(R.id.vp_pager);
        // The list is passed only after all 15 entries are added, so the pager starts with the
        // full set.
        adapterSliderPager = new AdapterSliderPager(modelSliderPagers, this);

        pager2.setAdapter(adapterSliderPager);

        //interstitial ad

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // The ad load starts immediately rather than waiting for MobileAds initialisation to
        // report completion.
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The ad shows immediately on load, once per onCreate, over whichever page
                        // is open.
                        mInterstitialAd = interstitialAd;
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(PagerItem12.this);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed load leaves the field null; nothing retries and no ad appears.
                        mInterstitialAd = null;
                    }
                });
    }
}

/*
 * Shows 23 text pages, loaded from the A00A/11 assets, in a ViewPager2. The bottom bar shares or
 * copies the text currently shown, and an interstitial ad appears as soon as it loads. onCreate
 * first calls textFiles once per chapter file, which parks each file's text as a string extra
 * keyed page0 to page22. It then reads each page back into a ModelSliderPager with a shared title
 * and hands the finished list to AdapterSliderPager. The bottom-bar listener does not use that
 * list; it reads the text from the view tree when an item is tapped.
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

public class PagerItem11 extends AppCompatActivity {
    /**
     * Filled in onCreate before the adapter is built, so the order of the add calls is the page
     * order, page0 through page22, with list index N holding Chap N.
     */
    ArrayList<ModelSliderPager> modelSliderPagers = new ArrayList<>();

    AdapterSliderPager adapterSliderPager;
    ViewPager2 pager2;
    /**
     * Written only by the load callbacks: it holds the ad on success and is set to null on
     * failure.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Holders for page text between textFiles and the model-building step. Every intent receives
     * every page's extra, but onCreate reads pageN only from pageIntentN. None of them is used to
     * start an activity in this class.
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
    Intent pageIntent15 = new Intent();
    Intent pageIntent16 = new Intent();
    Intent pageIntent17 = new Intent();
    Intent pageIntent18 = new Intent();
    Intent pageIntent19 = new Intent();
    Intent pageIntent20 = new Intent();
    Intent pageIntent21 = new Intent();
    Intent pageIntent22 = new Intent();


    /**
     * Reads one asset file into a String and stores it under the key intentPage on all 23
     * pageIntent fields. The buffer is sized by available() and filled by a single read, then
     * decoded with the platform default charset. On IOException the stack trace is printed and
     * content stays empty, so that page shows no text instead of the activity failing. Example:
     * textFiles("A00A/11/Chap3.txt","page3") puts Chap3's text under page3 on pageIntent0 through
     * pageIntent22.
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
        // Each call uses a new key, so earlier pages' extras remain on these intents rather than
        // being replaced.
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
        pageIntent15.putExtra(intentPage,content);
        pageIntent16.putExtra(intentPage,content);
        pageIntent17.putExtra(intentPage,content);
        pageIntent18.putExtra(intentPage,content);
        pageIntent19.putExtra(intentPage,content);
        pageIntent20.putExtra(intentPage,content);
        pageIntent21.putExtra(intentPage,content);
        pageIntent22.putExtra(intentPage,content);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which look up container,
        // vp_pager and tv_slider_address in it.
        setContentView(R.layout.activity_pager_item11);
        //add pages
        textFiles("A00A/11/Chap0.txt","page0");
        textFiles("A00A/11/Chap1.txt","page1");
        textFiles("A00A/11/Chap2.txt","page2");
        textFiles("A00A/11/Chap3.txt","page3");
        textFiles("A00A/11/Chap4.txt","page4");
        textFiles("A00A/11/Chap5.txt","page5");
        textFiles("A00A/11/Chap6.txt","page6");
        textFiles("A00A/11/Chap7.txt","page7");
        textFiles("A00A/11/Chap8.txt","page8");
        textFiles("A00A/11/Chap9.txt","page9");
        textFiles("A00A/11/Chap10.txt","page10");
        textFiles("A00A/11/Chap11.txt","page11");
        textFiles("A00A/11/Chap12.txt","page12");
        textFiles("A00A/11/Chap13.txt","page13");
        textFiles("A00A/11/Chap14.txt","page14");
        textFiles("A00A/11/Chap15.txt","page15");
        textFiles("A00A/11/Chap16.txt","page16");
        textFiles("A00A/11/Chap17.txt","page17");
        textFiles("A00A/11/Chap18.txt","page18");
        textFiles("A00A/11/Chap19.txt","page19");
        textFiles("A00A/11/Chap20.txt","page20");
        textFiles("A00A/11/Chap21.txt","page21");
        textFiles("A00A/11/Chap22.txt","page22");


        // All textFiles calls must run before these reads, because getStringExtra returns null for
        // a key that was never stored. Every entry gets the same title and only the body differs.
        modelSliderPagers.add(new ModelSliderPager("أدعية للميت",pageIntent0.getStringExtra("page0")));
        modelSliderPagers.add(new ModelSliderPager("أدعية للميت",pageIntent1.getStringExtra("page1")));
        modelSliderPagers.add(new ModelSliderPager("أدعية للميت",pageIntent2.getStringExtra("page2")));
        modelSliderPagers.add(new ModelSliderPager("أدعية للميت",pageIntent3.getStringExtra("page3")));
        modelSliderPagers.add(new ModelSliderPager("أدعية للميت",pageIntent4.getStringExtra("page4")));
        modelSliderPagers.add(new ModelSliderPager("أدعية للميت",pageIntent5.getStringExtra("page5")));
        modelSliderPagers.add(new ModelSliderPager("أدعية للميت",pageIntent6.getStringExtra("page6")));
        modelSliderPagers.add(new ModelSliderPager("أدعية للميت",pageIntent7.getStringExtra("page7")));
        modelSliderPagers.add(new ModelSliderPager("أدعية للميت",pageIntent8.getStringExtra("page8")));
        modelSliderPagers.add(new ModelSliderPager("أدعية للميت",pageIntent9.getStringExtra("page9")));
        modelSliderPagers.add(new ModelSliderPager("أدعية للميت",pageIntent10.getStringExtra("page10")));
        modelSliderPagers.add(new ModelSliderPager("أدعية للميت",pageIntent11.getStringExtra("page11")));
        modelSliderPagers.add(new ModelSliderPager("أدعية للميت",pageIntent12.getStringExtra("page12")));
        modelSliderPagers.add(new ModelSliderPager("أدعية للميت",pageIntent13.getStringExtra("page13")));
        modelSliderPagers.add(new ModelSliderPager("أدعية للميت",pageIntent14.getStringExtra("page14")));
        modelSliderPagers.add(new ModelSliderPager("أدعية للميت",pageIntent15.getStringExtra("page15")));
        modelSliderPagers.add(new ModelSliderPager("أدعية للميت",pageIntent16.getStringExtra("page16")));
        modelSliderPagers.add(new ModelSliderPager("أدعية للميت",pageIntent17.getStringExtra("page17")));
        modelSliderPagers.add(new ModelSliderPager("أدعية للميت",pageIntent18.getStringExtra("page18")));
        modelSliderPagers.add(new ModelSliderPager("أدعية للميت",pageIntent19.getStringExtra("page19")));
        modelSliderPagers.add(new ModelSliderPager("أدعية للميت",pageIntent20.getStringExtra("page20")));
        modelSliderPagers.add(new ModelSliderPager("أدعية للميت",pageIntent21.getStringExtra("page21")));
        modelSliderPagers.add(new ModelSliderPager("أدعية للميت",pageIntent22.getStringExtra("page22")));

        //Bottom menu
        BottomNavigationView navigationView;
        // The listener captures no text here; each tap reads the view at that moment.
        navigationView=findViewById(R.id.container);
        navigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            // This view is looked up on every tap, so the result reflects the page views the pager
            // has created by then.
            TextView tv_content=findViewById(R.id.tv_slider_address);
            String content=tv_content.getText().toString();
            switch (item.getItemId()){
                case R.id.menu_share:
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    // The shared text is the page text, a newline, then a fixed store link for
                    // this app.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, content + "\n"+" https://play.google.com/store/apps/details?id=com.My.azkar");
                    // createChooser asks the user to pick a target app each time instead of going
                    // straight to a default.
                    startActivity(Intent.createChooser(shareIntent, "Share Using"));
                    break;

                case R.id.menu_copy:
                    ClipboardManager clipboardManager;

                    // Replaces the system clipboard's primary clip with the plain page text,
                    // labelled copyText, then confirms with a short toast.
                    clipboardManager = (ClipboardManager) PagerItem11.this.getSystemService(CLIPBOARD_SERVICE);
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("copyText",content));

                    Toast.makeText(PagerItem11.this, "نســخ", Toast.LENGTH_SHORT).show();
                    break;


            }

            // Returning true for every item, including any that matches neither case, marks the
            // tapped item as selected.
            return true;
        }
        });

        //vp_pager
        pager2 = findViewById(R.id.vp_pager);
        // The list is complete at this point, so the adapter starts with all 23 pages and no
        // change notification follows.
        adapterSliderPager = new AdapterSliderPager(modelSliderPagers, this);

        pager2.setAdapter(adapterSliderPager);

        //interstitial ad

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // The load is requested right after initialize, without waiting for its completion
        // callback, whose body is empty.
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The ad is shown as soon as it finishes loading, on whatever page the
                        // user is reading. One load is requested per onCreate, so recreating the
                        // activity loads and shows another ad.
                        mInterstitialAd = interstitialAd;
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(PagerItem11.this);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // On failure no ad is shown and no retry is made.
                        mInterstitialAd = null;
                    }
                });
    }
}

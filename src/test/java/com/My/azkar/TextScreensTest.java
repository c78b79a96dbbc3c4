/*
 * Opens every text screen under Robolectric and checks it against the asset files it reads. The
 * checks cover each page's title and text in the pager, and the share and copy actions of the
 * bottom bar, first on page 0 and then after a swipe to page 1. For each activity, Screen holds
 * its asset folder, the number of its first ChapN.txt and one title per page, so the length of the
 * titles array is also the expected page count. Expected text is read straight from
 * src/main/assets, so editing an asset needs no test change.
 */
package com.My.azkar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** The text screens: their pages from the assets, and the bottom bar's share and copy. */
@RunWith(RobolectricTestRunner.class)
public class TextScreensTest {
    /**
     * Both share listeners shown build this same suffix: a newline, a space, then the link.
     */
    private static final String STORE_LINK = "\n https://play.google.com/store/apps/details?id=com.My.azkar";

    /** A screen, the asset folder and first ChapN.txt of its pages, and each page's title. */
    private record Screen(Class<? extends Activity> type, String folder, int firstChap, String... titles) {
        /**
         * Used when every page has the same title; for example, 2 pages with one title become a
         * two-element array.
         */
        Screen(Class<? extends Activity> type, String folder, int firstChap, int pages, String title) {
            this(type, folder, firstChap, same(pages, title));
        }

        String text(int page) throws IOException {
            // Page numbers count from 0 and chap numbers from firstChap. PagerItem9 (firstChap 0)
            // page 1 reads A00A/09/Chap1.txt, while PositionSalatActivity (firstChap 1) page 1
            // reads B00B/006/Chap2.txt. The path is relative to the working directory, and
            // readString decodes UTF-8.
            return Files.readString(Paths.get("src/main/assets", folder, "Chap" + (firstChap + page) + ".txt"));
        }
    }

    private static final List<Screen> SCREENS = Arrays.asList(
            new Screen(PagerItem1.class, "A00A/01", 1, 18, "أذكار الصباح"),
            new Screen(PagerItem2.class, "A00A/02", 0, 16, "أذكار المساء"),
            new Screen(PagerItem3.class, "A00A/03", 0, 13, "الأدعية القرانية"),
            new Screen(PagerItem4.class, "A00A/04", 0, 6, "أذكار بعد الصلاة"),
            new Screen(PagerItem5.class, "A00A/05", 0, 14, "أذكار النوم"),
            new Screen(PagerItem6.class, "A00A/06", 0, 3, "أذكار الاستيقاظ من النوم"),
            new Screen(PagerItem7.class, "A00A/07", 0, 2, "أذكار الطعام"),
            new Screen(PagerItem8.class, "A00A/08", 0, 2, "أذكار الخلاء"),
            new Screen(PagerItem9.class, "A00A/09", 0, 2, "أذكار دخول المنزل"),
            new Screen(PagerItem09.class, "A00A/009", 0, 1, "أذكار خروج المنزل"),
            new Screen(PagerItem10.class, "A00A/10", 0, 2, "أذكار الوضوء"),
            new Screen(PagerItem11.class, "A00A/11", 0, 23, "أدعية للميت"),
            new Screen(PagerItem12.class, "A00A/12", 0, 15, "أذكار الصلاة"),
            new Screen(PagerItem13.class, "A00A/13", 0, 6, "أدعية عامة"),
            new Screen(PagerItem14.class, "A00A/14", 0, 9, "أدعية الرزق"),
            new Screen(PagerItem15.class, "A00A/15", 0, 5, "دعاء لا يرد قائله"),
            new Screen(PagerItem16.class, "A00A/16", 0, 2, "دعاء لبس الثوب الجديد"),
            new Screen(PagerItem17.class, "A00A/17", 1,
                    "دعاء المطر", "دعاء المطر", "دعاء المطر", "دعاء الرعد والبرق"),
            new Screen(PagerItem107.class, "A00A/107", 1, 9, "أدعية السجود"),
            new Screen(PagerItem108.class, "A00A/108", 1, 11, "دُعَاءُ خَتْمِ القُرْآنِ"),
            new Screen(PagerItem109.class, "A00A/109", 1,
                    "دعاء الريحِ", "دعاء الريح", "دعاء الريح", "دعاء الريحِ", "دعاء الريح"),
            new Screen(Page1Activity.class, "B00B/001", 1, 2, "صلاة الجنازة"),
            new Screen(Page2Activity.class, "B00B/002", 1, 2, "صلاة الاستخارة"),
            new Screen(Page3Activity.class, "B00B/003", 1, 2, "صلاة الشفع والوتر"),
            new Screen(Page4Activity.class, "B00B/004", 1, "سُنَّة الفجر", "سُنَّة الظّهر", "سُنَّةُ العصر",
                    "سُنَّةُ المغرب", "سُنَّةُ العِشاء", "كيفية أداء صلاة السنة", "كيفية أداء صلاة السنة"),
            new Screen(Page5Activity.class, "B00B/005", 1, 5, "صلاة التراويح"),
            new Screen(PositionSalatActivity.class, "B00B/006", 1, 2, "أوضاع الوقوف لصلاة الجماعة"));

    @Test
    public void everyScreenPagesThroughItsAssets() throws IOException {
        for (Screen screen : SCREENS) {
            ViewPager2 pager = open(screen).findViewById(R.id.vp_pager);
            String name = screen.type().getSimpleName();
            // The simple class name is the failure message, so a mismatch names the screen.
            assertEquals(name, screen.titles().length, pager.getAdapter().getItemCount());
            for (int page = 0; page < screen.titles().length; page++) {
                // false skips the smooth scroll, so one idle is enough for the page to be laid
                // out.
                pager.setCurrentItem(page, false);
                idle();
                // ViewPager2 keeps its pages in an inner RecyclerView, its first child, so the
                // page's holder is looked up there.
                View shown = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(page).itemView;
                String where = name + " page " + page;
                assertEquals(where, screen.titles()[page],
                        ((TextView) shown.findViewById(R.id.tv_slider_title)).getText().toString());
                assertEquals(where, screen.text(page),
                        ((TextView) shown.findViewById(R.id.tv_slider_address)).getText().toString());
            }
        }
    }

    @Test
    public void shareSendsTheShownTextAndTheStoreLink() throws IOException {
        for (Screen screen : SCREENS) {
            Activity activity = open(screen);
            tap(activity, R.id.menu_share);
            // Just after opening, page 0 is shown, so the text the listener reads must be the
            // first page's.
            assertShared(activity, screen.text(0));
        }
    }

    @Test
    public void copyPutsTheShownTextOnTheClipboard() throws IOException {
        for (Screen screen : SCREENS) {
            Activity activity = open(screen);
            tap(activity, R.id.menu_copy);
            assertCopied(activity, screen.text(0));
        }
    }

    @Test
    public void afterASwipeShareAndCopyTakeTheNewPage() throws IOException {
        Screen screen = SCREENS.get(0);
        Activity activity = open(screen);
        ViewPager2 pager = activity.findViewById(R.id.vp_pager);
        pager.beginFakeDrag();
        // A negative drag of more than half the width moves to the next page rather than snapping
        // back, and the two-second idle lets the settle animation end before the current item is
        // checked.
        pager.fakeDragBy(-pager.getWidth() * 0.6f);
        pager.endFakeDrag();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, pager.getCurrentItem());

        tap(activity, R.id.menu_share);
        assertShared(activity, screen.text(1));
        tap(activity, R.id.menu_copy);
        assertCopied(activity, screen.text(1));
    }

    private static String[] same(int pages, String title) {
        String[] titles = new String[pages];
        Arrays.fill(titles, title);
        return titles;
    }

    private static Activity open(Screen screen) {
        // The InterstitialAd.load given here reports onAdFailedToLoad at once, so no ad is shown
        // over the screen while it is checked.
        Activity activity = Robolectric.buildActivity(screen.type()).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(Activity activity, int item) {
        // container is the bottom bar, the menu id finds the item's view inside it, and
        // performClick runs the activity's selection listener.
        activity.findViewById(R.id.container).findViewById(item).performClick();
        idle();
    }

    private static void assertShared(Activity activity, String text) {
        String name = activity.getClass().getSimpleName();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(name, Intent.ACTION_CHOOSER, chooser.getAction());
        // The activity starts a chooser, and the ACTION_SEND intent it built is carried inside it
        // as EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(name, Intent.ACTION_SEND, send.getAction());
        assertEquals(name, "text/plain", send.getType());
        // For page text T, the expected extra is T followed by STORE_LINK.
        assertEquals(name, text + STORE_LINK, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    private static void assertCopied(Activity activity, String text) {
        String name = activity.getClass().getSimpleName();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(name, text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The toast is checked too, so a copy that sets the clipboard without showing its toast
        // still fails.
        assertEquals(name, "نســخ", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Checks under Robolectric that the start screen fills its three lists with the expected titles in
 * order, and that tapping each row starts the matching text screen. Each list is found by looking
 * inside its fragment first. item scrolls a row into view and drains the main looper so the row's
 * holder exists, and both titles and assertOpens walk every position through item. The expected
 * titles and the expected screen classes line up by position, so a reordered row fails both kinds
 * of test.
 */
package com.My.azkar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The start screen and its three lists, each tap opening its text screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // fragments and their lists are attached before any lookup.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void showsTheAzkarDuasAndPrayersLists() {
        assertEquals(Arrays.asList("أذكار الصباح", "أذكار المساء", "أذكار الصلاة", "أذكار بعد الصلاة",
                "أذكار النوم", "أذكار الاستيقاظ", "أذكار الطعام", "أذكار الخلاء", "أذكار دخول المنزل",
                "أذكار خروج المنزل", "أذكار الوضوء"), titles(azkar()));
        assertEquals(Arrays.asList("الأداعية القرانية", "أدعية الرزق", "أدعية عامة", "دعاء لا يرد قائله",
                "دعاء المطر", "دعاء الريح", "دعاءالثوب الجديد", "أدعية للميت", "أدعية السجود",
                "دُعَاءُ خَتْمِ القُرْآنِ"), titles(duas()));
        assertEquals(Arrays.asList("صلاة السنة", "صلاة الشفع والوتر", "صلاة الترويح", "صلاة الاستخارة",
                "صلاة الجنازة", "أوضاع الوقوف لصلاة الجماعة"), titles(prayers()));
    }

    @Test
    public void azkarTapsOpenTheirScreens() {
        // Screens are listed in row order, not class order: the third row, أذكار الصلاة, opens
        // PagerItem12.
        assertOpens(azkar(), PagerItem1.class, PagerItem2.class, PagerItem12.class, PagerItem4.class,
                PagerItem5.class, PagerItem6.class, PagerItem7.class, PagerItem8.class, PagerItem9.class,
                PagerItem09.class, PagerItem10.class);
    }

    @Test
    public void duasTapsOpenTheirScreens() {
        assertOpens(duas(), PagerItem3.class, PagerItem14.class, PagerItem13.class, PagerItem15.class,
                PagerItem17.class, PagerItem109.class, PagerItem16.class, PagerItem11.class,
                PagerItem107.class, PagerItem108.class);
    }

    @Test
    public void prayersTapsOpenTheirScreens() {
        assertOpens(prayers(), Page4Activity.class, Page3Activity.class, Page5Activity.class,
                Page2Activity.class, Page1Activity.class, PositionSalatActivity.class);
    }

    private RecyclerView azkar() {
        // rv_main is used in both fragments, so the lookup starts from the fragment; a lookup on
        // the activity alone could return the other list.
        return activity.findViewById(R.id.fragment_azkar).findViewById(R.id.rv_main);
    }

    private RecyclerView duas() {
        return activity.findViewById(R.id.fragment_azkar).findViewById(R.id.rv_main_left);
    }

    private RecyclerView prayers() {
        return activity.findViewById(R.id.fragment_salaty).findViewById(R.id.rv_main);
    }

    /** The item view at position, scrolled into sight as a user would. */
    private TextView item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Without draining the looper the scroll is not laid out, and
        // findViewHolderForAdapterPosition returns null for a row that has no bound holder.
        shadowOf(Looper.getMainLooper()).idle();
        // The cast relies on each row's item view being a TextView itself.
        return (TextView) list.findViewHolderForAdapterPosition(position).itemView;
    }

    private List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(item(list, i).getText().toString());
        }
        return titles;
    }

    @SafeVarargs
    private final void assertOpens(RecyclerView list, Class<? extends Activity>... screens) {
        // The count is checked first, so a list with an extra or missing row fails even when every
        // listed screen opens.
        assertEquals(screens.length, list.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            item(list, i).performClick();
            // getNextStartedActivity removes the intent it returns, so each click is matched only
            // with the activity it started, and the message names the failing position.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals("position " + i, screens[i].getName(), started.getComponent().getClassName());
        }
    }
}

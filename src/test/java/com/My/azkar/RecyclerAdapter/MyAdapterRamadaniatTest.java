/*
 * Checks that MyAdapterRamadaniat binds each name into its row's text view in list order, and that
 * it passes the tapped row's adapter position to the listener it was given.
 */
package com.My.azkar.RecyclerAdapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.My.azkar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyAdapterRamadaniatTest {
    @Test
    public void listsTheNamesAndReportsTapsByPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        // A RecyclerView lays out no rows without a layout manager.
        list.setLayoutManager(new LinearLayoutManager(activity));
        ArrayList<MyDataRecycler> names = new ArrayList<>(Arrays.asList(
                new MyDataRecycler("صلاة التراويح"), new MyDataRecycler("أذكار الصيام")));
        List<Integer> tapped = new ArrayList<>();
        list.setAdapter(new MyAdapterRamadaniat(names, tapped::add));
        activity.setContentView(list);
        // Attaching the list and draining the looper runs the layout, so holders exist for both
        // rows.
        shadowOf(Looper.getMainLooper()).idle();

        for (int i = 0; i < names.size(); i++) {
            TextView name = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_txt_item_recycler_rem);
            assertEquals(names.get(i).getName(), name.getText().toString());
        }
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Exactly one tap is recorded, and it is the position 1, not an id or the name.
        assertEquals(Arrays.asList(1), tapped);
    }
}

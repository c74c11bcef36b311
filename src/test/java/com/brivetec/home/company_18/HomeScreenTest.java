/*
 * Drives the home screen under Robolectric. The first start must write the fixed 14-row list to
 * LocalDataSource and show it, with the first eight rows unlocked and the rest locked. Tapping an
 * unlocked row adds a PhotoFragment to flPhoto that survives a recreate and closes from its
 * button; tapping a locked row starts the unlock tips page. A later start must show whatever list
 * is stored instead of the fixed one. The helpers layoutAll and row are also used by the other
 * test classes.
 */
package com.brivetec.home.company_18;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_18.fragment.PhotoFragment;
import com.brivetec.home.company_18.localData.LocalDataSource;
import com.brivetec.home.company_18.model.HomeModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /** Lays the list out tall enough for every row to have a view. */
    static void layoutAll(RecyclerView list) {
        // An exact 20000-pixel height lets RecyclerView lay out and bind all rows at once, so
        // findViewHolderForAdapterPosition finds a holder even for the last of the 14 rows instead
        // of returning null for an off-screen one.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
    }

    static View row(Activity page, int position) {
        RecyclerView list = page.findViewById(R.id.recyclerView);
        layoutAll(list);
        // Lays out again on each call, so a list changed since the previous call binds its new
        // rows before the holder is looked up.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void startShowsStoredRowsAndTapsOpenPhotoOrUnlockTips() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = screen.get();
        assertEquals(14, ((RecyclerView) home.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // The same count in storage shows that onCreate wrote the fixed list on this first start.
        assertEquals(14, LocalDataSource.getHome().size());
        for (int i = 0; i < 14; i++) {
            assertEquals("Anime Boys " + (i + 1), ((TextView) row(home, i).findViewById(R.id.tvName)).getText().toString());
            // Rows 0 to 7 hide the lock overlay and rows 8 to 13 show it; for example, i = 7
            // expects GONE and i = 8 expects VISIBLE.
            assertEquals(i < 8 ? View.GONE : View.VISIBLE, row(home, i).findViewById(R.id.overlayView).getVisibility());
        }

        row(home, 0).performClick();
        // MainActivity adds the fragment with commit(), which only runs once the main looper is
        // idled, so the lookup must come after this.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.flPhoto) instanceof PhotoFragment);
        // A rotation recreates the screen with the photo still open, and its close button works.
        home = screen.recreate().get();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.flPhoto) instanceof PhotoFragment);
        // Closing goes through MainActivity.onClickClose, which removes whatever fragment sits in
        // flPhoto.
        home.findViewById(R.id.closeBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(home.getSupportFragmentManager().findFragmentById(R.id.flPhoto));

        // Row 8 is the first locked row, so this tap starts an activity instead of adding a photo.
        row(home, 8).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(TextViewListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("unlock_tips", next.getStringExtra("id"));
    }

    @Test
    public void laterStartShowsWhatIsStored() {
        // This first start stores the fixed list, so the list set next replaces it and is what the
        // second start finds non-null and shows.
        Robolectric.buildActivity(MainActivity.class).setup();
        LocalDataSource.setHome(Collections.singletonList(new HomeModel("Kept", R.drawable.screenshot05, false, "")));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals("Kept", ((TextView) row(home, 0).findViewById(R.id.tvName)).getText().toString());
        // The stored row's false unlock flag makes its overlay show.
        assertEquals(View.VISIBLE, row(home, 0).findViewById(R.id.overlayView).getVisibility());
    }
}

package com.brivetec.home.company_18;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: starts the app's launcher activity as the host does and prints what the screen
 * shows. Run with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = HomeScreenTest.row(home, i);
            String name = ((TextView) row.findViewById(R.id.tvName)).getText().toString();
            boolean locked = row.findViewById(R.id.overlayView).getVisibility() == View.VISIBLE;
            System.out.println(name + (locked ? "  [locked]" : ""));
        }
    }
}

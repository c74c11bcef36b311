/*
 * Checks TextViewListActivity, which picks its toolbar title and rows from the "id" intent extra.
 * For a known id, it checks the title, the row count, the hidden empty heading, and that the HTML
 * bodies turn into text with link spans and clickable links. An unknown id still gives a page,
 * with an empty title and one fallback row. The up arrow and back key must finish the page, and
 * other keys must pass through. Rows are laid out and found with HomeScreenTest.row.
 */
package com.brivetec.home.company_18;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InfoPagesTest {

    static TextViewListActivity start(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextViewListActivity.class).putExtra("id", id);
        // setup() runs create, start and resume, so the toolbar and list are bound before any
        // check.
        return Robolectric.buildActivity(TextViewListActivity.class, intent).setup().get();
    }

    @Test
    public void knownIdShowsTitleHeadingsAndHtmlBodiesWithLinks() {
        TextViewListActivity page = start("privacy_policy");
        assertEquals("Privacy Policy", ((Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString());
        // The privacy_policy page has 13 rows; row 0 has an empty heading and row 6 has one.
        assertEquals(13, ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // The first row has no heading; the others have one.
        assertEquals(View.GONE, HomeScreenTest.row(page, 0).findViewById(R.id.tvTitle).getVisibility());
        TextView heading = HomeScreenTest.row(page, 6).findViewById(R.id.tvTitle);
        assertEquals(View.VISIBLE, heading.getVisibility());
        assertEquals("AdMob", heading.getText().toString());

        TextView body = HomeScreenTest.row(page, 6).findViewById(R.id.tvContent);
        // The anchor tag is parsed into a span, so none of its markup is left in the shown text.
        assertFalse(body.getText().toString().contains("<a"));
        URLSpan[] links = ((Spanned) body.getText()).getSpans(0, body.length(), URLSpan.class);
        // The first link span on the row carries the href of the body's anchor.
        assertEquals("https://support.google.com/admob/answer/6128543", links[0].getURL());
        assertTrue(body.getMovementMethod() instanceof LinkMovementMethod);

        TextView italic = HomeScreenTest.row(page, 12).findViewById(R.id.tvContent);
        // Row 12's markup is parsed away, leaving only its plain sentence.
        assertEquals("Last updated: May 31, 2020", italic.getText().toString());
    }

    @Test
    public void unknownIdShowsEmptyTitleAndPlaceholderRow() {
        TextViewListActivity page = start("nothing");
        // An id with no entry gives an empty title and one placeholder row instead of an empty
        // list.
        assertEquals("", ((Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals("Testing", ((TextView) HomeScreenTest.row(page, 0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Asd", ((TextView) HomeScreenTest.row(page, 0).findViewById(R.id.tvContent)).getText().toString());
    }

    @Test
    public void upArrowAndBackCloseThePageOtherKeysGoOn() {
        TextViewListActivity page = start("unlock_tips");
        assertEquals("Unlock Tips!", page.getSupportActionBar().getTitle().toString());
        // The up arrow arrives as the android.R.id.home menu item; the looper is idled so the page
        // can finish before the check.
        shadowOf(page).clickMenuItem(android.R.id.home);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());

        page = start("about_us");
        // onKeyDown returns false for a volume key, leaving it to the system, and the page stays
        // open.
        assertFalse(page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertFalse(page.isFinishing());
        // Back is sent through dispatchKeyEvent, the path a real key press takes, and finishes the
        // page.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());
    }
}

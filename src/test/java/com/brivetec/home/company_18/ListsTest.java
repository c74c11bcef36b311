/*
 * Binds each list adapter to hand-built models on the home screen's RecyclerView and checks its
 * rows: HomeAdapter, MenuAdapter in both styles, Menu2Adapter and MenuTextDetailAdapter. For each,
 * it checks the text or image, the lock overlay on locked rows, that an ad row hides its content
 * and holds exactly one NativeAdView, and that a tap reports the position and model. Several
 * checks rebind a holder to show that state from its previous row does not leak through. The last
 * test opens MenuGambarDetailActivity and waits for its zoomable image to decode.
 */
package com.brivetec.home.company_18;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.Spanned;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_18.adapter.HomeAdapter;
import com.brivetec.home.company_18.adapter.Menu2Adapter;
import com.brivetec.home.company_18.adapter.MenuAdapter;
import com.brivetec.home.company_18.adapter.MenuTextDetailAdapter;
import com.brivetec.home.company_18.localData.CustomTypefaceSpan;
import com.brivetec.home.company_18.model.HomeModel;
import com.brivetec.home.company_18.model.MenuModel;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import adnetwork.NativeAdView;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /**
     * A test asset image; checks below expect it to decode 40 pixels wide and 20 high.
     */
    private static final String ASSET = "images/sample.png";

    private MainActivity activity;
    private RecyclerView list;
    /**
     * Each tap appends its position and then its model, so one tap on row 1 gives [1, model].
     */
    private final List<Object> taps = new ArrayList<>();

    @Before
    public void setUp() {
        // The home screen supplies an activity context and a RecyclerView with a layout manager,
        // which each test reuses with its own adapter.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = activity.findViewById(R.id.recyclerView);
    }

    private View row(RecyclerView.Adapter<?> adapter, int position) {
        // Sets the adapter only when it changes, so repeated calls for the same adapter keep its
        // holders, which the rebind checks rely on.
        if (list.getAdapter() != adapter) list.setAdapter(adapter);
        HomeScreenTest.layoutAll(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int visibility(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    /** The ad row's container holds exactly one ad; returns it. */
    private static NativeAdView ad(View row) {
        ViewGroup ads = row.findViewById(R.id.llAds);
        assertEquals(View.VISIBLE, ads.getVisibility());
        // Exactly one child means setupNativeAds cleared the container before adding its ad.
        assertEquals(1, ads.getChildCount());
        return (NativeAdView) ads.getChildAt(0);
    }

    @Test
    public void homeRowsShowNameImageLockAndAd() {
        HomeModel locked = new HomeModel("Locked", R.drawable.screenshot02, false, "");
        HomeAdapter adapter = new HomeAdapter(activity, (v, position, data) -> taps.addAll(Arrays.asList(position, data)));
        // Four rows in order: unlocked with a drawable, locked, asset-only, and an ad row.
        adapter.setItems(Arrays.asList(new HomeModel("Plain", R.drawable.screenshot01, true, ""), locked,
                new HomeModel(ASSET), new HomeModel(true)));

        assertEquals("Plain", ((TextView) row(adapter, 0).findViewById(R.id.tvName)).getText().toString());
        assertEquals(View.GONE, visibility(row(adapter, 0), R.id.overlayView));
        assertEquals(View.VISIBLE, visibility(row(adapter, 1), R.id.overlayView));
        // The asset-only row has no name, so its name view is hidden.
        assertEquals(View.GONE, visibility(row(adapter, 2), R.id.tvName));
        // A 40-pixel width shows the image came from the asset file, not a drawable resource.
        assertEquals(40, ((ImageView) row(adapter, 2).findViewById(R.id.ivImage)).getDrawable().getIntrinsicWidth());
        // An ad row hides the card and shows only the ad container.
        assertEquals(View.GONE, visibility(row(adapter, 3), R.id.cardView));
        ad(row(adapter, 3));

        row(adapter, 1).performClick();
        // The tap on row 1 reports position 1 and the very same model object.
        assertEquals(Arrays.asList(1, locked), taps);

        // A rebind puts the ad in again instead of adding a second one.
        adapter.notifyItemChanged(3);
        // Rebinding the ad row runs setupNativeAds again, and removeAllViews there keeps the count
        // at one.
        ad(row(adapter, 3));

        // A holder that showed an empty name shows the next row's name again.
        adapter.setItems(Collections.singletonList(new HomeModel(ASSET)));
        // Binds the hidden-name state into the holder at position 0, which the next list reuses.
        row(adapter, 0);
        adapter.setItems(Collections.singletonList(new HomeModel("Named", R.drawable.screenshot03, true, "")));
        assertEquals(View.VISIBLE, visibility(row(adapter, 0), R.id.tvName));
    }

    @Test
    public void menuRowsShowTextsLockAndAdInTheirStyle() {
        MenuModel locked = new MenuModel("Locked", "sub 2", 0, false);
        List<MenuModel> items = Arrays.asList(new MenuModel("Main", "Sub", 0, true), locked, new MenuModel(true));
        // The last argument is the row style; style 1 gives a plain row, and style 2 below gives a
        // CardView.
        MenuAdapter adapter = new MenuAdapter(activity, (v, position, data) -> taps.addAll(Arrays.asList(position, data)), 1);
        adapter.setItems(items);

        assertFalse(row(adapter, 0) instanceof CardView);
        assertEquals("Main", ((TextView) row(adapter, 0).findViewById(R.id.tvMain)).getText().toString());
        assertEquals("Sub", ((TextView) row(adapter, 0).findViewById(R.id.tvSub)).getText().toString());
        assertEquals(View.GONE, visibility(row(adapter, 0), R.id.overlayView));
        assertEquals(View.VISIBLE, visibility(row(adapter, 1), R.id.overlayView));
        // An ad row hides the whole text block, not just its texts.
        assertEquals(View.GONE, visibility(row(adapter, 2), R.id.rlMain));
        // Kept to compare with the home ad's height at the end of this test.
        int menuAdHeight = ad(row(adapter, 2)).getMinimumHeight();

        row(adapter, 1).performClick();
        assertEquals(Arrays.asList(1, locked), taps);

        MenuAdapter cards = new MenuAdapter(activity, (v, position, data) -> { }, 2);
        cards.setItems(items);
        assertTrue(row(cards, 0) instanceof CardView);

        // The home card's ad is larger than a menu row's.
        HomeAdapter home = new HomeAdapter(activity, (v, position, data) -> { });
        home.setItems(Collections.singletonList(new HomeModel(true)));
        // setupNativeAds gives style 1 a 240 dp minimum and any other style 64 dp, both scaled by
        // screen density.
        assertTrue(ad(row(home, 0)).getMinimumHeight() > menuAdHeight);
    }

    @Test
    public void menu2RowsShowImageTextLockAndAd() {
        MenuModel locked = new MenuModel("Locked", "", R.drawable.screenshot07, false);
        Menu2Adapter adapter = new Menu2Adapter(activity, (v, position, data) -> taps.addAll(Arrays.asList(position, data)));
        adapter.setItems(Arrays.asList(new MenuModel("Main", "", R.drawable.screenshot06, true), locked, new MenuModel(true)));

        assertEquals("Main", ((TextView) row(adapter, 0).findViewById(R.id.tvMain)).getText().toString());
        ImageView image = row(adapter, 0).findViewById(R.id.ivImage);
        // getCreatedFromResId proves that the shown drawable was loaded from this exact resource.
        assertEquals(R.drawable.screenshot06, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, visibility(row(adapter, 0), R.id.overlayView));
        assertEquals(View.VISIBLE, visibility(row(adapter, 1), R.id.overlayView));
        assertEquals(View.GONE, visibility(row(adapter, 2), R.id.rlMain));
        ad(row(adapter, 2));

        row(adapter, 1).performClick();
        assertEquals(Arrays.asList(1, locked), taps);
    }

    @Test
    public void textRowsShowBoldRunsAndAssetTapOpensDetail() {
        MenuTextDetailAdapter adapter = new MenuTextDetailAdapter(activity, (v, position, data) -> { });
        HomeModel drawableOnly = new HomeModel(R.drawable.screenshot04);
        // The bold runs include a dollar sign and a backslash; the checks below expect both to
        // stay as literal text, with the tags removed.
        adapter.setItems(Arrays.asList(new HomeModel(ASSET, "Pay <b>$5</b> or <b>a\\b</b>."), drawableOnly));

        TextView text = row(adapter, 0).findViewById(R.id.tvText);
        assertEquals("Pay $5 or a\\b.", text.getText().toString());
        Spanned spanned = (Spanned) text.getText();
        // Each bold run gets its own CustomTypefaceSpan, so two runs give two spans.
        CustomTypefaceSpan[] bold = spanned.getSpans(0, spanned.length(), CustomTypefaceSpan.class);
        assertEquals(2, bold.length);
        // The span bounds must cover exactly the run's text, not the tags around it.
        assertEquals("$5", spanned.subSequence(spanned.getSpanStart(bold[0]), spanned.getSpanEnd(bold[0])).toString());
        assertEquals("a\\b", spanned.subSequence(spanned.getSpanStart(bold[1]), spanned.getSpanEnd(bold[1])).toString());
        TextPaint paint = new TextPaint();
        bold[0].updateDrawState(paint);
        // updateDrawState sets the span's own Typeface on the paint, here the default bold one.
        assertSame(Typeface.DEFAULT_BOLD, paint.getTypeface());

        // A row with only a drawable hides its text view.
        assertEquals(View.GONE, visibility(row(adapter, 1), R.id.tvText));
        ImageView image = row(adapter, 1).findViewById(R.id.ivImage);
        assertEquals(R.drawable.screenshot04, shadowOf(image.getDrawable()).getCreatedFromResId());

        row(adapter, 0).findViewById(R.id.ivImage).performClick();
        // Tapping an asset row's image opens the detail page with the asset path as the "image"
        // extra.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MenuGambarDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ASSET, next.getStringExtra("image"));

        // A holder that showed an asset row, rebound to a drawable row, opens nothing.
        adapter.setItems(Arrays.asList(drawableOnly, drawableOnly));
        row(adapter, 0).findViewById(R.id.ivImage).performClick();
        row(adapter, 1).findViewById(R.id.ivImage).performClick();
        // The earlier intent was taken off the queue above, so null means neither new tap started
        // anything.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void detailPageShowsTheImageZoomableAndCloses() throws Exception {
        Intent intent = new Intent(activity, MenuGambarDetailActivity.class).putExtra("image", ASSET);
        MenuGambarDetailActivity page = Robolectric.buildActivity(MenuGambarDetailActivity.class, intent).setup().get();
        SubsamplingScaleImageView photo = page.findViewById(R.id.photoView);
        // SubsamplingScaleImageView decodes off the main thread, so this polls up to 100 times,
        // sleeping 20 ms and idling the looper each time, about two seconds in all, until the
        // image is ready.
        for (int i = 0; i < 100 && !photo.isReady(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Source dimensions of the decoded asset: 40 wide, 20 high.
        assertEquals(40, photo.getSWidth());
        assertEquals(20, photo.getSHeight());

        page.findViewById(R.id.closeBtn).performClick();
        // The close button calls onClickClose, which finishes this page.
        assertTrue(page.isFinishing());
    }
}

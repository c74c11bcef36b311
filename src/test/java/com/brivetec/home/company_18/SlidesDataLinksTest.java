/*
 * Checks the slide and photo fragments, LocalDataSource and WebViewController. Each fragment is
 * placed in the home screen's flPhoto container, as MainActivity places its photo, and must show a
 * drawable or asset image, including after a recreate. LocalDataSource values must survive a fresh
 * Hawk build, and when nothing is stored, it must return its defaults. A followed link must load
 * in the same WebView.
 */
package com.brivetec.home.company_18;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.brivetec.home.company_18.fragment.FragmentSlideShow;
import com.brivetec.home.company_18.fragment.Menu2PhotoFragment;
import com.brivetec.home.company_18.localData.LocalDataSource;
import com.brivetec.home.company_18.model.HomeModel;
import com.brivetec.home.company_18.model.MenuModel;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SlidesDataLinksTest {

    /**
     * Adds the fragment to the home screen as the app adds its photo, optionally recreates the
     * screen as a rotation does, and returns the image shown.
     */
    private static Drawable shown(Fragment fragment, int imageId, boolean recreate) {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        // commitNow runs the transaction at once, so the fragment's view exists before the lookup.
        screen.get().getSupportFragmentManager().beginTransaction().add(R.id.flPhoto, fragment).commitNow();
        // Recreating destroys and rebuilds the activity; the fragment manager restores the
        // fragment, which must then show its image again.
        if (recreate) screen.recreate();
        // The search starts at flPhoto because the home list's rows also have an ivImage view.
        return ((ImageView) screen.get().findViewById(R.id.flPhoto).findViewById(imageId)).getDrawable();
    }

    @Test
    public void slideAndPhotoShowDrawableOrAssetImage() {
        Drawable slide = shown(FragmentSlideShow.newInstance(new HomeModel(R.drawable.screenshot03), 0, false), R.id.ivImage, false);
        assertEquals(R.drawable.screenshot03, shadowOf(slide).getCreatedFromResId());
        // The second slide is built with index 1 and true, the case the shift check below covers.
        FragmentSlideShow second = FragmentSlideShow.newInstance(new HomeModel("images/sample.png"), 1, true);
        assertEquals(40, shown(second, R.id.ivImage, false).getIntrinsicWidth());
        // Swapped slide 1 is shifted left by one laid-out width.
        shadowOf(Looper.getMainLooper()).idle();
        // A non-zero width keeps the next check from passing trivially with both values at zero.
        assertTrue(second.getView().getWidth() > 0);
        assertEquals(-second.getView().getWidth(), second.getView().getTranslationX(), 0);

        // This is the recreate case, so the photo's drawable must survive a rebuild of the screen.
        Drawable photo = shown(new Menu2PhotoFragment(new HomeModel(R.drawable.screenshot10)), R.id.photoView, true);
        assertEquals(R.drawable.screenshot10, shadowOf(photo).getCreatedFromResId());
        assertEquals(40, shown(new Menu2PhotoFragment(new HomeModel("images/sample.png")), R.id.photoView, false).getIntrinsicWidth());
    }

    @Test
    public void localDataKeepsWhatIsSetAcrossRestarts() {
        LocalDataSource.setStartappDevid("dev-1");
        LocalDataSource.setStartappId("app-2");
        LocalDataSource.setSplashAds(true);
        // The fixed 14-row home list, read back below by its last entry.
        LocalDataSource.setHome(new HomeModel().getHomeData());
        LocalDataSource.setMenu(Arrays.asList(new MenuModel("Main", "Sub", R.drawable.screenshot01, false), new MenuModel(true)));
        LocalDataSource.setMenu2(Arrays.asList(new MenuModel("Two", "", R.drawable.screenshot02, true)));
        Date date = new Date(1_600_000_000_000L);
        LocalDataSource.setAutoIntersDate(date);
        LocalDataSource.setAutoIntersLimit(5);
        LocalDataSource.setAutoIntersCount(2);

        // Builds Hawk again, as App.onCreate does on a restart, so every read below must come from
        // storage.
        Hawk.init(RuntimeEnvironment.getApplication()).build();

        assertEquals("dev-1", LocalDataSource.getStartappDevid());
        assertEquals("app-2", LocalDataSource.getStartappId());
        assertTrue(LocalDataSource.getSplashAds());
        // Index 13 is the last of the 14 fixed rows.
        assertEquals("Anime Boys 14", LocalDataSource.getHome().get(13).getName());
        assertEquals(R.drawable.screenshot14, LocalDataSource.getHome().get(13).getImage());
        List<MenuModel> menu = LocalDataSource.getMenu();
        assertEquals("Sub", menu.get(0).getSubText());
        assertEquals(R.drawable.screenshot01, menu.get(0).getImage());
        assertFalse(menu.get(0).isUnlock());
        // The ad flag of a MenuModel survives storage as well as its texts and image.
        assertTrue(menu.get(1).isAds());
        assertEquals("Two", LocalDataSource.getMenu2().get(0).getMainText());
        // Date equality compares milliseconds, so the stored time must come back exact.
        assertEquals(date, LocalDataSource.getAutoIntersDate());
        assertEquals(Integer.valueOf(5), LocalDataSource.getAutoIntersLimit());
        assertEquals(Integer.valueOf(2), LocalDataSource.getAutoIntersCount());
    }

    @Test
    public void localDataDefaultsWhenNothingIsStored() {
        // With nothing stored, strings read as empty, the splash flag as false, and lists and
        // counters as null.
        assertEquals("", LocalDataSource.getStartappDevid());
        assertEquals("", LocalDataSource.getStartappId());
        assertFalse(LocalDataSource.getSplashAds());
        assertNull(LocalDataSource.getHome());
        assertNull(LocalDataSource.getMenu());
        assertNull(LocalDataSource.getMenu2());
        assertNull(LocalDataSource.getAutoIntersLimit());
        assertNull(LocalDataSource.getAutoIntersCount());

        // The first read stores the time, and it is kept.
        Date first = LocalDataSource.getAutoIntersDate();
        // A fresh Hawk build means the second read must find the time in storage rather than store
        // a new one.
        Hawk.init(RuntimeEnvironment.getApplication()).build();
        assertEquals(first, LocalDataSource.getAutoIntersDate());
    }

    @Test
    public void webViewKeepsFollowedLinksInside() {
        // WebView is built with an activity context from a started home screen.
        WebView web = new WebView(Robolectric.buildActivity(MainActivity.class).setup().get());
        web.setWebViewClient(new WebViewController());
        String link = "https://example.org/page";
        // True means the client handled the URL itself, and the last loaded URL shows it was
        // loaded into this same WebView.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
    }
}

/*
 * Drives the startup screens under Robolectric and checks which screen each one starts next by
 * reading the component class name of the next started intent. The guide test depends on its own
 * first run: once the guide has been finished, a second guide launch is expected to forward
 * straight to the splash. The splash tests set the signed-in flag through AppConfig before
 * building the activity, because the splash picks its route while the activity is being set up.
 * One of them also marks the mobile network as disconnected first.
 */
package com.quavotra.ccplus.ccpuls.ui;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.view.ViewPager;

import com.quavotra.ccplus.ccpuls.AppConfig;
import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.ShopTestBase;
import com.quavotra.ccplus.ccpuls.api.model.UiDataModel;
import com.quavotra.ccplus.ccpuls.ui.login.LoginActivity;
import com.quavotra.ccplus.ccpuls.ui.other.GuideViewActivity;
import com.quavotra.ccplus.ccpuls.ui.other.SplachActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartupTest extends ShopTestBase {

    @Test
    public void firstLaunchShowsTheGuideThenLaterLaunchesGoStraightToTheSplash() {
        GuideViewActivity guide = Robolectric.setupActivity(GuideViewActivity.class);
        ViewPager pager = (ViewPager) guide.findViewById(R.id.gurid_viewpage);
        // The guide pager holds three pages, so index 2 is the last one. The start button is
        // awaited there before it is tapped.
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        waitFor(() -> guide.findViewById(R.id.btn_start) != null);
        tap(guide.findViewById(R.id.btn_start));
        assertEquals(SplachActivity.class.getName(), nextScreen(guide).getComponent().getClassName());
        assertTrue(guide.isFinishing());

        // A second launch in the same test is expected to forward to the splash and finish at
        // once, because the first run already went through the guide.
        GuideViewActivity again = Robolectric.setupActivity(GuideViewActivity.class);
        assertEquals(SplachActivity.class.getName(), nextScreen(again).getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void splashOpensLoginWhenNotSignedIn() {
        SplachActivity splash = Robolectric.setupActivity(SplachActivity.class);
        assertEquals(LoginActivity.class.getName(), nextScreen(splash).getComponent().getClassName());
    }

    @Test
    public void splashPreloadsTheHomeDataAndOpensHomeWhenSignedIn() {
        // Setting the signed-in flag is what moves the splash route from login to home.
        AppConfig.setAuto(true);
        SplachActivity splash = Robolectric.setupActivity(SplachActivity.class);
        Intent home = nextScreen(splash);
        // The home activity is named by string because its class is not imported here.
        assertEquals("com.quavotra.ccplus.ccpuls.UIActivity", home.getComponent().getClassName());
        // The splash hands the preloaded home data over as a serializable extra under "HomeModel".
        // Each of the five lists below must be non-empty, so a partial preload fails.
        UiDataModel data = (UiDataModel) home.getSerializableExtra("HomeModel");
        assertFalse(data.getCategoriesModel().getData().isEmpty());
        assertFalse(data.getHomeModel().getBanners().isEmpty());
        assertFalse(data.getAttritubList().getAttributes().isEmpty());
        assertFalse(data.getGoodsHomeModel().getProducts().getRecords().isEmpty());
        assertFalse(data.getVideoModel().getVideos().isEmpty());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashWithoutNetworkOpensLoginEvenWhenSignedIn() {
        AppConfig.setAuto(true);
        // The network is registered as disconnected before the splash is built, so the splash sees
        // no connection during setup and must route to login even with the signed-in flag set.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        SplachActivity splash = Robolectric.setupActivity(SplachActivity.class);
        Intent next = nextScreen(splash);
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}

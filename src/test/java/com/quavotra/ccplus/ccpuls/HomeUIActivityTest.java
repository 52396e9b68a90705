/*
 * Drives the home screen, UIActivity, under Robolectric against the shop server that ShopTestBase
 * points the app at. What the screen shows is checked against direct CCPulsApi calls for the same
 * navigation type, attribute values and page. Helpers open the screen and wait for goods rows,
 * read the product ids the list shows, and simulate a pull on the SmoothListView. The tests cover
 * the feed and the screen each control opens, tab and filter choices that hold through refresh and
 * load-more, a model passed in through the intent, and the update dialog chosen by app version.
 */
package com.quavotra.ccplus.ccpuls;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.quavotra.ccplus.ccpuls.api.CCPulsApi;
import com.quavotra.ccplus.ccpuls.api.model.CategoriseGoodsModel;
import com.quavotra.ccplus.ccpuls.api.model.GoodsHomeModel;
import com.quavotra.ccplus.ccpuls.api.model.UiDataModel;
import com.quavotra.ccplus.ccpuls.api.model.ViedeoModel;
import com.quavotra.ccplus.ccpuls.ui.home.dialog.AttritubeFilterDialog;
import com.quavotra.ccplus.ccpuls.ui.home.dialog.UpdateDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeUIActivityTest extends ShopTestBase {

    /**
     * setup() takes the activity through create, start and resume. The goods arrive from a
     * request, so the helper waits until at least one goods row is in the list.
     */
    private static UIActivity openHome(Intent intent) {
        UIActivity home = Robolectric.buildActivity(UIActivity.class, intent).setup().get();
        waitFor(() -> goodsRows(home) > 0);
        return home;
    }

    private static int goodsRows(UIActivity home) {
        ListView list = home.smoothHome;
        // Only data rows count here; the list also carries the refresh header, the tab header and
        // any footer.
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private static List<Long> shownIds(UIActivity home) {
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < goodsRows(home); i++) {
            Object row = home.smoothHome.getItemAtPosition(home.smoothHome.getHeaderViewsCount() + i);
            // Going through String and then Long makes these ids comparable with serverIds,
            // whatever number type getProductId returns.
            ids.add(Long.valueOf(String.valueOf(((GoodsHomeModel.GoodsListsModel.GoodsItemsModel) row).getProductId())));
        }
        return ids;
    }

    private static List<Long> serverIds(String navType, List<String> attrValues, int page) {
        List<Long> ids = new ArrayList<>();
        // Asks the API for the same data the screen requests, giving the expected ids, in order,
        // for one tab, filter and page.
        for (GoodsHomeModel.GoodsListsModel.GoodsItemsModel item : CCPulsApi.loaderHomeGoods(null, null, navType, attrValues,
                String.valueOf(page)).getProducts().getRecords()) {
            ids.add(Long.valueOf(String.valueOf(item.getProductId())));
        }
        return ids;
    }

    /**
     * Returns the class name of the activity the tap started, waiting until one has been started.
     */
    private static String opened(UIActivity home, int id) {
        tap(home.findViewById(id));
        return nextScreen(home).getComponent().getClassName();
    }

    /** The list's pull-down header, its first row. */
    private static TextView refreshHeader(UIActivity home) {
        // Position 0 of the list's adapter is the first header. That is the refresh TextView,
        // because SmoothListView adds it in its constructor before any other header.
        return (TextView) home.smoothHome.getAdapter().getView(0, null, home.smoothHome);
    }

    private static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        // Sends one down event, one halfway move and one up event. Going from 100 to 400 gives a
        // raw pull of 300 pixels, past SmoothListView's 60-pixel threshold.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, toY, 0));
    }

    @Test
    public void homeShowsTheFeedAndEveryButtonOpensItsScreen() {
        UIActivity home = openHome(new Intent());
        assertEquals(3, home.layoutPointGroup.getChildCount());
        assertEquals(3, home.horizontalListView.getAdapter().getCount());
        assertTrue(home.gridMune.getAdapter().getCount() > 0);
        assertEquals(serverIds("news", null, 1), shownIds(home));

        // banner auto-play moves the pager on by itself
        int page = home.viewpageBanner.getCurrentItem();
        // Advances the main looper clock by 2.1 seconds so the banner's timed step runs.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2100));
        assertTrue(home.viewpageBanner.getCurrentItem() != page);

        // a banner opens the product it points at
        List<String> hrefs = new ArrayList<>();
        for (com.quavotra.ccplus.ccpuls.api.model.BannersModel banner : CCPulsApi.loaderHomeModel(null).getBanners()) {
            hrefs.add(banner.getHrefUrl());
        }
        // Checked against the whole set of hrefs rather than one, so the test does not depend on
        // which banner the first pager child holds.
        tap(home.viewpageBanner.getChildAt(0));
        Intent bannerGoods = nextScreen(home);
        assertEquals("com.quavotra.ccplus.ccpuls.ui.home.goods.GoodsDetailActivity", bannerGoods.getComponent().getClassName());
        assertTrue(hrefs.contains(bannerGoods.getStringExtra("goods")));

        // the menu button really opens the sliding menu, the top menu button closes it again
        assertFalse(home.gridMune.isShown());
        tap(home.imgMenu);
        assertTrue(home.gridMune.isShown());
        // the menu takes most of the screen, a strip of home stays showing
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        int screen = home.slidingMenu.getWidth();
        assertTrue(home.gridMune.getWidth() > screen / 2 && home.gridMune.getWidth() < screen);
        tap(home.findViewById(R.id.img_memu_top));
        assertFalse(home.gridMune.isShown());

        // a goods row opens its product detail with its id and goods type
        int position = home.smoothHome.getHeaderViewsCount();
        GoodsHomeModel.GoodsListsModel.GoodsItemsModel first = (GoodsHomeModel.GoodsListsModel.GoodsItemsModel) home.smoothHome.getItemAtPosition(position);
        // position equals the header count, so it addresses the first goods row in the adapter's
        // numbering, which includes headers.
        home.smoothHome.performItemClick(null, position, 0);
        Intent detail = nextScreen(home);
        assertEquals("com.quavotra.ccplus.ccpuls.ui.home.goods.GoodsDetailActivity", detail.getComponent().getClassName());
        assertEquals(String.valueOf(first.getProductId()), detail.getStringExtra("goods"));
        assertEquals(first.getGoodsType(), detail.getIntExtra("type", -1));

        // a video tile opens the video detail, a category tile its list
        ViedeoModel.VideosBean video = (ViedeoModel.VideosBean) home.horizontalListView.getAdapter().getItem(0);
        // Tile 0 of the video strip; its product id must come through in the serializable extra.
        home.horizontalListView.performItemClick(null, 0, 0);
        Intent videoScreen = nextScreen(home);
        assertEquals("com.quavotra.ccplus.ccpuls.ui.home.goods.GoodsVideoActivity", videoScreen.getComponent().getClassName());
        assertEquals(video.getProductId(), ((ViedeoModel.VideosBean) videoScreen.getSerializableExtra("goods")).getProductId());
        home.gridMune.performItemClick(null, 0, 0);
        Intent category = nextScreen(home);
        assertEquals("com.quavotra.ccplus.ccpuls.ui.home.menu.MenuItemActivity", category.getComponent().getClassName());
        assertEquals(((CategoriseGoodsModel) home.gridMune.getAdapter().getItem(0)).getId(),
                ((CategoriseGoodsModel) category.getSerializableExtra("CategoriseGoods")).getId());

        // nextScreen takes each started intent off Robolectric's queue, so every check below sees
        // only the screen its own tap started.
        assertEquals("com.quavotra.ccplus.ccpuls.ui.shoppingCar.ShopCarActivity", opened(home, R.id.tv_shoppcar));
        assertEquals("com.quavotra.ccplus.ccpuls.ui.mine.MineActivity", opened(home, R.id.tv_mine));
        assertEquals("com.quavotra.ccplus.ccpuls.ui.replenishment.ReleniShmentActivity", opened(home, R.id.tv_replenish));
        assertEquals("com.quavotra.ccplus.ccpuls.ui.mine.message.MessageActivity", opened(home, R.id.img_message));
        assertEquals("com.quavotra.ccplus.ccpuls.ui.mine.sales.CollectionActivity", opened(home, R.id.img_collection));
        assertEquals("com.quavotra.ccplus.ccpuls.ui.other.SearcherActivity", opened(home, R.id.img_search));
        assertEquals("com.quavotra.ccplus.ccpuls.ui.home.copies.CopiesActivity", opened(home, R.id.img_left));
        assertEquals("com.quavotra.ccplus.ccpuls.ui.home.group.GroupPurchaseActivity", opened(home, R.id.img_right));
    }

    /** The list's own tab header (news / hots / recommend / group purchase). */
    private static View filterHeader(UIActivity home) {
        // getView on a header position returns that header's own view, so searching it for
        // layout_filter_hot finds the tab header among the list's headers.
        ListView list = home.smoothHome;
        for (int i = 0; i < list.getHeaderViewsCount(); i++) {
            View header = list.getAdapter().getView(i, null, list);
            if (header.findViewById(R.id.layout_filter_hot) != null) {
                return header;
            }
        }
        throw new AssertionError("no tab header");
    }

    @Test
    public void pullDownAndLoadMoreFollowTheTabChosenInTheListsHeader() {
        UIActivity home = openHome(new Intent());
        List<Long> hots = serverIds("hots", null, 1);
        View header = filterHeader(home);
        // Switching to the hot tab reloads the list, and the wait ends only when the list shows
        // exactly page 1 of hots.
        tap(header.findViewById(R.id.layout_filter_hot));
        waitFor(() -> hots.equals(shownIds(home)));
        // The chosen tab is marked both by its text colour and by its underline image, with the
        // other tab's underline hidden.
        int chosen = home.getResources().getColor(R.color.afe397e);
        assertEquals(chosen, ((TextView) header.findViewById(R.id.tv_filter_hot)).getCurrentTextColor());
        assertTrue(chosen != ((TextView) header.findViewById(R.id.tv_filter_news)).getCurrentTextColor());
        assertEquals(View.VISIBLE, header.findViewById(R.id.img_filter_under2).getVisibility());
        assertEquals(View.INVISIBLE, header.findViewById(R.id.img_filter_under1).getVisibility());

        // A pull with the hot tab chosen must refresh that same tab. The header shows during the
        // request, hides again through stopRefresh, and the list still holds page 1 of hots.
        drag(home.smoothHome, 100, 400);
        View refreshing = refreshHeader(home);
        assertEquals(View.VISIBLE, refreshing.getVisibility());
        waitFor(() -> refreshing.getVisibility() == View.GONE);
        assertEquals(hots, shownIds(home));

        // Load-more must append page 2 of the same tab after page 1, not replace it.
        List<Long> expected = new ArrayList<>(hots);
        expected.addAll(serverIds("hots", null, 2));
        // smooth_load_more is the id SmoothListView gives its footer, and clicking the footer
        // starts a load-more.
        tap(home.smoothHome.findViewById(R.id.smooth_load_more));
        // The load is taken as finished once no dialog is left showing.
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(expected, shownIds(home));
    }

    @Test
    public void homeShowsThePreloadedModelWithoutWaiting() {
        // Builds the same data the app would preload, with the news tab's first page, and hands it
        // in through the intent under HomeModel.
        UiDataModel data = new UiDataModel();
        data.setHomeModel(CCPulsApi.loaderHomeModel(null));
        data.setCategoriesModel(CCPulsApi.loaderCategoriesModelData(null));
        data.setAttritubList(CCPulsApi.loaderAttritubeModel("3"));
        data.setGoodsHomeModel(CCPulsApi.loaderHomeGoods(null, null, "news", null, "1"));
        data.setVideoModel(CCPulsApi.getVideo());
        // the extra crosses a parcel, as between two screens of a phone
        android.os.Parcel parcel = android.os.Parcel.obtain();
        // Writing the intent to a Parcel and reading it back means the model must survive real
        // serialization rather than being passed as the same object.
        new Intent().putExtra("HomeModel", data).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent intent = Intent.CREATOR.createFromParcel(parcel);
        UIActivity home = Robolectric.buildActivity(UIActivity.class, intent).setup().get();
        // There is no waitFor here: the goods must already be showing when setup() returns.
        assertEquals(serverIds("news", null, 1), shownIds(home));
        assertEquals(3, home.layoutPointGroup.getChildCount());
        drag(home.smoothHome, 100, 400);
        TextView header = refreshHeader(home);
        // The refresh text must end with a year-month-day hour:minute:second stamp, so a refresh
        // time has to have been set by the time of the pull.
        assertTrue(header.getText().toString().matches("正在刷新\\.\\.\\. \\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        waitFor(() -> header.getVisibility() == View.GONE);
    }

    private static void setVersionName(String name) {
        // Changes the version name the package manager reports for this app, for the rest of the
        // test.
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        info.versionName = name;
    }

    @Test
    public void anOlderAppIsOfferedTheServersVersion() {
        // An app at 1.05 must be offered the server's newer version in an UpdateDialog, and its
        // button closes the dialog.
        setVersionName("1.05");
        UIActivity home = openHome(new Intent());
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        UpdateDialog dialog = (UpdateDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("发现新版本:106", dialog.tvTitle.getText().toString());
        tap(dialog.btnHowUse);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theCurrentAppIsNotOfferedAnUpdate() {
        UIActivity home = openHome(new Intent());
        // the app has the server's version answer, and its check has run on it
        waitFor(() -> ShadowLog.getLogsForTag("test").stream().anyMatch(log -> log.msg.contains("\"appVersion\"")));
        // The log line shows the version answer has arrived. Waiting for the AsyncTask pool to
        // drain, then idling the main looper, lets any result callback run before the dialogs are
        // checked.
        waitFor(() -> ((ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR).getActiveCount() == 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Every dialog shown so far is checked, not only the latest, so an update dialog covered
        // by a later one still fails the test.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof UpdateDialog);
        }
    }

    @Test
    public void theFilterWithNothingChosenKeepsTheList() {
        UIActivity home = openHome(new Intent());
        List<Long> news = shownIds(home);
        // Confirming the filter with nothing chosen must leave the list with the ids it had
        // before. The check comes after 300 ms of main-looper time, which gives any reload time to
        // run.
        tap(home.findViewById(R.id.layout_recommend));
        tap(home.tv_filter);
        AttritubeFilterDialog dialog = (AttritubeFilterDialog) ShadowDialog.getLatestDialog();
        tap(dialog.tvOk);
        assertFalse(dialog.isShowing());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertEquals(news, shownIds(home));
    }

    @Test
    public void theRecommendFilterLoadsTheChosenValuesAndPagesOn() {
        UIActivity home = openHome(new Intent());
        tap(home.findViewById(R.id.layout_recommend));
        // The filter button must be visible once the recommend tab is chosen.
        assertEquals(View.VISIBLE, home.tv_filter.getVisibility());
        tap(home.tv_filter);
        AttritubeFilterDialog dialog = (AttritubeFilterDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Builds the first value row from the dialog's right-hand adapter and taps its layout_item
        // to choose that value.
        View valueRow = dialog.list_right.getAdapter().getView(0, null, dialog.list_right);
        tap(valueRow.findViewById(R.id.layout_item));
        String chosen = ((com.quavotra.ccplus.ccpuls.api.model.AttritubeValueModel) dialog.list_right.getAdapter().getItem(0)).getAttrValId();
        tap(dialog.tvOk);
        assertFalse(dialog.isShowing());
        List<String> values = Collections.singletonList(chosen);
        List<Long> expected = serverIds("recs", values, 1);
        // A non-empty first page keeps the later comparisons from passing on two empty lists.
        assertFalse(expected.isEmpty());
        waitFor(() -> expected.equals(shownIds(home)));

        // expected grows in place, so the second wait compares against pages 1 and 2 of the same
        // filter together.
        expected.addAll(serverIds("recs", values, 2));
        tap(home.smoothHome.findViewById(R.id.smooth_load_more));
        waitFor(() -> expected.equals(shownIds(home)));
    }
}

/*
 * Home screen with a left sliding menu, an auto-advancing banner pager, a category grid, a
 * horizontal video strip and a pull-to-refresh goods list under a three-tab header. onCreate binds
 * the views, then either renders the UiDataModel passed in the intent or calls initDate. initDate
 * fetches categories, banners, attributes, the first goods page and videos on an AsyncTask and
 * passes them to setHomeViewData. Tab taps, either from onClick or from the HeaderFilterView
 * callbacks, set loadType, isFilter and titleType. Load-more then pages the typed list through
 * pageSise or the attribute-filtered list through pager. Scroll callbacks switch the sticky filter
 * bar and fade the title bar, and ImageHandler runs banner autoplay from messages sent by the
 * touch and paging callbacks.
 */
package com.quavotra.ccplus.ccpuls;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavotra.ccplus.ccpuls.adapter.BannerPagerAdapter;
import com.quavotra.ccplus.ccpuls.adapter.HorizonListViewAdapter;
import com.quavotra.ccplus.ccpuls.adapter.MenuViewAdapter;
import com.quavotra.ccplus.ccpuls.adapter.TestListViewAdapter;
import com.quavotra.ccplus.ccpuls.api.CCPulsApi;
import com.quavotra.ccplus.ccpuls.api.model.AttritubeListModel;
import com.quavotra.ccplus.ccpuls.api.model.AttritubeModel;
import com.quavotra.ccplus.ccpuls.api.model.BannersModel;
import com.quavotra.ccplus.ccpuls.api.model.CategoriseGoodsModel;
import com.quavotra.ccplus.ccpuls.api.model.GoodsHomeModel;
import com.quavotra.ccplus.ccpuls.api.model.UiDataModel;
import com.quavotra.ccplus.ccpuls.api.model.VersonModel;
import com.quavotra.ccplus.ccpuls.api.model.ViedeoModel;
import com.quavotra.ccplus.ccpuls.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.quavotra.ccplus.ccpuls.ui.base.BaseActivity;
import com.quavotra.ccplus.ccpuls.ui.home.dialog.AttritubeFilterDialog;
import com.quavotra.ccplus.ccpuls.ui.home.dialog.UpdateDialog;
import com.quavotra.ccplus.ccpuls.ui.home.listener.DialogSelectValuesLIstener;
import com.quavotra.ccplus.ccpuls.ui.home.listener.IImgItemListener;
import com.quavotra.ccplus.ccpuls.ui.home.view.CustomViewPager;
import com.quavotra.ccplus.ccpuls.ui.home.view.HorizontalListView;
import com.quavotra.ccplus.ccpuls.ui.utils.ColorUtil;
import com.quavotra.ccplus.ccpuls.ui.utils.DateFormatUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.DensityUtil;
import com.quavotra.ccplus.ccpuls.ui.utils.ImageUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.TypeUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.UIHelper;
import com.quavotra.ccplus.ccpuls.ui.utils.Utils;
import com.quavotra.ccplus.ccpuls.ui.view.HeaderFilterView;
import com.quavotra.ccplus.ccpuls.ui.view.SmoothListView;
import com.quavotra.ccplus.ccpuls.ui.widget.LoadingDialog;
import com.socks.library.KLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;

/**
 * 主界面
 */
public class UIActivity extends BaseActivity implements View.OnTouchListener,
        ViewPager.OnPageChangeListener, SmoothListView.ISmoothListViewListener, AdapterView.OnItemClickListener, SmoothListView.OnSmoothScrollListener, HeaderFilterView.HeaderTitleFilterOnClickListener, IImgItemListener, DialogSelectValuesLIstener {
    /**
     * Raw screen coordinates of the last ACTION_DOWN on the banner. The banner touch listener
     * compares later moves against them to decide whether a drag is mostly horizontal or mostly
     * vertical.
     */
    private int lastX;
    private int lastY;

    @Bind(R.id.tv_filter)
    public ImageView tv_filter = null;

    @Bind(R.id.tv_top)
    public ImageView tv_top = null;

    @Bind(R.id.horizontal_listView)
    public HorizontalListView horizontalListView = null;

    @Bind(R.id.img_right)
    public ImageView imgRight;

    @Bind(R.id.img_left)
    public ImageView imgLeft;

    @Bind(R.id.img_menu)
    public ImageView imgMenu;

    @Bind(R.id.layout_home)
    public LinearLayout layoutHome;

    @Bind(R.id.layout_header)
    public RelativeLayout layoutHeader = null;

    @Bind(R.id.layout_filter)
    public LinearLayout layoutFilter = null;

    @Bind(R.id.layout_count)
    public LinearLayout layoutCount = null;

    @Bind(R.id.tv_current)
    public TextView tvCurrent = null;

    @Bind(R.id.tv_count)
    public TextView tvCount = null;

    @Bind(R.id.view_line)
    public View viewLine = null;

    @Bind(R.id.layout_show)
    public LinearLayout layoutShow = null;

    @Bind(R.id.grid_mune)
    public GridView gridMune = null;

    @Bind(R.id.tv_news)
    public TextView tv_news;

    @Bind(R.id.tv_hot)
    public TextView tv_hot;

    @Bind(R.id.tv_recommend)
    public TextView tv_recommend;

    @Bind(R.id.tv_replenish)
    public ImageView tvReplenish;

    @Bind(R.id.tv_shoppcar)
    public ImageView tvShoppcar;

    @Bind(R.id.tv_mine)
    public ImageView tvMine;

    @Bind(R.id.viewpager_banner)
    public CustomViewPager viewpageBanner;

    @Bind(R.id.ll_point_group)
    public LinearLayout layoutPointGroup;

    @Bind(R.id.slidingmenumain)
    public SlidingMenu slidingMenu;

    @Bind(R.id.img_under1)
    public ImageView img_under1;

    @Bind(R.id.img_under2)
    public ImageView img_under2;

    @Bind(R.id.img_under3)
    public ImageView img_under3;

    /**
     * Looked up with findViewById in initView rather than through the binder. Every list callback
     * in this class (refresh, load more, scroll, item click) is registered on it.
     */
    public SmoothListView smoothHome;
    private BannerPagerAdapter bannerPagerAdapter;
    private TestListViewAdapter goodsLsitAdapter;
    /**
     * Banner page views and their indicator dots. initViewPager appends to both lists in step, so
     * index i of pointList is the dot for page i.
     */
    private ArrayList<View> imgviewsList = new ArrayList<>();
    private List<View> pointList = new ArrayList<>();
    /**
     * Holds the activity only weakly, so delayed autoplay messages still in the queue do not keep
     * a finished activity reachable. handleMessage drops a message once the activity is gone.
     */
    private ImageHandler handler = new ImageHandler(new WeakReference<UIActivity>(this));
    private MenuViewAdapter menuAdapter;

    /**
     * Inflated list header. onScroll reads its top and height in dp to drive the title bar fade.
     */
    private View headerView = null;
    private HeaderFilterView headerFilterView;
    private HorizonListViewAdapter horizalAdapter = null;
    /**
     * False while the list is moving. onScroll recomputes the sticky and fade state only while
     * scrolling, or while the banner header top is at or below the list top.
     */
    private boolean isScrollIdle = true;

    /**
     * Banner header top in dp relative to the list. A positive value means the header sits below
     * the list's top edge; a negative value means it is scrolled up past it.
     */
    private int bannerViewTopMargin;
    private  int filterViewTopMargin;
    /**
     * Header height in dp. It is 170 until onScroll measures the real header.
     */
    private int bannerViewHeight = 170;
    /**
     * Title bar height in dp, used as the sticky threshold and subtracted from the banner height
     * in the fade. It stays 0 in this class.
     */
    private int titleViewHeight = 0;
    /**
     * List position of the filter row. initView resets it to the last header index once all
     * headers are added.
     */
    private int filterViewPosition = 2;
    private boolean isStickyTop = false;
    private boolean isSmooth = false;
    /**
     * Offset subtracted from the banner top before the fade fraction is computed. It stays 0 in
     * this class, so the subtraction leaves the value unchanged.
     */
    private int titleShowViewLenther = 0;

    /**
     * True only during a finger-driven scroll.
     */
    private boolean scrollFlag = false;
    private int lastVisibleItemPosition = 0;//标记上次滑动位置

    private List<BannersModel> bannersList = new ArrayList<>();

    /**
     * Page number for the attribute-filtered list. initViewFilter resets it to 1 and
     * refreshViewFilter advances it.
     */
    private Integer pager = 1;
    private List<GoodsHomeModel.GoodsListsModel.GoodsItemsModel> recordsList = null;//品牌下面的时时抢购列表
    private int width = 0;

    /**
     * Page number for the typed goods list. initDate resets it to 1, and refreshView increments it
     * before each request.
     */
    private int pageSise = 1;//刷新的页码
    /**
     * Goods list type sent to the server. The tabs set it to "news", "hots" or "pres"; filtered
     * loading sends "recs" instead.
     */
    private String loadType = "news";

    /**
     * Attribute value ids last chosen in the filter dialog. Load-more reuses them while isFilter
     * is true.
     */
    private List<String> mValuesList = new ArrayList<>();//选择的参数列表
    /**
     * Selects the load-more path: true pages the filtered list, false pages the typed list.
     */
    private boolean isFilter = false;

    /**
     * Banners are built only while this is 1. The first setHomeViewData call that carries a home
     * model raises it to 2, so later refreshes do not add a second set of pages and dots.
     */
    private int currentViewPager = 1;//标记viewpager 及会刷新

    private View itemHeaderFilterView;

    /**
     * Last non-empty attribute list received. The filter dialog is built from it.
     */
    private AttritubeListModel attritubeListModel;

    /**
     * Model passed in the launch intent. It may be null.
     */
    private UiDataModel homeModel;

    /**
     * Selected tab: 1 for newest, 2 for hot, 3 for recommended. Every change is also passed to
     * headerFilterView.
     */
    private int titleType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.slidingmenumain, false);
        // A model handed over by the launching screen lets the first render skip the network. It
        // is used only when its goods model reports a product size above zero; otherwise the page
        // is fetched.
        homeModel = (UiDataModel) getIntent().getSerializableExtra("HomeModel");
        // initView must come first, because both setHomeViewData and initDate use the adapters it
        // creates.
        initView();
        if (homeModel != null) {
            if (homeModel.getGoodsHomeModel() != null && homeModel.getGoodsHomeModel().getProducts().getSize() > 0) {
                setHomeViewData(homeModel);
                smoothHome.setRefreshTime(DateFormatUtils.format(new Date(), DateFormatUtils.USUAL_FORMAT).toString());
            } else {
                initDate(loadType);
            }
        } else {
            initDate(loadType);
        }

        // The version check runs on every create, whichever data path was taken above.
        checkVerson();
    }

    /**
     * Fetches the server's app version in the background. It shows UpdateDialog when the server's
     * versionNo is greater than the local versionName times 100, rounded up. Example: a local
     * "1.5" becomes 150, so a server value of "151" prompts and "150" does not. Both values must
     * be numeric strings, because they are parsed on the main thread in onPostExecute.
     */
    private void checkVerson() {
        new AsyncTask<Void, Void, VersonModel>() {

            @Override
            protected VersonModel doInBackground(Void... params) {
                return CCPulsApi.getAppVersion();
            }

            @Override
            protected void onPostExecute(VersonModel results) {
                if (results != null) {
                    String versionName = Utils.getVersionName(UIActivity.this);
                    KLog.i("test", "VersonNmae" + versionName);
                    Float appVerison = Float.parseFloat(versionName) * 100;
                    KLog.i("test", "本地版本" + String.valueOf(Math.ceil(appVerison)));
                    if (results.getAppVersion() != null && Integer.parseInt(results.getAppVersion().getVersionNo()) > Math.ceil(appVerison)) {
                        UpdateDialog updateDialog = new UpdateDialog(UIActivity.this, results);
                        updateDialog.show();
                    }
                }
            }
        }.execute();
    }

    /**
     * Hides all three tab underline images. Callers then show the underline for the selected tab.
     */
    public void setUnderView() {
        img_under1.setVisibility(View.INVISIBLE);
        img_under2.setVisibility(View.INVISIBLE);
        img_under3.setVisibility(View.INVISIBLE);
    }

    /**
     * Order matters here. The list header and the filter header are added before ButterKnife.bind,
     * and before filterViewPosition is read from the header count. The bound fields used by
     * setMenuBackground and initMenuView exist only after bind.
     */
    private void initView() {
        smoothHome = findViewById(R.id.smooth_home);
        headerView = LayoutInflater.from(this).inflate(R.layout.header_home, null);
        smoothHome.addHeaderView(headerView);
        smoothHome.setRefreshEnable(true);
        smoothHome.setLoadMoreEnable(true);
        smoothHome.setSmoothListViewListener(this);
        smoothHome.setOnItemClickListener(this);
        smoothHome.setOnScrollListener(this);
        // HeaderFilterView reports its tab taps back through the loaderTitle callbacks on this
        // activity.
        headerFilterView = new HeaderFilterView(this);
        headerFilterView.fillView(new Object(), smoothHome);
        headerFilterView.setHeaderTitleFilterOnClickListener(this);
        ButterKnife.bind(this);
        // The filter row is the last header added, so its list position is the header count minus
        // one.
        filterViewPosition = smoothHome.getHeaderViewsCount() - 1;
        layoutCount.setVisibility(View.GONE);

        setMenuBackground();
        initMenuView();
        // This adapter starts with the still-empty view list. initViewPager replaces it with a new
        // adapter once banners arrive.
        bannerPagerAdapter = new BannerPagerAdapter();
        bannerPagerAdapter.setDatas(imgviewsList);
        goodsLsitAdapter = new TestListViewAdapter(this);
        smoothHome.setAdapter(goodsLsitAdapter);
        initHorizonListView();

        ImageUtils.displayImage(imgRight, "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1487252114166&di=a709eac57ab44b4d8b5f30a650f66ebf&imgtype=0&src=http%3A%2F%2Fscimg.jb51.net%2Fallimg%2F160102%2F2-160102215604556.jpg");
        menuAdapter = new MenuViewAdapter(this);
        gridMune.setAdapter(menuAdapter);
        // Any touch on the list lets the list intercept touches again, undoing the banner's
        // earlier request to keep the gesture. Returning false leaves normal list handling intact.
        smoothHome.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (viewpageBanner != null) {
                    viewpageBanner.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });

        // The screen starts on the newest tab: all tab styles are reset, then tv_news and its
        // underline are highlighted.
        setTextFrocue();
        tv_news.setTextColor(getResources().getColor(R.color.afe397e));
        img_under1.setVisibility(View.VISIBLE);
        titleType = 1;
        headerFilterView.setTitleType(titleType);
    }

    /**
     * Resets all three tab labels to the plain color and hides their underlines. Every tab switch
     * calls this before highlighting one tab.
     */
    public void setTextFrocue() {
        tv_news.setTextColor(getResources().getColor(R.color.a333333));
        tv_hot.setTextColor(getResources().getColor(R.color.a333333));
        tv_recommend.setTextColor(getResources().getColor(R.color.a333333));
        setUnderView();
    }

    /**
     * Tapping a video opens the video screen with the VideosBean at that position.
     */
    private void initHorizonListView() {
        horizalAdapter = new HorizonListViewAdapter(this);
        horizontalListView.setAdapter(horizalAdapter);
        horizontalListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ViedeoModel.VideosBean videosBean = (ViedeoModel.VideosBean) parent.getItemAtPosition(position);

                UIHelper.toGoodsVideoActivity(UIActivity.this, videosBean);
            }
        });
    }

    /**
     * Alpha 180 out of 255 leaves these backgrounds about 70 percent opaque. Each of these views
     * must have a background drawable for this to work.
     */
    private void setMenuBackground() {
        layoutHome.getBackground().setAlpha(180);
        tv_filter.getBackground().setAlpha(180);
        layoutCount.getBackground().setAlpha(180);
    }

    /**
     * Shows the menu button and home layout, and makes the sliding menu open from the left with a
     * behind offset taken from dimens. The open and close listeners do nothing. Tapping a category
     * opens its item screen with the CategoriseGoodsModel at that position.
     */
    private void initMenuView() {
        imgMenu.setVisibility(View.VISIBLE);
        layoutHome.setVisibility(View.VISIBLE);
        slidingMenu.setMode(SlidingMenu.LEFT);
        slidingMenu.setBehindOffsetRes(R.dimen.home_menu_width);
        slidingMenu.setOnClosedListener(new SlidingMenu.OnClosedListener() {
            @Override
            public void onClosed() {

            }
        });

        slidingMenu.setOnOpenedListener(new SlidingMenu.OnOpenedListener() {
            @Override
            public void onOpened() {

            }
        });
        gridMune.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CategoriseGoodsModel model = (CategoriseGoodsModel) parent.getItemAtPosition(position);
                Log.i("test", "leimu" + model.getParentId());
                UIHelper.toMenuItemActivity(UIActivity.this, model);
            }
        });
    }

    /**
     * Loads the home page with no category parent id.
     */
    public void initDate(String loadType) {
        initDate(null, loadType);
    }

    /**
     * Resets pageSise to 1 and shows a loading dialog, then makes five requests one after another
     * on a background thread: categories, home model, attributes, the first goods page of the
     * given type, and videos. A null result clears the menu and goods adapters. Either way, the
     * refresh indicator is stopped and the refresh time is stamped with the current date.
     */
    private void initDate(final String parentId, final String type) {
        pageSise = 1;
        final LoadingDialog dialog = LoadingDialog.show(this, getResources().getString(R.string.common_loading));
        new AsyncTask<Void, Void, UiDataModel>() {
            @Override
            protected UiDataModel doInBackground(Void... params) {
                UiDataModel uiModle = new UiDataModel();
                uiModle.setCategoriesModel(CCPulsApi.loaderCategoriesModelData(parentId));
                uiModle.setHomeModel(CCPulsApi.loaderHomeModel(AppConfig.getMobile()));
                uiModle.setAttritubList(CCPulsApi.loaderAttritubeModel("3"));
                // No price bounds and no attribute values. The page is pageSise, which was set to
                // 1 before the task started.
                uiModle.setGoodsHomeModel(CCPulsApi.loaderHomeGoods(null, null, type, null, TypeUtils.toString(pageSise)));

                uiModle.setVideoModel(CCPulsApi.getVideo());
                return uiModle;
            }

            @Override
            protected void onPostExecute(UiDataModel results) {
                // The dialog is closed before rendering, so it disappears whether or not the
                // results can be used.
                if (dialog != null) {
                    dialog.cancel();
                }
                if (results != null) {
                    KLog.i("test", results.toString());
                    setHomeViewData(results);
                } else {
                    menuAdapter.notifyDataSetChanged(null);
                    goodsLsitAdapter.notifyDataSetChanged(null);
                }
                smoothHome.stopRefresh();
                smoothHome.setRefreshTime(DateFormatUtils.format(new Date(), DateFormatUtils.USUAL_FORMAT).toString());
            }
        }.execute();
    }

    /**
     * Applies each section that has content and keeps the earlier data for sections that came back
     * empty. Attributes are kept for the filter dialog, banners are built once (see
     * currentViewPager), and categories fill the menu grid. Goods replace the list whenever a
     * goods model is present, and videos replace the strip, which is cleared when videos are
     * absent.
     */
    private void setHomeViewData(UiDataModel results) {
        if (results.getAttritubList() != null && results.getAttritubList().getAttributes().size() > 0) {
            attritubeListModel = results.getAttritubList();
        }
        // currentViewPager is raised even when the banner list is empty, so a later refresh will
        // not build banners either.
        if (results.getHomeModel() != null && currentViewPager == 1) {
            currentViewPager++;
            if (results.getHomeModel().getBanners() != null && results.getHomeModel().getBanners().size() > 0) {
                bannersList = results.getHomeModel().getBanners();
                initViewPager(bannersList);
            }
        }
        if (results.getCategoriesModel() != null && results.getCategoriesModel().getData().size() > 0) {
            menuAdapter.setList(results.getCategoriesModel().getData());
        }
        if (results.getGoodsHomeModel() != null) {
            recordsList = results.getGoodsHomeModel().getProducts().getRecords();
            goodsLsitAdapter.setList(recordsList);
        }
        if (results.getVideoModel() != null) {
            horizalAdapter.setList(results.getVideoModel().getVideos());
        } else {
            horizalAdapter.setList(null);
        }
    }

    /**
     * Creates one FIT_CENTER ImageView and one 7dp indicator dot per banner, and adds each dot to
     * layoutPointGroup with a 13dp left margin. It then installs a fresh adapter over the shared
     * imgviewsList. With one banner, paging is disabled and the handler is kept silent; with two
     * or more, autoplay starts.
     */
    private void initViewPager(List<BannersModel> imageList) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utils.dp2px(7), Utils.dp2px(7));
        params.leftMargin = Utils.dp2px(13);
        if (imageList != null && imageList.size() > 0) {
            for (int index = 0; index < imageList.size(); index++) {
                ImageView iv = new ImageView(this);
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageUtils.displayImage(iv, imageList.get(index).getImageUrl());
                // The activity's onTouch pauses autoplay while a banner image is pressed and
                // schedules the next advance on release.
                iv.setOnTouchListener(this);
                imgviewsList.add(iv);
                View point = new View(this);
                if (index == 1) {
                    point.setBackgroundResource(R.drawable.page_nor);
                } else {
                    point.setBackgroundResource(R.drawable.page_sel);
                }
                point.setLayoutParams(params);
                pointList.add(point);
                layoutPointGroup.addView(point);
            }
        }
        bannerPagerAdapter = new BannerPagerAdapter();
        bannerPagerAdapter.setDatas(imgviewsList);
        viewpageBanner.setOnPageChangeListener(this);
        viewpageBanner.setAdapter(bannerPagerAdapter);
        bannerPagerAdapter.setItemClickListener(this);
        viewpageBanner.setCurrentItem(imgviewsList.size() + 300);
        viewpageBanner.setCurrentItem(0);

        if (imageList != null) {
            //只有一个图片，不可滑动
            if (imageList.size() == 1) {
                viewpageBanner.setPagingEnabled(false);
                handler.sendEmptyMessageDelayed(ImageHandler.MSG_KEEP_SILENT, 0L);
            } else {
                viewpageBanner.setPagingEnabled(true);
                handler.sendEmptyMessageDelayed(ImageHandler.MSG_BREAK_SILENT, 0L);
            }
        }
        // Keeps horizontal banner drags from being taken by the list. On every event it first asks
        // the parent not to intercept. On a move it hands control back when vertical travel is
        // larger than horizontal: a move of 30px right and 50px down lets the list scroll.
        // Returning false lets the pager still handle the event.
        viewpageBanner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                viewpageBanner.getParent().requestDisallowInterceptTouchEvent(true);
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = x;
                        lastY = y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int deltaY = y - lastY;
                        int deltaX = x - lastX;
                        if (Math.abs(deltaX) < Math.abs(deltaY)) {
                            viewpageBanner.getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            viewpageBanner.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    default:
                        break;
                }
                return false;
            }
        });
    }

    /**
     * One handler for every click wired by the binder; it branches on the view id. The newest and
     * hot tabs restyle the tab row, set loadType, isFilter and the adapter's show flag, reload
     * from page 1 and scroll to the top. The recommended tab only switches into filter mode and
     * the filter button; it makes no request itself.
     */
    @OnClick({R.id.img_right, R.id.img_collection, R.id.layout_news, R.id.img_message, R.id.tv_replenish, R.id.tv_shoppcar,
            R.id.tv_mine, R.id.img_menu, R.id.img_search, R.id.layout_filter, R.id.layout_hot
            , R.id.layout_recommend, R.id.layout_group, R.id.tv_filter, R.id.tv_top, R.id.img_left,
            R.id.img_memu_top, R.id.img_person, R.id.img_transfer_goods})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_right:
                UIHelper.toGroupPurchaseActivity(this);
                break;
            case R.id.img_collection:
                UIHelper.toCollectionActivity(this);
                break;
            case R.id.layout_news://最新
                setTextFrocue();
                tv_news.setTextColor(getResources().getColor(R.color.afe397e));
                img_under1.setVisibility(View.VISIBLE);
                isFilter = false;
                tv_filter.setVisibility(View.GONE);
                loadType = "news";//设置刷新状态
                goodsLsitAdapter.setShow(false);
                initDate(loadType);
                setListViewPos(0);
                titleType = 1;
                headerFilterView.setTitleType(titleType);
                break;
            case R.id.img_message:
                UIHelper.toMessageActivity(this);
                break;
            case R.id.tv_replenish:
                UIHelper.toReleniShmentActivity(this);
                break;
            case R.id.tv_shoppcar:
                UIHelper.toShopCarActivity(this);
                break;
            case R.id.tv_mine:
                UIHelper.toMineActivity(this);
                break;
            case R.id.img_menu:
                slidingMenu.showMenu();
                break;
            case R.id.img_search:
                UIHelper.toSearcherActivity(this);
                break;
            case R.id.layout_filter:
                tv_filter.setVisibility(View.GONE);
                break;
            case R.id.layout_hot://热销
                setTextFrocue();
                tv_hot.setTextColor(getResources().getColor(R.color.afe397e));
                isFilter = false;
                tv_filter.setVisibility(View.GONE);
                img_under2.setVisibility(View.VISIBLE);
                loadType = "hots";//设置热销刷新状态
                goodsLsitAdapter.setShow(true);
                initDate(loadType);
                setListViewPos(0);
                titleType = 2;
                headerFilterView.setTitleType(titleType);
                break;
            case R.id.layout_recommend://推荐
                setTextFrocue();
                tv_recommend.setTextColor(getResources().getColor(R.color.afe397e));
                isFilter = true;
                tv_filter.setVisibility(View.VISIBLE);
                img_under3.setVisibility(View.VISIBLE);
                goodsLsitAdapter.setShow(false);
                titleType = 3;
                headerFilterView.setTitleType(titleType);
                break;
            // Loads the "pres" list without changing the tab styling, titleType or isFilter.
            case R.id.layout_group://时时抢购
                loadType = "pres";
                initDate(loadType);
                tv_filter.setVisibility(View.GONE);
                break;
            // The dialog opens only after attribute data has arrived, and it reports the chosen
            // values back through selectValues.
            case R.id.tv_filter:
                if (attritubeListModel != null && attritubeListModel.getAttributes() != null && attritubeListModel.getAttributes().size() > 0) {
                    List<AttritubeModel> attritubeModelList = attritubeListModel.getAttributes();
                    AttritubeFilterDialog filterDialog = new AttritubeFilterDialog(this, attritubeModelList, this);
                    filterDialog.show();
                }
                break;
            case R.id.tv_top:
                setListViewPos(0);
                break;
            case R.id.img_left://头替换按钮
                UIHelper.toCopiesActivity(this);
                break;
            case R.id.img_memu_top://顶部的站位菜单
                slidingMenu.toggle();
                break;
            case R.id.img_person://首页的个人按钮
                UIHelper.toMineActivity(this);
                break;
            case R.id.img_transfer_goods://首页顶部替换按钮
                UIHelper.toReleniShmentActivity(this);
                break;
            default:
                break;
        }
    }

    /**
     * Touch handler for banner images. A press sends MSG_KEEP_SILENT, which cancels the pending
     * advance in handleMessage. A release schedules the next advance after MSG_DELAY, which is
     * 2000 ms. Returning false leaves the event to the pager.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                handler.sendEmptyMessage(ImageHandler.MSG_KEEP_SILENT);
                break;
            case MotionEvent.ACTION_UP:
                handler.sendEmptyMessageDelayed(ImageHandler.MSG_UPDATE_IMAGE, ImageHandler.MSG_DELAY);
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Tells the handler the new position so autoplay continues from it, then maps the pager
     * position onto a banner index and highlights that dot. Example: with 3 banners, position 7
     * gives dot 1. A negative remainder is shifted up by the count, so -1 becomes 2.
     */
    @Override
    public void onPageSelected(int position) {
        handler.sendMessage(Message.obtain(handler, ImageHandler.MSG_PAGE_CHANGED, position, 0));
        int i = position % imgviewsList.size();
        if (i < 0) {//修正当滑动位置为负数时的位置修正
            i += imgviewsList.size();
        }
        // The loop is bounded by the view count but indexes pointList. initViewPager fills both
        // lists in step, so they have the same length.
        for (int index = 0; index < imgviewsList.size(); index++) {
            pointList.get(index).setBackgroundResource(R.drawable.page_nor);
        }
        if (pointList.size() > i) {
            pointList.get(i).setBackgroundResource(R.drawable.page_sel);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Idle schedules the next advance. The dragging case has no break, so it falls into
        // default after pausing autoplay, and default does nothing.
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE: // 闲置
                handler.sendEmptyMessageDelayed(ImageHandler.MSG_UPDATE_IMAGE, ImageHandler.MSG_DELAY);
                break;
            case ViewPager.SCROLL_STATE_DRAGGING: // 拖拽中
                handler.sendEmptyMessage(ImageHandler.MSG_KEEP_SILENT);
            default:
                break;
        }
    }

    /**
     * Banner adapter click. The position indexes bannersList, which is the list the pager was
     * built from.
     */
    @Override
    public void getItemClick(int postion) {
        UIHelper.toGoodsDetailActivity(this, bannersList.get(postion).getHrefUrl());
    }

    @Override
    public void onSmoothScrolling(View view) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // isScrollIdle gates the work in onScroll, and scrollFlag is true only during a touch
        // scroll.
        isScrollIdle = scrollState == SCROLL_STATE_IDLE;
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                scrollFlag = false;
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                scrollFlag = true;
                break;
            case SCROLL_STATE_FLING:
                scrollFlag = false;
                break;
            default:
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Runs on every scroll frame. The counter bar is toggled first, then the sticky and fade
        // state is measured while the list moves or the banner header is not above the top.
        setCountMenther(firstVisibleItem);
        if (!isScrollIdle || bannerViewTopMargin >= 0) {
            // getChildAt takes an index among the visible children, so a list position is
            // converted to a child index by subtracting firstVisibleItem. It returns null when
            // that row is off screen.
            if (headerView == null) {
                headerView = smoothHome.getChildAt(1 - firstVisibleItem);
            }
            if (headerView != null) {
                bannerViewTopMargin = DensityUtil.px2dip(this, headerView.getTop());
                bannerViewHeight = DensityUtil.px2dip(this, headerView.getHeight());
            }
            if (itemHeaderFilterView == null) {
                // The filter row is looked up only until found and then cached. Its list position
                // is converted to a child index the same way as the header's.
                itemHeaderFilterView = smoothHome.getChildAt(filterViewPosition - firstVisibleItem);
            }
            if (itemHeaderFilterView != null) {
                filterViewTopMargin = DensityUtil.px2dip(this, itemHeaderFilterView.getTop());
            }
            // The in-list header stays while the filter row is still below the title height and
            // not scrolled past. Otherwise the floating filter bar replaces it. Example: with
            // titleViewHeight 0 and first visible item 1, a filter top of 12dp keeps the header,
            // and -4dp shows the filter bar.
            if (filterViewTopMargin > titleViewHeight && firstVisibleItem <= filterViewPosition) {
                isStickyTop = false;
                layoutFilter.setVisibility(View.GONE);
                layoutHeader.setVisibility(View.VISIBLE);
            } else {
                isStickyTop = true;
                layoutFilter.setVisibility(View.VISIBLE);
                layoutHeader.setVisibility(View.GONE);
            }
            // Ends a programmatic smooth scroll once the bar has become sticky.
            if (isSmooth && isStickyTop) {
                isSmooth = false;
            }
            handleTitleBarColorEvaluate();
        }
    }

    /**
     * 设置表头隐藏显示
     *
     * @param firstVisibleItem
     */
    private void setCountMenther(int firstVisibleItem) {
        // From list position 3 onward, the counter bar and the back-to-top button appear and
        // layoutShow is hidden. Above that, only the counter bar is hidden, so tv_top and
        // layoutShow keep their last state.
        if (firstVisibleItem >= 3) {
            layoutCount.setVisibility(View.VISIBLE);
            layoutShow.setVisibility(View.GONE);
            tv_top.setVisibility(View.VISIBLE);
        } else {
            layoutCount.setVisibility(View.GONE);
        }
    }

    /**
     * Fades the title bar with the banner header position, in dp. While the header top is below
     * the list top, alpha is 1 minus top/60, clamped at 0: a top of 15dp gives 0.75, and 60dp or
     * more gives 0. Otherwise alpha is 1, and the background blends from transparent to white by
     * the distance scrolled over the header height: a top of -85dp with height 170 gives 0.5.
     */
    private void handleTitleBarColorEvaluate() {
        if (bannerViewTopMargin > 0) {
            float fraction = (1 - bannerViewTopMargin * 1.0f / 60);
            if (fraction < 0) {
                fraction = 0f;
            }
            layoutHeader.setAlpha(fraction);
        } else {
            float space;
            // The adjusted value is written back to the field, and onScroll tests that field on
            // its next call.
            bannerViewTopMargin = bannerViewTopMargin - titleShowViewLenther;
            space = Math.abs(bannerViewTopMargin) * 1.0f;
            float fraction = (space / (bannerViewHeight - titleViewHeight));
            if (fraction < 0) {
                fraction = 0f;
            }
            if (fraction > 1) {
                fraction = 1f;
            }
            layoutHeader.setAlpha(1);
            // Reaching the full fraction also forces isStickyTop to true, which keeps the
            // background solid white.
            if (fraction >= 1 || isStickyTop) {
                isStickyTop = true;
                layoutHeader.setBackgroundColor(getResources().getColor(R.color.white));
            } else {
                layoutHeader.setBackgroundColor(ColorUtil.getNewColorByStartEndColor(this, fraction, R.color.transparent, R.color.white));
            }
        }
    }

    /**
     * Pull-to-refresh reloads every section for the current loadType from page 1. It reloads the
     * typed list even while filter mode is active.
     */
    @Override
    public void onRefresh() {
        initDate(loadType);
    }

    @Override
    public void onLoadMore() {
        // Filter mode pages mValuesList through refreshViewFilter; otherwise refreshView pages
        // loadType. stopLoadMore runs at once, before the background request finishes, and the
        // loading dialog covers the wait.
        if (isFilter) {
            Log.i("test", "进行帅选的数据加载");
            refreshViewFilter(mValuesList, null, null);
        } else {
            Log.i("test", "进行原有的数据进行加载");
            refreshView(loadType);
        }
        smoothHome.stopLoadMore();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped row's goods model supplies the product id, converted to a string, and the
        // goods type for the detail screen.
        GoodsHomeModel.GoodsListsModel.GoodsItemsModel goods = (GoodsHomeModel.GoodsListsModel.GoodsItemsModel) parent.getItemAtPosition(position);
        Log.i("test", "GoodsId" + goods.getProductId());
        UIHelper.toGoodsDetailActivity(this, TypeUtils.toString(goods.getProductId()), goods.getGoodsType());
    }

    /**
     * Mirrors the newest branch of onClick, but restyles the tabs through setTitleViewChangage and
     * does not scroll the list.
     */
    @Override
    public void loaderTitleNewsData(View view) {
        isFilter = false;
        tv_filter.setVisibility(View.GONE);
        goodsLsitAdapter.setShow(false);
        loadType = "news";
        initDate(loadType);
        titleType = 1;
        setTitleViewChangage(titleType);
    }

    /**
     * Mirrors the hot branch of onClick, without the scroll to the top.
     */
    @Override
    public void loaderTitleHotData(View view) {
        isFilter = false;
        tv_filter.setVisibility(View.GONE);
        goodsLsitAdapter.setShow(true);
        loadType = "hots";
        initDate(loadType);
        titleType = 2;
        setTitleViewChangage(titleType);
    }

    /**
     * Like the recommended branch of onClick, this requests no data, and it also shows the counter
     * bar.
     */
    @Override
    public void loaderTitleRecommend(View view) {
        isFilter = true;
        tv_filter.setVisibility(View.VISIBLE);
        layoutCount.setVisibility(View.VISIBLE);
        goodsLsitAdapter.setShow(false);
        titleType = 3;
        setTitleViewChangage(titleType);
    }

    /**
     * Same effect as the layout_group click in onClick.
     */
    @Override
    public void loaderTitleGroupData(View view) {
        tv_filter.setVisibility(View.GONE);
        loadType = "pres";
        initDate(loadType);
    }

    /**
     * First page of the attribute-filtered list. It resets pager to 1 and requests "recs" goods
     * with the chosen values and the optional price bounds. A non-empty result replaces the list
     * and scrolls to position 1. An empty result clears the adapter, and a null result leaves the
     * list as it was.
     */
    private void initViewFilter(final List<String> valuesList, final String maxPrice, final String minPrice) {
        pager = 1;
        final LoadingDialog dialog = LoadingDialog.show(this, getResources().getString(R.string.common_loading));
        new AsyncTask<Void, Void, GoodsHomeModel>() {
            @Override
            protected GoodsHomeModel doInBackground(Void... params) {
                return CCPulsApi.loaderHomeGoods(maxPrice, minPrice, "recs", valuesList, TypeUtils.toString(pager));
            }

            @Override
            protected void onPostExecute(GoodsHomeModel results) {
                if (dialog != null) {
                    dialog.cancel();
                }
                if (results != null) {//goodsItems 显示新 的
                    if (results.getProducts() != null && results.getProducts().getRecords().size() > 0) {
                        // Precondition: an earlier goods load has set recordsList.
                        recordsList.clear();
                        recordsList = results.getProducts().getRecords();
                        goodsLsitAdapter.setList(recordsList);
                        setListViewPos(1);//重新设置新的坐标
                    } else {
                        goodsLsitAdapter.setList(null);
                    }
                }
                smoothHome.stopRefresh();
                smoothHome.setRefreshTime(DateFormatUtils.format(new Date(), DateFormatUtils.USUAL_FORMAT).toString());
            }
        }.execute();
    }

    /**
     * Next page of the filtered list. The pager field is advanced before the task starts, and the
     * background request reads that field, so the first load-more after initViewFilter asks for
     * page 2. Records are appended to the adapter. An empty page passes null to addList instead.
     */
    private void refreshViewFilter(final List<String> valuesList, final String maxPrice, final String minPrice) {
        final Integer pager = this.pager;
        this.pager++;
        final LoadingDialog dialog = LoadingDialog.show(this, getResources().getString(R.string.common_loading));
        new AsyncTask<Void, Void, GoodsHomeModel>() {
            @Override
            protected GoodsHomeModel doInBackground(Void... params) {
                return CCPulsApi.loaderHomeGoods(maxPrice, minPrice, "recs", valuesList, TypeUtils.toString(UIActivity.this.pager));
            }

            @Override
            protected void onPostExecute(GoodsHomeModel results) {
                if (dialog != null) {
                    dialog.cancel();
                }
                if (results != null) {
                    if (results.getProducts() != null && results.getProducts().getRecords().size() > 0) {
                        recordsList = results.getProducts().getRecords();
                        goodsLsitAdapter.addList(results.getProducts().getRecords());
                    } else {
                        goodsLsitAdapter.addList(null);
                    }
                }
                smoothHome.stopRefresh();
                smoothHome.setRefreshTime(DateFormatUtils.format(new Date(), DateFormatUtils.USUAL_FORMAT).toString());
            }
        }.execute();
    }

    /**
     * Next page of the typed list. pageSise is incremented before the request, so the first
     * load-more after initDate asks for page 2. When results arrive, the categories are handed to
     * the menu adapter, or null if absent. Non-empty goods records are appended to both
     * recordsList and the adapter.
     */
    private void refreshView(final String type) {
        pageSise++;
        final LoadingDialog dialog = LoadingDialog.show(this, getResources().getString(R.string.common_loading));
        new AsyncTask<Void, Void, UiDataModel>() {
            @Override
            protected UiDataModel doInBackground(Void... params) {
                UiDataModel uiModle = new UiDataModel();
                uiModle.setCategoriesModel(CCPulsApi.loaderCategoriesModelData(null));
                uiModle.setHomeModel(CCPulsApi.loaderHomeModel(AppConfig.getMobile()));
                uiModle.setAttritubList(CCPulsApi.loaderAttritubeModel("3"));
                uiModle.setGoodsHomeModel(CCPulsApi.loaderHomeGoods(null, null, type, null, TypeUtils.toString(pageSise)));
                return uiModle;
            }

            @Override
            protected void onPostExecute(UiDataModel results) {
                if (dialog != null) {
                    dialog.cancel();
                }
                if (results != null) {
                    if (results.getCategoriesModel() != null) {
                        menuAdapter.notifyDataSetChanged(results.getCategoriesModel().getData());
                    } else {
                        menuAdapter.notifyDataSetChanged(null);
                    }
                    if (results.getGoodsHomeModel() != null && results.getGoodsHomeModel().getProducts() != null) {
                        if (results.getGoodsHomeModel().getProducts().getRecords() != null && results.getGoodsHomeModel().getProducts().getRecords().size() > 0) {
                            recordsList.addAll(results.getGoodsHomeModel().getProducts().getRecords());
                            goodsLsitAdapter.addList(results.getGoodsHomeModel().getProducts().getRecords());
                        } else {
                            goodsLsitAdapter.addList(null);
                        }
                    }
                }
                smoothHome.stopRefresh();
                smoothHome.setRefreshTime(DateFormatUtils.format(new Date(), DateFormatUtils.USUAL_FORMAT).toString());
            }
        }.execute();
    }

    /**
     * 设置listView坐标
     *
     * @param pos
     */
    private void setListViewPos(int pos) {
        // smoothScrollToPosition exists from API level 8 (FROYO); older devices jump to the
        // position with setSelection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            smoothHome.smoothScrollToPosition(pos);
        } else {
            smoothHome.setSelection(pos);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void selectValues(List<String> valuesId) {
        // A null or empty selection is ignored and keeps the current mode. Otherwise the values
        // become the filter list used by load-more, and the first filtered page is requested.
        if (valuesId != null && valuesId.size() > 0) {
            KLog.i("test", "选择了多少个:" + ArrayUtils.toString(valuesId));
            isFilter = true;
            mValuesList.clear();
            mValuesList = valuesId;
            initViewFilter(valuesId, null, null);
        }
    }

    private void setTitleViewChangage(int titleType) {
        // Syncs both tab rows to titleType. The header view is updated first, then the activity's
        // own labels are reset and the chosen tab is highlighted; type 3 also shows the filter
        // button. Any other value updates only the header view.
        headerFilterView.setTitleType(titleType);
        switch (titleType) {
            case 1:
                setTextFrocue();
                tv_news.setTextColor(getResources().getColor(R.color.afe397e));
                img_under1.setVisibility(View.VISIBLE);
                break;
            case 2:
                setTextFrocue();
                tv_hot.setTextColor(getResources().getColor(R.color.afe397e));
                img_under2.setVisibility(View.VISIBLE);
                break;
            case 3:
                setTextFrocue();
                tv_recommend.setTextColor(getResources().getColor(R.color.afe397e));
                tv_filter.setVisibility(View.VISIBLE);
                img_under3.setVisibility(View.VISIBLE);
                break;
            default:
                break;

        }
    }

    /**
     * Runs banner autoplay as a chain of delayed MSG_UPDATE_IMAGE messages. Each update advances
     * currentItem, moves the pager and schedules the next one after MSG_DELAY. Every handled
     * message first removes any pending updates, so MSG_KEEP_SILENT pauses autoplay simply by not
     * rescheduling. MSG_BREAK_SILENT restarts the chain, and MSG_PAGE_CHANGED copies a swiped
     * position into currentItem so the next advance starts from the visible page.
     */
    private static class ImageHandler extends Handler {

        protected static final int MSG_UPDATE_IMAGE = 1;
        protected static final int MSG_KEEP_SILENT = 2;
        protected static final int MSG_BREAK_SILENT = 3;
        protected static final int MSG_PAGE_CHANGED = 4;

        /**
         * Interval in milliseconds between automatic advances, also used as the wait after a touch
         * or swipe ends.
         */
        protected static final long MSG_DELAY = 2000;

        private WeakReference<UIActivity> weakReference;
        /**
         * Pager position that the next update increments. It starts at 0 and is overwritten by
         * every MSG_PAGE_CHANGED.
         */
        private int currentItem = 0;

        protected ImageHandler(WeakReference<UIActivity> wk) {
            weakReference = wk;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            UIActivity activity = weakReference.get();
            // Messages that arrive after the activity has been collected, or before the banner
            // pager is bound, are dropped.
            if (activity == null) {
                return;
            }
            if (activity.viewpageBanner == null) {
                return;
            }
            // Removing pending updates before the switch keeps a single advance chain going, even
            // when updates were also queued by the touch and scroll-state callbacks.
            if (activity.handler.hasMessages(MSG_UPDATE_IMAGE)) {
                activity.handler.removeMessages(MSG_UPDATE_IMAGE);
            }
            switch (msg.what) {
                case MSG_UPDATE_IMAGE:
                    currentItem++;
                    activity.viewpageBanner.setCurrentItem(currentItem);
                    //准备下次播放
                    activity.handler.sendEmptyMessageDelayed(MSG_UPDATE_IMAGE, MSG_DELAY);
                    break;
                case MSG_KEEP_SILENT:
                    //只要不发送消息就暂停了
                    break;
                case MSG_BREAK_SILENT:
                    activity.handler.sendEmptyMessageDelayed(MSG_UPDATE_IMAGE, MSG_DELAY);
                    break;
                case MSG_PAGE_CHANGED:
                    //记录当前的页号，避免播放的时候页面显示不正确。
                    currentItem = msg.arg1;
                    break;
                default:
                    break;
            }
        }
    }
}

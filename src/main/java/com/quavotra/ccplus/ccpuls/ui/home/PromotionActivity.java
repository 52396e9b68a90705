/*
 * Promotion screen with an auto-advancing image banner above a pull-to-refresh scroll view that
 * holds a grid. onCreate builds the banner from getImageViewPagerList, wires the grid adapter and
 * refresh listener, then starts an initial load. ImageHandler drives the banner: it advances a
 * page every five seconds, pauses while the user drags and resumes when scrolling goes idle,
 * tracking the shown page through MSG_PAGE_CHANGED. The initial load and each pull refresh run
 * CCPulsApi.loadeAddressList off the main thread behind a LoadingDialog, then complete the
 * refresh.
 */
package com.quavotra.ccplus.ccpuls.ui.home;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Bind;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.adapter.BannerPagerAdapter;
import com.quavotra.ccplus.ccpuls.adapter.FootPrintsAdapter;
import com.quavotra.ccplus.ccpuls.api.CCPulsApi;
import com.quavotra.ccplus.ccpuls.api.model.AddressModel;
import com.quavotra.ccplus.ccpuls.pulltorefresh.library.PullToRefreshBase;
import com.quavotra.ccplus.ccpuls.pulltorefresh.library.PullToRefreshScrollView;
import com.quavotra.ccplus.ccpuls.ui.base.BaseActivity;
import com.quavotra.ccplus.ccpuls.ui.utils.ImageUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.Utils;
import com.quavotra.ccplus.ccpuls.ui.view.ScroGridView;
import com.quavotra.ccplus.ccpuls.ui.widget.LoadingDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 推广页面
 */
public class PromotionActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    /**
     * Public so the generated binder can assign it directly; the static ImageHandler also reads it
     * through the activity reference.
     */
    @Bind(R.id.viewpager_banner)
    public ViewPager viewpagerBanner = null;// 轮播
    private BannerPagerAdapter bannerPagerAdapter;
    public ScroGridView lvGridView;
    @Bind(R.id.lv_scroView)
    public PullToRefreshScrollView lvScroView = null;

    private FootPrintsAdapter adapter;
    // Handler 消息
    private ImageHandler handler = new ImageHandler(new WeakReference<PromotionActivity>(this));

    /**
     * Static handler that holds the activity only weakly, so queued delayed messages do not keep a
     * finished activity reachable. Each message is dropped once the activity is gone or its banner
     * is null.
     */
    private static class ImageHandler extends Handler {
        /**
         * MSG_UPDATE_IMAGE advances the banner, MSG_BREAK_SILENT schedules the first advance, and
         * MSG_PAGE_CHANGED carries the selected page in arg1. MSG_KEEP_SILENT has no case and
         * works only through the removal of pending updates.
         */
        protected static final int MSG_UPDATE_IMAGE = 1;
        protected static final int MSG_KEEP_SILENT = 2;
        protected static final int MSG_BREAK_SILENT = 3;
        protected static final int MSG_PAGE_CHANGED = 4;
        // 轮播间隔时间
        protected static final long MSG_DELAY = 5000;

        private WeakReference<PromotionActivity> weakReference;
        /**
         * Page index last shown, synced from onPageSelected so automatic advances continue from
         * where the user swiped.
         */
        private int currentItem = 0;

        protected ImageHandler(WeakReference<PromotionActivity> wk) {
            weakReference = wk;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PromotionActivity activity = weakReference.get();
            if (activity == null) {
                return;
            }
            if (activity.viewpagerBanner == null) {
                return;
            }

            // Each message that gets this far cancels the pending advance, so at most one
            // MSG_UPDATE_IMAGE stays queued; this removal is also what pauses the banner on
            // MSG_KEEP_SILENT.
            if (activity.handler.hasMessages(MSG_UPDATE_IMAGE)) {
                activity.handler.removeMessages(MSG_UPDATE_IMAGE);
            }

            switch (msg.what) {
                case MSG_UPDATE_IMAGE:
                    // For example, currentItem 312 becomes 313 and the pager moves to that page.
                    currentItem++;
                    activity.viewpagerBanner.setCurrentItem(currentItem);
                    // 准备下次播放
                    activity.handler.sendEmptyMessageDelayed(MSG_UPDATE_IMAGE, MSG_DELAY);
                    break;
                case MSG_BREAK_SILENT:
                    activity.handler.sendEmptyMessageDelayed(MSG_UPDATE_IMAGE, MSG_DELAY);
                    break;
                case MSG_PAGE_CHANGED:
                    // 记录当前的页号，避免播放的时候页面显示不正确。
                    currentItem = msg.arg1;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Banner image views, one per URL, handed to the adapter through setDatas; its size is the
     * divisor in onPageSelected.
     */
    private ArrayList<View> imgviewsList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotion);
        // initView must run first, because initData's onPostExecute uses the adapter and
        // lvScroView set up there.
        initView();
        initData();
    }

    private void initView() {
        initViewPager();
        lvGridView= findViewById(R.id.lv_gridView);
        // Mode.BOTH allows refreshing from either pull direction; each pull reaches
        // mOnRefreshListener.
        lvScroView.setMode(PullToRefreshBase.Mode.BOTH);
        lvScroView.setOnRefreshListener(mOnRefreshListener);
        initShowView();
    }

    /**
     * 初始化展示view
     * */
    public void initShowView(){
        adapter=new FootPrintsAdapter(this);
        lvGridView.setAdapter(adapter);
    }

    private void initViewPager() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utils.dp2px(8), Utils.dp2px(8));
        params.leftMargin = Utils.dp2px(5);

        List<String> listUrl = getImageViewPagerList();
        if (listUrl != null && listUrl.size() > 0) {
            for (int index = 0; index < listUrl.size(); index++) {
                ImageView iv = new ImageView(this);
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageUtils.displayImage(iv, listUrl.get(index));
                imgviewsList.add(iv);
            }
        }

        bannerPagerAdapter = new BannerPagerAdapter();
        bannerPagerAdapter.setDatas(imgviewsList);
        viewpagerBanner.setOnPageChangeListener(this);
        viewpagerBanner.setAdapter(bannerPagerAdapter);
        // Starts at the list size plus 300, e.g. 312 for the 12 URLs. The page-change listener is
        // registered just before, so a page change caused here reaches onPageSelected.
        viewpagerBanner.setCurrentItem(imgviewsList.size() + 300);
        // A zero-delay MSG_BREAK_SILENT makes the handler schedule the first advance MSG_DELAY
        // (5000 ms) later.
        handler.sendEmptyMessageDelayed(ImageHandler.MSG_BREAK_SILENT, 0L);

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Reports the new page to the handler so the next automatic advance starts from it.
        handler.sendMessage(Message.obtain(handler, ImageHandler.MSG_PAGE_CHANGED, position, 0));
        // Throws ArithmeticException when imgviewsList is empty; the computed index is not used
        // afterwards.
        int index = position % imgviewsList.size();
        // Java's remainder keeps the sign of the dividend, so adding the size maps a negative
        // result into 0..size-1; e.g. -1 % 12 is -1, which becomes 11.
        if (index < 0) {
            index = index + imgviewsList.size();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Going idle queues the next advance; dragging sends MSG_KEEP_SILENT, which removes the
        // pending one. Settling needs no case.
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                // 开启下一轮
                handler.sendEmptyMessageDelayed(ImageHandler.MSG_UPDATE_IMAGE, ImageHandler.MSG_DELAY);
                break;
            // ViewPager缓慢滑动
            case ViewPager.SCROLL_STATE_DRAGGING:
                // 中断
                handler.sendEmptyMessage(ImageHandler.MSG_KEEP_SILENT);
                break;
            default:
                break;
        }
    }

    public void initData() {
        // Final so onPostExecute can cancel it on the main thread when loading ends.
        final LoadingDialog dialog = LoadingDialog.show(this, getResources().getString(R.string.common_loading));

        new AsyncTask<Void, Void, List<AddressModel>>() {
            @Override
            protected List<AddressModel> doInBackground(Void... params) {
                // The one-second sleep runs on the background thread before the API call; an
                // interrupt is only printed and loading continues.
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return CCPulsApi.loadeAddressList();
            }

            @Override
            protected void onPostExecute(List<AddressModel> results) {
                if (dialog != null) {
                    dialog.cancel();
                }
                if (results != null && results.size() > 0) {
                }
                // Clears the grid adapter only when getImageViewPagerList returns no URLs.
                List<String> imageViewPagerList = getImageViewPagerList();
                if (imageViewPagerList.size() <= 0) {
                    adapter.setList(null);
                }
                // Ends the pull-to-refresh state whether or not results came back.
                lvScroView.onRefreshComplete();
            }
        }.execute();
    }
    /**
     * refreshData runs only while the view reports it is refreshing.
     */
    public PullToRefreshBase.OnRefreshListener<ScrollView> mOnRefreshListener = new PullToRefreshBase.OnRefreshListener<ScrollView>() {
        @Override
        public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
            if (lvScroView.isRefreshing()) {
                refreshData();
            }
        }
    };

    /**
     * Repeats initData's load with its own dialog for each pull, then completes the refresh.
     */
    private void refreshData() {
        final LoadingDialog dialog = LoadingDialog.show(this, getResources().getString(R.string.common_loading));
        new AsyncTask<Void, Void, List<AddressModel>>() {
            @Override
            protected List<AddressModel> doInBackground(Void... params) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return CCPulsApi.loadeAddressList();

            }

            @Override
            protected void onPostExecute(List<AddressModel> results) {
                if (dialog != null) {
                    dialog.cancel();
                }
                if (results != null && results.size() > 0) {
                }
                List<String> list = getImageViewPagerList();
                if (list.size()<=0) {
                    adapter.setList(null);
                }

                lvScroView.onRefreshComplete();
            }
        }.execute();

    }

    /**
     * 轮播图片地址列表
     * */
    public ArrayList<String> getImageViewPagerList() {
        // Builds a new list of 12 copies of one fixed URL on each call, so the banner always gets
        // 12 pages and callers may change the returned list.
        ArrayList<String> imageList = new ArrayList<>();
        for (int i=0;i<12;i++) {
        imageList.add("https://img.alicdn.com/imgextra/i2/922404488/TB2SU84cCJjpuFjy0FdXXXmoFXa_!!922404488.jpg");
        }
        return imageList;
    }
}

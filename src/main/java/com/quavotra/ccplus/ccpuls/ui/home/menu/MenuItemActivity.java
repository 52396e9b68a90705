/*
 * Shows one category's goods as a pull-to-refresh grid or list, sortable by price, sales or
 * newest. The category comes from the intent; initView sets the starting sort state and calls
 * setLayout, which installs fresh adapters on the visible view and loads page one through
 * initDate. Pull-down and sort clicks reload page one with currentFile and soreType, while pull-up
 * calls refreshData, which fetches the next page and appends it. Both loads run on an AsyncTask
 * behind a loading dialog and finish by ending the refresh on the widget that isGridView marks as
 * shown.
 */
package com.quavotra.ccplus.ccpuls.ui.home.menu;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.adapter.MenuGridViewAdapter;
import com.quavotra.ccplus.ccpuls.adapter.MenuListViewAdapter;
import com.quavotra.ccplus.ccpuls.api.CCPulsApi;
import com.quavotra.ccplus.ccpuls.api.model.CategoriseGoodsModel;
import com.quavotra.ccplus.ccpuls.api.model.GoodsHomeModel;
import com.quavotra.ccplus.ccpuls.pulltorefresh.library.PullToRefreshBase;
import com.quavotra.ccplus.ccpuls.pulltorefresh.library.PullToRefreshGridView;
import com.quavotra.ccplus.ccpuls.pulltorefresh.library.PullToRefreshListView;
import com.quavotra.ccplus.ccpuls.ui.base.BaseActivity;
import com.quavotra.ccplus.ccpuls.ui.utils.TypeUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.UIHelper;
import com.quavotra.ccplus.ccpuls.ui.widget.LoadingDialog;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class MenuItemActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @Bind(R.id.img_news)
    public ImageView imaNews;
    @Bind(R.id.image_grid)
    public ImageView imageGrid;
    @Bind(R.id.img_price)
    public ImageView imgPrice;//价格排序

    @Bind(R.id.img_sore)
    public ImageView imgSore;//销量排序

    @Bind(R.id.tv_price)
    public TextView tvPrice;//价格排序

    @Bind(R.id.tv_sale)
    public TextView tvSale;//销量排序

    @Bind(R.id.tv_news)
    public TextView tvNews;//新品排序
    //声明下拉刷新和自定义adapter
    @Bind(R.id.lv_refresh)
    public PullToRefreshListView lvRefresh = null;//下拉刷新

    @Bind(R.id.grid_refresh)
    public PullToRefreshGridView gridRefresh = null;//下拉刷新

    public MenuListViewAdapter listAdapter = null;//列表适配器

    private MenuGridViewAdapter gridAdapter = null;//网格适配器

    /**
     * Names the layout the next setLayout call will show, not the current one: setLayout flips it
     * after showing a view, so true means the list is on screen. Starts true so the first
     * setLayout shows the grid.
     */
    private boolean isGridView = true;

    /**
     * Read from the intent extra CategoriseGoods; its id selects the category every request loads,
     * and its name becomes the title.
     */
    private CategoriseGoodsModel categoriseGoods = null;

    /**
     * Page number sent with each request: initDate resets it to 1 and refreshData increments it
     * before fetching, so the first pull-up asks for page 2.
     */
    private int pagerSize = 1;

    /**
     * Sort field used by pull-down reloads and pull-up paging; OnClick sets it to price, sale or
     * news.
     */
    private String currentFile = "price";

    /**
     * Sort direction, asc or desc, sent with every request, including newest loads, which leave it
     * unchanged.
     */
    private String soreType = "asc";

    /**
     * One toggle shared by the price and sale rows, so the direction picked depends on earlier
     * clicks on either row.
     */
    private boolean isSelect = false;
    /**
     * Sort field names passed as loaderType; they equal the values OnClick stores in currentFile.
     */
    public static final String PRICE = "price";
    public static final String NEWS = "news";
    public static final String SALE = "sale";

    /**
     * Holds only the most recently received page, whether it came from a reload or from paging.
     */
    private List<GoodsHomeModel.GoodsListsModel.GoodsItemsModel> recordsList = new ArrayList<>();

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_type);
        // Can be null when the extra is missing; initView only sets the title when it is not null.
        categoriseGoods = (CategoriseGoodsModel) getIntent().getSerializableExtra("CategoriseGoods");
        initView();
    }

    private void initView() {
        // Starting icons mark price as the active sort and sales as neutral, matching
        // currentFile's default of price.
        imgPrice.setBackgroundResource(R.drawable.pub_search_sort_rise);
        imgSore.setBackgroundResource(R.drawable.pub_search_sort);
        // Grid visible and list hidden, which is also what the first setLayout produces while
        // isGridView is still true.
        lvRefresh.setVisibility(View.GONE);
        gridRefresh.setVisibility(View.VISIBLE);
        if (categoriseGoods != null) {
            this.setTitle(categoriseGoods.getCategoryName());
        }
        // Greys all three labels, then highlights price as the default sort field.
        setViewColor();
        tvPrice.setTextColor(getResources().getColor(R.color.afe397e));
        setLayout();
    }

    public void setViewColor() {
        tvPrice.setTextColor(getResources().getColor(R.color.a333333));//价格排序

        tvSale.setTextColor(getResources().getColor(R.color.a333333));//销量排序

        tvNews.setTextColor(getResources().getColor(R.color.a333333));//新品排序
    }

    /**
     * 视图布局
     */
    private void setLayout() {
        // Both adapters are rebuilt on every call, so toggling the layout drops loaded pages and
        // the initDate call at the end reloads page 1 into the new adapters.
        listAdapter = new MenuListViewAdapter(MenuItemActivity.this);
        gridAdapter = new MenuGridViewAdapter(MenuItemActivity.this);
        if (isGridView) {
            imageGrid.setImageResource(R.drawable.pub_search_list);
            gridRefresh.setMode(PullToRefreshBase.Mode.BOTH);
            gridRefresh.setVisibility(View.VISIBLE);
            gridRefresh.setAdapter(gridAdapter);
            gridRefresh.setOnItemClickListener(this);

            lvRefresh.setVisibility(View.GONE);
            // Same as isGridView = !isGridView: true becomes false, marking the grid as shown and
            // the list as the next toggle target.
            isGridView = !isGridView ? true : false;
            /** 设置上拉下拉监听事件 */
            gridRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
                @Override public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                    // Loads only while the widget reports it is refreshing; the list branch below
                    // follows the same rule.
                    if (gridRefresh.isRefreshing()) {
                        initDate();
                    }
                }

                @Override public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                    if (gridRefresh.isRefreshing()) {
                        refreshData(currentFile, soreType);
                    }
                }
            });
        } else {
            imageGrid.setImageResource(R.drawable.pub_search_grid);
            lvRefresh.setMode(PullToRefreshBase.Mode.BOTH);
            lvRefresh.setVisibility(View.VISIBLE);
            lvRefresh.setAdapter(listAdapter);
            lvRefresh.setOnItemClickListener(this);

            gridRefresh.setVisibility(View.GONE);
            isGridView = !isGridView ? true : false;
            /** 设置上拉下拉监听事件 */
            lvRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                @Override public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                    if (lvRefresh.isRefreshing()) {
                        initDate();
                    }
                }

                @Override public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                    if (lvRefresh.isRefreshing()) {
                        refreshData(currentFile, soreType);
                    }
                }
            });
        }
        // Runs on every layout switch, so switching always starts over from page 1 with the
        // current sort.
        initDate();
    }

    /***
     * 排序及视图切换点击事件
     */
    @OnClick(value = { R.id.layout_price, R.id.layout_sales, R.id.layout_news, R.id.layout_grid }) public void OnClick(View v) {
        // layout_grid only switches the view; the other three ids set currentFile and reload page
        // 1 behind a loading dialog.
        switch (v.getId()) {
            case R.id.layout_grid://视图转换
                setLayout();
                break;
            case R.id.layout_price://价格排序
                setViewColor();
                tvPrice.setTextColor(getResources().getColor(R.color.afe397e));

                // isSelect false gives asc and the down icon, true gives desc and the rise icon,
                // and either branch flips it. Example: price clicked once gives asc, then sales
                // gives desc because the flag was left true.
                if (isSelect) {
                    soreType = "desc";
                    imgPrice.setBackgroundResource(R.drawable.pub_search_sort_rise);
                    isSelect = isSelect ? false : true;
                } else {
                    imgPrice.setBackgroundResource(R.drawable.pub_search_sort_down);
                    soreType = "asc";
                    isSelect = isSelect ? false : true;
                }

                // Resets the sales icon so only the price icon shows a direction.
                imgSore.setBackgroundResource(R.drawable.pub_search_sort);
                currentFile = "price";
                Log.i("test", "类型" + currentFile + "类型" + soreType);
                initDate(PRICE);
                break;
            case R.id.layout_sales://销量排序
                setViewColor();
                tvSale.setTextColor(getResources().getColor(R.color.afe397e));//销量排序
                if (isSelect) {
                    soreType = "desc";
                    imgSore.setBackgroundResource(R.drawable.pub_search_sort_rise);
                    isSelect = isSelect ? false : true;
                } else {
                    imgSore.setBackgroundResource(R.drawable.pub_search_sort_down);
                    soreType = "asc";
                    isSelect = isSelect ? false : true;
                }
                imgPrice.setBackgroundResource(R.drawable.pub_search_sort);
                currentFile = "sale";
                Log.i("test", "类型" + currentFile + "类型" + soreType);
                initDate(SALE);
                break;
            // Newest sort keeps soreType and isSelect as they were and leaves both direction icons
            // unchanged.
            case R.id.layout_news:
                setViewColor();
                tvNews.setTextColor(getResources().getColor(R.color.afe397e));//新品排序
                currentFile = "news";
                initDate(NEWS);
                break;
        }
    }

    private void checkDescNumber(List<GoodsHomeModel.GoodsListsModel.GoodsItemsModel> mReecordsList, String soreType) {
        List<GoodsHomeModel.GoodsListsModel.GoodsItemsModel> mGoodsList = new ArrayList<>();
        mGoodsList.clear();
        if (soreType.equals("asc")) {//升序

        } else if (soreType.equals("desc")) {//降序

        }
        listAdapter.setList(mGoodsList);
        gridAdapter.setList(mGoodsList);
    }

    /**
     * 初始化数据
     */
    public void initDate() {
        initDate(currentFile);
    }

    /**
     * 初始数据
     *
     * @param loaderType 排序字段
     */
    private void initDate(final String loaderType) {
        // Reset before the task starts; doInBackground reads the pagerSize field, so it sends 1.
        pagerSize = 1;
        final LoadingDialog dialog = LoadingDialog.show(this, getResources().getString(R.string.common_loading));
        new AsyncTask<Void, Void, GoodsHomeModel>() {

            @Override
            protected GoodsHomeModel doInBackground(Void... params) {

                // Sends the category id, page 1, the requested sort field and the soreType field
                // as read on the background thread.
                return CCPulsApi.loaderCateGoryGoodsList(categoriseGoods.getId(), pagerSize, loaderType, soreType);
            }

            @Override
            protected void onPostExecute(GoodsHomeModel results) {
                if (dialog != null) {
                    dialog.cancel();
                }
                // A page counts only when products is present and its records list is non-empty;
                // otherwise both adapters get null.
                if (results != null && results.getProducts() != null && results.getProducts().getRecords().size() > 0) {
                    recordsList.clear();
                    recordsList = results.getProducts().getRecords();
                    listAdapter.setList(recordsList);
                    gridAdapter.setList(recordsList);
                } else {
                    listAdapter.setList(null);
                    gridAdapter.setList(null);
                }
                // isGridView true means the list is on screen, since setLayout flips the flag
                // after showing a view; this ends the refresh on the visible widget.
                if (isGridView) {
                    if (lvRefresh != null) {
                        lvRefresh.onRefreshComplete();
                    }
                } else {
                    if (gridRefresh != null) {
                        gridRefresh.onRefreshComplete();
                    }
                }
            }
        }.execute();
    }

    /**
     * Appends the next page for a given sort field and direction; unlike initDate, the direction
     * is passed in rather than read from the field.
     */
    private void refreshData(final String loaderType, final String type) {
        // Incremented before the request, so after a reload the first pull-up fetches page 2; an
        // empty page does not step it back, so the next pull asks for page 3.
        pagerSize++;
        final LoadingDialog dialog = LoadingDialog.show(this, getResources().getString(R.string.common_loading));
        new AsyncTask<Void, Void, GoodsHomeModel>() {

            @Override
            protected GoodsHomeModel doInBackground(Void... params) {

                return CCPulsApi.loaderCateGoryGoodsList(categoriseGoods.getId(), pagerSize, loaderType, type);
            }

            @Override
            protected void onPostExecute(GoodsHomeModel results) {
                if (dialog != null) {
                    dialog.cancel();
                }
                // A null result leaves both adapters untouched, while an empty page passes null to
                // addList.
                if (results != null) {
                    if (results.getProducts() != null && results.getProducts().getRecords().size() > 0) {
                        KLog.i("test", results.toString());
                        recordsList = results.getProducts().getRecords();
                        listAdapter.addList(recordsList);
                        gridAdapter.addList(recordsList);
                    } else {
                        listAdapter.addList(null);
                        gridAdapter.addList(null);
                    }
                }
                // Same flag mapping as in initDate: the visible widget's refresh is ended even
                // when nothing was added.
                if (isGridView) {
                    lvRefresh.onRefreshComplete();
                } else {
                    gridRefresh.onRefreshComplete();
                }
            }
        }.execute();
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast expects each adapter item to be a GoodsItemsModel; its product id is turned
        // into a string to open the detail screen.
        GoodsHomeModel.GoodsListsModel.GoodsItemsModel goodsItemsModel = (GoodsHomeModel.GoodsListsModel.GoodsItemsModel) parent.getItemAtPosition(position);
        UIHelper.toGoodsDetailActivity(this, TypeUtils.toString(goodsItemsModel.getProductId()));
    }
}

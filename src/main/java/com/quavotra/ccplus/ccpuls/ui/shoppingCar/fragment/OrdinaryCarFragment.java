/*
 * Shows the user's cart in a pull-to-refresh list and, when the cart is empty, swaps to a
 * scrolling grid of recommended "hots" goods. loadData runs getTypeList in a background AsyncTask.
 * On the main thread it then either fills OrdindeyCarAdapter and resultsCartsList, or calls
 * initNoData. Subclasses override getTypeList to choose which cart to request. The host
 * ShopCarActivity forwards bottom-bar actions such as select-all and delete through
 * ShopButtonOnClickListener. The fragment reports cart state and selections back through the
 * ShopPlayListener it is given. Adding goods from the grid reports success to onsuccess, which
 * reloads the cart.
 */
package com.quavotra.ccplus.ccpuls.ui.shoppingCar.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.quavotra.ccplus.ccpuls.AppConfig;
import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.adapter.CarFootPrintsAdapter;
import com.quavotra.ccplus.ccpuls.adapter.MenuItemAdapter;
import com.quavotra.ccplus.ccpuls.adapter.OrdindeyCarAdapter;
import com.quavotra.ccplus.ccpuls.adapter.ShopGridViewAdapter;
import com.quavotra.ccplus.ccpuls.api.CCPulsApi;
import com.quavotra.ccplus.ccpuls.api.CarApi;
import com.quavotra.ccplus.ccpuls.api.model.AddShopCarModel;
import com.quavotra.ccplus.ccpuls.api.model.BaseModel;
import com.quavotra.ccplus.ccpuls.api.model.GoodsHomeModel;
import com.quavotra.ccplus.ccpuls.api.model.ShopCareMdel;
import com.quavotra.ccplus.ccpuls.pulltorefresh.library.PullToRefreshBase;
import com.quavotra.ccplus.ccpuls.pulltorefresh.library.PullToRefreshListView;
import com.quavotra.ccplus.ccpuls.pulltorefresh.library.PullToRefreshScrollView;
import com.quavotra.ccplus.ccpuls.ui.base.BaseFragment;
import com.quavotra.ccplus.ccpuls.ui.shoppingCar.OrderShopingDialog;
import com.quavotra.ccplus.ccpuls.ui.shoppingCar.ShopCarActivity;
import com.quavotra.ccplus.ccpuls.ui.shoppingCar.listener.ChooseGoodsSuccessListener;
import com.quavotra.ccplus.ccpuls.ui.shoppingCar.listener.ShopAdapterListener;
import com.quavotra.ccplus.ccpuls.ui.shoppingCar.listener.ShopButtonOnClickListener;
import com.quavotra.ccplus.ccpuls.ui.shoppingCar.listener.ShopPlayListener;
import com.quavotra.ccplus.ccpuls.ui.shoppingCar.listener.ShowAddCarListener;
import com.quavotra.ccplus.ccpuls.ui.utils.DialogUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.ToastUtil;
import com.quavotra.ccplus.ccpuls.ui.utils.TypeUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.UIHelper;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.BaseDialog;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.CommonDialog;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.onListener.CancleClickListener;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.onListener.OKClickListener;
import com.quavotra.ccplus.ccpuls.ui.view.ScroGridView;
import com.quavotra.ccplus.ccpuls.ui.widget.LoadingDialog;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment - 普通购物车界面处理
 */
public class OrdinaryCarFragment extends BaseFragment implements ShopAdapterListener,ShopButtonOnClickListener,ShowAddCarListener,ChooseGoodsSuccessListener {

    /**
     * Holds the cart lines currently shown. loadData swaps in the response's list, refreshData
     * appends to it, and ShopCarDeleteGoods removes from it before handing it back to the adapter.
     */
    private List<AddShopCarModel> resultsCartsList = new ArrayList<>();

    public OrdindeyCarAdapter ordinderAdapter;//普通购物车适配器
    private CarFootPrintsAdapter footAdapter; //足迹适配器
    private MenuItemAdapter adapter;//menu适配器
    private ShopGridViewAdapter gridViewAdapter;

    /**
     * Set in onActivityCreated and null before that, which is why setUserVisibleHint checks it.
     */
    private ShopCarActivity shopCarActivity;//主界面

    /**
     * Cart type sent with delete requests; nothing in this class changes it from 1.
     */
    private int type = 1;//类型 默认为1

    private int checkNum = 0;//选中的个数
    /**
     * Records the result of the last select-all action; ShopCarDeleteGoods reads it to uncheck the
     * host's select-all box after a delete.
     */
    private boolean isAllChecked = false;

    /**
     * Page passed to getTypeList. loadData resets it to 1 and refreshData increments it, though
     * the base getTypeList does not use it.
     */
    private int pageSize = 1;
    /**
     * Page of recommended goods. loadNoViewData resets it to 1 and refreshNoData increments it
     * before each request.
     */
    private int noDataPageSize = 1;
    private boolean isRefresh = false;

    private static   OrdinaryCarFragment instance=null;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * The pager shows one page at a time: the shown page drives the bottom bar and its select-all
     * box.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager can call this before onActivityCreated, while shopCarActivity is still null;
        // in that case onActivityCreated registers the listener itself.
        if (isVisibleToUser && shopCarActivity != null) {
            shopCarActivity.setShopButtonListener(this);
            // Reports whether this cart's adapter holds any line, so switching pages updates the
            // host for the cart now shown.
            playListener.CallBackIsHaveGoods(ordinderAdapter.getCount() > 0);
        }
    }

    //初始化InterFace
    private ShopPlayListener playListener;
    /**
     * Must be called before the fragment is shown or loads data, because setUserVisibleHint and
     * loadData call playListener without a null check.
     */
    public void setShopPlayListener(ShopPlayListener playListener){
        this.playListener=playListener;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false so that the fragment manager adds the view to container itself.
        return inflater.inflate(R.layout.fragment_ordinary,container,false);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The cast means this fragment works only inside ShopCarActivity; any other host throws
        // ClassCastException here.
        shopCarActivity=(ShopCarActivity)getActivity();
        if (getUserVisibleHint()) {
            shopCarActivity.setShopButtonListener(this);
        }

        // initView must run before loadData, because loadData's result handler uses the adapter
        // that initView creates.
        initView();
        loadData();
    }


    /**
     * These five fields are written by the generated ViewBinder, so they must stay non-private.
     */
    @Bind(R.id.lv_refresh)
    public PullToRefreshListView lvRefresh;//最上层的listView

    @Bind(R.id.layout_notdata)
    public RelativeLayout layoutNotdata;//第一层无数据层

    @Bind(R.id.lv_nodataView)
    public PullToRefreshScrollView lvNodataView;//第二层无数据层


    @Bind(R.id.grid_footprints)
    public ScroGridView gridFootprints;//第三层的的gridView布局

    @Bind(R.id.view_button)
    public View ViewButton;  //阴影View

    /**
     * Creates the adapters and hooks up the cart list; the cart-line and footprint adapters
     * receive this fragment as their listener.
     */
    private void initView(){

        //初始化适配器
        ordinderAdapter=new OrdindeyCarAdapter(getActivity(),this,lvRefresh);

        footAdapter=new CarFootPrintsAdapter(getActivity(),this);
        adapter=new MenuItemAdapter(getActivity());
        gridViewAdapter=new ShopGridViewAdapter(getActivity());

        lvRefresh.setAdapter(ordinderAdapter);//设置适配器

        // BOTH enables pull-down and pull-up; the cart has no pages, so both reload it.
        lvRefresh.setMode(PullToRefreshBase.Mode.BOTH);
        lvRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // The isRefreshing check makes a callback without an active refresh do nothing.
                // Header and footer both reload page 1, so refreshData is not used here.
                if (lvRefresh.isRefreshing()) {
                    if (lvRefresh.isHeaderShown()) {
                        //下拉
                        loadData();//下拉刷新重新设置数据
                    } else if (lvRefresh.isFooterShown()) {
                        //上拉
                        loadData();//上拉同样重新设置数据
                    }
                }
            }

        });


        lvRefresh.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                KLog.i("test","显示数据出来---");
                 AddShopCarModel model=(AddShopCarModel) parent.getItemAtPosition(position);

            }
        });
    }

    /**
     * 初始化无数据界面并加载推荐商品
     */
    private void initNoData(){
        layoutNotdata.setVisibility(View.VISIBLE);
        gridFootprints.setVisibility(View.VISIBLE);
        lvNodataView.setVisibility(View.VISIBLE);
        lvRefresh.setVisibility(View.GONE);

        lvNodataView.setVisibility(View.VISIBLE);

        // Both directions are on: pull-down reloads the first page of recommendations, and pull-up
        // appends the next page.
        lvNodataView.setMode(PullToRefreshBase.Mode.BOTH);

        gridFootprints.setAdapter(footAdapter);

        lvNodataView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                if (lvNodataView.isRefreshing()) {
                    loadNoViewData(true);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                if (lvNodataView.isRefreshing()) {
                    refreshNoData();
                }
            }
        });

        // Loads page 1 of the recommendations and passes true, so a non-empty result also switches
        // to the no-data views.
        loadNoViewData(true);
        gridFootprints.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GoodsHomeModel.GoodsListsModel.GoodsItemsModel goodsModel = (GoodsHomeModel.GoodsListsModel.GoodsItemsModel) parent.getItemAtPosition(position);
                //跳转商品详情页面
                UIHelper.toGoodsDetailActivity(getActivity(), TypeUtils.toString(Integer.valueOf(goodsModel.getProductId())));
            }
        });


    }

    @OnClick({R.id.btn_go_shopping})
    public void OnClick(View view){
        switch (view.getId()){
            //去逛逛按钮
            case R.id.btn_go_shopping:
                // Goes to the home screen and finishes the cart activity, so back does not return
                // to the empty cart.
                UIHelper.toHomeActivity(getActivity());
                getActivity().finish();
                break;
        }
    }


    /**
     * true shows only the cart list. false hides the list and shows the no-data layout, its scroll
     * view and the recommendation grid, so the two states never show together.
     */
    public void setViewShow(boolean isShowList){
        if(isShowList){
            layoutNotdata.setVisibility(View.GONE);
            gridFootprints.setVisibility(View.GONE);
            lvNodataView.setVisibility(View.GONE);
            lvRefresh.setVisibility(View.VISIBLE);
        }else{
            layoutNotdata.setVisibility(View.VISIBLE);
            gridFootprints.setVisibility(View.VISIBLE);
            lvNodataView.setVisibility(View.VISIBLE);
            lvRefresh.setVisibility(View.GONE);

        }
    }

    /**
     * 页面数据请求
     */
    public void loadData(){
        // Each reload starts from page 1 and replaces the whole list.
        pageSize=1;
        // The loading dialog is shown before the task starts and is cancelled in onPostExecute
        // whatever the result.
        final LoadingDialog dialog = LoadingDialog.show(getActivity(), "正在加载数据....");
        new AsyncTask<Void, Void, ShopCareMdel>() {
            @Override
            protected ShopCareMdel doInBackground(Void... voids) {
                // getTypeList runs on the background thread, so overrides must not touch views.
                return getTypeList(pageSize);
            }

            @Override
            protected void onPostExecute(ShopCareMdel results) {
                if (dialog != null) {
                    dialog.cancel();
                }
                // There are three outcomes. A non-empty cart shows the list. An empty cart or a
                // null response clears the adapter and switches to recommendations. Only the
                // empty-cart case reports "no goods" to the host.
                if (results!=null ) {
                    if(results.getCarts()!=null&&results.getCarts().size()>0){
                        //用户有购物车数据--展示
                        setViewShow(true);
                        //将原有的数据给清空
                        resultsCartsList.clear();
                        // The field now refers to the response's list; the clear just before
                        // empties the old list object first.
                        resultsCartsList=results.getCarts();
                        ordinderAdapter.setList(resultsCartsList);
                        // The host is told only while this page is visible, because the host
                        // follows the page on screen.
                        if (getUserVisibleHint()) playListener.CallBackIsHaveGoods(true);
                    }else{

                        //将数据集合置空，数据重新选择
                        ordinderAdapter.setList(null);
                        setViewShow(false);
                        if (getUserVisibleHint()) playListener.CallBackIsHaveGoods(false);
                        initNoData();
                     }
                } else {
                    ordinderAdapter.setList(null);
                    setViewShow(false);
                    initNoData();
                }
                // Every branch reaches this call, so the indicator started by a pull always stops.
                lvRefresh.onRefreshComplete();
            }
        }.execute();

    }

    /**
     * 数据追加
     */
    public void refreshData() {
        // The page is incremented before the request, so the first call after loadData asks for
        // page 2.
        pageSize++;
        final LoadingDialog dialog = LoadingDialog.show(getActivity(), "正在加载数据....");
        new AsyncTask<Void, Void, ShopCareMdel>() {
            @Override
            protected ShopCareMdel doInBackground(Void... voids) {
                return getTypeList(pageSize);
            }

            @Override
            protected void onPostExecute(ShopCareMdel results) {
                if (dialog != null) dialog.cancel();
                if (results!=null) {
                    if (results.getCarts()!=null&&results.getCarts().size()>0) {
                        // Appended to both the list and the adapter so the selection and
                        // delete code see the same items.
                        resultsCartsList.addAll(results.getCarts());
                        ordinderAdapter.addList(results.getCarts());
                        if (getUserVisibleHint()) playListener.CallBackIsHaveGoods(true);
                    }
                } else {
                    // A null response hands null to addList; an empty page leaves the adapter
                    // untouched.
                    ordinderAdapter.addList(null);
                 }
                lvRefresh.onRefreshComplete();
            }
        }.execute();
    }

    /**
     * 获取购物车列表
     * @param pageSize
     * @return
     */
    public ShopCareMdel getTypeList(int pageSize) {
        //如果查询类型2，就是团购，
        return CarApi.getAddShopCarModelList(AppConfig.getMobile(), 1);
    }



    /**
     * 界面展示数据接口回调
     * @param buttonView
     * @param isChecked
     */
    @Override
    public void checkSelect(CompoundButton buttonView, boolean isChecked) {
        if(playListener!=null){
            // Passes the adapter and the full cart list, so the listener works on every current
            // line and not only the toggled one.
            playListener.checkSelect(ordinderAdapter, isChecked,resultsCartsList);
        }
    }

    /**
     * 修改商品的数量
     * @param shop
     * @param view
     */
    @Override
    public void onClick(AddShopCarModel shop,View view) {
        // Opens the quantity dialog for one cart line, with this fragment as its callback.
        DialogUtils.modifyShopCar(getActivity(),shop,this);
    }

    /**
     * 删除商品
     * @param view
     * @param selectList
      */
    @Override
    public void delete(final View view, final List<AddShopCarModel> selectList) {
        // Deletion goes ahead only while the host reports delete mode; otherwise the request is
        // ignored.
        if(shopCarActivity.isdoDelete()){

            //最后删除需要数据
            final CommonDialog guideDialog = new CommonDialog(shopCarActivity, "真的忍心删除？", "我再想想","确定");
            //关闭对话框
            guideDialog.setOkButtonOnClickListener(new OKClickListener() {
                @Override
                public void OnOKButtonClick(BaseDialog myDialog, String text) {
                    // This OK-side listener only closes the dialog; the deletion is wired to the
                    // cancel-side listener below.
                    guideDialog.dismiss();
                }
            });
            //执行删除
            guideDialog.setCancelButtonOnClickListener(new CancleClickListener() {
                @Override
                public void OnCancelButtonClick(BaseDialog myDialog) {
                    // The dialog is closed only after the server confirms the delete; on failure
                    // it stays open.
                    deleteGoods(selectList,guideDialog);
                 }
            });
            guideDialog.show();
        }
    }

    /**
     * 将商品删除，并刷新商品界面
     * @param selectList
     * @param guideDialog
     */
    public void  deleteGoods(List<AddShopCarModel> selectList,CommonDialog guideDialog){
        // A null or empty selection sends no request and leaves the dialog open.
        String   goodsList=new String();
        if(selectList!=null&&selectList.size()>0){
            for (AddShopCarModel shop:selectList){
                // Each id gets a leading comma, and substring(1) then drops the first one; for
                // example, ids 12 and 34 give ",12,34" and then "12,34".
                goodsList= goodsList+","+shop.getProductId();
            }
            String goods= goodsList.substring(1);
            if(!TextUtils.isEmpty(goods)){
                KLog.i("test","选中的商品Id"+goods);
                deleteShopGoods(type,goods,selectList,guideDialog);
            }
        }
    }

    /**
     * 进行网络请求
     * @param type
     * @param ids
     * @param selectList
     * @param guideDialog
     */
    public  void  deleteShopGoods(final  int   type, final String ids, final List<AddShopCarModel>  selectList, final CommonDialog guideDialog){
        final LoadingDialog dialog = LoadingDialog.show(getActivity(), "正在删除数据....");
        new AsyncTask<Void, Void, BaseModel>() {
            @Override
            protected BaseModel doInBackground(Void... voids) {
                // Runs on the background thread with the user's mobile, the cart type and the
                // joined ids.
                return  CarApi.deleteShopCarList(AppConfig.getMobile(),type,ids);
            }

            @Override
            protected void onPostExecute(BaseModel results) {
                if (dialog != null) {
                    dialog.cancel();
                }
                if (results!=null ) {

                    // Only status 2000 counts as success. Any other status, or a null response,
                    // shows a failure toast and leaves the local list and the dialog as they were.
                    if(results.getStatus()==2000){
                        //删除商品成功
                        ToastUtil.Short("删除商品成功");
                        //将数据重新刷新
                         ShopCarDeleteGoods(selectList);
                        guideDialog.dismissDialog();
                     }else{
                        //删除商品未成功
                        ToastUtil.Short("删除商品失败");
                    }
                } else {
                    //删除商品未成功
                    ToastUtil.Short("删除商品失败");
                }
            }
        }.execute();
    }





    /**
     * Removes the deleted lines locally instead of reloading. removeAll matches by equals, so the
     * selection must hold the same or equal objects as resultsCartsList.
     */
    public void ShopCarDeleteGoods(List<AddShopCarModel> selectList){
        if(selectList!=null&&selectList.size()>0){

            // Both branches remove the same lines; after a select-all delete, the host's
            // select-all box is also unchecked.
            if (isAllChecked) {
                resultsCartsList.removeAll(selectList);
                //已经全选
                shopCarActivity.layoutBox.setChecked(false);
            } else {
                //并没有全选情况
                 resultsCartsList.removeAll(selectList);
             }

            // The shortened list is handed back and the adapter notified, so the list view redraws
            // at once.
            ordinderAdapter.setList(resultsCartsList);
            //刷新页面数据
            ordinderAdapter.notifyDataSetChanged();
            // The deleted lines leave the totals and the selection too.
            if (playListener != null && resultsCartsList.size() > 0) {
                playListener.checkSelect(ordinderAdapter, false, resultsCartsList);
            }
            // Once the last line is gone, the host is told through setViewData and the list is put
            // into its refreshing state.
            if(resultsCartsList.size()==0){
                //告诉购物车页面没有数据了
                if(playListener!=null){
                    playListener.setViewData();
                }
                isRefresh=true;
                lvRefresh.setRefreshing();
            }
        }
    }


    /**
     * 结算页面的选择商品
     * @param checked
     * @param layoutBox
     * @param tvCount
     * @param tvMonery
     */
    @Override
    public void checkAllGoods(boolean checked, CheckBox layoutBox, TextView tvCount, TextView tvMonery) {
        // The flag is true only when a non-empty list was fully checked; the views passed in are
        // not touched here.
        isAllChecked= setAllChecked(resultsCartsList,checked);
        //刷新界面
        ordinderAdapter.notifyDataSetChanged();
    }

    /**
     * 设置全选的数据
     * @param goodsModels
     * @param isSelectAll
     * @return
     */
    private boolean setAllChecked(List<AddShopCarModel> goodsModels,boolean isSelectAll){
        // Stays false for an empty or null list, so select-all on an empty cart does not set
        // isAllChecked.
        boolean  isAllSelect=false;

        if(goodsModels!=null&&goodsModels.size()>0){
            if(isSelectAll){
                // The check flag is set in place on each shared model object, so the change shows
                // once the caller notifies the adapter.
                for(AddShopCarModel model:goodsModels){
                    model.setCheck(true);
                    isAllSelect=true;
                    checkNum=goodsModels.size();
                }
            }else{
                for(AddShopCarModel model:goodsModels){
                    model.setCheck(false);
                    isAllSelect=false;
                    checkNum=goodsModels.size();
                }
            }
        }
        return isAllSelect;
    }


    /**
     * Always fetches page 1 of the "hots" list. With isShow true, it switches to the no-data views
     * only when recommendations arrive.
     */
    public  void  loadNoViewData(final boolean isShow){
        noDataPageSize=1;
        new AsyncTask<Void, Void, GoodsHomeModel>() {
            @Override
            protected GoodsHomeModel doInBackground(Void... voids) {
                return CCPulsApi.laoderNoDataGoodsList("hots", noDataPageSize);
            }

            @Override
            protected void onPostExecute(GoodsHomeModel results) {
                // A non-null response must carry products and records, because their sizes are
                // read without a null check.
                if (results != null && results.getProducts().getRecords().size() > 0) {
                    Log.i("test", "获取的数据数量" + results.getProducts().getRecords().size());

                    if(isShow){
                        setViewShow(false);
                    }

                    footAdapter.setList(results.getProducts().getRecords());
                } else {
                    footAdapter.notifyDataSetChanged(null);
                }
                // Stops the scroll view's indicator on every outcome.
                lvNodataView.onRefreshComplete();
            }
        }.execute();
    }


    public void refreshNoData() {
        // The page is incremented before the request, so after loadNoViewData the first pull-up
        // asks for page 2. The page stays advanced even when nothing comes back.
        noDataPageSize++;
        final LoadingDialog dialog = LoadingDialog.show(getActivity(), "正在加载数据....");
        new AsyncTask<Void, Void, GoodsHomeModel>() {
            @Override
            protected GoodsHomeModel doInBackground(Void... voids) {
                return CCPulsApi.laoderNoDataGoodsList("hots", noDataPageSize);
            }

            @Override
            protected void onPostExecute(GoodsHomeModel results) {
                if (dialog != null) {
                    dialog.cancel();
                }
                if (results != null && results.getProducts().getRecords().size() > 0) {
                    Log.i("test", "获取的数据数量" + results.getProducts().getRecords().size());
                    footAdapter.addList(results.getProducts().getRecords());
                } else {
                    //此时到达数据底部了
                    footAdapter.addList(null);
                    // An empty or failed page marks the end: the adapter is given null and the
                    // shadow view is shown.
                    ViewButton.setVisibility(View.VISIBLE);
                }
                lvNodataView.onRefreshComplete();
            }
        }.execute();
    }



    /**
     * 添加商品
     * @param view
     * @param item
     */
    @Override
    public void onClick(View view, GoodsHomeModel.GoodsListsModel.GoodsItemsModel item) {
        // Opens the add-to-cart dialog; success is reported back through onsuccess.
        DialogUtils.addShopCar(getActivity(),item,OrderShopingDialog.SHOP_CAR,this);
     }

    /**
     * Any result, success or not, reloads the cart from page 1, since isSuccess is not checked.
     */
    @Override
    public void onsuccess(boolean isSuccess) {
        //当添加的购物车成功之后，实现页面的刷新
        loadData();
    }
}

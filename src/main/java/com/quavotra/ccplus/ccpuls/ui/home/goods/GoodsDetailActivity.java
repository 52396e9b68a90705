/*
 * Shows one product. onCreate reads the product id and a new-or-hot type from the launching
 * intent, loads a web page of details for that id, and starts a background fetch whose result
 * fills the name, prices, attribute list and an image banner. The banner's image views and
 * indicator dots live in two parallel lists that onPageSelected walks to highlight the current
 * dot; the image names collected alongside them feed the share buttons. Clicks go through one
 * OnClick switch, where the cart, buy and message actions wait on mGoodsModel, which stays null
 * until a fetch returns a product. onStart and onStop open and close an App Indexing view session
 * around the visible period.
 */
package com.quavotra.ccplus.ccpuls.ui.home.goods;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.adapter.AtritubeAdapter;
import com.quavotra.ccplus.ccpuls.adapter.BannerPagerAdapter;
import com.quavotra.ccplus.ccpuls.adapter.GoodsAdapter;
import com.quavotra.ccplus.ccpuls.adapter.HorizonGoodsAdapter;
import com.quavotra.ccplus.ccpuls.api.GoodsApi;
import com.quavotra.ccplus.ccpuls.api.model.AddShopCarModel;
import com.quavotra.ccplus.ccpuls.api.model.GoodsImageModel;
import com.quavotra.ccplus.ccpuls.api.model.GoodsModel;
import com.quavotra.ccplus.ccpuls.api.model.GoodsStockModel;
import com.quavotra.ccplus.ccpuls.ui.base.BaseActivity;
import com.quavotra.ccplus.ccpuls.ui.home.HomeUtils;
import com.quavotra.ccplus.ccpuls.ui.home.view.CustomViewPager;
import com.quavotra.ccplus.ccpuls.ui.home.view.HorizontalListView;
import com.quavotra.ccplus.ccpuls.ui.mine.FeedbackActivity;
import com.quavotra.ccplus.ccpuls.ui.mine.view.AlphaTitleScrollView;
import com.quavotra.ccplus.ccpuls.ui.utils.DialogUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.ImageUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.SpannableUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.TypeUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.UIHelper;
import com.quavotra.ccplus.ccpuls.ui.utils.Utils;
import com.quavotra.ccplus.ccpuls.ui.view.ScroListView;
import com.quavotra.ccplus.ccpuls.ui.widget.LoadingDialog;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the banner's page-change listener in initViewPager; only onPageSelected does
 * any work.
 */
public class GoodsDetailActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @Bind(R.id.layout_title)
    public LinearLayout layoutTitle = null;
    @Bind(R.id.horizontal_listView)
    public HorizontalListView horizontalListView;
    @Bind(R.id.viewpager_banner)
    public CustomViewPager viewpagerBanner = null;
    @Bind(R.id.ll_point_group)
    public LinearLayout layoutPointGroup;
    @Bind(R.id.layout_header)
    public LinearLayout layoutHeader = null;
    @Bind(R.id.layout_back)
    public ImageView layoutBack = null;
    @Bind(R.id.tv_show)
    public TextView tvShow = null;
    @Bind(R.id.tv_name)
    public TextView tvName = null;
    @Bind(R.id.tv_current_price)
    public TextView tvCurrentPrice = null;
    @Bind(R.id.tv_price2)
    public TextView tvPrice2;
    @Bind(R.id.list_attritube)
    public ScroListView listAttritube = null;
    @Bind(R.id.layout_top)
    public RelativeLayout layoutTop = null;
    @Bind(R.id.tv_count)
    public TextView tvCount = null;
    @Bind(R.id.img_customer_service)
    public ImageView imgCustomerServie;
    @Bind(R.id.tv_remark)
    public TextView tvRemark;
    @Bind(R.id.web_goods)
    public WebView webGoods;
    @Bind(R.id.alpha_view)
    public AlphaTitleScrollView alphaView;
    @Bind(R.id.layout_car)
    public RelativeLayout layoutCar;
    @Bind(R.id.tv_shop_car)
    public ImageView shopCar;
    @Bind(R.id.tv_batch)
    public TextView tvBatch;
    @Bind(R.id.tv_sold)
    public TextView tvSold;

    public GoodsAdapter goodsAdapter;
    public HorizonGoodsAdapter horizalAdapter;
    /**
     * Banner image views, one per picture after a leading video link is dropped. Index i pairs
     * with pointList index i, and both lists are only appended to, never cleared.
     */
    private ArrayList<View> imgviewsList = new ArrayList<View>();
    private List<View> pointList = new ArrayList<View>();
    private boolean isStickyTop = false;
    private boolean isSmooth = false;
    private View goodsShare;
    private boolean isScrollIdle = true;
    private int bannerViewHeight = 300;//轮播view底部的高度
    private int titleViewHeight = 0;//显示头部title的高度,距离setheaderTitleview动画的360高度
    private int bannerViewTopMargin;//底部的距离
    private int titleShowViewLenther = 500;//title view 根据view设置的width
    private int filterViewTopMargin;//过滤view 距离setheaderTitleview动画的360高度
    private int filterViewPosition = 2;//过滤View的位置
    private View itemHeaderFilterView;
    private BannerPagerAdapter bannerPagerAdapter;
    /**
     * Set only when a fetched result carries a product, so code that sees it non-null can call
     * getProduct() without a further check; OnClick relies on this.
     */
    private GoodsModel mGoodsModel = null;
    private View headerCenter;//头部的中间部分
    private AtritubeAdapter attritubaAdapter;//参数适配器
    private View viewPager;
    private List<AddShopCarModel> selectList = null;
    private LoadingDialog loadingDialog = null;

    private String goodsId;//商品ID
    private GoogleApiClient client;
    /**
     * File names taken from the banner picture URLs, in banner order. initViewPager fills the list
     * and both share buttons pass it to HomeUtils.sharePricture.
     */
    private List<String> shareImageList = new ArrayList<>();
    private GoodsStockModel mStockModel;
    private int goostype = 1;//1 为新品,其他为爆款

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods);
        // Built here, but connected only in onStart and disconnected in onStop.
        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
        // goodsId must be read before initView, which checks it to decide whether to set up the
        // web view.
        goodsId = getIntent().getStringExtra("goods");
        goostype = getIntent().getIntExtra("type", 1);
        initView();
        // Without a product id, neither the web page nor the data fetch starts. The screen keeps
        // its layout defaults, and every action that needs mGoodsModel does nothing.
        if (!TextUtils.isEmpty(goodsId)) {
            initData(goodsId);
        }
    }

    public void initView() {

        // Drawable alpha runs from 0 to 255, so 150 draws the cart bar's background at about 59
        // percent opacity.
        layoutCar.getBackground().setAlpha(150);
        if (!TextUtils.isEmpty(goodsId)) {
            initWebView();
        }
        alphaView.initAlphaTitle(this, layoutTitle, layoutHeader, getResources().getColor(R.color.white), new
                int[]{127, 0xff, 0xff,});
        headerCenter = LayoutInflater.from(this).inflate(R.layout.header_goods_center, null);
        // The attribute adapter starts empty; setViewText fills it once the fetch returns.
        attritubaAdapter = new AtritubeAdapter(this);
        listAttritube.setAdapter(attritubaAdapter);


    }

    /**
     * Enables JavaScript for the detail page and attaches a client that ties a loading dialog to
     * each page load.
     */
    private void initWebView() {
        WebSettings webSettings = webGoods.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webGoods.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // onPageStarted can fire again before onPageFinished, so any dialog still open is
                // closed before a new one is shown, keeping at most one in loadingDialog.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                loadingDialog = LoadingDialog.show(GoodsDetailActivity.this, "正在加载页面，请稍后.......");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Nulling the field after dismissing lets onDestroy and the next onPageStarted see
                // that no dialog is open.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            }
        });
        // The page address ends with the product id, so the web content follows whatever id the
        // intent carried.
        webGoods.loadUrl("http://www.shop.example/mobile-server/app/detail/view/" + goodsId);
    }

    /**
     * Creates one banner page and one dot per picture. params make each dot a 7 dp square with a
     * 13 dp left gap, converted to pixels by Utils.dp2px.
     */
    public void initViewPager(List<GoodsImageModel> pictures) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utils.dp2px(7), Utils.dp2px(7));
        params.leftMargin = Utils.dp2px
                (13);

        //取出ViewPager的图片的View集合
        if (pictures != null && pictures.size() > 0) {
            String videoUrl = pictures.get(0).getImageUrl();
            // The last three characters decide whether the first link is a video. For example,
            // "clip.mp4" yields "mp4" and is removed, so it gets neither a page nor a dot; only
            // index 0 is checked.
            if (videoUrl.substring(videoUrl.length() - 3).equals("mp4")) {
                //第一个链接是视频
                pictures.remove(0);
            }

            for (int i = 0; i < pictures.size(); i++) {
                ImageView iv = new ImageView(this);
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageUtils.displayImage(iv, pictures.get(i).getImageUrl());
                imgviewsList.add(iv);

                //初始化圆点视图
                View view = new View(this);
                if (i == 1) {
                    view.setBackgroundResource(R.drawable.page_nor);
                } else {
                    view.setBackgroundResource(R.drawable.page_sel);
                }
                view.setLayoutParams(params);
                pointList.add(view);
                layoutPointGroup.addView(view);
                //加载图片名字分享用
                String currImageName = HomeUtils.getImageName(pictures.get(i).getImageUrl());
                KLog.i("test", "获取到的图片名字" + currImageName);
                shareImageList.add(currImageName);

            }
        }
        bannerPagerAdapter = new BannerPagerAdapter();
        bannerPagerAdapter.setDatas(imgviewsList);
        viewpagerBanner.setOnPageChangeListener(this);
        viewpagerBanner.setAdapter(bannerPagerAdapter);
        // Starts on an index equal to the image count. onPageSelected folds indexes back by
        // modulo, so with 3 images, index 3 maps to dot 0.
        viewpagerBanner.setCurrentItem(imgviewsList.size());
        if (pictures != null) {
            // Paging is turned off when exactly one picture remains after the video check, for
            // example a video plus one image.
            if (pictures.size() == 1) {
                viewpagerBanner.setPagingEnabled(false);
            } else {
                viewpagerBanner.setPagingEnabled(true);
            }
        }

    }

    /**
     * Fetches the product off the main thread and fills the views in onPostExecute; a null result,
     * or one without a product, leaves the screen empty and mGoodsModel null, so the actions that
     * check it do nothing.
     */
    private void initData(final String productId) {
        new AsyncTask<Void, Void, GoodsModel>() {

            @Override
            protected GoodsModel doInBackground(Void... param) {
                return GoodsApi.getGoodsDetail(productId);
            }

            @Override
            protected void onPostExecute(GoodsModel results) {

                // A null result leaves the views as laid out and mGoodsModel unset.
                if (results != null) {
                    // setViewText still runs without a product, so the attributes can show even
                    // when the model is not kept.
                    mGoodsModel = results.getProduct() != null ? results : null;
                    setViewText(results);
                    // For an empty picture list, initViewPager is skipped, so the banner adapter
                    // and page listener are never set.
                    if (results.getPictures() != null && results.getPictures().size() > 0) {
                        initViewPager(results.getPictures());
                    }

                }
            }
        }.execute();
    }

    /**
     * Fills the text views only when a product is present, then fills the attribute list
     * independently of that check.
     */
    private void setViewText(GoodsModel results) {
        if (results.getProduct() != null) {
            if (tvShow != null) {
                // goostype comes from the intent and defaults to 1 when absent; 1 picks the first
                // label and any other value picks the second.
                if (goostype == 1) {
                    tvShow.setText("上新");

                } else {
                    tvShow.setText("爆款");

                }
            }
            tvRemark.setText(results.getProduct().getProductNo());
            if (!TextUtils.isEmpty(results.getProduct().getProductName())) {
            }
            tvName.setText(results.getProduct().getProductName());
            // The current price goes through setPriceShow for its styled ending; the retail price
            // on the next line is set as plain text.
            setPriceShow(results, tvCurrentPrice);
            tvPrice2.setText(TypeUtils.toString(results.getProduct().getRetailPrice()));
            tvBatch.setText("起批量:  " + TypeUtils.toString(Integer.valueOf(results.getProduct().getStartSale())) + "件");
            tvSold.setText("已批" + TypeUtils.toString(Integer.valueOf(results.getProduct().getSaleCount())) + "件");

        }
        // A null or empty attribute list leaves the adapter as created in initView.
        if (results.getAttributes() != null && results.getAttributes().size() > 0) {
            attritubaAdapter.setList(results.getAttributes());
        }

    }

    @OnClick({R.id.img_customer_service, R.id.img_share, R.id.img_view_share1, R.id.img_msg, R.id.btn_shop_car, R.id
            .btn_buy, R.id.tv_shop_car, R.id.img_collection, R.id.layout_admire, R.id.img_view_admire})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.img_customer_service://客服
                DialogUtils.toServiceDialog(this);
                break;
            case R.id.img_msg://留言
                // mGoodsModel is non-null only when it holds a product, so getProduct() returns
                // one here.
                if (mGoodsModel != null) {
                    UIHelper.toFeedbackActivity(this, mGoodsModel.getProduct().getProductId(), FeedbackActivity.Goods);
                }
                break;
            case R.id.btn_shop_car://加入购物车
                if (mGoodsModel != null) {
                    // The product is stamped with the intent's type before the dialog opens. The
                    // cart button passes 1 and buy now passes 2 to the same DialogUtils.addShopCar
                    // call.
                    mGoodsModel.getProduct().setGoodsType(goostype);
                    DialogUtils.addShopCar(this, mGoodsModel, 1);
                }

                break;
            case R.id.btn_buy://立即购买
                if (mGoodsModel != null) {
                    mGoodsModel.getProduct().setGoodsType(goostype);
                    DialogUtils.addShopCar(this, mGoodsModel, 2);
                }

                break;
            case R.id.img_share:
                // Unlike img_view_share1, this button calls the share helper even when no names
                // were collected.
                HomeUtils.sharePricture(shareImageList, this);
                break;
            case R.id.img_view_share1:
                if (shareImageList != null && shareImageList.size() > 0) {
                    KLog.i("test", "有图片分享");
                    HomeUtils.sharePricture(shareImageList, this);
                }
                break;
            case R.id.tv_shop_car://底部跳转购物车
                UIHelper.toShopCarActivity(this);
                break;
            default:
                break;
        }
    }

    /***
     * 设置价格2样式
     *
     * @param item
     * @param retailText
     */
    private void setPrice2show(GoodsModel item, TextView
            retailText) {
        // Prepends the currency sign and applies SpannableUtils' line style to the whole string,
        // from 0 to its length.
        String price2 = TypeUtils.toString("￥" + item.getProduct().getRetailPrice());
        int startT = 0;
        int endT = price2.toString().length();
        SpannableUtils.setPriceLineStyle(retailText, price2, startT, endT);
    }

    /***
     * 设置第一行左侧价格显示样式
     * @param item
     */
    @NonNull
    private String setPriceShow(GoodsModel item, TextView priceText) {
        // The span starts three characters before the end. For a price string "12.50" of length 5,
        // it covers indexes 2 to 5, which are the last three characters ".50".
        String price1 = TypeUtils.toString(item.getProduct().getProductPrice());
        int startT = price1.toString().length() - 3;
        int endT = price1.toString().length();
        SpannableUtils.setPriceText(priceText, price1, startT, endT);
        return price1;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Folds any pager position into 0 to size minus 1. With 3 images, 7 gives 1. Java's %
        // keeps the sign, so -1 gives -1, and the next step adds 3 to reach 2.
        position = position % imgviewsList.size();
        if (position < 0) {
            position = position + imgviewsList.size();
        }
        // Resets every dot before selecting one, so only the current page's dot shows the selected
        // drawable. The loop uses the image count as its bound because the two lists grow
        // together.
        for (int i = 0; i < imgviewsList.size(); i++) {

            pointList.get(i).setBackgroundResource(R.drawable.page_nor);
        }
        // Skips the highlight if pointList is ever shorter than the folded position.
        if (pointList.size() > position) {
            pointList.get(position).setBackgroundResource(R.drawable.page_sel);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers an activity destroyed while the web page is still loading, when the loading
        // dialog may still be open.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onBackClick(View view) {
        super.onBackClick(view);
    }

    /**
     * Builds the App Indexing view action for this page.
     */
    public Action getIndexApiAction() {
        // A new action is built on each call; onStart and onStop each build their own to start and
        // end the session.
        Thing object = new Thing.Builder()
                .setName("GoodsDetail Page")
                .setUrl(Uri.parse("http://[ENTER-YOUR-URL-HERE]"))
                .build();
        return new Action.Builder(Action.TYPE_VIEW)
                .setObject(object)
                .setActionStatus(Action.STATUS_TYPE_COMPLETED)
                .build();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The client is connected before the view session starts, and onStop ends the session
        // before disconnecting. This order keeps every AppIndexApi call on a connected client.
        client.connect();
        AppIndex.AppIndexApi.start(client, getIndexApiAction());
    }

    @Override
    public void onStop() {
        super.onStop();

        AppIndex.AppIndexApi.end(client, getIndexApiAction());
        client.disconnect();
    }
}

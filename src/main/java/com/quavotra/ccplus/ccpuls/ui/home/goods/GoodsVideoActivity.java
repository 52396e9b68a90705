/*
 * Shows one product reached from a video entry: the serialized entry passed in the intent supplies
 * the product id and a cover image, a web view loads the product's detail page, and a background
 * request fetches the product model that fills the name, prices, batch and sold counts and the
 * attribute list. When the first returned picture is an mp4, it plays in the GSY video player and
 * the remaining pictures become the share list. Every bound button lands in OnClick, and the
 * message button is ignored until mGoodsModel is set. Lifecycle callbacks pair the App Indexing
 * connection and release the player, orientation listener and loading dialog.
 */
package com.quavotra.ccplus.ccpuls.ui.home.goods;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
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
import com.quavotra.ccplus.ccpuls.adapter.GoodsAdapter;
import com.quavotra.ccplus.ccpuls.api.GoodsApi;
import com.quavotra.ccplus.ccpuls.api.model.GoodsImageModel;
import com.quavotra.ccplus.ccpuls.api.model.GoodsModel;
import com.quavotra.ccplus.ccpuls.api.model.ViedeoModel;
import com.quavotra.ccplus.ccpuls.ui.base.BaseActivity;
import com.quavotra.ccplus.ccpuls.ui.home.HomeUtils;
import com.quavotra.ccplus.ccpuls.ui.mine.FeedbackActivity;
import com.quavotra.ccplus.ccpuls.ui.mine.view.AlphaTitleScrollView;
import com.quavotra.ccplus.ccpuls.ui.utils.DialogUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.ImageUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.SpannableUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.TypeUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.UIHelper;
import com.quavotra.ccplus.ccpuls.ui.view.ScroListView;
import com.quavotra.ccplus.ccpuls.ui.widget.LoadingDialog;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.GSYVideoPlayer;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Its public bound fields are written directly by GoodsVideoActivity$$ViewBinder in this package,
 * so they must stay accessible to it.
 */
public class GoodsVideoActivity extends BaseActivity {


    public GoodsAdapter goodsAdapter;

    @Bind(R.id.layout_title)
    public LinearLayout layoutTitle = null;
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
    @Bind(R.id.list_attritube)
    public ScroListView listAttritube = null;
    @Bind(R.id.layout_top)
    public LinearLayout layoutTop = null;
    @Bind(R.id.tv_count)
    public TextView tvCount = null;
    @Bind(R.id.img_customer_service)
    public ImageView imgCustomerServie;
    @Bind(R.id.tv_remark)
    public TextView tvRemark;
    @Bind(R.id.web_goods)
    public WebView webGoods;
    @Bind(R.id.tv_price2)
    public TextView tvPrice2;

    /**
     * Stays null until the detail request returns a model with a product. The message, cart and
     * buy clicks all read it.
     */
    private GoodsModel mGoodsModel = null;  //当前商品的model
    /**
     * Created in initView and filled by setViewText, so initView has to run before any detail
     * result arrives.
     */
    private AtritubeAdapter attritubaAdapter;
    /**
     * Holds at most one page-loading dialog; the web view client dismisses and nulls the old one
     * before showing another.
     */
    private LoadingDialog loadingDialog = null;// 加载进度Dialog_动画
    /**
     * initViewPager only appends names here; the share click uses the list when it is non-empty.
     */
    private List<String> shareImageList = new ArrayList<>(); //分享的图片名列表
    /**
     * Client for the App Indexing API.
     */
    private GoogleApiClient client;
    @Bind(R.id.alpha_view)
    public AlphaTitleScrollView alphaView;
    @Bind(R.id.layout_car)
    public RelativeLayout layoutCar;
    @Bind(R.id.tv_shop_car)
    public ImageView shopCar;
    @Bind(R.id.vide_view)
    public NormalGSYVideoPlayer videView;
    @Bind(R.id.tv_batch)
    public TextView tvBatch;
    @Bind(R.id.tv_sold)
    public TextView tvSold;
    /**
     * Read from the intent extra "goods"; supplies the product id for the web page and the detail
     * request, and the cover image URL for the player.
     */
    private ViedeoModel.VideosBean videoModel;
    /**
     * Null until setVideoView runs, which is why the back, destroy, lock and rotation handlers all
     * check it first.
     */
    private OrientationUtils orientationUtils;


    /**
     * Rotation switches full screen only while isPlay is true and isPause is false; isPause
     * follows onPause and onResume.
     */
    private boolean isPlay;
    private boolean isPause;
    
    /**
     * The layout must be in place before initView touches the bound views, and initView must
     * create the attribute adapter before initData's result can reach setViewText. The detail
     * request starts only when the product id converts to a non-empty string.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_video);
        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
        videoModel = (ViedeoModel.VideosBean) getIntent().getSerializableExtra("goods");
        initView();
        if (!TextUtils.isEmpty(TypeUtils.toString(videoModel.getProductId()))) {
            initData(String.valueOf(videoModel.getProductId()));
        }

    }


    public void initView() {

        // 150 out of 255 leaves the cart bar's background about 59 percent opaque.
        layoutCar.getBackground().setAlpha(150);//设置透明度

        if (videoModel != null) {
            if (!TextUtils.isEmpty(TypeUtils.toString(videoModel.getProductId()))) {
                initWebView();
            }
        }
        alphaView.initAlphaTitle(GoodsVideoActivity.this, layoutTitle, layoutHeader, getResources().getColor(R.color.white),
                new int[]{127, 255, 255});
        attritubaAdapter = new AtritubeAdapter(GoodsVideoActivity.this);
        listAttritube.setAdapter(attritubaAdapter);
    }


    /**
     * The page URL ends with videoModel's product id, so videoModel must already be read from the
     * intent when this runs.
     */
    private void initWebView() {
        WebSettings webSettings = webGoods.getSettings();
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setDefaultTextEncodingName("UTF-8");
        webGoods.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // A second page start before the first finished would otherwise leave an orphaned
                // dialog on screen; replacing it keeps exactly one tracked.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                loadingDialog = LoadingDialog.show(GoodsVideoActivity.this, "正在加载页面，请稍后.......");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            }
        });
        webGoods.loadUrl("http://www.mobile-shop.example/mobile-server/app/detail/view/" + videoModel.getProductId());
    }

    /**
     * Despite its name, this sets up no pager: it splits the pictures into an optional video and
     * share image names. A leading mp4 is handed to the player and then removed from the given
     * list, and every remaining URL is reduced to an image name by HomeUtils and appended to
     * shareImageList.
     */
    public void initViewPager(List<GoodsImageModel> pictures) {


        if (pictures != null && pictures.size() > 0) {
            if (pictures != null && pictures.size() > 0) {
                String videoUrl = pictures.get(0).getImageUrl();
                // 第一个是视频时单独播放，其余作为分享图片
                if (videoUrl.substring(videoUrl.length() - 3).equals("mp4")) {
                    // setVideoView reads pictures.get(0), so it must run before that entry is
                    // removed.
                    setVideoView(pictures);
                    pictures.remove(0);
                }
                for (int i = 0; i < pictures.size(); i++) {
                    String currImageName = HomeUtils.getImageName(pictures.get(i).getImageUrl());
                    KLog.i("test", "获取到的图片名字" + currImageName);
                    shareImageList.add(currImageName);
                }
            }
        }


    }

    /**
     * Points the player at the first picture's URL, hides its title and back button, and uses the
     * video entry's own image, center-cropped, as the cover. Orientation handling starts disabled;
     * locking the player disables it and unlocking enables it again.
     */
    private void setVideoView(List<GoodsImageModel> pictures) {
        GSYVideoType.setShowType(0);
        videView.setUp(pictures.get(0).getImageUrl(), false, null, new Object[]{"测试视频"});
        videView.getTitleTextView().setVisibility(View.GONE);
        videView.getBackButton().setVisibility(View.GONE);
        videView.setIsTouchWiget(true);
        GSYVideoManager.instance().setTimeOut(4000, true);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);


        ImageUtils.displayImage(imageView, videoModel.getImageUrl());
        videView.setThumbImageView(imageView);
        orientationUtils = new OrientationUtils(this, videView);
        orientationUtils.setEnable(false);
        videView.setIsTouchWiget(true);
        videView.setRotateViewAuto(false);
        videView.setLockLand(false);
        videView.setShowFullAnimation(false);
        videView.setNeedLockFull(true);
        videView.setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        });

    }

    /**
     * Returns the orientation helper to portrait first; if the player was in window full screen,
     * backFromWindowFull leaves it and the press is consumed, otherwise the activity closes as
     * usual.
     */
    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (StandardGSYVideoPlayer.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPause = false;
    }

    /**
     * Releases every player the GSY library manages, then the orientation listener, and dismisses
     * a still-open loading dialog so it does not outlive the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoPlayer.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
    /**
     * Landscape enters window full screen unless already there; any other orientation leaves full
     * screen if needed and re-enables the orientation helper.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (!videView.isIfCurrentIsFullscreen()) {
                    videView.startWindowFullscreen(this, true, true);
                }
            } else {
                if (videView.isIfCurrentIsFullscreen()) {
                    StandardGSYVideoPlayer.backFromWindowFull(this);
                }
                if (orientationUtils != null) {
                    orientationUtils.setEnable(true);
                }
            }
        }
    }


    /**
     * 连网获取商品详情
     */
    private void initData(final String productId) {
        // The network call runs on a background thread and onPostExecute on the main thread, where
        // the views may be touched.
        new AsyncTask<Void, Void, GoodsModel>() {
            @Override
            protected GoodsModel doInBackground(Void... params) {
                return GoodsApi.getGoodsDetail(productId);
            }

            @Override
            protected void onPostExecute(GoodsModel results) {
                // A null result, or one without a product, leaves the screen with empty fields and
                // leaves mGoodsModel as null.
                if (null != results) {
                    // setViewText still runs for a result without a product, so its attribute list
                    // can fill.
                    mGoodsModel = results.getProduct() != null ? results : null;
                    setViewText(results);
                    if (results.getPictures() != null && results.getPictures().size() > 0) {
                        GoodsVideoActivity.this.initViewPager(results.getPictures());
                    }
                }
            }
        }.execute();

    }

    /**
     * 显示商品信息和属性列表
     *
     * @param results
     */
    private void setViewText(GoodsModel results) {

        // Without a product none of the text fields change; the attributes are applied separately
        // below.
        if (results.getProduct() != null) {
            tvShow.setText("上新");
            tvRemark.setText(results.getProduct().getProductNo());
            if (!TextUtils.isEmpty(results.getProduct().getProductName())) {

            }

            tvName.setText(results.getProduct().getProductName());
            setPriceShow(results, tvCurrentPrice);
            tvPrice2.setText(TypeUtils.toString(results.getProduct().getRetailPrice()));
            // If TypeUtils.toString gives "10" for the start sale, this shows "起批量:  10件".
            tvBatch.setText("起批量:  " + TypeUtils.toString(results.getProduct().getStartSale()) + "件");
            tvSold.setText("已批" + TypeUtils.toString(results.getProduct().getSaleCount()) + "件");
        }

        // A null or empty attribute list leaves the adapter's current contents in place rather
        // than clearing them.
        if (results.getAttributes() != null && results.getAttributes().size() > 0) {
            attritubaAdapter.setList(results.getAttributes());
        }

    }


    /**
     * Shared handler for ten ids; img_share, img_collection, layout_admire and img_view_admire
     * have no case and fall through doing nothing. The cart and buy buttons pass mGoodsModel as it
     * stands, which is null until a detail with a product has loaded, with 1 and 2 as the third
     * argument.
     */
    @OnClick({R.id.img_msg, R.id.img_share, R.id.img_collection, R.id.layout_admire, R.id.btn_buy,
            R.id.img_view_share1, R.id.img_view_admire, R.id.img_customer_service, R.id.btn_shop_car, R.id.tv_shop_car})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.img_view_share1:
                if (shareImageList != null && shareImageList.size() > 0) {
                    KLog.i("test", "有图片分享");
                    HomeUtils.sharePricture(shareImageList, this);

                }
                break;
            case R.id.img_customer_service:
                DialogUtils.toServiceDialog(GoodsVideoActivity.this);
                break;
            case R.id.img_msg:
                // The feedback screen needs the product id, so the message button does nothing
                // until a detail with a product has loaded.
                if (mGoodsModel != null) {
                    UIHelper.toFeedbackActivity(GoodsVideoActivity.this, mGoodsModel.getProduct().getProductId(), FeedbackActivity.Goods);
                }
                break;
            case R.id.btn_shop_car:
                DialogUtils.addShopCar(GoodsVideoActivity.this, mGoodsModel, 1);

                break;
            case R.id.btn_buy:
                DialogUtils.addShopCar(GoodsVideoActivity.this, mGoodsModel, 2);
                break;
            case R.id.tv_shop_car:
                UIHelper.toShopCarActivity(GoodsVideoActivity.this);
                break;
        }
    }


    /**
     * Adds the yen sign before converting and styles the whole string, e.g. "￥9.90" gets the range
     * 0 to 5.
     */
    private void setPrice2show(GoodsModel item, TextView retailText) {
        String price2 = TypeUtils.toString("￥" + item.getProduct().getRetailPrice());
        int endT = price2.toString().length();
        SpannableUtils.setPriceLineStyle(retailText, price2, 0, endT);
    }

    /**
     * Styles only the last three characters of the converted price, e.g. "12.50" (length 5) gives
     * start 2 and end 5, covering ".50". The returned text is ignored by setViewText.
     */
    @NonNull
    private String setPriceShow(GoodsModel item, TextView textview) {
        String price1 = TypeUtils.toString(item.getProduct().getProductPrice());
        int start = price1.toString().length() - 3;
        int end = price1.toString().length();
        SpannableUtils.setPriceText(textview, price1, start, end);
        return price1;
    }

    /**
     * Builds the view action for the App Indexing API.
     */
    public Action getIndexApiAction() {
        Thing object = new Thing.Builder()
                .setName("GoodsDetail Page")
                .setUrl(Uri.parse("http://[ENTER-YOUR-URL-HERE]"))
                .build();
        return new Action.Builder(Action.TYPE_VIEW)
                .setObject(object)
                .setActionStatus(Action.STATUS_TYPE_COMPLETED)
                .build();
    }

    /**
     * The client connects before the view action starts, and onStop ends the action before
     * disconnecting, so each App Indexing call is made on a connected client.
     */
    @Override
    public void onStart() {
        super.onStart();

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

/*
 * Shows the profile screen for the member whose mobile number AppConfig returns. On creation it
 * inflates the layout, dims the home bar and starts one background load of order totals and member
 * info, then fills the name, avatar, member count, background and five counters on the UI thread.
 * Every tap reaches OnClick, which switches on the view id and mostly opens another screen through
 * UIHelper. A header tap creates a camera file name in icon_name and opens UserImageDialog.
 * onActivityResult then shows the chosen picture in the title image and uploads it, and icon_name
 * survives recreation through the saved instance state.
 */
package com.quavotra.ccplus.ccpuls.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.quavotra.ccplus.ccpuls.AppConfig;
import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.MineApi;
import com.quavotra.ccplus.ccpuls.api.OrderApi;
import com.quavotra.ccplus.ccpuls.api.model.BaseModel;
import com.quavotra.ccplus.ccpuls.api.model.ImageVoModel;
import com.quavotra.ccplus.ccpuls.api.model.MineModel;
import com.quavotra.ccplus.ccpuls.api.model.OrderCountModel;
import com.quavotra.ccplus.ccpuls.common.Common;
import com.quavotra.ccplus.ccpuls.ui.base.BaseActivity;
import com.quavotra.ccplus.ccpuls.ui.utils.ImageUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.ObjectUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.PathManager;
import com.quavotra.ccplus.ccpuls.ui.utils.ToastUtil;
import com.quavotra.ccplus.ccpuls.ui.utils.TypeUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.UIHelper;
import com.quavotra.ccplus.ccpuls.ui.widget.LoadingDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

/**
 * 我的界面
 */
public class MineActivity extends BaseActivity {

    /**
     * Of the three image tabs, home and tv_replenish finish this screen before navigating, while
     * the cart tab leaves it open.
     */
    @Bind(R.id.tv_home)
    public ImageView tvHome;
    //切换到首页
    @Bind(R.id.tv_shoppcar)
    public ImageView tvShoppcar;
    //切换到购物车
    @Bind(R.id.tv_replenish)
    public ImageView tvReplenish;
    //切换到动态界面
    @Bind(R.id.layout_home)
    public LinearLayout layoutHome;
    //背景透明
    @Bind(R.id.lv_scroview)
    public ScrollView lvScroview;
    //滚动面板
    @Bind(R.id.layout_title)
    public RelativeLayout layoutTitle;

    @Bind(R.id.tv_number)
    public TextView tvNumber;//会员数量

    @Bind(R.id.tv_user_name)
    public TextView tvUserName;//用户名称

    @Bind(R.id.tv_remark)
    public TextView tvRemark;//备注

    @Bind(R.id.tv_count)
    public TextView tvCount;

    @Bind(R.id.tv_number1)
    public TextView tvNumber1;//消费总额

    @Bind(R.id.tv_number2)
    public TextView tvNumber2;//购买数量

    @Bind(R.id.tv_number3)
    public TextView tvNumber3;//订单总数

    @Bind(R.id.tv_number4)
    public TextView tvNumber4;//商品总数

    @Bind(R.id.tv_number5)
    public TextView tvNumber5;//当季消费

    @Bind(R.id.tv_number6)
    public TextView tvNumber6;

    @Bind(R.id.tv_monery)
    public TextView tvMonery;//钱包余额

    /**
     * The explicit null is overwritten during binding like every other field here.
     */
    @Bind(R.id.layout_header)
    public RelativeLayout layoutHeader = null;


    @Bind(R.id.img_user)
    public CircleImageView imgUser;//用户头像

    @Bind(R.id.img_title)
    public ImageView imgTitle;//背景图片


    /**
     * Camera file name for the current header change. It is set in OnClick, read in
     * onActivityResult, and carried across recreation through onSaveInstanceState. It stays null
     * until the header is tapped.
     */
    private String icon_name = null;

    private UserImageDialog userImageDialog;

    private ImageVoModel imageModel = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine);
        // The name is restored before anything else runs, so a camera result delivered to a
        // recreated activity can rebuild the file path. On a first start the bundle is null and
        // icon_name stays null.
        if (savedInstanceState != null) icon_name = savedInstanceState.getString("icon_name");

        initView();
        loadData();
    }

    //初始化界面view
    private void initView() {
        setTitle("我");
        // 180 of 255 is roughly 71% opaque. The call needs layoutHome to be bound and to have a
        // background drawable, else it throws.
        layoutHome.getBackground().setAlpha(180);//0~255透明度值

    }

    /**
     * 加载数据
     */
    public void loadData() {
        // The dialog is shown before the task starts and closed in onPostExecute whether or not
        // either request returned data.
        final LoadingDialog loadingDialog  = LoadingDialog.show(this, "正在加载数据.....");

        new AsyncTask<Void, Void, MineModel>() {
            // Kept as a task field so the worker thread can hand this second result to
            // onPostExecute alongside the returned MineModel. It is written in doInBackground and
            // read only after it returns.
            OrderCountModel orderCountModel;

            @Override
            protected MineModel doInBackground(Void... params) {

                // Both requests run one after the other on the same worker thread. A null from
                // either skips only its own view update.
                orderCountModel = OrderApi.getOrderCountData();

                return MineApi.getMemBerInfo(AppConfig.getMobile());
            }

            @Override
            protected void onPostExecute(MineModel results) {
                if (loadingDialog != null) {
                    loadingDialog.cancel();
                }
                if (results != null) {
                    setViewData(results);
                }
                if (orderCountModel != null) {
                    setCountView(orderCountModel);
                }
            }
        }.execute();
    }


    private void setCountView(final OrderCountModel orderCountModel) {
        //消费总额
        if (TypeUtils.toDouble(orderCountModel.getTotalAmount()) != 0) {
            tvNumber1.setText(TypeUtils.toString(orderCountModel.getTotalAmount()));
        } else {
            tvNumber1.setText(TypeUtils.toString(0));
        }
        //统计购物数量
        if (TypeUtils.toDouble(orderCountModel.getTotalBuyCount()) != 0) {
            tvNumber2.setText(TypeUtils.toString(orderCountModel.getTotalBuyCount()));
        } else {
            tvNumber2.setText(TypeUtils.toString(0));
        }
        //统计订单数量
        if (TypeUtils.toDouble(orderCountModel.getTotalCount()) != 0) {
            tvNumber3.setText(TypeUtils.toString(orderCountModel.getTotalCount()));
        } else {
            tvNumber3.setText(TypeUtils.toString(0));
        }
        //商品总数
        if (TypeUtils.toDouble(orderCountModel.getTotalProductNo()) != 0) {
            tvNumber4.setText(TypeUtils.toString(orderCountModel.getTotalProductNo()));
        } else {
            tvNumber4.setText(TypeUtils.toString(0));
        }

        //本季消费
        if (TypeUtils.toDouble(orderCountModel.getTotalAmountByQuarter()) != 0) {
            tvNumber5.setText(TypeUtils.toString(orderCountModel.getTotalAmountByQuarter()));
        } else {
            tvNumber5.setText(TypeUtils.toString(0));
        }

    }

    //设置界面数据
    private void setViewData(final MineModel results) {


        // Without member info every profile view keeps its old content. With it, the name, avatar,
        // member count and wallet text are always written, but the background changes only when a
        // URL is present.
        if (results.getMemberInfo() != null) {
            tvUserName.setText(results.getMemberInfo().getNickName());//昵称

            ImageUtils.displayImage(imgUser, results.getMemberInfo().getImageUrl());


            //会员数量
            tvNumber.setText("" + results.getMemberInfo().getMemberCount());


            //CC币余额
            tvMonery.setText("0");


            //背景图
            if (!TextUtils.isEmpty(results.getMemberInfo().getBackUrl())) {
                ImageUtils.displayImageByPath(imgTitle, results.getMemberInfo().getBackUrl());
            }

        }

    }


    /**
     * 页面跳转
     *
     * @param view
     */
    @OnClick({R.id.layout_address, R.id.layout_header, R.id.img_user, R.id.layout_ranking, R.id.btn_paid
            , R.id.btn_delivered, R.id.btn_not_received, R.id.btn_received, R.id.btn_goods, R.id.layout_rebate
            , R.id.btn_myTeam, R.id.btn_booking, R.id.btn_collection, R.id.btn_sale, R.id.layout_grandTotal
            , R.id.layout_footprints, R.id.layout_ticket, R.id.layout_account, R.id.layout_feedback, R.id.layout_help
            , R.id.layout_receipt, R.id.img_setting, R.id.img_message, R.id.tv_replenish, R.id.tv_shoppcar, R.id.tv_home})
    public void OnClick(View view) {
        // Every click target wired by the view binder lands here, and the cases are told apart
        // only by view id.
        switch (view.getId()) {
            case R.id.layout_address:
                //地址管理
                UIHelper.toAddressListActivity(this);
                break;
            // Each header tap generates a fresh file name, so a later camera result looks only for
            // the file of the most recent tap.
            case R.id.layout_header:
                //更新背景图片
                icon_name = ImageUtils.getCameraImageName();
                Log.i("test", "name " + icon_name);
                // icon_name is handed to the dialog and read back in onActivityResult to find the
                // camera file.
                userImageDialog = new UserImageDialog(MineActivity.this, icon_name);
                userImageDialog.show();
                break;
            case R.id.img_user:
                //个人信息
                UIHelper.toPersonActivity(MineActivity.this);
                break;
            case R.id.layout_ranking:
                //CC排行榜
                UIHelper.toRankActivity(this);
                break;
            case R.id.btn_paid:
                //已付款
                UIHelper.toPaidActivity(this);
                break;
            case R.id.btn_delivered:
                //已发货
                UIHelper.toDeliveredActivity(this);
                break;
            case R.id.btn_not_received:
                //待收货
                UIHelper.toNotReceivedActivity(this);
                break;
            case R.id.btn_received:
                //已收货
                UIHelper.toReceivedActivity(this);
                break;
            case R.id.btn_goods:
                //我的物品
                UIHelper.toTransgerGoodsActivity(this);
                break;
            case R.id.layout_rebate:
                //我的返利
                UIHelper.toRebateWebActivity(this);
                break;
            case R.id.btn_myTeam:
                //我的战队
                UIHelper.toTeamActivity(this);
                break;
            case R.id.btn_booking:
                //预订中心
                UIHelper.toBookingActivity(this);
                break;
            case R.id.btn_collection:
                //收藏
                UIHelper.toCollectionActivity(this);
                break;
            case R.id.btn_sale:
                //我的销售
                UIHelper.toSaleActivity(this);
                break;
            case R.id.layout_grandTotal:
                //帐户总览
                UIHelper.toGrandTotalActivity(this);
                break;
            case R.id.layout_footprints:
                //我的足迹
                UIHelper.toFootprintsActivity(this);
                break;
            case R.id.layout_ticket:
                //优惠券
                UIHelper.toGoodTicketActivity(this);
                break;
            case R.id.layout_account:
                //我的帐户
                UIHelper.toPersonalAccountActivity(this);
                break;
            case R.id.layout_feedback:
                //意见反馈
                UIHelper.toFeedbackActivity(this, FeedbackActivity.CCPalus);
                break;
            case R.id.layout_help:
                //帮助中心
                UIHelper.toCCPlausHelpActivity(this);
                break;
            case R.id.layout_receipt:
                //发票中心
                UIHelper.toReceiptActivity(this);
                break;
            case R.id.img_setting:
                //设置
                UIHelper.toSettingActivity(this);
                break;
            case R.id.img_message:
                //消息
                UIHelper.toMessageActivity(this);
                break;
            // finish() only marks this activity for closing, so the UIHelper call after it still
            // runs with this activity as context. Pressing back will not return to this screen.
            case R.id.tv_replenish:
                //动态
                finish();
                UIHelper.toReleniShmentActivity(this);
                break;
            // Unlike the home and dynamics tabs, the cart tab keeps this screen open, so back
            // returns to it.
            case R.id.tv_shoppcar:
                //购物车
                UIHelper.toShopCarActivity(this);
                break;
            case R.id.tv_home:
                //首页
                finish();
                UIHelper.toHomeActivity(this);
                break;
            default:
                break;
        }
    }






    /**
     * Sends the file at userPicStr to MineApi.checkImage on a worker thread and reports by toast.
     * Status 2000 shows success, any other status shows failure, and a null result shows nothing.
     */
    public void updateLoadingImage(final String userPicStr) {   //上传图片到服务器
        //发送请求
        new AsyncTask<Void, Void, BaseModel>() {

            @Override
            protected BaseModel doInBackground(Void... arg0) {
                return MineApi.checkImage(MineActivity.this, new File(userPicStr), 2);
            }

            @Override
            protected void onPostExecute(BaseModel result) {
                if (result != null) {
                    if (result.getStatus() == 2000) {
                        ToastUtil.Short("上传图片成功！");
                    } else {
                        ToastUtil.Short("上传图片失败！");
                    }
                }
            }
        }.execute();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result takes an image branch and dismisses the dialog. Any other result
        // reloads the profile when the request code is 1003 and is otherwise ignored.
        if (resultCode == RESULT_OK) {
            File file;
            // data is not read in this branch. The file is located again from icon_name through
            // PathManager, which is why that name is saved with the instance state.
            if (requestCode == Common.OPEN_CAMERA) {//拍照图片
                file = new File(PathManager.getImagePath(icon_name));
                if (file.exists()) {
                    ImageVoModel imageVo = new ImageVoModel();
                    imageVo.setPath(ObjectUtils.toString(file));
                    imgUser.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Without a photo nothing is shown or uploaded.
                    imageModel = imageVo;
                    Log.i("test", "拍照图片：" + ObjectUtils.toString(file));
                    ImageUtils.displayImageByPath(imgTitle, "file://" + ObjectUtils.toString(file));
                    updateLoadingImage(imageModel.getPath());
                }

            } else if (requestCode == Common.SELECT_IMG) {//图库图片
                // The gallery result is a content Uri, which is resolved to a file path. A null
                // path skips display and upload, but the dialog below is still dismissed.
                Uri selectedImage = data.getData();
                String path = ImageUtils.findPathByUri(this, selectedImage);
                if (path != null) {
                    ImageVoModel imageVo = new ImageVoModel();
                    imageVo.setPath(path);
                    imgUser.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Log.i("test", "商品-图库图片：" + path);
                    imageModel = imageVo;
                    ImageUtils.displayImageByPath(imgTitle, "file://" + path);
                    updateLoadingImage(imageModel.getPath());
                }
            }
            // userImageDialog is only created by a click on the header, and not again when the
            // screen is made anew while the camera or gallery is open.
            if (userImageDialog != null) userImageDialog.dismiss();
        } else if (requestCode == 1003) {
            loadData();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the camera branch of onActivityResult find the photo after the system has recreated
        // this activity. A null name is saved and restored as null.
        outState.putString("icon_name", icon_name);
    }
}

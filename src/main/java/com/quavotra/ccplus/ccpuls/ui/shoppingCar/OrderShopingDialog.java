/*
 * Order sheet pinned to the top of the screen for one product. The constructor shows a loading
 * dialog and fetches the product's stock in the background. When the stock arrives it numbers the
 * colours and sizes, then builds one chip per colour and a size list for the first colour. The +/-
 * callbacks change per-size quantities and then call checkSelectColorAndSizeArray, which rebuilds
 * newColorList and the running count and amount. The confirm button turns that selection into an
 * AddShopCarModel and, depending on UICode, either posts it to the cart API or opens another
 * screen with it.
 */
package com.quavotra.ccplus.ccpuls.ui.shoppingCar;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavotra.ccplus.ccpuls.AppConfig;
import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.adapter.OrderAttritubeListAdapter;
import com.quavotra.ccplus.ccpuls.adapter.OrderSelectListAdapter;
import com.quavotra.ccplus.ccpuls.api.CarApi;
import com.quavotra.ccplus.ccpuls.api.GoodsApi;
import com.quavotra.ccplus.ccpuls.api.model.AddShopCarModel;
import com.quavotra.ccplus.ccpuls.api.model.BaseModel;
import com.quavotra.ccplus.ccpuls.api.model.GoodsColorModel;
import com.quavotra.ccplus.ccpuls.api.model.GoodsModel;
import com.quavotra.ccplus.ccpuls.api.model.GoodsStockModel;
import com.quavotra.ccplus.ccpuls.api.model.StocksModel;
import com.quavotra.ccplus.ccpuls.ui.shoppingCar.listener.ButtonOnClickListener;
import com.quavotra.ccplus.ccpuls.ui.shoppingCar.listener.CalculationOnClickListener;
import com.quavotra.ccplus.ccpuls.ui.shoppingCar.listener.ChooseGoodsSuccessListener;
import com.quavotra.ccplus.ccpuls.ui.utils.ImageUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.NumberUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.SpannableUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.ToastUtil;
import com.quavotra.ccplus.ccpuls.ui.utils.TypeUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.UIHelper;
import com.quavotra.ccplus.ccpuls.ui.utils.Utils;
import com.quavotra.ccplus.ccpuls.ui.view.XCFlowLayoutPadding;
import com.quavotra.ccplus.ccpuls.ui.widget.LoadingDialog;
import com.google.gson.Gson;
import com.socks.library.KLog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.DensityUtil;

/***
 * 下订单对话框
 * 
 */
public class OrderShopingDialog extends Dialog implements ButtonOnClickListener, CalculationOnClickListener {
    @Bind(R.id.list_select)
    public ListView listSelect = null;

    @Bind(R.id.layout_xflowlayout)
    public XCFlowLayoutPadding layoutXflowlayout = null;

    @Bind(R.id.img_icon)
    public ImageView imgICon;

    @Bind(R.id.tv_name)
    public TextView tvName = null;

    @Bind(R.id.tv_current_price)
    public TextView tvPrice1 = null;

    @Bind(R.id.tv_original_price)
    public TextView orginalPrice;

    @Bind(R.id.layout_select)
    public LinearLayout layoutSelect;

    @Bind(R.id.list_attritube)
    public ListView listAttritube = null;

    @Bind(R.id.tv_current_monery)
    public TextView tvMonery;

    @Bind(R.id.tv_count)
    public TextView tvConut;

    @Bind(R.id.btn_play)
    public TextView btnPlay;

    @Bind(R.id.tv_detail)
    public TextView tvDetail;

    /**
     * Shown before the stock request starts; cancelled when the result arrives, or at once when
     * there is no product to query.
     */
    private final LoadingDialog dialog;
    // 当前的列表
    public GoodsColorModel currentColorList;
    // 当前窗口高度
    private int currentHeight;

    private ButtonOnClickListener mButtonListener;
    /**
     * Size list of the colour on display. It is created only when the stock has at least one
     * colour, and addCount, reduceCount and selectOnClickListener all depend on it.
     */
    private OrderAttritubeListAdapter orderListAaapter;// 尺码
    private List<StocksModel> stockDetails;
    private GoodsStockModel mStockModel = null;
    private GoodsModel mGoods = null;
    private Context mContext;
    private Window window;
    private boolean isShow = true;
    /**
     * Every colour chip in creation order; each chip's tag is its colour index, which
     * selectOnClickListener compares to recolour them.
     */
    private List<TextView> textViewList = new ArrayList<TextView>();
    private List<GoodsColorModel> colorList = new ArrayList<GoodsColorModel>();
    /**
     * Colours that are chosen and have at least one size with a quantity above zero;
     * checkSelectColorAndSizeArray rebuilds it, and confirm does nothing while it is empty.
     */
    private List<GoodsColorModel> newColorList = new ArrayList<GoodsColorModel>();
    public OrderSelectListAdapter selectAdapter;
    /**
     * Last amount and piece count computed by checkSelectColorAndSizeArray; checkAddShopCarData
     * copies them into the order.
     */
    private double postTotalMonery = 0;
    private int postCount = 0;
    private int UICode = 0;// 标识功能是进贷单（购物车）、确认下单（进货单）
    /**
     * Each confirm appends one model here, and the whole list is what the non-cart branches pass
     * on.
     */
    private List<AddShopCarModel> shopAddShopList = new ArrayList<AddShopCarModel>();
    /**
     * Counts showSelectView calls in its 1–2 branch; 0 means currentHeight has not been captured
     * yet.
     */
    private int count = 0;
    private ChooseGoodsSuccessListener mListenr;
    private AddShopCarModel mAddShopCarModel = null;

    /**
     * Values for UICode. checkAddShopCarData branches on SHOP_CAR, ShOP_COMMIT_ORDER and
     * SHOP_REFRESH_ORDER.
     */
    public final static int SHOP_CAR = 1;// 1加入进货单（购物车）
    public final static int ShOP_COMMIT_ORDER = 2;// 2购物车确认下单
    public final static int SHOP_MODIFY_ORDER = 3;// 3修改订单
    public final static int SHOP_REFRESH_ORDER = 4;// 4刷新订单

    public OrderShopingDialog(Context context, GoodsModel item, AddShopCarModel addShopCarModel, int code,
                              ChooseGoodsSuccessListener cartlistener) {
        // The stock request starts before the content view is set and bound. Its onPostExecute is
        // posted to the main thread, so when the dialog is built on that thread the views are
        // bound before initView runs.
        super(context);
        mContext = context;
        mGoods = item;
        UICode = code;
        mAddShopCarModel = addShopCarModel;
        mListenr = cartlistener;
        dialog = LoadingDialog.show(mContext, mContext.getResources().getString(R.string.common_loading));
        // //// 网络请求库存
        if (mGoods != null && mGoods.getProduct() != null) {
            initData(TypeUtils.toString(mGoods.getProduct().getProductId()));
        } else {
            dialog.cancel();
        }

        window = getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        window.setGravity(Gravity.TOP);
        window.getDecorView().setPadding(0, 0, 0, 0);// 去除边框
        window.setBackgroundDrawableResource(android.R.color.transparent);// 背景色透明处理
        // 选择订单数量布局
        window.setContentView(R.layout.pop_add_shop_car);
        ButterKnife.bind(this);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = window.getWindowManager().getDefaultDisplay().getHeight();
        // 用于设置对话框中布局的大小
        wl.width = LinearLayout.LayoutParams.MATCH_PARENT;
        wl.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        //// 点击对话框外部是否隐藏
        setCanceledOnTouchOutside(true);
        // Full width, height following the content; initView repeats this once the chips and sizes
        // are added.
        window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        Log.i("test", "对话框的高度---" + window.getWindowManager().getDefaultDisplay().getHeight());
        // The dialog is its own chip listener, so a tap on a colour chip reaches
        // selectOnClickListener below.
        setButtonOnClickListener(this);
        Gson gson = new Gson();
        KLog.i("test", gson.toJson(mStockModel).toString());

    }

    /**
     * 根据网络返回加载视图
     */
    private void initData(final String productId) {

        // 网络获取库存数据
        new AsyncTask<Void, Void, GoodsStockModel>() {
            @Override
            protected GoodsStockModel doInBackground(Void... params) {
                return GoodsApi.loaderGoodsStockModel(productId);
            }

            @Override
            protected void onPostExecute(GoodsStockModel results) {
                if (dialog != null) {
                    dialog.cancel();
                }
                if (results != null) {
                    mStockModel = results;
                } else {
                    mStockModel = null;
                }
                // 获得并校验数据
                checkGoodsStockModel(mStockModel);
                initView();
            }
        }.execute();

    }

    /* 给Model建立排列顺序 */
    private void checkGoodsStockModel(GoodsStockModel data) {
        if (data != null) {
            for (int i = 0; i < data.getStocks().size(); i++) {
                data.getStocks().get(i).setId(TypeUtils.toString(i));// 设置对应id
                for (int k = 0; k < data.getStocks().get(i).getStockDetails().size(); k++) {
                    data.getStocks().get(i).getStockDetails().get(k)
                            .setParnerId(TypeUtils.toString(i));// 设置对应父element
                    data.getStocks().get(i).getStockDetails().get(k).setId(k);// 设置对应id
                }
            }
        }

    }

    public void setButtonOnClickListener(ButtonOnClickListener l) {
        mButtonListener = l;
    }

    private void initView() {
        // Only a default branch exists, so every UICode builds the same view: the selection panel
        // is hidden, the button reads "确认" and the totals start at zero.
        switch (UICode) {
            default:
                layoutSelect.setVisibility(View.GONE);
                btnPlay.setText("确认");
                if (mGoods != null && mGoods.getProduct() != null) {
                    ImageUtils.displayImage(imgICon, mGoods.getProduct().getImageUrl());
                    tvName.setText(mGoods.getProduct().getProductName());
                    tvPrice1.setText(String.valueOf(mGoods.getProduct().getProductPrice()));
                    tvDetail.setText(mGoods.getProduct().getProductNo());
                    // 设置价格
                    setPriceShow(mGoods, tvPrice1);

                    // 没有选中任何商品的时候合计0
                    setFirstTotalMonery();
                }

                // A product without colours shows no colour chips or sizes.
                if (mStockModel != null && mStockModel.getStocks().size() > 0) {
                    // One chip per colour, tagged with its index; chip 0 starts highlighted to
                    // match the first colour's sizes loaded below.
                    for (int i = 0; i < mStockModel.getStocks().size(); i++) {
                        GoodsColorModel data = mStockModel.getStocks().get(i);
                        layoutXflowlayout.addView(getChildTextview(data, i));
                    }

                    //// 初始化第一个颜色

                    stockDetails = mStockModel.getStocks().get(0).getStockDetails();
                    // 初始化尺码
                    orderListAaapter = new OrderAttritubeListAdapter(mContext, true, this);
                    orderListAaapter.notifyDataSetChanged(stockDetails);
                    listAttritube.setAdapter(orderListAaapter);
                    // 初始化筛选列表
                    selectAdapter = new OrderSelectListAdapter(mContext);
                    listSelect.setAdapter(selectAdapter);

                    currentColorList = mStockModel.getStocks().get(0);
                    orderListAaapter.setArrayName(mStockModel.getStocks().get(0).getColorStr());
                    window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                }
                break;
        }
    }

    @OnClick(R.id.btn_play)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_play:///参加进货单、确认下单
                // With nothing selected the tap is ignored and no message is shown.
                if (newColorList != null && newColorList.size() > 0) {
                    checkAddShopCarData();
                }
                break;
        }
    }

    /**
     * Builds one order entry. Each colour in newColorList becomes a ColorsEntity holding only its
     * sizes marked chosen, each with its count, unit price, names and sku. For example, red with
     * size S at quantity 2 and price 10 gives one colour, one size of count 2, and totals 20 and 2
     * taken from postTotalMonery and postCount.
     */
    private void checkAddShopCarData() {
        AddShopCarModel shopCar = new AddShopCarModel();

        List<AddShopCarModel.ColorsEntity> colorList = new ArrayList<AddShopCarModel.ColorsEntity>();
        // 已经选中的产品
        for (GoodsColorModel currentColorModel : newColorList) {
            AddShopCarModel.ColorsEntity colorsEntity = new AddShopCarModel.ColorsEntity();// 颜色对象
            colorsEntity.setColorName(currentColorModel.getColorStr());
            colorsEntity.setColorNo(currentColorModel.getColorNo());

            List<AddShopCarModel.ColorsEntity.SizesEntity> sizes = new ArrayList<AddShopCarModel.ColorsEntity.SizesEntity>();// 尺码对象

            // 尺码列表
            for (StocksModel itemSize : currentColorModel.getStockDetails()) {
                if (itemSize.isChoose()) {
                    AddShopCarModel.ColorsEntity.SizesEntity sizesEntity = new AddShopCarModel.ColorsEntity.SizesEntity();//尺码bean类
                    sizesEntity.setCount(itemSize.getSelectQty());// 选中的数量/保存当前选中的数量
                    sizesEntity.setPrice(itemSize.getPrice());// 当前的金额
                    sizesEntity.setSizeName(itemSize.getSizeStr());
                    sizesEntity.setSizeNo(itemSize.getSizeNo());
                    sizesEntity.setSkuNo(itemSize.getSkuNo());
                    sizes.add(sizesEntity);
                }
            }

            colorsEntity.setSizes(sizes);
            colorList.add(colorsEntity);
        }

        shopCar.setColors(colorList);
        shopCar.setImageUrl(mGoods.getProduct().getImageUrl());
        shopCar.setMobile(AppConfig.getMobile());
        shopCar.setProductId(Integer.valueOf(mGoods.getProduct().getProductId()));
        shopCar.setProductName(mGoods.getProduct().getProductName());
        shopCar.setProductNo(mGoods.getProduct().getProductNo());
        shopCar.setTotalPrice(TypeUtils.toBigDecimal(postTotalMonery));
        shopCar.setTotalCount(postCount);
        shopCar.setType(1);
        shopCar.setPrice(mGoods.getProduct().getProductPrice());//单价
        Log.i("test", "单价---" + mGoods.getProduct().getPrePrice());
        shopAddShopList.add(shopCar);
        // 添加进货单
        if (shopAddShopList != null && shopAddShopList.size() > 0) {
            switch (UICode) {
                case SHOP_CAR:// 添加到购物车
                    if (shopAddShopList.get(0) != null && shopAddShopList.size() > 0) {
                        addShopCar(shopCar);
                    } else {
                        ToastUtil.Short("请选择商品之后再提交");
                    }

                    break;

                case ShOP_COMMIT_ORDER:// 确认下订单
                    UIHelper.toBasePlayActivity(mContext, shopAddShopList, 1, 6);
                    this.dismiss();
                    break;

                case SHOP_REFRESH_ORDER:// 刷新订单
                    UIHelper.toBasePlayActivity(mContext, shopAddShopList, 7, 7);
                    this.dismiss();
                    break;
            }
        }
    }

    /**
     * 动态生成颜色选择按钮
     *
     * @param color
     * @return
     */
    public TextView getChildTextview(final GoodsColorModel color, final int position) {
        final TextView tv = new TextView(mContext);
        tv.setText(color.getColorStr());
        tv.setMinWidth(DensityUtil.dip2px(45f));

        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setTextSize(8.0f);
        tv.setTag(position);
        tv.setPadding(Utils.dp2px(15), Utils.dp2px(4), Utils.dp2px(15), Utils.dp2px(4));

        textViewList.add(tv);
        if (position == 0) {
            tv.setTextColor(Color.parseColor("#ffffff"));
            tv.setBackgroundResource(R.drawable.bg_button2);
        } else {
            tv.setTextColor(Color.parseColor("#333333"));
            tv.setBackgroundResource(R.drawable.bg_button3);
        }
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mButtonListener != null) {
                    mButtonListener.selectOnClickListener(v, tv, position);
                }
            }
        });
        return tv;
    }

    // 颜色组点击事件
    @Override
    public void selectOnClickListener(View view, TextView tv, int position) {
        for (TextView item : textViewList) {
            // 当前点击的颜色按钮
            if ((Integer) item.getTag() == position) {
                item.setTextColor(Color.parseColor("#ffffff"));
                item.setBackgroundResource(R.drawable.bg_button2);
            } else {
                // 变为默认状态
                item.setTextColor(Color.parseColor("#333333"));
                item.setBackgroundResource(R.drawable.bg_button3);
            }
        }

        if (mStockModel != null) {
            currentColorList = mStockModel.getStocks().get(position);
            orderListAaapter.notifyDataSetChanged(mStockModel.getStocks().get(position).getStockDetails());
            orderListAaapter.setmCuttentColor(position);
            orderListAaapter.setArrayName(mStockModel.getStocks().get(position).getColorStr());
        }

    }

    // 添加的实例
    @Override
    public void addCount(View view, TextView tvCount, int position) {
        StocksModel itemModel = orderListAaapter.getItem(position);

        int currentCount = itemModel.getSelectQty();// 当前选中的数量
        if (currentCount >= itemModel.getStock()) {
            KLog.i("testcurrentCount" + currentCount + "ReserveQty"
                    + itemModel.getStock());
            return;
        } else {
            currentCount += 1;
            itemModel.setSelectQty(currentCount);
            itemModel.setChoose(true);
            tvCount.setText(TypeUtils.toString(currentCount));
            orderListAaapter.notifyDataSetChanged();
            // 更新当前颜色组的选中状态
            checkColorGroupState(itemModel.getParnerId(), itemModel);
            return;
        }

    }

    // 减的实例
    @Override
    public void reduceCount(View view, TextView tvCount, int position) {

        StocksModel itemModel = orderListAaapter.getItem(position);

        // 当前选中的数量
        int currentCount = itemModel.getSelectQty();

        // 数量已为0，无法再减
        if (currentCount == 0) {
            // 保持先前的数量状态、
            itemModel.setSelectQty(0);
            itemModel.setChoose(false);
            tvCount.setText(TypeUtils.toString(currentCount));
            return;
        } else {
            // 更改对应的数量
            currentCount -= 1;
            // A size whose count drops to 0 is no longer chosen, so it is not sent.
            itemModel.setChoose(currentCount > 0);
            itemModel.setSelectQty(currentCount);
            tvCount.setText(TypeUtils.toString(currentCount));
            orderListAaapter.notifyDataSetChanged();
            // 更新当前颜色组的选中状态
            checkColorGroupStateReduce(itemModel.getId());

        }

    }

    /**
     * 更新颜色和尺码的对应关系
     *
     * @param parnerId
     * @param itemModel
     */
    public void checkColorGroupState(String parnerId, StocksModel itemModel) {

        GoodsColorModel currentColorArray = mStockModel.getStocks().get(
                orderListAaapter.getmCuttentColor());
        currentColorArray.setChoose(true);
        checkSelectColorAndSizeArray();
    }

    /**
     * 检查当前颜色组是否有选中的尺码
     *
     * @param id
     */
    public void checkColorGroupStateReduce(int id) {

        GoodsColorModel currentColorArray = mStockModel.getStocks().get(
                orderListAaapter.getmCuttentColor());
        for (StocksModel size : currentColorArray.getStockDetails()) {
            //对应的尺码个数
            if (size.getSelectQty() > 0) {
                currentColorArray.setChoose(true);
            }
        }
        checkSelectColorAndSizeArray();
    }

    /**
     * 更新底部选中尺码和颜色选择列表
     */
    public void checkSelectColorAndSizeArray() {
        double totalMonery = 0;
        int count = 0;
        newColorList.clear();
        // 遍历每个颜色
        for (GoodsColorModel currentColorModel : mStockModel.getStocks()) {
            // ///当前颜色组是否有尺码被选中
            boolean isSizeSelect = false;
            for (StocksModel itemSize : currentColorModel.getStockDetails()) {
                if (currentColorModel.isChoose())// 选中颜色下的某个尺码
                {
                    if (itemSize.getSelectQty() > 0) {
                        isSizeSelect = true;
                        break;
                    } else {
                        isSizeSelect = false;
                    }
                }
            }
            if (isSizeSelect) {
                newColorList.add(currentColorModel);
                /// 选中颜色组下的尺码
                for (StocksModel itemSize : currentColorModel.getStockDetails()) {
                    if (itemSize.isChoose()) {
                        if (itemSize.getSelectQty() > 0) {
                            Log.i("test", "stock" + itemSize.getSizeStr() + "size" + itemSize.getSelectQty());
                            count += itemSize.getSelectQty();// 当前的总数量
                            KLog.i("test", "---金额" + TypeUtils.toString(itemSize.getPrice()) + "stok" + TypeUtils.toString(itemSize.getSelectQty()));
                            totalMonery += TypeUtils.toDouble(NumberUtils.multiply(itemSize.getPrice(), NumberUtils.toBigDecimal(itemSize.getSelectQty())));
                        }
                    }
                }
            }

        }

        // A zero amount resets both totals, so a selection whose prices are all zero also shows
        // count 0. Otherwise the styled span covers the last three characters of the formatted
        // amount; a six-character string gives start 3, end 6.
        if (totalMonery != 0) {
            postTotalMonery = totalMonery;
            postCount = count;
            String price1 = NumberUtils.formatRounded(new BigDecimal(totalMonery));
            int start = price1.toString().length() - 3;
            int end = price1.toString().length();
            SpannableUtils.setPriceText(tvMonery, price1, start, end);
            tvConut.setText(TypeUtils.toString(count));
        } else {
            postTotalMonery = 0;
            postCount = 0;
            setFirstTotalMonery();
        }
        selectAdapter.notifyDataSetChanged(newColorList);

    }

    /**
     * Zero state: "0.00" with the span over positions 1 to 4, and the count shows 0.
     */
    private void setFirstTotalMonery() {
        String price1 = "0.00";
        int start = price1.toString().length() - 3;
        int end = price1.toString().length();
        SpannableUtils.setPriceText(tvMonery, price1, start, end);
        tvConut.setText(TypeUtils.toString(0));
    }

    /**
     * 设置选择列表的显示高度
     */
    public void showSelectView(int size) {
        layoutSelect.setVisibility(View.VISIBLE);
        if (size == 0) {
            window.setLayout(LayoutParams.MATCH_PARENT, currentHeight);
            layoutSelect.setVisibility(View.GONE);
        } else if (size < 3) {

            if (count == 0) {
                currentHeight = window.getDecorView().getHeight();
            }
            count++;
            int height = currentHeight + (Utils.dp2px(25) * size)
                    + Utils.dp2px(20);
            Log.i("test", "选中的数量" + size + "---高度--" + height);
            window.setLayout(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            layoutSelect.setVisibility(View.VISIBLE);
        } else if (size == 3) {
            int height = currentHeight + (Utils.dp2px(25) * size)
                    + Utils.dp2px(20);
            window.setLayout(LayoutParams.MATCH_PARENT, height);
            layoutSelect.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @param carModel 传递参数加进加入购物车
     */
    public void addShopCar(final AddShopCarModel carModel) {
        new AsyncTask<Void, Void, BaseModel>() {

            @Override
            protected BaseModel doInBackground(Void... params) {
                return CarApi.addShopCar(carModel);
            }

            @Override
            protected void onPostExecute(BaseModel results) {
                if (results != null) {
                    if (results.getStatus() == 2000) {
                        ToastUtil.Short("加入进货单成功！");
                        if (mListenr != null) {
                            mListenr.onsuccess(true);
                        }
                    } else {
                        ToastUtil.Short("加入进货单失败！");
                    }
                    dismiss();
                }
            }
        }.execute();
    }

    // 设置价格
    @NonNull
    private String setPriceShow(GoodsModel item, TextView priceText) {
        String price1 = TypeUtils.toString(item.getProduct()
                .getProductPrice());
        int start = price1.toString().length() - 3;
        int end = price1.toString().length();
        SpannableUtils.setPriceText(priceText, price1, start, end);
        return price1;
    }

    // 零售价
    private void setPrice2show(GoodsModel item, TextView retailText) {
        String price2 = TypeUtils
                .toString("￥" + item.getProduct().getRetailPrice());
        int endT = price2.toString().length();
        SpannableUtils.setPriceLineStyle(retailText, price2,
                0, endT);
    }

}

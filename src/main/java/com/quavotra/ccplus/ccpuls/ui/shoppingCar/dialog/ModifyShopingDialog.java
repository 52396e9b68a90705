/*
 * Dialog that edits the colors and per-size quantities of one existing cart entry. The constructor
 * lays out the window, binds the views and, when a cart entry is given, loads the product's stock
 * on a background task. When the load finishes, the stock rows already in the cart are marked with
 * their counts, colors and sizes are numbered, and the views are filled. Color chips and the size
 * list's plus and minus callbacks change the flags and quantities in the shared mStockModel, and
 * each change reruns checkSelectColorAndSizeArray, which rebuilds newColorList and the totals.
 * Confirm turns newColorList into a new cart model and sends it to the cart API, then dismisses
 * the dialog.
 */
package com.quavotra.ccplus.ccpuls.ui.shoppingCar.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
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
import com.quavotra.ccplus.ccpuls.ui.utils.Utils;
import com.quavotra.ccplus.ccpuls.ui.view.XCFlowLayoutPadding;
import com.quavotra.ccplus.ccpuls.ui.widget.LoadingDialog;
import com.google.gson.Gson;
import com.socks.library.KLog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.DensityUtil;

/**
 * Handles its own chip clicks and quantity changes: the constructor registers the dialog as
 * mButtonListener, and initView passes it to the attribute adapter's constructor.
 */
public class ModifyShopingDialog extends Dialog implements ButtonOnClickListener, CalculationOnClickListener {
    @Bind(R.id.list_select)
    public ListView listSelect = null;
    @Bind(R.id.layout_xflowlayout)
    public XCFlowLayoutPadding layoutXflowlayout = null;
    @Bind(R.id.img_icon)
    public ImageView imgICon = null;
    @Bind(R.id.tv_name)
    public TextView tvName = null;
    @Bind(R.id.tv_current_price)
    public TextView tvPrice1 = null;
    @Bind(R.id.tv_original_price)
    public TextView orginalprice = null;
    @Bind(R.id.layout_select)
    public LinearLayout layoutSelect = null;
    @Bind(R.id.list_attritube)
    public ListView listAttritube = null;
    @Bind(R.id.tv_current_monery)
    public TextView tvMonery = null;
    @Bind(R.id.tv_count)
    public TextView tvConut = null;
    @Bind(R.id.btn_play)
    public TextView btnPlay = null;
    @Bind(R.id.tv_detail)
    public TextView tvDetail;
    private Context mContext;
    private Window window;
    public OrderSelectListAdapter selectAdapter;
    /**
     * Null until the stock request returns, and it stays null if the request yields nothing. The
     * color and quantity handlers below index into it.
     */
    private GoodsStockModel mStockModel = null;
    private boolean isShow = true;
    /**
     * Holds one chip per color, each tagged with its stock index; selectOnClickListener restyles
     * the chips by comparing these tags. This class only ever adds to the list.
     */
    private List<TextView> textViewList = new ArrayList<TextView>();
    private ButtonOnClickListener mButtonListener;
    private OrderAttritubeListAdapter orderListAaapter;
    private List<StocksModel> stockDetails;
    public GoodsColorModel currentColorList;   //当前选中的颜色
    private List<GoodsColorModel> colorList = new ArrayList<>();
    /**
     * Rebuilt on every recalculation from the colors that are chosen and have a size with a
     * quantity above zero. Confirm refuses to proceed while it is empty.
     */
    private List<GoodsColorModel> newColorList = new ArrayList<>(); //过滤完的集合
    private int currentHeight; //记住默认高度；默认的时候；
    /**
     * postTotalMonery and postCount keep the last computed totals, and these are what
     * checkAddShopCarData sends.
     */
    private double postTotalMonery=0;
    private int postCount = 0;
    /**
     * Receives the model built on each confirm; nothing in this class removes entries.
     */
    private List<AddShopCarModel> shopAddShopList = new ArrayList<>();  //最后的购物车对象；
    private ChooseGoodsSuccessListener mListenr;
    /**
     * The cart entry being edited. It supplies the product id, name, number, image and unit price,
     * and its colors seed the selected quantities.
     */
    private AddShopCarModel carModel;
    /**
     * The stock model is loaded asynchronously, so mStockModel is still null when the
     * constructor's final lines run; it is numbered and the views are filled from onPostExecute.
     */
    public ModifyShopingDialog(Context context, AddShopCarModel shopCarModel ,ChooseGoodsSuccessListener listener) {
        super(context);
        mContext = context;
        carModel = shopCarModel;
        mListenr = listener;
        window = this.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        window.setGravity(Gravity.TOP);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawableResource(android.R.color.transparent); //去除边框
        window.setContentView(R.layout.pop_add_shop_car);
        // Binding must come after setContentView so the ids resolve in the dialog's layout; the
        // view fields are null until this line runs.
        ButterKnife.bind(this);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = window.getWindowManager().getDefaultDisplay().getHeight();
        //将属性设置给窗体
        this.onWindowAttributesChanged(wl);
        this.setCanceledOnTouchOutside(true);//外部点击取消
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Without a cart entry nothing is loaded, so newColorList stays empty and confirm only
        // shows the "no size chosen" toast.
        if(carModel!=null){
            initData(TypeUtils.toString(carModel.getProductId()));
        }
        // Makes the dialog itself the handler that every chip's click listener calls.
        this.setButtonOnClickListener(this);
        Gson gson = new Gson();
        KLog.i("test",gson.toJson(mStockModel).toString());
    }

    private void initData( final String productId) {
        // The loading dialog is shown on the calling thread and cancelled in onPostExecute,
        // whatever the result.
        final LoadingDialog dialog= LoadingDialog.show(mContext, "正在加载数据....");
        new AsyncTask<Void, Void, GoodsStockModel>() {
            @Override
            protected GoodsStockModel doInBackground(Void... params) {
                // Fetches the product's stock on a worker thread; a null return is treated as no
                // data.
                return GoodsApi.loaderGoodsStockModel(productId);
            }
            @Override
            protected void onPostExecute(GoodsStockModel results) {
                if (dialog != null) {
                    dialog.cancel();
                }
                if (results != null) {
                        // Order matters here: cart quantities are copied onto the stock first, ids
                        // are assigned next, and initView then reads both.
                        mStockModel = checkSelectQty(results);
                } else {
                    mStockModel = null;
                }
                // checkGoodsStockModel skips null input, and initView still fills the header from
                // carModel when no stock was loaded.
                checkGoodsStockModel(mStockModel);
                initView();
            }
        }.execute();
    }

    /**
     * 获取传递过来的对象，得到数量，并且在下单界面显示
     */
    public GoodsStockModel checkSelectQty(GoodsStockModel results) {
        // Matches the cart's colors and sizes to the stock by color number and size number; the
        // cart holds only the chosen ones.
        List<AddShopCarModel.ColorsEntity> colorsList = carModel.getColors();
        // Compares every cart size against every stock row. Example: cart color C1 with size S2 at
        // count 3 sets selectQty 3 and the chosen flag on the S2 row under stock color C1, and
        // marks C1 as chosen. Rows that are not in the cart keep their loaded values.
        for (int i = 0; i < colorsList.size(); i++) {
            for (int j = 0; j < colorsList.get(i).getSizes().size(); j++) {
                for (GoodsColorModel stockColor : results.getStocks()) {
                    for (StocksModel stockSize : stockColor.getStockDetails()) {
                        // Matching calls equals on the stock's own color number, so a stock color
                        // without a number would throw a NullPointerException here.
                        if (stockColor.getColorNo().equals(colorsList.get(i).getColorNo())
                                && stockSize.getSizeNo().equals(colorsList.get(i).getSizes().get(j).getSizeNo())) {
                            stockSize.setSelectQty(colorsList.get(i).getSizes().get(j).getCount());
                            stockSize.setChoose(true);
                            stockColor.setChoose(true);
                            KLog.i("test","car"+colorsList.get(i).getSizes().get(j).getCount()+"----result"+stockSize.getStock());
                        }
                    }
                }
            }
        }
        // Returns the same object it received, changed in place.
        return results;
    }

    /**
     * 将传过来的数据进行处理
     *
     * @param data
     */
    private void checkGoodsStockModel(GoodsStockModel data) {
        // Each color gets its list index as a string id, and each size gets that index as its
        // parent id plus its own index as id. Example: the third size of the second color gets
        // parent "1" and id 2. The quantity handlers pass these on, but they find the color
        // through the adapter's current color index.
        if (data != null) {
            //设置父级ID
            for (int i = 0; i < data.getStocks().size(); i++) {
                data.getStocks().get(i).setId(TypeUtils.toString(i));
                //设置尺码的父级ID和序号
                for (int j = 0; j < data.getStocks().get(i).getStockDetails().size(); j++) {
                    data.getStocks().get(i).getStockDetails().get(j).setParnerId(TypeUtils.toString(i));
                    data.getStocks().get(i).getStockDetails().get(j).setId(j);
                }
            }
        }
    }

    public void setButtonOnClickListener(ButtonOnClickListener listener) {
        mButtonListener = listener;
    }

    /**
     * 初始化view显示
     */
    private void initView() {
        // The selection panel starts hidden; in this class only showSelectView makes it visible.
        layoutSelect.setVisibility(View.GONE);
        btnPlay.setText("确认");
        if (carModel != null) {
            ImageUtils.displayImage(imgICon, carModel.getImageUrl());
            tvName.setText(carModel.getProductName());
            tvDetail.setText(carModel.getProductNo());
            setPriceShow(carModel, tvPrice1);
        }
        // Stock index 0 is taken as the initially shown color, matching the first color chip,
        // which getChildTextview highlights; a product without colors shows none.
        if (mStockModel != null && mStockModel.getStocks().size() > 0) {
            for (int i = 0; i < mStockModel.getStocks().size(); i++) {
                layoutXflowlayout.addView(getChildTextview(mStockModel.getStocks().get(i), i));
            }
            // The size list starts with color 0's sizes, consistent with currentColorList and the
            // array name set just below.
            stockDetails = mStockModel.getStocks().get(0).getStockDetails();
            orderListAaapter = new OrderAttritubeListAdapter(mContext, false,this);
            orderListAaapter.notifyDataSetChanged(stockDetails);
            listAttritube.setAdapter(orderListAaapter);
            selectAdapter = new OrderSelectListAdapter(mContext);
            listSelect.setAdapter(selectAdapter);
            currentColorList = mStockModel.getStocks().get(0);
            orderListAaapter.setArrayName(mStockModel.getStocks().get(0).getColorStr());
            // Computes the totals at once so quantities taken from the cart show as a sum on
            // opening. It uses selectAdapter, so it must stay after that adapter is created.
            checkSelectColorAndSizeArray();
        }
    }

    @OnClick(R.id.btn_play)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_play:
                // An empty newColorList means no color has a chosen quantity above zero, so there
                // is nothing to save.
                if(newColorList!=null && newColorList.size()>0){
                    checkAddShopCarData();
                }else {
                    ToastUtil.Short("你还没有选择尺码");
                }
                break;
        }
    }

    /**
     * 最后传递的数据对象  添加到购物车的对象；
     */
    private void checkAddShopCarData() {
        AddShopCarModel addShopCarModel = new AddShopCarModel();
        List<AddShopCarModel.ColorsEntity> colorsEntityList = new ArrayList<>();
        // Builds one color entry for each color in newColorList, holding one size entry for each
        // of that color's rows flagged as chosen.
        for (GoodsColorModel colorModel : newColorList) {
            AddShopCarModel.ColorsEntity color = new AddShopCarModel.ColorsEntity();
            color.setColorName(colorModel.getColorStr());
            color.setColorNo(colorModel.getColorNo());
            List<AddShopCarModel.ColorsEntity.SizesEntity> sizeList = new ArrayList<>();
            for (StocksModel stockModel : colorModel.getStockDetails()) {
                if(stockModel.isChoose()){
                AddShopCarModel.ColorsEntity.SizesEntity size = new AddShopCarModel.ColorsEntity.SizesEntity();
                size.setCount(stockModel.getSelectQty());
                size.setPrice(stockModel.getPrice());
                size.setSizeName(stockModel.getSizeStr());
                size.setSizeNo(stockModel.getSizeNo());
                size.setSkuNo(stockModel.getSkuNo());
                sizeList.add(size);
                }
            }
            color.setSizes(sizeList);
            colorsEntityList.add(color);
        }
        addShopCarModel.setColors(colorsEntityList);
        addShopCarModel.setImageUrl(carModel.getImageUrl());
        addShopCarModel.setMobile(AppConfig.getMobile());
        addShopCarModel.setProductId(carModel.getProductId());
        addShopCarModel.setProductName(carModel.getProductName());
        addShopCarModel.setProductNo(carModel.getProductNo());
        // The totals come from the last recalculation rather than from recounting the entries
        // built here.
        addShopCarModel.setTotalPrice(TypeUtils.toBigDecimal(postTotalMonery));
        addShopCarModel.setTotalCount(postCount);
        addShopCarModel.setType(1);
        // The unit price is carried over unchanged from the cart entry being edited.
        addShopCarModel.setPrice(carModel.getPrice());
        shopAddShopList.add(addShopCarModel);
        if(shopAddShopList!=null && shopAddShopList.size()>0){
            modifyShopCar(addShopCarModel);
        }else {
            ToastUtil.Short("你还没有选择尺码");
        }
    }

    /**
     * Builds one color chip. Its tag holds the stock index, and chip 0 starts highlighted to match
     * the color that initView shows first.
     */
    public TextView getChildTextview(GoodsColorModel color, final int position) {
        final TextView tv = new TextView(mContext);
        tv.setText(color.getColorStr());
        tv.setMinWidth(DensityUtil.dip2px(45));
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setTextSize(9);
        tv.setTag(position);
        tv.setPadding(Utils.dp2px(15), Utils.dp2px(5), Utils.dp2px(15), Utils.dp2px(5));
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
                // Clicks reach selectOnClickListener through mButtonListener; if that listener
                // were null, the chip would do nothing.
                if (mButtonListener != null) {
                    mButtonListener.selectOnClickListener(v, tv, position);
                }
            }
        });
        return tv;
    }

    @Override
    public void selectOnClickListener(View view, TextView tv, int position) {
        // Only the chip whose tag equals position gets the highlighted style; every other chip
        // gets the plain style.
        for (TextView item : textViewList) {
            if ((Integer) item.getTag() == position) {
                item.setTextColor(Color.parseColor("#ffffff"));
                item.setBackgroundResource(R.drawable.bg_button2);
            } else {
                item.setTextColor(Color.parseColor("#333333"));
                item.setBackgroundResource(R.drawable.bg_button3);
            }
        }
        // Switching color only changes which sizes the list shows. Quantities chosen under other
        // colors remain in mStockModel and still count in the totals.
        if (mStockModel != null) {
            currentColorList = mStockModel.getStocks().get(position);
            orderListAaapter.notifyDataSetChanged(mStockModel.getStocks().get(position).getStockDetails());
            // The quantity handlers use the adapter's current color index to find the color to
            // mark, so it must change together with the list.
            orderListAaapter.setmCuttentColor(position);
            orderListAaapter.setArrayName(mStockModel.getStocks().get(position).getColorStr());
        }
    }

    @Override
    public void addCount(View view, TextView textView, int position) {
        // Increments are capped at the row's stock. At 5 of 5 a tap only logs; at 2 of 5 the count
        // becomes 3, the row is marked chosen and the totals are recomputed.
        StocksModel itemModel = orderListAaapter.getItem(position);
        int currentCount = itemModel.getSelectQty();
        if (currentCount >= itemModel.getStock()) {
            KLog.i("testcurrentCount" + currentCount + "ReserveQty" + itemModel.getStock());
        } else {
            currentCount++;
            itemModel.setSelectQty(currentCount);
            itemModel.setChoose(true);
            textView.setText(TypeUtils.toString(currentCount));
            orderListAaapter.notifyDataSetChanged();
            checkColorGroupState(itemModel.getParnerId(), itemModel);
        }
    }

    @Override
    public void reduceCount(View view, TextView textView, int position) {
        StocksModel itemModel = orderListAaapter.getItem(position);
        int currentCount = itemModel.getSelectQty();
        // At zero the count stays 0, the row is unchosen and no recalculation runs. Otherwise the
        // count drops by one, and the row stays chosen only while it is above zero; for example, 1
        // becomes 0 and the row is unchosen.
        if (currentCount == 0) {
            itemModel.setSelectQty(0);
            itemModel.setChoose(false);
            textView.setText(TypeUtils.toString(currentCount));
        } else {
            currentCount--;
            itemModel.setChoose(currentCount > 0);
            itemModel.setSelectQty(currentCount);
            textView.setText(TypeUtils.toString(currentCount));
            orderListAaapter.notifyDataSetChanged();
            checkColorGroupStateReduce(itemModel.getId());

        }
    }

    /**
     * 将当前颜色标记为选中，并重新计算数量和价格
     *
     * @param parnerId
     */
    public void checkColorGroupState(String parnerId, StocksModel itemModel) {
        // Marks the currently shown color as chosen and then recalculates. It reads mStockModel
        // directly, so the stock must already be loaded.
        mStockModel.getStocks().get(orderListAaapter.getmCuttentColor()).setChoose(true);
        checkSelectColorAndSizeArray();
    }

    /**
     * 减少数量后的处理；当前颜色下仍有尺码数量大于0时保持选中，并重新计算
     */
    public void checkColorGroupStateReduce(int id) {
        GoodsColorModel currentColorArray = mStockModel.getStocks().get(orderListAaapter.getmCuttentColor());
        // This only ever sets the color flag. A color whose sizes have all dropped to zero is
        // still left out of newColorList, because the filter also requires a quantity above zero.
        for (StocksModel size : currentColorArray.getStockDetails()) {
            if (size.getSelectQty() > 0) {
                currentColorArray.setChoose(true);
            }
        }
        checkSelectColorAndSizeArray();
    }

    /**
     * 过滤类别
     * 增在减少的时候判断当前颜色组；对这种颜色的所有的尺码进行判断
     * 如果当前的数量大于0；则显示；否则不显示；
     * 计算选中的总数量和总价格
     */
    public void checkSelectColorAndSizeArray() {
        double totalMonery = 0;
        int count = 0;
        newColorList.clear();
        // A color qualifies once it is chosen and any of its sizes has a quantity above zero. The
        // break stops at the first such size, so later rows cannot reset isSelect.
        for (GoodsColorModel color : mStockModel.getStocks()) {
            boolean isSelect = false;
            for (StocksModel model : color.getStockDetails()) {
                if (color.isChoose() && model.getSelectQty() > 0) {//赛选当前颜色组和当前尺码
                    isSelect = true;
                    break;
                }else {
                    isSelect = false;
                }
            }
            if (isSelect) {
                newColorList.add(color);
                // Only chosen rows with a positive quantity add to count and to price times
                // quantity. Example: rows at 59 × 2 and 59 × 1 give count 3 and a total of 177.
                for (StocksModel stock : color.getStockDetails()) {
                    if (stock.isChoose() && stock.getSelectQty() > 0) {
                        Log.i("test","stock"+stock.getSizeStr()+"size"+stock.getSelectQty());
                        count += stock.getSelectQty();
                        totalMonery += TypeUtils.toDouble(NumberUtils.multiply(stock.getPrice(), NumberUtils.toBigDecimal(stock.getSelectQty())));
                    }
                }
            }
        }
        // The branch is decided by money, not by count. If every selected row has price zero, the
        // shown count also resets to 0.
        if (totalMonery != 0){
            postTotalMonery = totalMonery;
            postCount = count;
            String price1 = NumberUtils.formatRounded(new BigDecimal(totalMonery));
            // The styled span is the last three characters of the formatted total: for "177.00",
            // start is 3 and end is 6, which covers ".00".
            int start = price1.toString().length() - 3;
            int end = price1.toString().length();
            SpannableUtils.setPriceText(tvMonery, price1, start, end);
            tvConut.setText(TypeUtils.toString(count));
        }else {
            postTotalMonery = 0;
            postCount = 0;
            setFirstTotalMonery();
        }
        // Refreshes the list of selected colors. This needs selectAdapter, which initView creates
        // only when the stock has at least one color.
        selectAdapter.notifyDataSetChanged(newColorList);
    }

    private void setFirstTotalMonery() {
        String price1 = "0.00";
        // For "0.00", start is 1 and end is 4, so the span covers ".00", the same slice the
        // nonzero branch styles.
        int start = price1.toString().length() - 3;
        int end = price1.toString().length();
        SpannableUtils.setPriceText(tvMonery, price1, start, end);
        tvConut.setText(TypeUtils.toString(0));
    }

    /**
     * Counts the calls of showSelectView with one or two colors. Only the first such call records
     * the window height as currentHeight, the base that later heights build on.
     */
    private int count=0;
    /**
     * 当前选中的颜色数量；用于控制窗口的大小；
     * @param size
     */
    public void showSelectView(int size) {
        // Example: with a 300 px base, dp2px(25) of 50 and dp2px(20) of 40, two colors give 300 +
        // 100 + 40 = 440 px. Size 0 restores the base height, and sizes above 3 change nothing.
        if (size == 0) {
            window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, currentHeight);
            layoutSelect.setVisibility(View.GONE);
        } else if (size < 3) {
                if(count==0){
                    currentHeight  = window.getDecorView().getHeight();
                }
                count++;
                int height = currentHeight + Utils.dp2px(25) * size + Utils.dp2px(20);
                Log.i("test", "选中的数量" + size + "---高度--" + height);
                window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, height);
            layoutSelect.setVisibility(View.VISIBLE);
        } else if (size == 3) {
            int height = currentHeight + Utils.dp2px(25) * size + Utils.dp2px(20);
            window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, height);
            layoutSelect.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 传递对象到服务器
     * 修改购物车对象
     */
    public void modifyShopCar(final AddShopCarModel carModel) {
        new AsyncTask<Void, Void, BaseModel>() {
            @Override
            protected BaseModel doInBackground(Void... params) {
                return CarApi.modifyShopCar(carModel);
            }
            @Override
            protected void onPostExecute(BaseModel results) {
                // A null result leaves the dialog open with no message. Any other result dismisses
                // it, and only status 2000 shows success and calls the listener with true.
                if (results != null) {
                    if(results.getStatus()==2000){
                        ToastUtil.Short("修改成功！");
                        if(mListenr!=null){
                            mListenr.onsuccess(true);
                        }
                    }else {
                        ToastUtil.Short("修改失败！");
                    }
                    dismiss();
                }
            }
        }.execute();
    }

    @NonNull
    private String setPriceShow(AddShopCarModel item, TextView priceText) {
        // Uses the price of the first size of the cart entry's first color, so the entry needs at
        // least one color with one size. The price's string form gets ".00" appended, and start
        // and end select that final three-character slice.
        String price1 = TypeUtils.toString(item.getColors().get(0).getSizes().get(0).getPrice() + ".00");
        int start = price1.toString().length() - 3;
        int end = price1.toString().length();
        SpannableUtils.setPriceText(priceText, price1, start, end);
        return price1;
    }

    private void setPrice2show(GoodsModel item, TextView retailText) {
        String price2 = TypeUtils.toString("￥" + item.getProduct().getRetailPrice());
        int endT = price2.toString().length();
        SpannableUtils.setPriceLineStyle(retailText, price2, 0, endT);
    }
}

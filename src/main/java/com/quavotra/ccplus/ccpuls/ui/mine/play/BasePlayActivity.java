/*
 * Runs an order checkout screen: it reads the chosen cart items from the intent, shows up to four
 * product images and the summed price, loads the user's addresses in the background, then submits
 * the order and requests payment. The order button leads to getOrderAttritube, which builds the
 * request, then to commitOrder, and on status 2000 to goPlay, which opens a PlayDialog.
 * defaultAddress must be set before an order can be built. backOrderState blocks a second
 * submission once one has returned 2000. Address picking goes out with request code 1001 and comes
 * back in onActivityResult.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.play;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.quavotra.ccplus.ccpuls.AppConfig;
import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.adapter.OrderHorizonListViewAdapter;
import com.quavotra.ccplus.ccpuls.api.AddressApi;
import com.quavotra.ccplus.ccpuls.api.OrderApi;
import com.quavotra.ccplus.ccpuls.api.PlayApi;
import com.quavotra.ccplus.ccpuls.api.model.AddShopCarModel;
import com.quavotra.ccplus.ccpuls.api.model.AddressListModel;
import com.quavotra.ccplus.ccpuls.api.model.AddressModel;
import com.quavotra.ccplus.ccpuls.api.model.CommOrderItem;
import com.quavotra.ccplus.ccpuls.api.model.CommOrderModel;
import com.quavotra.ccplus.ccpuls.api.model.OrderBackModel;
import com.quavotra.ccplus.ccpuls.api.model.PlayModel;
import com.quavotra.ccplus.ccpuls.ui.base.BaseActivity;
import com.quavotra.ccplus.ccpuls.ui.home.view.HorizontalListView;
import com.quavotra.ccplus.ccpuls.ui.mine.play.dialog.PlayDialog;
import com.quavotra.ccplus.ccpuls.ui.utils.DialogUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.NumberUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.SpannableUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.ToastUtil;
import com.quavotra.ccplus.ccpuls.ui.utils.TypeUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.UIHelper;
import com.quavotra.ccplus.ccpuls.ui.widget.LoadingDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BasePlayActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @Bind(R.id.layout_address)
    public RelativeLayout layoutAddress;
    @Bind(R.id.layout_defalut_address)
    public RelativeLayout layoutDefalutAddress;
    @Bind(R.id.tv_name)
    public TextView tvName;
    @Bind(R.id.tv_mobile)
    public TextView tvMobile;
    @Bind(R.id.tv_address)
    public TextView tvAddress;
    @Bind(R.id.horizontal_listView)
    public HorizontalListView imageListView;
    @Bind(R.id.tv_monery)
    public TextView tvMonery;
    @Bind(R.id.et_remrak)
    public TextView etRemrak;

    /**
     * The address used for the order, set by setAddressView or by a picked address; while it is
     * null, OnClick refuses to order and shows a toast.
     */
    private AddressModel defaultAddress = null;
    private OrderHorizonListViewAdapter imageAdapter;
    private double totalPrice;
    private List<AddShopCarModel> selectList;
    private List<AddressModel> addresslist;
    private int type;
    /**
     * Holds the reply of the last commit that returned status 2000; once it is non-null,
     * getOrderAttritube refuses further submissions.
     */
    private OrderBackModel backOrderState = null;
    /**
     * onCreate overwrites this initializer with the "orderType" extra, which is 0 when the extra
     * is absent, and initView may then force it to 7.
     */
    private int orderType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_play);
        // selectList stays null if the "shopList" extra is missing; initView, OnClick and
        // onItemClick check for null before using it.
        selectList = (List<AddShopCarModel>) getIntent().getSerializableExtra("shopList");
        type = getIntent().getIntExtra("type", 0);
        orderType = getIntent().getIntExtra("orderType", 0);
        // initView needs type and orderType to be read first. initData starts the address load,
        // whose result fills the views bound by setContentView.
        initView();
        initData();
    }

    private void initView() {
        // A type of 7 overrides the orderType from the intent with 7; every other type keeps the
        // value from the intent.
        switch (type) {
            case 7:
                orderType = 7;
                break;
            default:
                break;
        }
        setTitle("提交订单");
        imageAdapter = new OrderHorizonListViewAdapter(this);
        if (selectList != null && selectList.size() > 0) {
            List<String> imageList = new ArrayList<String>();
            // Only the first four image URLs are shown: six items give four images, three items
            // give three.
            if (selectList.size() > 4) {
                for (int i = 0; i < 4; i++) {
                    imageList.add(selectList.get(i).getImageUrl());
                }
            } else {
                for (AddShopCarModel model : selectList) {
                    imageList.add(model.getImageUrl());
                }
            }
            imageAdapter.setList(imageList);
            imageListView.setAdapter(imageAdapter);
            imageListView.setOnItemClickListener(this);
            // The price sums every selected item, not only those whose images are shown;
            // totalPrice starts at 0 and is added to only here.
            for (AddShopCarModel model : selectList) {
                totalPrice = totalPrice + model.getTotalPrice().doubleValue();
            }
            String price = NumberUtils.formatRounded(new BigDecimal(totalPrice));
            // The span covers the last three characters of the formatted price, so the text needs
            // at least three characters; if it is "128.50", start is 3 and end is 6, which covers
            // ".50".
            int start = price.toString().length() - 3;
            int end = price.toString().length();
            SpannableUtils.setPriceText(tvMonery, price, start, end);
        }

    }

    @OnClick({R.id.btn_order, R.id.layout_address, R.id.layout_defalut_address, R.id.horizontal_listView,})
    public void OnClick(View v) {
        // Both address layouts open the address list with request code 1001, and onActivityResult
        // handles what comes back.
        switch (v.getId()) {
            case R.id.layout_address:
                UIHelper.toAddressListActivity(this, 1001);
                break;
            case R.id.layout_defalut_address:
                UIHelper.toAddressListActivity(this, 1001);
                break;
            case R.id.horizontal_listView:
                if (selectList != null && selectList.size() > 0) {
                    UIHelper.toShopOrderDetailActivity(this, selectList);
                }
                break;
            case R.id.btn_order:
                // An address is required because getOrderAttritube reads the contact name and
                // phone from defaultAddress.
                if (defaultAddress != null) {
                    getOrderAttritube();
                } else {
                    ToastUtil.Short("请先设置地址再下单~~");
                }
                break;
        }
    }

    /**
     * Builds the order request from the remark and address text on screen and the contact details
     * of defaultAddress, with pay type "1" and the current orderType. Each size entry of each
     * color of each selected product becomes one CommOrderItem carrying its SKU and count, so two
     * products with two colors of three sizes each give twelve items. The request is sent only
     * while backOrderState is null.
     */
    public void getOrderAttritube() {
        String remark = etRemrak.getText().toString();
        // The contact address comes from the on-screen text written by setAddressView or
        // onActivityResult, not from the fields of defaultAddress.
        String address = tvAddress.getText().toString();
        CommOrderModel model = new CommOrderModel();
        model.setRemark(remark);
        model.setMemberAccount(AppConfig.getMobile());
        model.setContactAddress(address);
        model.setContactTel(defaultAddress.getContactTel());
        model.setContactUser(defaultAddress.getContactUser());
        model.setPayType(TypeUtils.toString(1));
        model.setOrderType(TypeUtils.toString(orderType));
        List<CommOrderItem> orderItem = new ArrayList<>();

        for (AddShopCarModel orderModel : selectList) {
            for (AddShopCarModel.ColorsEntity colorsEntity : orderModel.getColors()) {
                for (AddShopCarModel.ColorsEntity.SizesEntity sizeModel : colorsEntity.getSizes()) {
                    CommOrderItem order = new CommOrderItem();
                    order.setSkuNo(sizeModel.getSkuNo());
                    order.setProductId(TypeUtils.toString(orderModel.getProductId()));
                    order.setBuyCount(sizeModel.getCount());
                    order.setProductName(orderModel.getProductName());
                    orderItem.add(order);
                }
            }
        }
        model.setOrderItems(orderItem);
        if (backOrderState == null) {
            commitOrder(model);
        } else {
            ToastUtil.Short("提交过订单，请不要重复提交！");
        }


    }

    /**
     * Shows a loading dialog and sends the order off the main thread; back on the main thread it
     * closes the dialog and reacts to the reply status.
     */
    public void commitOrder(final CommOrderModel model) {
        final LoadingDialog dialog = LoadingDialog.show(this, "正在提交订单....");
        new AsyncTask<Void, Void, OrderBackModel>() {
            @Override
            protected OrderBackModel doInBackground(Void... params) {
                return OrderApi.commitOrder(model);
            }

            @Override
            protected void onPostExecute(OrderBackModel results) {
                if (dialog != null) {
                    dialog.cancel();
                }
                if (results != null) {
                    // Only status 2000 stores the reply and moves on to payment. Status 2001 or a
                    // null reply gives a failure toast. Status 6000 shows the server message in a
                    // dialog if the message is non-empty. Status 5000 gives a server-error toast.
                    // Any other status shows nothing, and backOrderState stays null, so the order
                    // can be sent again.
                    if (results.getStatus() == 2000) {
                        ToastUtil.Short("提交订单成功");
                        backOrderState = results;
                        // Payment is requested with pay type "1", using the order number and total
                        // amount that the server returned.
                        goPlay(results.getOrderInfo().getOrderNo(), "1", TypeUtils.toString(results.getOrderInfo().getTotalAmount()));

                    } else if (results.getStatus() == 2001) {
                        ToastUtil.Short("提交失败");
                    } else if (results.getStatus() == 6000) {
                        if (!TextUtils.isEmpty(results.getMessage())) {
                            DialogUtils.toQtyisnot(BasePlayActivity.this, results.getMessage(), "取消", "修改");
                        }
                    } else if (results.getStatus() == 5000) {
                        ToastUtil.Short("服务器异常");
                    }
                } else {
                    ToastUtil.Short("提交失败");
                }
            }
        }.execute();
    }

    /**
     * Loads the member's address list off the main thread. With at least one address it shows the
     * filled address layout and lets setAddressView choose an address; otherwise it shows the
     * empty layout.
     */
    private void initData() {
        new AsyncTask<Void, Void, AddressListModel>() {
            @Override
            protected AddressListModel doInBackground(Void... params) {
                return AddressApi.getAppAddressList(AppConfig.getMobile());
            }

            @Override
            protected void onPostExecute(AddressListModel results) {
                if (results != null && results.getAddress().size() > 0) {
                    layoutAddress.setVisibility(View.GONE);
                    layoutDefalutAddress.setVisibility(View.VISIBLE);
                    addresslist = results.getAddress();
                    setAddressView(results.getAddress());
                } else {
                    layoutAddress.setVisibility(View.VISIBLE);
                    layoutDefalutAddress.setVisibility(View.GONE);
                }

            }
        }.execute();
    }

    /**
     * Requests a payment number for the order. Status 2000 opens a PlayDialog with that number,
     * status 5000 shows a server-error toast, and any other reply, including null, shows nothing.
     */
    private void goPlay(final String orderNo, final String payType, final String totalAmount) {
        new AsyncTask<Void, Void, PlayModel>() {
            @Override
            protected PlayModel doInBackground(Void... params) {
                return PlayApi.goPlay(AppConfig.getMobile(), orderNo, payType, totalAmount);
            }

            @Override
            protected void onPostExecute(PlayModel results) {
                if (results != null) {
                    if (results.getStatus() == 2000) {
                        PlayDialog playDialog = new PlayDialog(BasePlayActivity.this, results.getPayNo(), 0);
                        playDialog.show();
                        // Cancelling the payment dialog returns RESULT_OK to the caller, finishes
                        // this screen and opens the screen started by UIHelper.toPaidActivity.
                        playDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                setResult(RESULT_OK);
                                finish();
                                UIHelper.toPaidActivity(BasePlayActivity.this);
                            }
                        });
                    } else if (results.getStatus() == 5000) {
                        ToastUtil.Short("服务器异常");
                    }
                }

            }

        }.execute();
    }

    /**
     * Chooses the first address flagged as default, or else the first address in the list, and
     * fills the name, phone and address views from it. The list must be non-empty, which initData
     * checks. It relies on defaultAddress being null on entry: a leftover value would skip the
     * fallback, which is why onActivityResult clears it before reloading.
     */
    private void setAddressView(List<AddressModel> results) {
        for (AddressModel model : results) {
            if (TypeUtils.toBoolean(model.isDefault())) {
                defaultAddress = model;
                break;
            }
        }
        if (defaultAddress != null) {
            tvName.setText(defaultAddress.getContactUser());
            tvMobile.setText(defaultAddress.getContactTel());
            // An empty province leaves the address text as it was. When the province equals the
            // city, the city is written once, so province "A", city "A", area "B" and address "C"
            // give "ABC"; when they differ, both are written.
            if (!TextUtils.isEmpty(defaultAddress.getProvince())) {
                if (defaultAddress.getProvince().equals(defaultAddress.getCity())) {
                    tvAddress.setText(defaultAddress.getCity() + defaultAddress.getArea() + defaultAddress.getAddress());
                } else {
                    tvAddress.setText(defaultAddress.getProvince() + defaultAddress.getCity() + defaultAddress.getArea() + defaultAddress.getAddress());
                }
            }

        } else {
            defaultAddress = results.get(0);
            tvName.setText(defaultAddress.getContactUser());
            tvMobile.setText(defaultAddress.getContactTel());
            // In the fallback branch, a missing province or city writes the city, area and address
            // without the province.
            if (TextUtils.isEmpty(defaultAddress.getProvince()) || TextUtils.isEmpty(defaultAddress.getCity())) {
                tvAddress.setText(defaultAddress.getCity() + defaultAddress.getArea() + defaultAddress.getAddress());
            } else {
                if (defaultAddress.getProvince().equals(defaultAddress.getCity())) {
                    tvAddress.setText(defaultAddress.getCity() + defaultAddress.getArea() + defaultAddress.getAddress());
                } else {
                    tvAddress.setText(defaultAddress.getProvince() + defaultAddress.getCity() + defaultAddress.getArea() + defaultAddress.getAddress());
                }
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1001 with result 10002 and a non-null "address" extra shows the picked
        // address directly; any other return clears defaultAddress and reloads the list through
        // initData.
        if (requestCode == 1001 && resultCode == 10002) {
            AddressModel address = (AddressModel) data.getSerializableExtra("address");
            if (address != null) {
                defaultAddress = address;
                layoutAddress.setVisibility(View.GONE);
                layoutDefalutAddress.setVisibility(View.VISIBLE);
                if (defaultAddress != null) {
                    tvName.setText(defaultAddress.getContactUser());
                    tvMobile.setText(defaultAddress.getContactTel());
                    // As in setAddressView, an empty province leaves the previous address text in
                    // place.
                    if (!TextUtils.isEmpty(defaultAddress.getProvince())) {
                        if (defaultAddress.getProvince().equals(defaultAddress.getCity())) {
                            tvAddress.setText(defaultAddress.getCity() + defaultAddress.getArea() + defaultAddress.getAddress());
                        } else {
                            tvAddress.setText(defaultAddress.getProvince() + defaultAddress.getCity() + defaultAddress.getArea() + defaultAddress.getAddress());
                        }
                    }
                }
            } else {
                defaultAddress = null;
                initData();
            }
        } else {
            defaultAddress = null;
            initData();
        }
    }

    /**
     * Tapping any image opens the detail screen with the whole selection, the same as clicking the
     * list view itself.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (selectList != null && selectList.size() > 0) {
            UIHelper.toShopOrderDetailActivity(this, selectList);
        }

    }

    /**
     * This override does not call the superclass; back shows the dialog from
     * DialogUtils.toLostGoodsDialog instead.
     */
    @Override
    public void onBackClick(View view) {
        DialogUtils.toLostGoodsDialog(this, "丢下心仪商品？", "去意已决", "我再想想");
    }
}

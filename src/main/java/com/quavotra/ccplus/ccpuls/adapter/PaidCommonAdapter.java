/*
 * Binds one order per list row. A nested TableAdapter lists the order's goods, and their buy
 * counts are summed into a total. The total amount is passed to SpannableUtils with a range over
 * its last three characters. The order's state decides which labels, buttons and sections are
 * visible. Taps on the two buttons, the detail area and the state label go to the
 * ListItemButtonOnClickListener set through setItemButtonOnClickListener, with either the bound
 * order or its state; the listener field is read only when a tap happens, so it can be set after
 * rows are bound.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.model.OrdersModel.OrdersBean;
import com.quavotra.ccplus.ccpuls.common.Common;
import com.quavotra.ccplus.ccpuls.ui.mine.transferGoods.listener.ListItemButtonOnClickListener;
import com.quavotra.ccplus.ccpuls.ui.utils.SpannableUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.TypeUtils;
import com.quavotra.ccplus.ccpuls.ui.view.ScroListView;

public class PaidCommonAdapter extends CommonAdapter<OrdersBean> {
    /**
     * Receiver of the row clicks; while it is null, taps on the two buttons and the detail area
     * are dropped.
     */
    private ListItemButtonOnClickListener itemButtonOnClickListener;
    /**
     * Context kept to build the nested goods adapter on each bind.
     */
    private Context mContext;

    public PaidCommonAdapter(Context context) {
        super(context, R.layout.item_paid);
        mContext = context;
    }

    /**
     * Can be called at any time, because each click handler reads this field when it runs rather
     * than when the row was bound.
     */
    public void setItemButtonOnClickListener(ListItemButtonOnClickListener itemButtonOnClickListener) {
        this.itemButtonOnClickListener = itemButtonOnClickListener;
    }

    /**
     * Runs on every bind, and the row's views may be recycled from another order, so whatever is
     * set here replaces what that order left behind.
     */
    @Override
    public void convert(int position, ViewHolder holder, OrdersBean item) {
        // Set on every bind (an order without items gets an empty one), so a recycled row never
        // keeps the goods of an earlier order.
        ScroListView goodsList = holder.getView(R.id.gridView_goods);
        // Only logs the goods count; the nested adapter below is built whether or not the order
        // has items.
        if (item.getItems() != null && item.getItems().size() > 0) {
            Log.i("test", "有多少数据" + item.getItems().size());
        }
        // A fresh adapter is built on each bind and given the whole order, so no nested list state
        // is shared between rows.
        TableAdapter imageViewAdapter = new TableAdapter(mContext, item);
        goodsList.setAdapter(imageViewAdapter);
        imageViewAdapter.setList(item.getItems());
        holder.setText(R.id.tv_order, item.getOrderNo());
        // Sums buy counts over all goods lines, and a null list gives 0; for example, counts 2 and
        // 3 give 5, shown as 共5件.
        int totalCount = 0;
        if (item.getItems() != null) {
            for (OrdersBean.OrderListModel model : item.getItems()) {
                totalCount += model.getBuyCount();
            }
        }
        holder.setText(R.id.tv_count_deliver, "共" + TypeUtils.toString(totalCount) + "件");
        TextView moneryText = holder.getView(R.id.tv_monery_deliver);
        setPriceShow(item, moneryText);
        CountdownView mTimeView = holder.getView(R.id.count_time);
        mTimeView.start(995550000);
        for (int i = 0; i < 1000; i++) {
            mTimeView.updateShow(i);
        }
        TextView button1 = holder.getView(R.id.tv_button_one);
        TextView button2 = holder.getView(R.id.tv_button_two);
        ImageView imageRight = holder.getView(R.id.img_right);
        LinearLayout layoutDetail = holder.getView(R.id.layout_detail);
        RelativeLayout layoutOrder = holder.getView(R.id.layout_order);
        RelativeLayout layoutTime = holder.getView(R.id.layout_time);
        LinearLayout layoutDeliver = holder.getView(R.id.layout_deliver);
        // setOrderType hides this section for delivered and received orders, so it is made visible
        // here first; without this, a recycled row would stay hidden for an order in another
        // state.
        layoutDeliver.setVisibility(View.VISIBLE);
        TextView tvState = holder.getView(R.id.tv_state);
        // Runs after the reset above and changes only the views named for the order's state.
        setOrderType(item, button1, button2, layoutOrder, layoutTime, layoutDeliver, tvState, imageRight);
        double money = TypeUtils.toDouble(item.getTotalAmount());
        // Copied into finals for the anonymous listeners below, which fixes the state as of this
        // bind.
        final int itemState = item.getState();
        final int itemype = item.getState();
        // Both buttons hand over the whole order; what a tap means follows the labels chosen by
        // setOrderType.
        button1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemButtonOnClickListener != null) {
                    itemButtonOnClickListener.buttonClick1(v, item);
                }
            }
        });
        button2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemButtonOnClickListener != null) {
                    itemButtonOnClickListener.buttonClick2(v, item);
                }
            }
        });
        // Only awaiting-transfer and paid orders react here: the first passes its state to
        // toItemView, the second to toTransDetial, and any other state ignores the tap.
        layoutDetail.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemButtonOnClickListener != null) {
                    if (itemState == Common.ORDER_TRANSGER) {
                        itemButtonOnClickListener.toItemView(v, itemype);
                    } else if (itemState == Common.ORDER_PAID) {
                        itemButtonOnClickListener.toTransDetial(v, itemState);
                    }
                }
            }
        });


        // Hands the bound order to titleRightOnClick.
        tvState.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                itemButtonOnClickListener.titleRightOnClick(v, item);

            }
        });
    }

    /**
     * Maps the order's state to labels and visibility. Each case changes only the views it names,
     * so other views keep what an earlier bind or the layout set, and a state that matches no case
     * changes nothing.
     */
    private void setOrderType(OrdersBean item, TextView canclaeOrder, TextView playOrder, RelativeLayout layoutOrder, RelativeLayout layoutTime, LinearLayout layoutDeliver, TextView tvState, ImageView imageRight) {
        switch (item.getState()) {
            // Paid orders show the state label, hide the order and time sections, and take the
            // label text from setTransergView.
            case Common.ORDER_PAID:
                tvState.setVisibility(View.VISIBLE);
                layoutOrder.setVisibility(View.GONE);
                layoutTime.setVisibility(View.GONE);
                setTransergView(item, tvState);
                break;
            // Awaiting transfer: the two buttons are labelled cancel-order and pay, and the amount
            // text is written into the state label while that label is hidden.
            case Common.ORDER_TRANSGER:
                canclaeOrder.setText("取消订单");
                playOrder.setText("付款");
                tvState.setVisibility(View.GONE);
                tvState.setText("共" + TypeUtils.toString(item.getTotalAmount()) + "元");
                break;
            case Common.ORDER_DELIVERED:
                layoutOrder.setVisibility(View.GONE);
                layoutTime.setVisibility(View.GONE);
                imageRight.setVisibility(View.GONE);
                layoutDeliver.setVisibility(View.GONE);
                break;
            // Not-received orders hide the time section, then label both buttons and hide them.
            case Common.ORDER_NOTRECEIVED:
                layoutTime.setVisibility(View.GONE);
                canclaeOrder.setText("查看物流");

                playOrder.setText("调换");
                canclaeOrder.setVisibility(View.GONE);
                playOrder.setVisibility(View.GONE);
                break;
            // Received orders keep the order section visible and hide the time and deliver
            // sections, both buttons and the state label.
            case Common.ORDER_RECEIVED:
                layoutOrder.setVisibility(View.VISIBLE);
                layoutTime.setVisibility(View.GONE);
                layoutDeliver.setVisibility(View.GONE);
                playOrder.setVisibility(View.GONE);
                canclaeOrder.setVisibility(View.GONE);
                tvState.setVisibility(View.GONE);
                tvState.setText("查看物流");
                break;
            // Booking orders hide the first button and relabel the second for paying the remaining
            // balance.
            case Common.ORDER_BOOKING:
                canclaeOrder.setVisibility(View.GONE);
                playOrder.setText("付余款");
                break;
        }
    }

    /**
     * Sets the state label's text from the transfer state constants. It switches on the same
     * getState value as its caller, and a state that matches none of the cases leaves the text as
     * it was.
     */
    private void setTransergView(OrdersBean item, TextView tvState) {
        switch (item.getState()) {
            case Common.TRANSFER_SUBMITTED:
                tvState.setText("已提交申请");
                break;
            case Common.TRANSFER_EXAMINATION_PASSED:
                tvState.setText("审核通过");
                break;
            case Common.TRANSFER_EXCHANGE_FAILED:
                tvState.setText("调货失败");
                break;
            case Common.TRANSFER_SELLER_SHIPPED:
                tvState.setText("买家已发货");
                break;
            case Common.TRANSFER_FACTORY_RECEIVED:
                tvState.setText("厂家已收货");
                break;
            case Common.TRANSFER_FACTORY_SHIPPED:
                tvState.setText("厂家已发货");
                break;
            case Common.TRANSFER_SELLER_RECEIVED:
                tvState.setText("商家收货");
                break;
            case Common.TRANSFER_EXCHANGE_SUCCESSFUL:
                tvState.setText("调货成功");
                break;
        }
    }

    /**
     * Passes the amount text and the range of its last three characters to SpannableUtils, then
     * returns the text; if the text is "128.00", its length is 6, so s = 3 and e = 6, which covers
     * ".00".
     */
    @NonNull
    private String setPriceShow(OrdersBean item, TextView priceText) {
        String price1 = TypeUtils.toString(item.getTotalAmount());
        int s = price1.toString().length() - 3;
        int e = price1.toString().length();
        SpannableUtils.setPriceText(priceText,price1,s,e);
        return price1;
    }
}

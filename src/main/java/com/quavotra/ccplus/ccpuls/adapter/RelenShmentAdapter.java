/*
 * Binds each order to a replenishment list row. It nests a RelenShementAdapter over the order's
 * goods and shows the order number, the summed buy count and the total amount. The page type and
 * button listener are copied into each nested adapter when it is built. setPageType and
 * setItemButtonOnClickListener therefore affect only rows bound after they are called.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.TextView;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.model.OrdersModel.OrdersBean;
import com.quavotra.ccplus.ccpuls.ui.replenishment.OnButtonListener;
import com.quavotra.ccplus.ccpuls.ui.utils.SpannableUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.TypeUtils;
import com.quavotra.ccplus.ccpuls.ui.view.ScroListView;

public class RelenShmentAdapter extends CommonAdapter<OrdersBean> {
    private Context mContext;
    private OnButtonListener mListener;
    /**
     * Stays 0 until setPageType is called; any value other than 1 gives the nested buttons the
     * replenish-again label.
     */
    private int pageType = 0;

    public RelenShmentAdapter(Context context) {
        super(context, R.layout.item_shmiea);
        mContext = context;
    }

    public void setPageType(int type){
        pageType = type;
    }

    /**
     * Stored here and passed into each nested adapter when a row binds.
     */
    public void setItemButtonOnClickListener(OnButtonListener listener) {
        mListener = listener;
    }

    @Override
    public void convert(int position, ViewHolder holder, OrdersBean item) {
        ScroListView goodsList = holder.getView(R.id.gridView_goods);
        // Set on every bind (an order without items gets an empty one), so a recycled row never
        // keeps the goods of an earlier order.
        if (item.getItems() != null && item.getItems().size() > 0) {
            Log.i("test", "有多少数据" + item.getItems().size());
        }
           // Built on each bind with the current listener and page type, so later changes to
           // either show only in rows bound afterwards.
           RelenShementAdapter imageViewAdapter = new RelenShementAdapter(mContext, item,mListener,pageType);
            goodsList.setAdapter(imageViewAdapter);
            imageViewAdapter.setList(item.getItems());
        holder.setText(R.id.tv_order, item.getOrderNo());
        // Sums buy counts over all goods lines, and a null list gives 0; for example, counts 1 and
        // 4 show as 共5件,.
        int totalCount = 0;
        if (item.getItems() != null) {
            for (OrdersBean.OrderListModel model : item.getItems()) {
                totalCount += model.getBuyCount();
            }
        }
        holder.setText(R.id.tv_count_deliver, "共" + TypeUtils.toString(totalCount) + "件,");
        TextView moneryText = holder.getView(R.id.tv_monery_deliver);
      setPriceShow(item, moneryText);

    }

    /**
     * Passes the amount text and the range of its last three characters to SpannableUtils; for
     * "45.50", the length is 5, so s = 2 and e = 5.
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

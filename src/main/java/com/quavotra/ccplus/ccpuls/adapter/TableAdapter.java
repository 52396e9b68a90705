/*
 * Lists the products of one order with CommonAdapter, each row showing picture, name, product
 * number and a nested ScroListView of colour and size lines. checkList builds those lines into a
 * new CarItemAdapter for each row. Tapping the goods area opens the detail screen for the product
 * id unless that id is 0.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.model.OrdersModel;
import com.quavotra.ccplus.ccpuls.ui.utils.ImageUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.TypeUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.UIHelper;
import com.quavotra.ccplus.ccpuls.ui.view.ScroListView;

import java.util.ArrayList;
import java.util.List;

public class TableAdapter extends CommonAdapter<OrdersModel.OrdersBean.OrderListModel> {
    private OrdersModel.OrdersBean mOrderBean;
    public TableAdapter(Context context,OrdersModel.OrdersBean items) {
        super(context, R.layout.item_order_iamge);
        this.mOrderBean=items;
    }

    @Override
    public void convert(int position, ViewHolder holder, final OrdersModel.OrdersBean.OrderListModel item) {

        ScroListView showList=holder.getView(R.id.list_item);
        // A new inner adapter on each bind means a recycled row shows only the current item's
        // colour lines.
        CarItemAdapter itemAdapter=new CarItemAdapter(mContext);
        showList.setAdapter(itemAdapter);
        // Needs a non-null item with a non-null colour list.
        checkList(item.getColors(),itemAdapter);

        ImageView iconView=holder.getView(R.id.img_icon);
        ImageUtils.displayImage(iconView,item.getImageUrl());
        holder.setText(R.id.tv_name,item.getProductName());
        holder.setText(R.id.tv_number,item.getProductNo());

        RelativeLayout layoutItme = holder.getView(R.id.layout_goods);
        layoutItme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An id of 0 counts as no product, so the tap does nothing.
                int id = item.getProductId();
                if (id != 0) {
                    UIHelper.toGoodsDetailActivity(mContext, TypeUtils.toString(id));
                }
            }
        });
    }

    /**
     * Builds one line per colour: the name, four spaces, then "size/count件" with three trailing
     * spaces for each size; e.g. Blue with S×3 gives "Blue    S/3件   ". The adapter gets the list
     * after each colour and so ends with all lines. An empty colour list never calls setList.
     */
    public void checkList(List<OrdersModel.OrdersBean.OrderListModel.orderColorModel> colorModelList, CarItemAdapter adapter) {
        List<String> showList=new ArrayList<>();
        for (OrdersModel.OrdersBean.OrderListModel.orderColorModel color:colorModelList) {
           StringBuilder show=new StringBuilder();
            show.append(color.getColorName()+"    ");
            for (OrdersModel.OrdersBean.OrderListModel.orderColorModel.OrderSizeModel size:color.getSizes()) {
                show.append(size.getSizeName()+"/"+size.getCount()+"件"+"   ");

                Log.i("test", "-----"+show.toString());
            }
            showList.add(show.toString());
            adapter.setList(showList);
        }
    }
}

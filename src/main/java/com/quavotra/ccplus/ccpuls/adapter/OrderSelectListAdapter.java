/*
 * Shows one summary line per goods color, listing the sizes the user has picked together with
 * their quantities.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.content.Context;
import android.widget.TextView;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.model.GoodsColorModel;
import com.quavotra.ccplus.ccpuls.api.model.StocksModel;

import java.util.List;

/***
 * CC+订单预览已选适配器
 */
public class OrderSelectListAdapter extends CommonAdapter<GoodsColorModel> {

    public OrderSelectListAdapter(Context context) {
        super(context, R.layout.item_pop_select);
    }
    private String showSize;
    @Override
    public void convert(int position, ViewHolder holder, GoodsColorModel items) {
        TextView textshow=holder.getView(R.id.tv_color);
        StringBuffer showSize=new StringBuffer();
        showSize.append(items.getColorStr()+":");
        List<StocksModel> stocksModelList = items.getStockDetails();
        for (int j = 0; j < stocksModelList.size(); j++) {
            StocksModel model = stocksModelList.get(j);
            // A stock is listed only if it is marked chosen and its quantity is nonzero. For color
            // "Red" with S chosen at 2 and M chosen at 0, the text is "Red:S2/件".
            if (model.isChoose()&&model.getSelectQty()!=0) {
                    showSize.append(model.getSizeStr()).append(model.getSelectQty()).append("/件");
            }
        }
        textshow.setText(showSize.toString());
    }
}

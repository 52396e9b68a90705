/*
 * Fills goods cells from GoodsItemsModel entries through CommonAdapter, showing image, name,
 * styled price, sale count and a tag. The isShow flag, set through setShow, picks one tag and
 * goods type for every row at once, so rows already on screen change only after they are bound
 * again.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.model.GoodsHomeModel;
import com.quavotra.ccplus.ccpuls.ui.utils.ImageUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.SpannableUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.TypeUtils;

public class TestListViewAdapter extends CommonAdapter<GoodsHomeModel.GoodsListsModel.GoodsItemsModel> {
    public TestListViewAdapter(Context context) {
        super(context, R.layout.item_image);
    }

    /**
     * Shared by all rows; convert reads it on each bind.
     */
    private boolean isShow = false;

    @Override
    public void convert(int position, ViewHolder holder, GoodsHomeModel.GoodsListsModel.GoodsItemsModel item) {
        ImageView imageView = holder.getView(R.id.img_test);
        ImageUtils.displayImage(imageView, item.getImageUrl());
        holder.setText(R.id.tv_name, item.getProductName());
        TextView price = holder.getView(R.id.tv_current_price);
        setPriceShow(item, price);
        TextView tvRecommd = holder.getView(R.id.tv_recommd);
        // Besides the label, the flag writes back into the model on every bind: true stores goods
        // type 2 with the first label, false stores type 1 with the second.
        if (isShow) {
            tvRecommd.setText("爆款");
            item.setGoodsType(2);
        } else {
            tvRecommd.setText("上新");
            item.setGoodsType(1);
        }
        RelativeLayout layoutsale = holder.getView(R.id.layout_sale_count);
        // Alpha 150 out of 255 makes the sale-count background partly see-through; the layout must
        // give this view a background, or getBackground returns null.
        layoutsale.getBackground().setAlpha(150);
        holder.setText(R.id.tv_count, "已批" + item.getSaleCount() + "件");
    }

    @NonNull
    private String setPriceShow(GoodsHomeModel.GoodsListsModel.GoodsItemsModel item, TextView priceText) {
        String price = TypeUtils.toString(item.getProductPrice());
        // Styles the last three characters of the price text; e.g. "59.90" gives start 2 and end
        // 5, and SpannableUtils applies the styling over that range.
        int start = price.toString().length() - 3;
        int end = price.toString().length();
        SpannableUtils.setPriceText(priceText, price, start, end);
        return price;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}

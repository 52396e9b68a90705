/*
 * Binds each order-detail row: the item string is loaded as an image into the icon, the footer is
 * shown, and a grid is rebuilt under the dimension container. convert builds a fixed list of nine
 * strings on every bind and passes it to AddDimenItem, which draws that list as four identical
 * rows.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.ui.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailAdapter extends CommonAdapter<String> {
    public OrderDetailAdapter(Context context) {
        super(context, R.layout.item_order_detail);
    }

    @Override
    public void convert(int position, ViewHolder holder, final String item) {
        ImageView imageIcon = holder.getView(R.id.img_icon);
        ImageUtils.displayImage(imageIcon, item);
        LinearLayout layoutDimen = holder.getView(R.id.layout_dimen2);
        RelativeLayout footferView = holder.getView(R.id.layot_footer);
        // Set on every bind, so the footer is visible whatever state a recycled view was left in.
        footferView.setVisibility(View.VISIBLE);
        List<String> arrList=new ArrayList<>();
        arrList.add("退");
        arrList.add("红色");
        arrList.add("1");
        arrList.add("2");
        arrList.add("45");
        arrList.add("44");arrList.add("5");
        arrList.add("10");arrList.add("0");
        AddDimenItem(layoutDimen,arrList);

    }

    private void AddDimenItem(LinearLayout layoutDimen,List<String> arrList) {
        // Cleared first because the container is reused when the view is recycled; without this
        // each bind would add four more rows.
        layoutDimen.removeAllViews();
        // Always four rows, each holding every string of arrList in order; with the nine strings
        // from convert that makes a 4 x 9 grid.
        for (int i = 0; i < 4; i++) {
            LinearLayout linearLayout = new LinearLayout(mContext);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setBackgroundResource(R.drawable.underline_bottom);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearLayout.setLayoutParams(params);
            for (String items : arrList) {
                TextView textView = new TextView(mContext);
                textView.setText(items);
                textView.setTextSize(10);
                textView.setPadding(3, 3, 3, 3);
                textView.setGravity(Gravity.CENTER);
                // Width 0 with weight 1 splits the row evenly, so with nine strings each cell
                // takes a ninth of the width.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                textView.setLayoutParams(lp);
                linearLayout.addView(textView);
            }
            layoutDimen.addView(linearLayout);
        }
    }

}

/*
 * Fills each row of a replenishment-detail list built on CommonAdapter with a fixed icon, two
 * action buttons and a two-line table of labels. The buttons pass taps to the
 * ButtonOnClickListener given at construction, and AddDimenItem rebuilds the table inside
 * layout_dimen2 on every convert call. Neither the OrderModel item nor the position is read, so
 * every row shows the same content.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.model.OrderModel;
import com.quavotra.ccplus.ccpuls.ui.replenishment.ButtonOnClickListener;
import com.quavotra.ccplus.ccpuls.ui.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class ReplenishmentDetailAdapter extends CommonAdapter<OrderModel> {

    private ButtonOnClickListener mOnClickListener;

    public ReplenishmentDetailAdapter(Context context, ButtonOnClickListener onClickListener) {
        super(context, R.layout.item_replenishment_detail);
        this.mOnClickListener = onClickListener;
    }

    @Override
    public void convert(int position, ViewHolder holder, OrderModel item) {
        // Loads the same fixed image address into every row, whatever the position or item.
        ImageUtils.displayImage(holder.getView(R.id.img_icon),"http://image5.huangye88.com/2012/12/14/8eeede0a7a2ebb3c.jpg");
        holder.setText(R.id.tv_button_one,"加入购物车");
        holder.setText(R.id.tv_button_two,"再次补货");

        // The row view is reused when recycled, which is why AddDimenItem clears this container
        // before adding children.
        LinearLayout layoutDimen =holder.getView(R.id.layout_dimen2);
        TextView button1=holder.getView(R.id.tv_button_one);
        TextView button2=holder.getView(R.id.tv_button_two);
        // Listeners are reattached on every convert. With a null listener the taps do nothing, and
        // only the tapped view is passed, not the row position.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.toButtonOneClick(v);
                }
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.toButtonTwoClick(v);
                }
            }
        });
        // Nine labels, each becoming one equal-width cell in every line of the table.
        List<String> arrList=new ArrayList<>();
        arrList.add("退");
        arrList.add("红色");
        arrList.add("1");
        arrList.add("2");
        arrList.add("45");
        arrList.add("44");
        arrList.add("5");
        arrList.add("10");
        arrList.add("0");
        AddDimenItem(layoutDimen, arrList);
    }


    /**
     * Builds exactly two identical horizontal lines, each holding one TextView per entry of
     * arrList. Removing all views first keeps a recycled row from piling up lines; without it, a
     * row bound three times would show six.
     */
    private void AddDimenItem(LinearLayout layoutDimen, List<String> arrList) {
        layoutDimen.removeAllViews();
        for (int i = 0; i < 2; i++) {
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
                // Width 0 with weight 1.0 splits the line's width equally, so with nine labels
                // each cell gets a ninth of the row, inside 3-pixel padding on every side.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                textView.setLayoutParams(lp);
                linearLayout.addView(textView);
            }
            layoutDimen.addView(linearLayout);
        }
    }
}

/*
 * Shows the left-hand list of attribute names, giving rows whose type flag is true their own text
 * and background colour pair.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.content.Context;
import android.widget.TextView;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.model.AttritubeModel;

public class AttritubeLeftAdapter extends CommonAdapter<AttritubeModel> {
    private Context mContext;

    public AttritubeLeftAdapter(Context context) {

        super(context, R.layout.item_attritube_left);
        mContext = context;
    }

    @Override
    public void convert(final int position, ViewHolder holder, final AttritubeModel attritube) {
        TextView textView = holder.getView(R.id.tv_left);
        textView.setText(attritube.getAttributeName());

        // Both branches set both colours, so a recycled row never keeps the look of the other
        // state.
        if (attritube.isType()) {
            textView.setTextColor(mContext.getResources().getColor(R.color.afe397e));
            textView.setBackgroundColor(mContext.getResources().getColor(R.color.af8f8f8));
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.a333333));
            textView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }


    }
}

/*
 * Lists attribute values and shows a check icon for those whose type flag is true. A tap flips
 * that flag in place and reports the value to the DilaogRightSelectListener given at construction.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.model.AttritubeValueModel;
import com.quavotra.ccplus.ccpuls.ui.home.listener.DilaogRightSelectListener;

public class AttritubeRightAdapter extends CommonAdapter<AttritubeValueModel> {

    boolean isAgain = false;
    private DilaogRightSelectListener selectListener;

    public AttritubeRightAdapter(Context context, DilaogRightSelectListener listener) {

        super(context, R.layout.item_attritube_right);
        selectListener = listener;

    }

    @Override
    public void convert(final int position, ViewHolder holder, final AttritubeValueModel item) {

        holder.setText(R.id.tv_right, item.getAttributeValue());
        final ImageView slectView = holder.getView(R.id.img_select);
        boolean type = item.isType();
        // Visibility is set in both cases, so a recycled row drops the icon of the value it showed
        // before.
        if (type) {
            slectView.setVisibility(View.VISIBLE);
        } else {
            slectView.setVisibility(View.GONE);
        }



        RelativeLayout rightLayout = holder.getView(R.id.layout_item);

        rightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // toggle the selection state of this value
                if (item.isType()) {
                    item.setType(false);
                    slectView.setVisibility(View.GONE);
                } else {
                    item.setType(true);
                    slectView.setVisibility(View.VISIBLE);
                }

                // The listener runs after the flag and the icon have changed, so it sees the
                // value's new state; the adapter itself does not refresh the list.
                selectListener.OnClick(v, item);
            }
        });


    }
}

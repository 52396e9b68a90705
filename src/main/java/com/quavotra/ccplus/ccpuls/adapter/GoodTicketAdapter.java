/*
 * Binds a goods-ticket row whose use button opens the home screen through UIHelper when tapped.
 * The context it passes is the mContext held by the CommonAdapter base. Nothing from the row's
 * InteractiveModel is set on the row.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.model.InteractiveModel;
import com.quavotra.ccplus.ccpuls.ui.utils.UIHelper;

public class GoodTicketAdapter extends CommonAdapter<InteractiveModel> {


    public GoodTicketAdapter(Context context) {

        super(context, R.layout.item_goods_ticket);

    }

    @Override
    public void convert(final int position, ViewHolder holder, final InteractiveModel person) {

        TextView tv_use = holder.getView(R.id.layout_use);
        tv_use.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.toHomeActivity(mContext);

            }
        });



    }
}

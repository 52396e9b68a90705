/*
 * Binds each delivery-address model to an address row with the name, phone, a composed address
 * line and a default checkbox, plus edit, tap and long-press actions. Default changes, row taps
 * and long presses go back through the CheckDefaultListener given at construction, while the edit
 * icon opens the edit screen itself. Row taps are wired only when the adapter was built with type
 * 1.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.model.AddressModel;
import com.quavotra.ccplus.ccpuls.ui.mine.address.listener.CheckDefaultListener;
import com.quavotra.ccplus.ccpuls.ui.utils.TypeUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.UIHelper;

public class AddressAdapter extends CommonAdapter<AddressModel> {

    private Context mContext;
    private CheckDefaultListener mListener;
    private int mType = 0;

    public AddressAdapter(Context context, CheckDefaultListener mDefaultListener, int type) {

        super(context, R.layout.item_address);
        mContext = context;
        mListener = mDefaultListener;
        mType = type;
    }

    @Override
    public void convert(final int currentPosition, ViewHolder holder, final AddressModel address) {


        holder.setText(R.id.tv_name, address.getContactUser());

        holder.setText(R.id.tv_mobile, address.getContactTel());
        TextView addressText = holder.getView(R.id.tv_address);
        // With no province only the street address shows, so a recycled row never keeps an older
        // address.
        if (!TextUtils.isEmpty(address.getProvince())) {
            // When province and city are equal, only the city is printed, so province "P", city
            // "P", area "A" and street "S" give "PAS" rather than "PPAS".
            if (address.getProvince().equals(address.getCity())) {

                addressText.setText(address.getCity() + address.getArea() + address.getAddress());
            } else {
                addressText.setText(address.getProvince() + address.getCity() + address.getArea() + address.getAddress());

            }
        } else {
            addressText.setText(address.getAddress());
        }
        CheckBox isDefalut = holder.getView(R.id.item_box);

        isDefalut.setChecked(TypeUtils.toBoolean(address.isDefault()));

        // Listeners are attached on every bind, so a recycled row acts on the address it now
        // shows. By the time onClick runs, the box has already toggled, so ischeck is the new
        // state.
        isDefalut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean ischeck = ((CheckBox) v).isChecked();
                mListener.setDeaultAddress(ischeck, address);
            }
        });
        final ImageView edit = holder.getView(R.id.img_edit);
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.toEditAddressActivity(mContext, address, 2);
            }
        });

        if (mType == 1) {
            holder.getView(R.id.layout_addre).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.setDetailOnItem(address);

                }
            });
        }
        // Returning true consumes the long press, so the row's ordinary click does not also fire.
        holder.getView(R.id.layout_addre).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mListener.setOnLondClickListener(v, currentPosition, address);
                return true;
            }
        });

    }
}

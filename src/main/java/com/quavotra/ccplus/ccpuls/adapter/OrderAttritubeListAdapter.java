/*
 * CommonAdapter over StocksModel rows in item_pop_orderlis. Each row shows a shared name, the
 * item's size and a quantity, with reduce and add buttons. The buttons do not change quantities
 * themselves: they hand the clicked view, the row's count TextView and the position to
 * CalculationOnClickListener, which does the arithmetic and updates the display.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.model.StocksModel;
import com.quavotra.ccplus.ccpuls.ui.shoppingCar.listener.CalculationOnClickListener;
import com.quavotra.ccplus.ccpuls.ui.utils.TypeUtils;

/**
 * 全部订单Adapter
 */
public class OrderAttritubeListAdapter extends CommonAdapter<StocksModel> {
    private String arrayName;
    private CalculationOnClickListener mCalculationListener;
    private int mCuttentColor;
    /**
     * When true, stocks that are not chosen show "0"; when false, the stored selectQty is shown
     * whether chosen or not.
     */
    public boolean mShowQty=true;
    public OrderAttritubeListAdapter(Context context,boolean showQty,CalculationOnClickListener listener) {
        super(context, R.layout.item_pop_orderlis);
        mCalculationListener= listener;
        mShowQty = showQty;
    }

    @Override
    public void convert(final int position, ViewHolder holder, StocksModel item) {
        final TextView tvSize=holder.getView(R.id.tv_size);
        final TextView tvCount=holder.getView(R.id.tv_count);
        TextView tvName=holder.getView(R.id.tv_color);
        TextView tvReduce=holder.getView(R.id.tv_reduce);
        TextView tvAdd=holder.getView(R.id.tv_add);
        // arrayName is one value for all rows, set through setArrayName; while it is null,
        // tv_color keeps whatever text it already had.
        if(arrayName!=null){
            tvName.setText(arrayName);
        }
        tvSize.setText(item.getSizeStr());
        if(item!=null){
            if(mShowQty) {
                Log.i("test","判断是否是订单");
                    if (item.isChoose()) {
                        tvCount.setText(TypeUtils.toString(item.getSelectQty()));
                    } else {
                        tvCount.setText(TypeUtils.toString("0"));
                    }
            }else{
                Log.i("test","修改下单进来");
                tvCount.setText(TypeUtils.toString(item.getSelectQty()));
            }
        }
        tvReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCalculationListener != null) {
                    // position is final so each listener reports the row it was created for, and
                    // tvCount is passed so the listener can write the new count straight into this
                    // row.
                    mCalculationListener.reduceCount(v, tvCount, position);
                }
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCalculationListener != null) {
                    mCalculationListener.addCount(v, tvCount, position);
                }
            }
        });
    }
    /**
     * Applies only to rows converted after this call; rows already drawn keep the old name until
     * they are converted again.
     */
    public void setArrayName(String name){
        arrayName=name;
    }

    public int getmCuttentColor() {
        return mCuttentColor;
    }

    public void setmCuttentColor(int mCuttentColor) {
        this.mCuttentColor = mCuttentColor;
    }

    public boolean ismShowQty() {
        return mShowQty;
    }
}

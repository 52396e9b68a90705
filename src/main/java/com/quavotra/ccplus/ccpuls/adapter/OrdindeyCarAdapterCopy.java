/*
 * RecyclerView version of the reserved-cart list: it keeps its own list of cart models, inflates
 * one row per item, and binds image, name, number, count, formatted total price and a size grid.
 * setList replaces the data and addList appends to it, and each then calls notifyDataSetChanged.
 * Holder views come from ButterKnife bindings, and the checkbox writes its state back into the
 * model and reports to the ShopAdapterListener.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.model.AddShopCarModel;
import com.quavotra.ccplus.ccpuls.ui.shoppingCar.listener.ShopAdapterListener;
import com.quavotra.ccplus.ccpuls.ui.utils.ImageUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.NumberUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.TypeUtils;

import java.util.ArrayList;
import java.util.List;

/***
 * CC+预定已选商品适配器,及RecyclerView版本
 */
public class OrdindeyCarAdapterCopy extends RecyclerView.Adapter<OrdindeyCarAdapterCopy.InterativeItemHolder> {

    private final LayoutInflater mInflater;
    /**
     * Owned by the adapter: setList and addList copy the entries into it, so later changes to a
     * caller's list do not show until one of them is called again.
     */
    private List<AddShopCarModel> interList = new ArrayList<AddShopCarModel>();
    private Context mContext = null;

    public OrdindeyCarAdapterCopy(Context context, ShopAdapterListener listener) {
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.listener = listener;
    }
    private ShopAdapterListener listener;

    @Override
    public InterativeItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can add the row itself, while parent is still
        // passed so the layout's params are applied.
        return new InterativeItemHolder(mInflater.inflate(R.layout.item_car_ordinger, parent, false));
    }

    @Override
    public void onBindViewHolder(final InterativeItemHolder holder, int position) {
        // For a null entry nothing is bound, so the holder keeps whatever its views showed last.
        if (interList.get(position) != null) {
            final AddShopCarModel careModel = interList.get(position);
            ImageUtils.displayImage(holder.imgICon,careModel.getImageUrl());
            holder.tvName.setText(careModel.getProductName());
            holder.tvNumber.setText(careModel.getProductNo());
            holder.layoutTime.setVisibility(View.GONE);
            holder.tvCount.setText("共" + careModel.getTotalCount() + "件");
            holder.tvMonery.setText(TypeUtils.toString(NumberUtils.formatMoneyScale(careModel.getTotalPrice())));
            AddDimenItem(holder.layoutDimen, careModel.getColors());
            // The listener stores the checked state in the model, and the box is set from it after
            // the listener, so a recycled holder shows this item's state.
            holder.itemBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    careModel.setCheck(isChecked);
                    listener.checkSelect(buttonView,isChecked);
                }
            });
            holder.itemBox.setChecked(careModel.isCheck());
        }
    }

    @Override
    public int getItemCount() {
        return (interList != null && interList.size() > 0) ? interList.size() : 0;
    }

    /**
     * Draws one row per color: a first cell with a fixed label, one cell per size with its count,
     * then three cells of "0". A color with sizes counting 2 and 5 gives six cells (label, 2, 5,
     * 0, 0, 0), each a sixth of the width through weight 1.
     */
    private void AddDimenItem(LinearLayout layoutDimen, List<AddShopCarModel.ColorsEntity> arrList) {
        // Cleared first because a recycled holder still holds the rows of the item bound before.
        layoutDimen.removeAllViews();
        for (int i = 0; i < arrList.size(); i++) {
            LinearLayout linearLayout = new LinearLayout(mContext);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setBackgroundResource(R.drawable.underline_bottom);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearLayout.setLayoutParams(params);
            List<String> showSelect = new ArrayList<>();
            showSelect.clear();
            List<AddShopCarModel.ColorsEntity.SizesEntity> sizeModel = arrList.get(i).getSizes();
            showSelect.add("如图");
            for (int j = 0; j < sizeModel.size(); j++) {
                showSelect.add(TypeUtils.toString(sizeModel.get(j).getCount()));
            }
            showSelect.add("0");
            showSelect.add("0");
            showSelect.add("0");
            for (String items : showSelect) {
                TextView textView = new TextView(mContext);
                textView.setText(items);
                textView.setTextSize(10);
                textView.setPadding(3, 3, 3, 3);
                textView.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                textView.setLayoutParams(lp);
                linearLayout.addView(textView);
            }
            layoutDimen.addView(linearLayout);
        }
    }
    /**
     * Holds the row views; ButterKnife.bind fills the fields in the constructor, so they are ready
     * in onBindViewHolder right after creation.
     */
    public static class InterativeItemHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.layout_dimen2)
        public LinearLayout layoutDimen;
        @Bind(R.id.layout_time)
        public RelativeLayout layoutTime = null;
        @Bind(R.id.img_icon)
        public ImageView imgICon;
        @Bind(R.id.tv_name)
        public TextView tvName;
        @Bind(R.id.tv_number)
        public TextView tvNumber;
        @Bind(R.id.tv_count)
        public TextView tvCount;
        @Bind(R.id.tv_monery)
        public TextView tvMonery;
        @Bind(R.id.item_box)
        public CheckBox itemBox;
        @Bind(R.id.tv_cancale_order)
        public Button tvCancaleOrder;
        @Bind(R.id.btn_play)
        public Button btnPlay;
        public InterativeItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    public void setList(List<AddShopCarModel> list) {
        // Cleared before adding, and a null list leaves the adapter empty rather than failing.
        interList.clear();
        if (list != null) {
            interList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing entries; a null list adds nothing but still refreshes.
     */
    public void addList(List<AddShopCarModel> datas) {
        if (datas != null) {
            interList.addAll(datas);
        }
        // 刷新数据
        notifyDataSetChanged();
    }

}

/*
 * Drives a RecyclerView of collapsible purchase rows, where each PurchaseModel supplies the date
 * shown in its row header and tapping the header toggles that row's goods section and right-hand
 * arrow. Each time a row is bound, row 0 is forced open and every other row is forced closed, so
 * expansion done by taps is reset when a row is rebound. Taps on the detail area and on grid cells
 * go to the RelenishOnClickListener set through setRelenishOnClickListener. setList or addList
 * replace or extend the backing list and refresh the whole list.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.model.PurchaseModel;
import com.quavotra.ccplus.ccpuls.ui.replenishment.RelenishOnClickListener;
import com.quavotra.ccplus.ccpuls.ui.view.ScroGridView;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class RelenishmentAdapter extends RecyclerView.Adapter<RelenishmentAdapter.RelenishItemHolder> {
    /**
     * Holds one inflated item_relenshment row; the constructor binds the annotated fields through
     * ButterKnife, so they are set before onBindViewHolder reads them.
     */
    public static class RelenishItemHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.layout_title)
        public RelativeLayout layoutTitle = null;
        @Bind(R.id.layout_goods)
        public LinearLayout layoutGoods = null;
        @Bind(R.id.tv_monthes)
        public TextView tvMonthes = null;
        @Bind(R.id.gridView_goods)
        public ScroGridView gridViewGoods = null;
        @Bind(R.id.img_right)
        public ImageView imgRight = null;
        @Bind(R.id.layout_detail)
        public LinearLayout layoutDetail = null;

        public RelenishItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Created here and only cleared or appended to, so it is not null when getItemCount or
     * onBindViewHolder read it.
     */
    private List<PurchaseModel> interList = new ArrayList<>();
    private Context mContext = null;
    private final LayoutInflater mInflater;
    /**
     * Receives detail and grid-cell taps; while it is null those taps are ignored.
     */
    public RelenishOnClickListener mListener;
    /**
     * One flag shared by every row, flipped by each header tap and each bind of row 0; it is only
     * logged, as each header reads its own row's goods visibility.
     */
    boolean isSelect=true;

    public void setRelenishOnClickListener(RelenishOnClickListener listener) {
        this.mListener = listener;
    }

    public RelenishmentAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
        mContext = context;
    }


    @Override
    public RelenishItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RelenishItemHolder(mInflater.inflate(R.layout.item_relenshment, parent, false));
    }

    private ShopGroupItemAdapter imageViewAdapter = null;

    @Override
    public void onBindViewHolder(final RelenishItemHolder holder, int position) {
        // position indexes interList directly, which holds because getItemCount reports exactly
        // the list's size.
        holder.tvMonthes.setText(interList.get(position).getDate());
        // Only the first row starts expanded, with goods shown and the arrow hidden. Every other
        // row starts collapsed with the arrow shown, and both branches set both views so a
        // recycled holder keeps no state from its previous row.
        if(position==0){
            isSelect = !isSelect;

            holder.layoutGoods.setVisibility(View.VISIBLE);
            holder.imgRight.setVisibility(View.GONE);
        }else {
            holder.layoutGoods.setVisibility(View.GONE);
            holder.imgRight.setVisibility(View.VISIBLE);
        }

        // A new listener is attached on every bind and captures this holder, so a tap acts on the
        // row the holder currently shows.
        holder.layoutTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A collapsed row expands and an expanded one collapses, each row on its own.
                if (holder.layoutGoods.getVisibility() != View.VISIBLE) {
                    isSelect = isSelect ? false : true;
                    holder.layoutGoods.setVisibility(View.VISIBLE);
                    holder.imgRight.setVisibility(View.GONE);
                } else {
                    isSelect = isSelect ? false : true;
                    holder.layoutGoods.setVisibility(View.GONE);
                    holder.imgRight.setVisibility(View.VISIBLE);
                }
                KLog.i("test",""+isSelect);
            }
        });


        // Only the tapped view is forwarded, not the row position.
        holder.layoutDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.toGoodsDetail(v);
                }
            }
        });
        // The position passed on is the cell's index inside this row's grid, not the row's adapter
        // position.
        holder.gridViewGoods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mListener != null) {
                    mListener.toGridItemOnClickListener(parent, view, position, id);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero for an empty list, otherwise the number of purchase models.
        return interList == null || interList.size() <= 0 ? 0 : interList.size();
    }

    /**
     * Clears first, then copies a non-null list in. A null list leaves the adapter empty, and
     * notifyDataSetChanged runs either way. Elements are copied into the adapter's own list, so
     * later adds or removes on the caller's list do not reach the adapter.
     */
    public void setList(List<PurchaseModel> list) {
        interList.clear();
        if (list != null)
            interList.addAll(list);
        this.notifyDataSetChanged();
    }

    /**
     * Appends after the existing rows; a null argument adds nothing but still triggers a full
     * refresh.
     */
    public void addList(List<PurchaseModel> datas) {
        if (datas != null) {
            interList.addAll(datas);
        }
        this.notifyDataSetChanged();
    }


}

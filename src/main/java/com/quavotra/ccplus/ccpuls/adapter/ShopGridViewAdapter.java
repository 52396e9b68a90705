/*
 * Backs a RecyclerView of image cells inflated from item_footprints, one cell per AddShopCarModel
 * in menuList. The list only decides how many cells exist, because onBindViewHolder loads the same
 * fixed image into every cell and never reads the model at its position. setList and addList
 * replace or extend the list, then refresh the whole view.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.model.AddShopCarModel;
import com.quavotra.ccplus.ccpuls.ui.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopGridViewAdapter extends RecyclerView.Adapter<ShopGridViewAdapter.MenuItemHolder> {
    /**
     * One cell holding an image; ButterKnife fills imgIcon in the constructor, before any bind.
     */
    public static class MenuItemHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_icon)
        public ImageView imgIcon = null;

        public MenuItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private List<AddShopCarModel> menuList = new ArrayList<>();
    private Context mContext = null;
    private final LayoutInflater mInflater;

    public ShopGridViewAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public MenuItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MenuItemHolder(mInflater.inflate(R.layout.item_footprints, parent, false));
    }


    @Override
    public void onBindViewHolder(MenuItemHolder holder, int position) {
            // Neither the position nor the model is read, so every cell shows the same image.
            ImageUtils.displayImage(holder.imgIcon, "https://img.alicdn.com/imgextra/i1/2892218039/TB2_XNpbiC9MuFjSZFoXXbUzFXa_!!2892218039.png");
    }

    @Override
    public int getItemCount() {
        // Zero for an empty list, otherwise the number of models.
        return menuList == null || menuList.size() <= 0 ? 0 : menuList.size();
    }

    /**
     * Clears, then copies a non-null list in. A null list leaves the adapter empty, and the
     * refresh happens either way.
     */
    public void setList(List<AddShopCarModel> list) {
        menuList.clear();
        if (list != null)
            menuList.addAll(list);
        this.notifyDataSetChanged();
    }

    /**
     * Appends to the end; null adds nothing but still refreshes.
     */
    public void addList(List<AddShopCarModel> datas) {
        if (datas != null) {
            menuList.addAll(datas);
        }
        this.notifyDataSetChanged();
    }
}

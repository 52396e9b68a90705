/*
 * RecyclerView adapter that inflates item_menu_detail rows for an internal list of AddShopCarModel
 * entries. Every bind loads the same fixed image address into imgIcon, whatever the position or
 * list content, so only the list's size affects what is shown. setList and addList change the list
 * and then call notifyDataSetChanged.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.model.AddShopCarModel;
import com.quavotra.ccplus.ccpuls.ui.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class MenuItemAdapter extends RecyclerView.Adapter<MenuItemAdapter.MenuItemHolder> {

    private final LayoutInflater mInflater;
    /**
     * Initialized here and only cleared or appended to, so getItemCount never sees null through
     * the methods in this class.
     */
    private List<AddShopCarModel> menuList=new ArrayList<>();
    private Context mContext=null;
    public MenuItemAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mContext=context;
    }

    @Override
    public MenuItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MenuItemHolder(mInflater.inflate(R.layout.item_menu_detail, parent, false));
    }
    @Override
    public void onBindViewHolder(MenuItemHolder holder, int position) {
        ImageUtils.displayImage(holder.imgIcon,"https://img.alicdn.com/imgextra/i1/2892218039/TB2_XNpbiC9MuFjSZFoXXbUzFXa_!!2892218039.png");
    }

    @Override
    public int getItemCount() {
        int size=0;
        if(menuList!=null && menuList.size()>0){
            size=menuList.size();
        }
        return size;
    }

    ////////////////////////////
    //--1、设置列表
    ////////////////////////////
    public void setList(List<AddShopCarModel> list){
        // Clearing first makes this a replace, so setList(null) leaves zero rows.
        menuList.clear();
        if(list!=null){
            menuList.addAll(list);
        }
        notifyDataSetChanged();
    }

    ////////////////////////////
    //--2、添加集合
    ////////////////////////////
    public void addList(List<AddShopCarModel> datas){
        if(datas!=null){
            menuList.addAll(datas);
        }
        // Notifies even when datas is null, which forces a rebind with unchanged contents.
        notifyDataSetChanged();
    }

    public static class MenuItemHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_icon)
        public ImageView imgIcon=null;
        @Bind(R.id.tv_name)
        public TextView tvName=null;
        /**
         * ButterKnife.bind fills imgIcon and tvName through the generated binder before
         * onBindViewHolder uses them.
         */
        public MenuItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

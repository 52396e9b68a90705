/*
 * RecyclerView adapter that owns an InteractiveModel list and inflates item_interactive for each
 * entry. setList replaces the contents and addList appends to them. Both then call
 * notifyDataSetChanged, so RecyclerView re-reads getItemCount and rebinds the visible rows.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.model.InteractiveModel;

import java.util.ArrayList;
import java.util.List;

public class InteractiveAdapter extends RecyclerView.Adapter<InteractiveAdapter.InterativeItemHolder> {
    /****************************************
     * 0、基本属性
     ******************************************/
    private List<InteractiveModel> interList = new ArrayList<>();
    private final LayoutInflater mInflater;

    /****************************************
     * 1、构造方法
     ******************************************/
    public InteractiveAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    /****************************************
     * 2、创建ViewHolder
     ******************************************/
    @Override
    public InterativeItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InterativeItemHolder(mInflater.inflate(R.layout.item_interactive, parent, false));
    }

    /****************************************
     * 3、绑定ViewHolder
     ******************************************/
    @Override
    public void onBindViewHolder(InterativeItemHolder holder, int position) {
    }

    /****************************************
     * 4、获取Item的个数
     ******************************************/
    @Override
    public int getItemCount() {
        // Returns 0 for an empty list and the size otherwise; after setList with three models it
        // returns 3.
        int size = 0;
        if (interList != null && interList.size() > 0) {
            size = interList.size();
        }
        return size;
    }

    ////////////////////////////
    //--1、设置列表
    ////////////////////////////
    public void setList(List<InteractiveModel> list) {
        // Clearing before addAll makes this a replace, and a null argument leaves the list empty,
        // so setList(null) shows zero rows.
        interList.clear();
        if (list != null) {
            interList.addAll(list);
        }
        notifyDataSetChanged();
    }

    ////////////////////////////
    //--2、添加集合
    ////////////////////////////
    public void addList(List<InteractiveModel> datas) {
        if (datas != null) {
            interList.addAll(datas);
        }
        // Runs even when datas is null, which forces a full rebind with unchanged contents.
        notifyDataSetChanged();
    }

    public static class InterativeItemHolder extends RecyclerView.ViewHolder {
        public InterativeItemHolder(View itemView) {
            super(itemView);

        }
    }

}

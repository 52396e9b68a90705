/*
 * RecyclerView adapter that keeps its own InteractiveModel list and inflates item_msg_system for
 * each entry. setList swaps in new contents and addList appends more. Both then call
 * notifyDataSetChanged so the row count and the visible rows are refreshed together.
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

/**
 * 系统通知Adapter
 */
public class MsgSystemAdapter extends RecyclerView.Adapter<MsgSystemAdapter.InterativeItemHolder> {
    /****************************************
     * 0、基本属性
     ******************************************/
    private List<InteractiveModel> interList = new ArrayList<>();
    private final LayoutInflater mInflater;

    /****************************************
     * 1、构造方法
     ******************************************/
    public MsgSystemAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    /****************************************
     * 2、创建ViewHolder
     ******************************************/
    @Override
    public InterativeItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InterativeItemHolder(mInflater.inflate(R.layout.item_msg_system, parent, false));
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
        // Gives 0 while the list is empty, otherwise its size; appending two models to a list of
        // three makes this return 5.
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
        // Clearing then adding turns this into a full replace; passing null empties the list and
        // shows no rows.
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
        // Notifies even when nothing was added, which costs a full rebind with the same contents.
        notifyDataSetChanged();
    }

    public static class InterativeItemHolder extends RecyclerView.ViewHolder {
        public InterativeItemHolder(View itemView) {
            super(itemView);

        }
    }

}

/*
 * Base for ListView adapters that bind each item of a list to one row layout. getView asks
 * ViewHolder for a recycled or new row and passes it to the subclass's convert with the position
 * and the item. setList, addList and removeItem change mDatas and then refresh the list.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over one row layout: subclasses fill a row in convert().
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mDatas = new ArrayList<T>();
    private final int mLayoutId;

    public CommonAdapter(Context context, int layoutId) {
        mContext = context;
        mLayoutId = layoutId;
    }

    /**
     * Replaces the rows; null empties the list.
     */
    public void setList(List<T> list) {
        // A new list is made, so later changes to the caller's list do not reach the adapter.
        mDatas = new ArrayList<T>();
        if (list != null) {
            mDatas.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged(List<T> list) {
        setList(list);
    }

    /**
     * Appends rows; null adds nothing.
     */
    public void addList(List<T> list) {
        if (list != null) {
            mDatas.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // position must lie in 0..getCount()-1, or List.remove throws IndexOutOfBoundsException.
        mDatas.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so a row's id changes when rows before it are removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is either null or a row this adapter returned earlier, so its tag holds a
        // ViewHolder.
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, mLayoutId);
        convert(position, holder, getItem(position));
        return holder.getConvertView();
    }

    public abstract void convert(int position, ViewHolder holder, T item);
}

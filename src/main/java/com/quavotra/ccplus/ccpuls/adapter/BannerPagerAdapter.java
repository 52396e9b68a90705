/*
 * Gives a ViewPager an almost endless run of banner pages built from a small list of views.
 * getCount reports a huge page count whenever views exist, instantiateItem maps each page back
 * onto a view by modulo and reattaches that same View object, and the view's click handler passes
 * its index to the listener.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.quavotra.ccplus.ccpuls.ui.home.listener.IImgItemListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner pages that go round without end: page n shows view n modulo the number of views; a tap
 * reports that view's index.
 */
public class BannerPagerAdapter extends PagerAdapter {
    private List<View> datas = new ArrayList<>();
    private IImgItemListener itemClickListener;

    public void setDatas(List<View> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setItemClickListener(IImgItemListener listener) {
        itemClickListener = listener;
    }

    @Override
    public int getCount() {
        // An empty list must report 0 pages, because instantiateItem divides by datas.size().
        return datas.isEmpty() ? 0 : Integer.MAX_VALUE / 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With 3 views, page 7 gives index 1.
        final int index = position % datas.size();
        View view = datas.get(index);
        // Android throws when a view that still has a parent is added again, so the view is
        // detached first.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.getItemClick(index);
                }
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}

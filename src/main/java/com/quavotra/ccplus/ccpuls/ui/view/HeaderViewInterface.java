/*
 * Base for list header builders: fillView filters out null and empty-list data, remembers the
 * accepted entity in mEntity, and only then asks the subclass to build its views through getView.
 */
package com.quavotra.ccplus.ccpuls.ui.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.ListView;

import java.util.List;

public abstract class HeaderViewInterface<T> {
    protected Activity mActivity;
    protected LayoutInflater mInflate;
    protected T mEntity;


    public HeaderViewInterface(Activity context) {
        mActivity = context;
        mInflate = LayoutInflater.from(context);
    }


    public boolean fillView(T entity, ListView mListView) {
        if (entity == null) {
            return false;
        }

        if (entity instanceof List<?>) {
            List<?> list = (List<?>) entity;
            // An empty ArrayList returns false here and leaves mEntity unchanged.
            if (list.size() == 0) {
                return false;
            }
        }

        mEntity = entity;
        getView(entity, mListView);
        return true;
    }


    protected abstract void getView(T entity, ListView mListView);
}

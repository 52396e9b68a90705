/*
 * Builds the tab header for a list and routes taps to a listener, while setTitleType separately
 * recolours the tabs. getView must run before setTitleType, since it creates the view that
 * setTitleType searches. Taps that arrive before a listener is set are dropped.
 */
package com.quavotra.ccplus.ccpuls.ui.view;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.quavotra.ccplus.ccpuls.R;

/**
 * The home list's tab header (news / hots / recommend / group purchase): a tap goes to the
 * listener, setTitleType highlights the chosen tab.
 */
public class HeaderFilterView extends HeaderViewInterface<Object> implements View.OnClickListener {
    private HeaderTitleFilterOnClickListener listener;
    private View view;

    public interface HeaderTitleFilterOnClickListener {
        void loaderTitleNewsData(View view);

        void loaderTitleHotData(View view);

        void loaderTitleRecommend(View view);

        void loaderTitleGroupData(View view);
    }

    public HeaderFilterView(Activity context) {
        super(context);
    }

    @Override
    protected void getView(Object entity, ListView mListView) {
        // Inflating against the ListView with attachToRoot false gives the header list-item layout
        // params without adding it twice.
        view = mInflate.inflate(R.layout.header_filter, mListView, false);
        view.findViewById(R.id.layout_filter_news).setOnClickListener(this);
        view.findViewById(R.id.layout_filter_hot).setOnClickListener(this);
        view.findViewById(R.id.layout_filter_recommend).setOnClickListener(this);
        view.findViewById(R.id.layout_filter_group).setOnClickListener(this);
        mListView.addHeaderView(view);
    }

    public void setHeaderTitleFilterOnClickListener(HeaderTitleFilterOnClickListener listener) {
        this.listener = listener;
    }

    public void setTitleType(int titleType) {
        int[] texts = {R.id.tv_filter_news, R.id.tv_filter_hot, R.id.tv_filter_recommend};
        int[] unders = {R.id.img_filter_under1, R.id.img_filter_under2, R.id.img_filter_under3};
        for (int i = 0; i < texts.length; i++) {
            // titleType is 1-based. A value of 2 selects index 1: the hot text turns afe397e and
            // under2 shows, while the other two turn a333333 and go INVISIBLE, keeping their
            // space. The group tab has no entry, so 4 or any other value leaves all three plain.
            boolean selected = i == titleType - 1;
            ((TextView) view.findViewById(texts[i])).setTextColor(mActivity.getResources().getColor(selected ? R.color.afe397e : R.color.a333333));
            view.findViewById(unders[i]).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.layout_filter_news:
                listener.loaderTitleNewsData(v);
                break;
            case R.id.layout_filter_hot:
                listener.loaderTitleHotData(v);
                break;
            case R.id.layout_filter_recommend:
                listener.loaderTitleRecommend(v);
                break;
            // Default catches the group layout and any other id that reaches this listener.
            default:
                listener.loaderTitleGroupData(v);
                break;
        }
    }
}

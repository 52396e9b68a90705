/*
 * Shows the sales report layout for the current week: it inflates fragment_sales and sets the
 * period label to 本周. No data is fetched here.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.sales.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.ui.base.BaseFragment;

/**
 * 销售报表：本周
 */
public class WeekFragment extends BaseFragment {

    public static WeekFragment newInstance() {
        return new WeekFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Same shared layout as the other period fragments; only the label text differs.
        View view = inflater.inflate(R.layout.fragment_sales, container, false);
        ((TextView) view.findViewById(R.id.tv_period)).setText("本周");
        return view;
    }
}

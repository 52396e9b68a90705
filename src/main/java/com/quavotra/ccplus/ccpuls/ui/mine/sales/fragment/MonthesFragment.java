/*
 * Shows the sales report layout for the current month: it inflates fragment_sales and sets the
 * period label to 本月. No figures are loaded here.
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
 * 销售报表：本月
 */
public class MonthesFragment extends BaseFragment {

    /**
     * Takes no arguments, so the fragment is created without a Bundle.
     */
    public static MonthesFragment newInstance() {
        return new MonthesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sales, container, false);
        ((TextView) view.findViewById(R.id.tv_period)).setText("本月");
        return view;
    }
}

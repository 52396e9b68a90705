/*
 * Screen for cumulative purchase data analysis. It inflates its layout, sets a fixed title, and
 * builds two local lists of display strings.
 */
package com.quavotra.ccplus.ccpuls.ui.mine;

import android.os.Bundle;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 累计进货数据分析
 */
public class GrandTotalActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grand_total);
        initView();
    }

    /**
     * The title is a literal rather than a string resource. xdata gets two numeric strings and
     * ydata four percentage strings, and both lists stay local to this method.
     */
    private void initView() {
        setTitle("累计进货数据分析");
        List<String> xdata = new ArrayList<>();
        xdata.add("1282");
        xdata.add("566");
        List<String> ydata = new ArrayList<>();
        ydata.add("82%");
        ydata.add("12%");
        ydata.add("14%");
        ydata.add("20%");
    }

}

/*
 * Submitted-order version of the transfer detail screen. Its initView shows the footer row and
 * logistics strip, appends a footer holding a submit button, and starts initDates. In initDates
 * the background step returns null, so the goods adapter only ever receives addList(null).
 */
package com.quavotra.ccplus.ccpuls.ui.mine.transferGoods.transferOrder;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.adapter.OrderDetailAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 已提交的订单
 */

public class SubmittedDetailActivity extends BaseOrderTransgerDetailActivity implements View.OnClickListener {

    public Button btnSubmit = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void initView() {
        layoutOrderFooter.setVisibility(View.VISIBLE);
        horizontal_listView.setVisibility(View.VISIBLE);
        setTitle(getString(R.string.mine_transfer_goods));
        adapter = new OrderDetailAdapter(this);

        View footerView = LayoutInflater.from(this).inflate(R.layout.footer_transger_detail, null);
        btnSubmit = footerView.findViewById(R.id.btn_submit);
        // Submit clicks reach this activity's onClick, which switches on the clicked view's id.
        btnSubmit.setOnClickListener(this);
        listViewGoods.addFooterView(footerView);
        listViewGoods.setAdapter(adapter);
        // Unlike the parent's initView, this one creates no LogisticsAdapter, so the visible
        // horizontal strip has no adapter attached here.
        logisticsDatas = new ArrayList<>();
        initDates();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    public void initDates() {
        new AsyncTask<Void, Void, List<String>>() {
            @Override
            protected List<String> doInBackground(Void... params) {
                // A null result sends onPostExecute to its else branch on every run.
                return null;

            }

            @Override
            protected void onPostExecute(List<String> results) {
                if (results != null && results.size() > 0) {
                    adapter.setList(results);
                } else {
                    adapter.addList(null);
                }
            }
        }.execute();
    }
}

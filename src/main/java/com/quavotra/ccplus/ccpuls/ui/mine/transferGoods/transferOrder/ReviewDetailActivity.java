/*
 * Review-detail version of the transfer detail screen. It keeps the parent's onCreate but replaces
 * initView: the footer row is hidden, a review footer is appended to the goods list, and initDates
 * is started instead of initData. initDates feeds two entries to both adapters.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.transferGoods.transferOrder;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.adapter.LogisticsAdapter;
import com.quavotra.ccplus.ccpuls.adapter.OrderDetailAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:审核详情
 */
public class ReviewDetailActivity extends BaseOrderTransgerDetailActivity {
    /*审核详情*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void initView() {
        // Hiding the footer row takes it out of layout entirely, since GONE frees its space.
        layoutOrderFooter.setVisibility(View.GONE);
        setTitle(getString(R.string.mine_transfer_goods));
        adapter = new OrderDetailAdapter(this);
        // With a null parent the inflater ignores the root's XML layout params, and the list
        // supplies its own when it adds the footer.
        View footer = LayoutInflater.from(this).inflate(R.layout.footer_review_detail, null);
        listViewGoods.addFooterView(footer);
        listViewGoods.setAdapter(adapter);
        logisticAdapter = new LogisticsAdapter(this);
        horizontal_listView.setAdapter(logisticAdapter);
        initDates();
    }

    public void initDates() {
        new AsyncTask<Void, Void, List<String>>() {
            @Override
            protected List<String> doInBackground(Void... params) {
                List<String> list = new ArrayList<>();
                list.add("1");
                list.add("1");
                return list;
            }

            @Override
            protected void onPostExecute(List<String> results) {
                // The two-entry list is non-empty, so both adapters get it through setList.
                if (results != null && results.size() > 0) {
                    adapter.setList(results);
                    logisticAdapter.setList(results);
                } else {
                    adapter.addList(results);
                }
            }
        }.execute();
    }
}

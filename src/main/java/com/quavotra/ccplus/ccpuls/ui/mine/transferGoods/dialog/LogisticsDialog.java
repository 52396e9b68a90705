/*
 * Dialog that fetches the tracking history of one order on a background thread as soon as it is
 * built, then fills in the courier line and a node list. The order number comes from the host
 * activity's intent. The network call runs in doInBackground, and all view updates wait for
 * onPostExecute on the UI thread.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.transferGoods.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.format.DateFormat;
import android.widget.TextView;

import com.quavotra.ccplus.ccpuls.AppConfig;
import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.adapter.NodeProgressAdapter;
import com.quavotra.ccplus.ccpuls.api.LogisticsInfoApi;
import com.quavotra.ccplus.ccpuls.api.model.LogisticsData;
import com.quavotra.ccplus.ccpuls.api.model.LogisticsModel;
import com.quavotra.ccplus.ccpuls.ui.view.NodeProgressView;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看物流：打开它的订单详情页所带订单（"orderNo"）的物流节点。
 */
public class LogisticsDialog extends Dialog {
    private final NodeProgressView nodeProgressView;
    private final TextView tvCompany;

    public LogisticsDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_logistics);
        nodeProgressView = findViewById(R.id.npv_NodeProgressView);
        tvCompany = findViewById(R.id.tv_company);
        // The Context must be an Activity whose intent carries "orderNo"; any other Context throws
        // ClassCastException here.
        loadLogistics(((Activity) context).getIntent().getStringExtra("orderNo"));
    }

    private void loadLogistics(final String orderNo) {
        new AsyncTask<Void, Void, LogisticsModel>() {
            @Override
            protected LogisticsModel doInBackground(Void... params) {
                return LogisticsInfoApi.getLogisticsInfo(AppConfig.getMobile(), orderNo);
            }

            @Override
            protected void onPostExecute(LogisticsModel result) {
                // Only status 2000 with at least one entry counts as data. A null result, another
                // status or an empty list all end with the placeholder text and an empty node
                // view.
                if (result == null || result.getStatus() != 2000 || result.getLogisticses() == null
                        || result.getLogisticses().isEmpty()) {
                    tvCompany.setText("暂无物流信息");
                    return;
                }
                final List<LogisticsData> steps = new ArrayList<>();
                for (LogisticsModel.LogisticsesBean step : result.getLogisticses()) {
                    steps.add(new LogisticsData().setContext(step.getContext())
                            .setTime(DateFormat.format("yyyy-MM-dd HH:mm", step.getFtime() * 1000).toString()));
                }
                // The courier name and tracking number come from the first entry alone. The list
                // keeps the server's order, and NodeProgressView highlights index 0.
                LogisticsModel.LogisticsesBean first = result.getLogisticses().get(0);
                tvCompany.setText(first.getCompany_name() + " " + first.getNu());
                nodeProgressView.setNodeProgressAdapter(new NodeProgressAdapter() {
                    @Override
                    public int getCount() {
                        return steps.size();
                    }

                    @Override
                    public List<LogisticsData> getData() {
                        return steps;
                    }
                });
            }
        }.execute();
    }
}

/*
 * Shows a search screen whose tag area is a flow layout of styled TextViews. Six fixed tags are
 * added synchronously; then a background call to CCPulsApi.getPurchaseList adds one tag per
 * returned PurchaseModel, labelled with its date. A loading dialog covers the fetch and is
 * cancelled when the result arrives. A text watcher is attached to the search box, but all three
 * of its callbacks are empty.
 */
package com.quavotra.ccplus.ccpuls.ui.other;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.CCPulsApi;
import com.quavotra.ccplus.ccpuls.api.model.PurchaseModel;
import com.quavotra.ccplus.ccpuls.ui.base.BaseActivity;
import com.quavotra.ccplus.ccpuls.ui.utils.Utils;
import com.quavotra.ccplus.ccpuls.ui.view.XCFlowLayoutPadding;
import com.quavotra.ccplus.ccpuls.ui.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.DensityUtil;

/**
 * Description: 搜索页面
 */
public class SearcherActivity extends BaseActivity {
    @Bind(R.id.et_search)
    public EditText etSearch = null;
    @Bind(R.id.tv_cancle)
    public TextView tvCancle = null;
    @Bind(R.id.layout_search)
    public XCFlowLayoutPadding layoutSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searcher);
        // initView runs first, so the fixed tags come before any fetched ones in the flow layout.
        initView();
        initData();
    }

    private void initView() {
        addSearchLayout();
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initData() {
        // Declared final so the background task's callback can cancel it.
        final LoadingDialog dialog = LoadingDialog.show(this, getResources().getString(R.string.common_loading));
        new AsyncTask<Void, Void, List<PurchaseModel>>() {
            @Override
            protected List<PurchaseModel> doInBackground(Void... params) {
                // Runs off the UI thread. The result is handed to onPostExecute on the UI thread.
                return CCPulsApi.getPurchaseList();
            }

            @Override
            protected void onPostExecute(List<PurchaseModel> results) {
                // The dialog is cancelled before results are checked, so it closes on null or
                // empty results too.
                if (dialog != null) {
                    dialog.cancel();
                }
                // Null or an empty list adds no tags, leaving only the six fixed ones.
                if (results != null && results.size() > 0) {
                    // Appends one tag per fetched month after the six that initView added.
                    for (PurchaseModel model : results) {
                        layoutSearch.addView(getChildTextview(model.getDate()));
                    }
                }
            }
        }.execute();
    }

    private void addSearchLayout() {
        // Duplicate strings are not merged; each list entry becomes its own view, so six tags are
        // shown.
        List<String> tags = new ArrayList<>();
        tags.add("华硕笔记本");
        tags.add("苹果笔记本");
        tags.add("华硕笔记本");
        tags.add("苹果笔记本");
        tags.add("华硕笔记本");
        tags.add("苹果笔记本");
        for (int index = 0; index < tags.size(); index++) {
            layoutSearch.addView(getChildTextview(tags.get(index)));
        }
    }

    /**
     * Builds one tag view. It has a minimum width of 55dp, 5dp of padding on every side, 13sp text
     * (the default unit of setTextSize) in grey, and the tag background drawable. The caller must
     * add it to a parent.
     */
    public TextView getChildTextview(String text) {
        TextView tv = new TextView(this);
        tv.setText(text);
        tv.setMinWidth(DensityUtil.dip2px(55));
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setTextSize(13);
        tv.setPadding(Utils.dp2px(5), Utils.dp2px(5), Utils.dp2px(5), Utils.dp2px(5));
        tv.setTextColor(Color.parseColor("#999999"));
        tv.setBackgroundResource(R.drawable.searh_tag_background);
        return tv;
    }
}

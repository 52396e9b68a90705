/*
 * Collects a text of up to 200 characters and posts it either as a question about one product or
 * as general app feedback. The "type" intent extra picks the mode, Goods or CCPalus. The mode sets
 * the title and button text in initView and picks the API call in OnClick; the "Goods" extra gives
 * the product id, which only CommitGoodsFeedBack uses. A TextWatcher keeps the remaining-character
 * counter current and trims input past the limit. Each submit shows a loading dialog, runs the
 * call on an AsyncTask and finishes the screen on status 2000.
 */
package com.quavotra.ccplus.ccpuls.ui.mine;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.quavotra.ccplus.ccpuls.AppConfig;
import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.CCPulsApi;
import com.quavotra.ccplus.ccpuls.api.GoodsApi;
import com.quavotra.ccplus.ccpuls.api.model.BaseModel;
import com.quavotra.ccplus.ccpuls.ui.base.BaseActivity;
import com.quavotra.ccplus.ccpuls.ui.utils.ToastUtil;
import com.quavotra.ccplus.ccpuls.ui.widget.LoadingDialog;

public class FeedbackActivity extends BaseActivity {

    @Bind(R.id.tv_number)       public TextView tvNumber;
    /**
     * The maximum length; both the counter text and the trim check use it.
     */
    private int feedbackSize = 200;                        //  控制反馈意见的字数
    @Bind(R.id.ed_feedback)
    public EditText edFeedback = null;
    @Bind(R.id.tv_commit)
    public TextView tvCommit;

    /**
     * Is 0 when the extra is absent; then no title or button text is set, and submitting does
     * nothing.
     */
    private int UItype = 0;                          //进入反馈界面的形式   1 代表商品的问题 2 代表CC+的意见反馈
    private String goodsId = null;
    public static final int Goods = 1;
    public static final int CCPalus = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        UItype = getIntent().getIntExtra("type", 0);
        // Is null unless the caller added a "Goods" string extra; it is passed unchanged to the
        // product feedback call.
        goodsId = getIntent().getStringExtra("Goods");
        initView();
    }

    private void initView() {
        switch (UItype) {
            case Goods:
                setTitle("留言咨询");
                tvCommit.setText("发布");
                break;
            case CCPalus:
                setTitle(getString(R.string.mine_feack));
                tvCommit.setText("提交");
                break;

        }
        // Shows the full allowance before any typing, for example "200字".
        tvNumber.setText(feedbackSize + "字");

        edFeedback.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the text as of the last change, so afterTextChanged can check its length
                // against the limit.
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The number of characters left; for example, 150 characters typed gives "50字".
                int number = feedbackSize - s.length();
                tvNumber.setText(number + "字");
                selectionStart = edFeedback.getSelectionStart();
                selectionEnd = edFeedback.getSelectionEnd();
                // Deletes the single character just before the cursor; the delete fires this
                // watcher again, which re-reads the cursor, so a longer paste is trimmed a
                // character a pass.
                if (temp.length() > feedbackSize) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    edFeedback.setText(s);
                    edFeedback.setSelection(tempSelection);//恢复光标位置
                }
            }
        });
    }

    /**
     * 设置点击进行的操作
     *
     * @param view
     */
    @OnClick({R.id.tv_commit})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                // Both modes check the network before the content, so an empty box while offline
                // shows the network message.
                String content = edFeedback.getText().toString();
                switch (UItype) {
                    case Goods:
                        if (isNetworkAvailable()) {
                            if (!TextUtils.isEmpty(content)) {
                                // The mobile number comes from AppConfig rather than from any
                                // input on this screen.
                                CommitGoodsFeedBack(content, AppConfig.getMobile());
                            } else {
                                ToastUtil.Short("请输入内容后再重试~~~");
                            }
                        } else {
                            ToastUtil.Short("检查网络后再重试~~~~");

                        }
                        break;
                    case CCPalus:
                        if (isNetworkAvailable()) {
                            if (!TextUtils.isEmpty(content)) {
                                CommitFeedBack(content, AppConfig.getMobile());
                            } else {
                                ToastUtil.Short("请输入内容后再重试~~~");
                            }
                        } else {
                            ToastUtil.Short("检查网络后再重试~~~~");

                        }
                        break;
                }
                break;
        }
    }

    /**
     * 提交反馈意见
     */
    public void CommitFeedBack(final String content, final String mobile) {
        final LoadingDialog loadingDialog = LoadingDialog.show(this, "正在提交数据.....");
        new AsyncTask<Void, Void, BaseModel>() {
            @Override
            protected BaseModel doInBackground(Void... params) {
                return CCPulsApi.commitFeedBack(content, mobile);
            }

            @Override
            protected void onPostExecute(BaseModel results) {
                // A null result and any status other than 2000 both give a failure toast and leave
                // the screen open, so the text can be sent again.
                if (loadingDialog != null) {
                    loadingDialog.cancel();
                }
                if (results != null) {
                    if (results.getStatus() == 2000) {
                        ToastUtil.Short("提交成功!");
                        finish();
                    } else {
                        ToastUtil.Short("提交失败!");
                    }
                } else {
                    ToastUtil.Short("提交失败!");
                }
            }
        }.execute();
    }

    /**
     * 提交反馈意见
     */
    public void CommitGoodsFeedBack(final String content, final String mobile) {
        final LoadingDialog loadingDialog = LoadingDialog.show(this, "正在提交数据.....");
        new AsyncTask<Void, Void, BaseModel>() {
            @Override
            protected BaseModel doInBackground(Void... params) {
                // Same flow as CommitFeedBack, but it posts through GoodsApi with goodsId
                // attached.
                return GoodsApi.commitGoodsFeedBack(content, mobile, goodsId);
            }

            @Override
            protected void onPostExecute(BaseModel results) {
                if (loadingDialog != null) {
                    loadingDialog.cancel();
                }
                if (results != null) {
                    if (results.getStatus() == 2000) {
                        ToastUtil.Short("提交成功!");
                        finish();
                    } else {
                        ToastUtil.Short("提交失败!");
                    }
                } else {
                    ToastUtil.Short("提交失败!");
                }
            }
        }.execute();
    }

}

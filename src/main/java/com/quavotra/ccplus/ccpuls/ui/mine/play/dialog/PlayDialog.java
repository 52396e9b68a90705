/*
 * A two-button dialog for paying the payment payNo. The OK button asks PlayApi for the first way
 * of paying; when any response arrives, it closes the dialog and opens PlayWebActivity on a page
 * built from the member's mobile number and payNo. The cancel button asks PlayApi for the second
 * way and only reports the outcome in a toast. Both calls run on background threads.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.play.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.quavotra.ccplus.ccpuls.AppConfig;
import com.quavotra.ccplus.ccpuls.api.PlayApi;
import com.quavotra.ccplus.ccpuls.api.model.BaseModel;
import com.quavotra.ccplus.ccpuls.ui.mine.play.PlayWebActivity;
import com.quavotra.ccplus.ccpuls.ui.utils.ToastUtil;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.BaseDialog;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.CommonDialog;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.onListener.CancleClickListener;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.onListener.OKClickListener;

/**
 * Lets the member choose how to pay the payment payNo: Alipay opens its payment page, the other
 * way asks the payment service and shows its answer. Closing the dialog cancels it.
 */
public class PlayDialog extends CommonDialog implements OKClickListener, CancleClickListener {
    private static final String ALIPAY_URL = "http://www.shop-server.example/cc-mobile-server/ali/pay/doPay";
    private Context mContext;
    private String payNo;
    private int type;

    public PlayDialog(Context context, String payNo, int type) {
        // The title and the two labels of the buttons; the listeners set below tie each button to
        // one way of paying.
        super(context, "请选择支付方式", "支付宝支付", "在线支付");
        this.mContext = context;
        this.payNo = payNo;
        this.type = type;
        setOkButtonOnClickListener(this);
        setCancelButtonOnClickListener(this);
    }

    @Override
    public void OnOKButtonClick(BaseDialog myDialog, String text) {
        new AsyncTask<Void, Void, BaseModel>() {
            @Override
            protected BaseModel doInBackground(Void... params) {
                return PlayApi.dozhifubaoPlay(AppConfig.getMobile(), payNo);
            }

            @Override
            protected void onPostExecute(BaseModel result) {
                // Only a null response stops this path; a non-null response opens the page without
                // its status being checked, and on null the dialog stays open so the member can
                // try again.
                if (result == null) {
                    ToastUtil.Short("网络异常");
                    return;
                }
                dismissDialog();
                // mobile and payNo are appended to the page address as query parameters, as they
                // are, with no encoding.
                mContext.startActivity(new Intent(mContext, PlayWebActivity.class)
                        .putExtra("URL", ALIPAY_URL + "?mobile=" + AppConfig.getMobile() + "&payNo=" + payNo));
            }
        }.execute();
    }

    @Override
    public void OnCancelButtonClick(BaseDialog myDialog) {
        new AsyncTask<Void, Void, BaseModel>() {
            @Override
            protected BaseModel doInBackground(Void... params) {
                return PlayApi.doPlay(payNo);
            }

            @Override
            protected void onPostExecute(BaseModel result) {
                // Status 2000 shows success; any other status shows the server's message. The
                // dialog is not dismissed here, whatever the outcome.
                if (result == null) {
                    ToastUtil.Short("网络异常");
                } else if (result.getStatus() == 2000) {
                    ToastUtil.Short("支付成功");
                } else {
                    ToastUtil.Short(result.getMessage());
                }
            }
        }.execute();
    }
}

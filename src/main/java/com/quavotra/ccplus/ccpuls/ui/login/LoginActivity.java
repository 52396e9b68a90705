/*
 * Runs the phone-number sign-in screen: the user asks for an SMS code, waits out a 60-second
 * resend countdown, and logs in with the number and the code. OnClick checks the input and the
 * network, then starts sendMessage or loginUser. Each of these shows a loading dialog, calls the
 * API on an AsyncTask and handles the returned status on the UI thread. A successful send resets
 * currTime and starts time, which re-posts itself once a second on handler. When the screen was
 * started with type "2", the back key goes through exit's press-twice-to-quit logic using the
 * static isExit flag and mHandler.
 */
package com.quavotra.ccplus.ccpuls.ui.login;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.quavotra.ccplus.ccpuls.AppConfig;
import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.CCPulsApi;
import com.quavotra.ccplus.ccpuls.api.model.LoginModel;
import com.quavotra.ccplus.ccpuls.api.model.SendModel;
import com.quavotra.ccplus.ccpuls.ui.base.BaseActivity;
import com.quavotra.ccplus.ccpuls.ui.utils.AppManager;
import com.quavotra.ccplus.ccpuls.ui.utils.DialogUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.FieldLengthLimit;
import com.quavotra.ccplus.ccpuls.ui.utils.ToastUtil;
import com.quavotra.ccplus.ccpuls.ui.utils.UIHelper;
import com.quavotra.ccplus.ccpuls.ui.widget.LoadingDialog;
import com.socks.library.KLog;

public class LoginActivity extends BaseActivity {
    private static final String TAG = LoginActivity.class.getSimpleName();

    /**
     * Static, so every instance shares the flag, and it stays set until mHandler clears it or the
     * process ends.
     */
    private static boolean isExit = false;           //再按一次退出按钮
    /**
     * Any message it receives clears isExit; exit queues one 2000 ms after the first back press,
     * which closes the window for a second press.
     */
    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };
    private IntentFilter filter;
    private BroadcastReceiver smsReceiver;
    /**
     * Holds the "type" intent extra; only the value "2" changes how onKeyDown handles the back
     * key.
     */
    private String type;

    @Bind(R.id.et_user)
    public EditText etUser = null;
    @Bind(R.id.et_code)
    public EditText etCode = null;
    @Bind(R.id.tv_getcode)
    public TextView tvGetcode = null;
    /**
     * Matches a run of exactly six digits that has no digit directly before or after it.
     */
    private String patternCoder = "(?<!\\d)\\d{6}(?!\\d)";
    private Handler handler = new Handler();
    /**
     * Seconds left in the resend countdown; it is set back to 60 before each new countdown, so a
     * second send starts again from the top.
     */
    private int currTime = 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        type = getIntent().getStringExtra("type");
        initView();
    }

    private void initView() {
        filter = new IntentFilter();

    }

    /**
     * 发送短信
     */
    private void sendMessage(final String mobile) {

        final LoadingDialog dialog = LoadingDialog.show(this, "正在发送短信中....");

        AsyncTask<Void, Void, SendModel> send = new AsyncTask<Void, Void, SendModel>() {
            @Override
            protected SendModel doInBackground(Void... params) {
                return CCPulsApi.sendSms(mobile);
            }

            @Override
            protected void onPostExecute(SendModel results) {
                // The dialog is closed before the result is checked, so a null result only
                // dismisses it and shows no message.
                if (dialog != null) {
                    dialog.cancel();
                }
                if (results != null) {
                    switch (results.getStatus()) {
                        case 1000:
                            DialogUtils.toLoginGuildeDialog(LoginActivity.this, "系统木有您的电话哦~~", "取消", "确定");

                            break;
                        // Only this status starts the countdown; time(0) runs the first tick at
                        // once.
                        case 2000:
                            currTime = 60;
                            time(0);
                            ToastUtil.Short("短信发送成功。");
                            break;
                        case 2001:
                            ToastUtil.Short("短信发失败。");
                            break;
                        default:
                            ToastUtil.Short("服务器异常。");
                            break;
                    }
                }

            }
        };
        send.execute();
    }

    /**
     * 用户登陆
     *
     * @param mobile
     * @param password
     */
    private void loginUser(final String mobile, final String password) {
        final LoadingDialog dialog = LoadingDialog.show(this, "正在登录中....");
        AsyncTask<Void, Void, LoginModel> task = new AsyncTask<Void, Void, LoginModel>() {
            @Override
            protected LoginModel doInBackground(Void... params) {
                return CCPulsApi.loginUser(mobile, password);
            }

            @Override
            protected void onPostExecute(LoginModel results) {
                if (dialog != null) {
                    dialog.cancel();
                }
                if (results != null) {
                    if (results.getStatus() == 1002) {
                        ToastUtil.Short("验证码不正确");
                    } else if (results.getStatus() == 2000) {
                        // On status 2000 the returned user is stored, the auto flag is set, the
                        // home screen opens, and this activity finishes so back does not return to
                        // it.
                        if (results != null) {
                            ToastUtil.Short("登录成功");
                            AppConfig.setAuto(true);
                            AppConfig.setUserInfo(results);
                            UIHelper.toHomeActivity(LoginActivity.this);
                        }
                        finish();

                    } else if (results.getStatus() == 2001) {
                        ToastUtil.Short("登录失败");
                    } else if (results.getStatus() == 1001) {
                        ToastUtil.Short("验证码已过期");
                    } else {
                        ToastUtil.Short("登录失败！");
                    }

                }
            }
        };
        task.execute();
    }

    /**
     * One handler for all three bound views; it picks its action by the clicked view's id.
     */
    @OnClick({R.id.tv_getcode, R.id.btn_login, R.id.tv_new_help})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_getcode:
                // The checks run in this order: empty number, then FieldLengthLimit.getMobile,
                // then the network; the SMS is requested only when all three pass.
                String phone = etUser.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.Short("请输入电话号码再获取邀请码~~");
                } else {
                    if (FieldLengthLimit.getMobile(phone)) {
                        if (isNetworkAvailable()) {
                            sendMessage(phone);
                        } else {
                            ToastUtil.Short("请检查网络后再尝试~~~");
                        }
                    } else {
                        ToastUtil.Short("手机号输入不合法");
                    }
                }
                break;
            case R.id.btn_login:
                // Login needs a non-empty number, a non-empty code and a network; the number's
                // format is not checked again here.
                String loginUser = etUser.getText().toString();
                String password = etCode.getText().toString();
                if (!TextUtils.isEmpty(loginUser)) {
                    if (!TextUtils.isEmpty(password)) {
                        if (isNetworkAvailable()) {
                            loginUser(loginUser, password);
                        } else {
                            ToastUtil.Short("请检查网络后再尝试~~~");

                        }
                    } else {
                        ToastUtil.Short("请输入验证码");
                    }
                } else {
                    ToastUtil.Short("请输入手机号码!");
                }
                break;
            case R.id.tv_new_help:
                UIHelper.toAboutCCPluausActivity(LoginActivity.this);
                break;
            default:
        }
    }

    @Override
    public void onBackClick(View view) {

    }

    /*短信验证ui呈现*/
    public void time(long delayMillis) {
        //倒计时期间禁用按钮
        tvGetcode.setEnabled(false);
        //计时器
        handler.postDelayed(new Runnable() {
            // Each tick shows currTime, then either counts down and schedules the next tick 1000
            // ms later, or at 0 enables the button again and restores its label. Starting from 60,
            // the label shows 60 down to 1 over about 60 seconds; the 0 is replaced in that same
            // tick.
            @Override
            public void run() {
                // If the binder's unbind has cleared the fields, this check ends the chain without
                // touching the views.
                if (etCode != null) {
                    tvGetcode.setText(String.valueOf(currTime));
                    if (currTime > 0) {
                        currTime--;
                        //调用自己直到时间结束
                        time(1000);
                    } else {
                        tvGetcode.setEnabled(true);
                        tvGetcode.setText("发送验证码");
                    }
                }
            }
        }, delayMillis);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // With type "2", back never closes the screen directly; it goes to exit, and
                // returning true consumes the key.
                if ("2".equals(type)) {
                    KLog.i("test", "2");
                    exit();
                    return true;
                } else {
                    KLog.i("test", "1");
                    return super.onKeyDown(keyCode, event);
                }
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        // The first press sets isExit and schedules its reset in 2000 ms. A second press before
        // then finishes this activity and every activity AppManager tracks, then kills the
        // process.
        if (!isExit) {
            isExit = true;
            Toast.makeText(getApplicationContext(), "再按一次后退键退出程序", Toast.LENGTH_SHORT).show();
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            finish();
            Log.e(TAG, "exit application");
            AppManager.finishAllActivity();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
    }
}

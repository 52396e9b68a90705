/*
 * Exercises SMS sign-in against the server held by ShopTestBase. It covers requesting a code,
 * signing in with it, refusing wrong, expired and reused codes, checking the number before a code
 * is sent, and the help link. The helpers act on the login field, which each test assigns before
 * calling them. requestCode reads the real code back from the server, so no test has to know it
 * beforehand.
 */
package com.quavotra.ccplus.ccpuls.ui.login;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.quavotra.ccplus.ccpuls.AppConfig;
import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.ShopTestBase;
import com.quavotra.ccplus.ccpuls.ui.mine.AboutCCPalusActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends ShopTestBase {
    /**
     * The member number used for code requests and sign-in. AppConfig.getMobile() must equal it
     * after a successful sign-in.
     */
    private static final String MEMBER = "13800138000";

    /**
     * The login screen under test. A test reassigns it each time it opens a fresh login activity.
     */
    private LoginActivity login;

    private void type(String mobile, String code) {
        login.etUser.setText(mobile);
        login.etCode.setText(code);
    }

    private void click(int id) {
        tap(login.findViewById(id));
    }

    private void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Taps the get-code button, waits for the sent toast, then asks the server for that member's
     * current code.
     */
    private String requestCode() {
        click(R.id.tv_getcode);
        waitForToast("短信发送成功。");
        return server.smsCode(MEMBER);
    }

    @Test
    public void memberSignsInWithTheSmsCodeAndStaysSignedIn() {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(MEMBER, "");
        String code = requestCode();
        // Right after a send, the button is disabled and shows 60, the start of its countdown.
        assertFalse(login.tvGetcode.isEnabled());
        assertEquals("60", login.tvGetcode.getText().toString());

        type(MEMBER, code);
        click(R.id.btn_login);
        waitForToast("登录成功");
        assertEquals("com.quavotra.ccplus.ccpuls.UIActivity", nextScreen(login).getComponent().getClassName());
        // Signing in is expected to set the signed-in flag and store the mobile number in
        // AppConfig.
        assertTrue(AppConfig.isAuto());
        assertEquals(MEMBER, AppConfig.getMobile());
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongExpiredOrReusedCodeIsRefused() {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(MEMBER, "");
        String code = requestCode();
        // Picks a six-digit code that differs from the real one: 111111 when the real code is
        // 000000, otherwise 000000.
        type(MEMBER, code.equals("000000") ? "111111" : "000000");
        click(R.id.btn_login);
        waitForToast("验证码不正确");
        assertFalse(AppConfig.isAuto());
        assertNull(shadowOf(login).getNextStartedActivity());

        // The real code is tried again after the server has expired it.
        server.expireSmsCode(MEMBER);
        type(MEMBER, code);
        tap(login.findViewById(R.id.btn_login));
        waitForToast("验证码已过期");

        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(MEMBER, "");
        code = requestCode();
        type(MEMBER, code);
        click(R.id.btn_login);
        waitForToast("登录成功");
        // Clearing the toast record keeps the earlier success toast from ending the wait below.
        // The next toast must then be something other than the success text, since the code has
        // already been used.
        ShadowToast.reset();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(MEMBER, code);
        click(R.id.btn_login);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse("登录成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void numberIsCheckedBeforeACodeIsSent() {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(R.id.tv_getcode);
        assertEquals("请输入电话号码再获取邀请码~~", ShadowToast.getTextOfLatestToast());
        type("12345", "");
        click(R.id.tv_getcode);
        assertEquals("手机号输入不合法", ShadowToast.getTextOfLatestToast());
        // A well-formed number the server does not know opens a dialog instead of a send, and the
        // get-code button stays enabled.
        type("13700000000", "");
        click(R.id.tv_getcode);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_title) != null);
        Dialog unknown = ShadowDialog.getLatestDialog();
        assertEquals("系统木有您的电话哦~~", ((TextView) unknown.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(login.tvGetcode.isEnabled());
        // Signing in with an empty code is refused at once with a toast.
        click(R.id.btn_login);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helpOpensTheAboutPage() {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(R.id.tv_new_help);
        Intent about = nextScreen(login);
        assertEquals(AboutCCPalusActivity.class.getName(), about.getComponent().getClassName());
        AboutCCPalusActivity page = Robolectric.buildActivity(AboutCCPalusActivity.class, about).setup().get();
        assertEquals("http://www.vendor.example/cc-mobile-server/app/template/toCopyrightPage",
                shadowOf((WebView) page.findViewById(R.id.web_base)).getLastLoadedUrl());
        assertEquals("关于CC+", ((TextView) page.findViewById(R.id.tv_base_title)).getText().toString());
    }
}

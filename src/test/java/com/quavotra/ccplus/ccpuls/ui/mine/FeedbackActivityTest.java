/*
 * Checks the feedback screen in its two modes, app feedback and a product question. It covers the
 * remaining-characters counter, the 200-character cap, the refusals for empty text and for no
 * network, and reading a sent question back from the server. open stores each screen in the
 * feedback field, and the helpers act on that field.
 */
package com.quavotra.ccplus.ccpuls.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.quavotra.ccplus.ccpuls.AppConfig;
import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.ShopTestBase;
import com.quavotra.ccplus.ccpuls.api.utils.HttpUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.xutils.http.RequestParams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FeedbackActivityTest extends ShopTestBase {
    private static final String MEMBER = "13800138000";

    private FeedbackActivity feedback;

    /**
     * Runs before each test, so every screen has a member mobile number to send with.
     */
    @Before
    public void signIn() {
        AppConfig.setMobile(MEMBER);
    }

    private FeedbackActivity open(Intent intent) {
        feedback = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        return feedback;
    }

    private Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class);
    }

    /** Types one character at the cursor, as the keyboard does. */
    private void typeChar(char c) {
        feedback.edFeedback.getText().insert(feedback.edFeedback.getSelectionStart(), String.valueOf(c));
    }

    private String title() {
        return ((TextView) feedback.findViewById(R.id.tv_base_title)).getText().toString();
    }

    @Test
    public void appFeedbackCountsDownAndIsSent() {
        open(intent().putExtra("type", FeedbackActivity.CCPalus));
        assertEquals("意见反馈", title());
        assertEquals("提交", feedback.tvCommit.getText().toString());
        // The counter shows the characters left out of 200: six typed characters leave 194.
        assertEquals("200字", feedback.tvNumber.getText().toString());
        feedback.edFeedback.setText("希望多上新款");
        assertEquals("194字", feedback.tvNumber.getText().toString());
        tap(feedback.tvCommit);
        waitFor(() -> "提交成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aDeviceLackingWifiOrMobileAsksForANetworkOnlyWhenOffline() {
        ShadowConnectivityManager network = shadowOf((ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE));
        // With no mobile network info registered, sending is refused with the check-network toast.
        network.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        open(intent().putExtra("type", FeedbackActivity.CCPalus));
        feedback.edFeedback.setText("希望多上新款");
        tap(feedback.tvCommit);
        assertEquals("检查网络后再重试~~~~", ShadowToast.getTextOfLatestToast());

        // Clearing wifi and registering a connected mobile network lets the same text go through,
        // so mobile data alone is enough.
        network.setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        network.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, true));
        tap(feedback.tvCommit);
        waitFor(() -> "提交成功!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theTwoHundredAndFirstCharacterIsRefused() {
        open(intent().putExtra("type", FeedbackActivity.CCPalus));
        StringBuilder text = new StringBuilder();
        // 199 characters leave one free slot. 'A' is accepted and the counter drops to 0; 'B' is
        // refused, and the text stays 200 long, ending in 'A'.
        for (int i = 0; i < 199; i++) {
            text.append('好');
        }
        feedback.edFeedback.setText(text);
        // Moving the cursor to the end makes typeChar append.
        feedback.edFeedback.setSelection(199);
        typeChar('A');
        assertEquals("0字", feedback.tvNumber.getText().toString());
        typeChar('B');
        assertEquals(200, feedback.edFeedback.length());
        assertEquals('A', feedback.edFeedback.getText().charAt(199));
        assertEquals("0字", feedback.tvNumber.getText().toString());
    }

    @Test
    public void emptyFeedbackIsNotSent() {
        open(intent().putExtra("type", FeedbackActivity.CCPalus));
        // With no text, the screen shows the enter-content toast and stays open.
        tap(feedback.tvCommit);
        assertEquals("请输入内容后再重试~~~", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void goodsQuestionIsLeftUnderTheProduct() throws Exception {
        // In goods mode the title and button text change, and the question is sent against product
        // "1", passed under "Goods".
        open(intent().putExtra("type", FeedbackActivity.Goods).putExtra("Goods", "1"));
        assertEquals("留言咨询", title());
        assertEquals("发布", feedback.tvCommit.getText().toString());
        feedback.edFeedback.setText("这款有XL吗");
        tap(feedback.tvCommit);
        waitFor(() -> "提交成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(feedback.isFinishing());
        // The question is read back synchronously from the member's messages on the server. The
        // JSON must hold the text next to parentId 1, the product id passed in.
        RequestParams messages = new RequestParams("http://www.shop-server.example/cc-mobile-server/leave/message/getMessages");
        messages.addBodyParameter("mobile", MEMBER);
        String json = HttpUtils.sendSync(messages);
        assertTrue(json, json.contains("\"message\":\"这款有XL吗\",\"parentId\":\"1\""));
    }
}

/*
 * Opens several smaller screens reached from the dashboard and checks their titles, list rows and
 * the screens they lead to. Most tests build their activity directly; the settings test starts
 * from the dashboard and follows its Intent. signIn also sets the auto flag, so the logout test
 * can see it cleared.
 */
package com.quavotra.ccplus.ccpuls.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.quavotra.ccplus.ccpuls.AppConfig;
import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.ShopTestBase;
import com.quavotra.ccplus.ccpuls.adapter.PersonalAccountAdapter;
import com.quavotra.ccplus.ccpuls.ui.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The dashboard's smaller screens: settings, coupons, ranking, account totals, personal account.
 */
public class MineScreensTest extends ShopTestBase {
    private static final String MEMBER = "13800138000";

    @Before
    public void signIn() {
        AppConfig.setMobile(MEMBER);
        AppConfig.setAuto(true);
    }

    /**
     * Reads the text of the TextView with this id inside the given view.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Reads the shared title bar from the window's decor view, so it works for any screen that
     * uses tv_base_title.
     */
    private static String title(android.app.Activity screen) {
        return text(screen.getWindow().getDecorView(), R.id.tv_base_title);
    }

    /**
     * Builds the row view from the adapter without a recycled view, so it reflects the adapter's
     * current data.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void settingsFromTheDashboardLogOut() {
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        tap(mine.findViewById(R.id.img_setting));
        Intent settings = nextScreen(mine);
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        // The dashboard opens settings for a result with request code 1003.
        assertEquals(1003, shadowOf(mine).getNextStartedActivityForResult().requestCode);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, settings).setup().get();
        // setup() on the captured Intent runs the settings screen through resume before its title
        // is read.
        assertEquals("设置", title(setting));

        tap(setting.findViewById(R.id.btn_logout));
        Intent login = nextScreen(setting);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Logging out must clear the auto flag that signIn set, start the login screen and finish
        // settings.
        assertFalse(AppConfig.isAuto());
        assertTrue(setting.isFinishing());
    }

    @Test
    public void couponsListAndUseGoesHome() {
        GoodTicketActivity tickets = Robolectric.buildActivity(GoodTicketActivity.class).setup().get();
        assertEquals("优惠券", title(tickets));
        // The list must reach exactly 20 coupons. Tapping the use button in the first row leads to
        // UIActivity.
        waitFor(() -> tickets.listviewGoodsTicket.getAdapter().getCount() == 20);
        tap(row(tickets.listviewGoodsTicket, 0).findViewById(R.id.layout_use));
        assertEquals("com.quavotra.ccplus.ccpuls.UIActivity", nextScreen(tickets).getComponent().getClassName());
    }

    @Test
    public void rankingShowsRankNameAddressAndAmount() {
        RankActivity rank = Robolectric.buildActivity(RankActivity.class).setup().get();
        // The ranking must reach 9 rows. The amount in the first row is shown in double form, for
        // example 36001.0.
        waitFor(() -> rank.listViewRanding.getAdapter().getCount() == 9);
        View first = row(rank.listViewRanding, 0);
        assertEquals("1", text(first, R.id.tv_rank));
        assertEquals("排名1", text(first, R.id.tv_name));
        assertEquals("(北京)", text(first, R.id.tv_address));
        assertEquals("36001.0", text(first, R.id.tv_monery));
    }

    @Test
    public void accountTotalsOpenWithTheirTitle() {
        GrandTotalActivity totals = Robolectric.buildActivity(GrandTotalActivity.class).setup().get();
        // Only the title is checked here.
        assertEquals("累计进货数据分析", title(totals));
    }

    @Test
    public void personalAccountListsAndLeadsToAddingABankAccount() {
        PersonalAccountActivity account = Robolectric.buildActivity(PersonalAccountActivity.class).setup().get();
        assertEquals("我的帐户", title(account));
        ListView accounts = account.findViewById(R.id.listview_account);
        // Only the adapter type is checked, not the rows it holds.
        assertTrue(accounts.getAdapter() instanceof PersonalAccountAdapter);
        tap(account.findViewById(R.id.tv_add_bank));
        Intent add = nextScreen(account);
        // The add link leads to AddBankAccoundActivity, which is then started from that same
        // Intent.
        assertEquals(AddBankAccoundActivity.class.getName(), add.getComponent().getClassName());
        AddBankAccoundActivity bank = Robolectric.buildActivity(AddBankAccoundActivity.class, add).setup().get();
        assertEquals("添加银行账户", title(bank));
    }
}

/*
 * Checks that three UIHelper entry points each start the expected web-page activity, which then
 * shows the expected title and loads a URL ending in the expected server path. The helper opens
 * does the work for each case: it lets the UIHelper method start an Intent from a plain host
 * activity, then builds that Intent's target activity.
 */
package com.quavotra.ccplus.ccpuls.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.ShopTestBase;
import com.quavotra.ccplus.ccpuls.ui.base.BaseWebView;
import com.quavotra.ccplus.ccpuls.ui.utils.UIHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeInfoPagesTest extends ShopTestBase {

    /**
     * The captured Intent is passed unchanged to buildActivity, so the page receives the extras
     * the helper set.
     */
    private static void opens(Consumer<Activity> way, Class<? extends BaseWebView> page, String title, String path) {
        Activity from = Robolectric.setupActivity(Activity.class);
        way.accept(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        // setup() runs the lifecycle through resume, so the title bar and the first URL load are
        // in place before the checks.
        BaseWebView screen = (BaseWebView) Robolectric.buildActivity(page, intent).setup().get();
        assertEquals(title, ((TextView) screen.findViewById(R.id.tv_base_title)).getText().toString());
        // Only the end of the URL is compared, so the host part of the address can differ between
        // environments.
        assertTrue(shadowOf(screen.webBase).getLastLoadedUrl().endsWith(path));
    }

    @Test
    public void helpRebateAndLevelPagesOpenWithTheirTitleAndPage() {
        opens(UIHelper::toCCPlausHelpActivity, CCPlausHelpActivity.class, "使用帮助", "/cc-mobile-server/app/template/toHelpPage");
        opens(UIHelper::toRebateWebActivity, RebateWebActivity.class, "返利说明", "/cc-mobile-server/app/template/toRebatePage");
        opens(UIHelper::toLerverWebActivity, LerverWebActivity.class, "等级", "/cc-mobile-server/app/template/toMemberGradePage");
    }
}

/*
 * Tests the address list screen for the CartTestSupport member: an address added through the API
 * is listed and can be made default, opened for editing, and deleted after a long press and a
 * confirm. The add button opens the editor in add mode. address(user) reads the server's current
 * record by contact name and is reused by EditAddressActivityTest.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.address;

import android.content.Intent;
import android.widget.ListView;

import com.quavotra.ccplus.ccpuls.AppConfig;
import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.AddressApi;
import com.quavotra.ccplus.ccpuls.api.model.AddressModel;
import com.quavotra.ccplus.ccpuls.ui.shoppingCar.CartTestSupport;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.CommonDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class AddressListActivityTest extends CartTestSupport {

    @Before
    public void signIn() {
        AppConfig.setMobile(MEMBER);
    }

    /**
     * Returns the first address whose contact user matches, or null when none does, which is how
     * deletion is checked.
     */
    static AddressModel address(String user) {
        for (AddressModel address : AddressApi.getAppAddressList(MEMBER).getAddress()) {
            if (user.equals(address.getContactUser())) {
                return address;
            }
        }
        return null;
    }

    /**
     * Rows are found by contact name because their order in the list is not fixed. An absent name
     * fails the test.
     */
    private static int rowOf(ListView list, String user) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (user.equals(((AddressModel) list.getAdapter().getItem(i)).getContactUser())) {
                return i;
            }
        }
        throw new AssertionError(user + " not listed");
    }

    @Test
    public void addressesAreListedMadeDefaultDeletedAndEdited() {
        // The first address before the change; later it must lose its default flag.
        AddressModel home = AddressApi.getAppAddressList(MEMBER).getAddress().get(0);
        // Adds a second address through the API so the list reaches at least two rows.
        AddressApi.saveOrUpdate("南京路1号", "黄浦区", "上海市", "13911110000", "赵六", null, "0", MEMBER, "上海市");
        AddressListActivity screen = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        ListView list = screen.listAddress;
        waitFor(() -> list.getAdapter().getCount() >= 2);
        int zhao = rowOf(list, "赵六");
        // The row shows city, area and street joined with no separators.
        assertEquals("上海市黄浦区南京路1号", text(row(list, zhao), R.id.tv_address));

        // Tapping item_box makes this address the default; only one stays default, so the earlier
        // first address drops to 0.
        tap(row(list, zhao).findViewById(R.id.item_box));
        waitForToast("设置成功");
        assertEquals(1, address("赵六").isDefault());
        assertEquals(0, address(home.getContactUser()).isDefault());

        // The edit Intent carries type 2 and the address as a Serializable extra, while the add
        // button sends type 1.
        tap(row(list, zhao).findViewById(R.id.img_edit));
        Intent edit = nextScreen(screen);
        assertEquals(EditAddressActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(2, edit.getIntExtra("type", 0));
        assertEquals("赵六", ((AddressModel) edit.getSerializableExtra("address")).getContactUser());
        tap(screen.findViewById(R.id.btn_add_address));
        assertEquals(1, nextScreen(screen).getIntExtra("type", 0));

        // A long press asks for confirmation with a CommonDialog, and btnHowUse confirms the
        // delete.
        row(list, zhao).findViewById(R.id.layout_addre).performLongClick();
        CommonDialog confirm = shown(CommonDialog.class);
        tap(confirm.btnHowUse);
        waitForToast("删除成功");
        assertNull(address("赵六"));
        // The list must end up with as many rows as the server now has.
        waitFor(() -> list.getAdapter().getCount() == AddressApi.getAppAddressList(MEMBER).getAddress().size());
    }
}

/*
 * Tests EditAddressActivity in add mode (type 1) and edit mode (type 2). save taps the button and
 * returns the toast it caused. Checks run in a fixed order: receiver, phone, region, then street,
 * so each save shows the next missing field. The region comes back as a CityModel from the
 * LocationCityActivity picker.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.address;

import android.content.Intent;

import com.quavotra.ccplus.ccpuls.AppConfig;
import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.AddressApi;
import com.quavotra.ccplus.ccpuls.api.model.AddressModel;
import com.quavotra.ccplus.ccpuls.api.model.CityModel;
import com.quavotra.ccplus.ccpuls.ui.shoppingCar.CartTestSupport;
import com.quavotra.ccplus.ccpuls.ui.utils.UIHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EditAddressActivityTest extends CartTestSupport {
    /**
     * Replaced on each open, so save always acts on the latest screen.
     */
    private EditAddressActivity edit;

    @Before
    public void signIn() {
        AppConfig.setMobile(MEMBER);
    }

    private void open(AddressModel address, int type) {
        // In add mode the address is null and only the type matters.
        Intent intent = new Intent().putExtra("address", address).putExtra("type", type);
        edit = Robolectric.buildActivity(EditAddressActivity.class, intent).setup().get();
    }

    private String save() {
        // Clearing toasts first means the wait below matches only the toast from this tap, not an
        // earlier one.
        ShadowToast.reset();
        tap(edit.btnAdd);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void newDefaultAddressNeedsEveryFieldAndACity() {
        // The current first address, whose default flag must drop when a new default is added.
        AddressModel home = AddressApi.getAppAddressList(MEMBER).getAddress().get(0);
        open(null, 1);
        assertEquals("确认添加", edit.btnAdd.getText().toString());
        assertEquals("收货人不能为空!", save());
        edit.etUser.setText("孙七");
        // A five-digit number is rejected as a phone number.
        edit.etTel.setText("12345");
        assertEquals("手机号输入不合法", save());
        edit.etTel.setText("13922223333");
        assertEquals("收货地区不能为空，请选择地去区!", save());

        // img_reight opens the city picker for a result.
        tap(edit.findViewById(R.id.img_reight));
        ShadowActivity.IntentForResult picker = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(LocationCityActivity.class.getName(), picker.intent.getComponent().getClassName());
        CityModel hangzhou = null;
        // The city is taken from the same sample list the picker uses, and its area is set by
        // hand.
        for (CityModel city : AddressApi.getSampleContactList(RuntimeEnvironment.getApplication())) {
            if (city.getName().equals("杭州市")) hangzhou = city;
        }
        hangzhou.setAre("西湖区");
        // The answer arrives with result code 1002 and a cityModel extra; the field shows
        // province, city and area joined.
        shadowOf(edit).receiveResult(picker.intent, 1002, new Intent().putExtra("cityModel", hangzhou));
        assertEquals("浙江省杭州市西湖区", edit.etCity.getText().toString());
        assertEquals("收货人地址不能为空!", save());

        edit.etAddress.setText("文一路9号");
        // Ticking boxDefault makes the new address the default and clears the flag on the earlier
        // first one.
        tap(edit.boxDefault);
        assertEquals("添加地址成功！", save());
        assertTrue(edit.isFinishing());
        AddressModel added = AddressListActivityTest.address("孙七");
        // The fields are joined with spaces so one check covers them all.
        assertEquals("浙江省 杭州市 西湖区 文一路9号 13922223333", added.getProvince() + " " + added.getCity() + " "
                + added.getArea() + " " + added.getAddress() + " " + added.getContactTel());
        assertEquals(1, added.isDefault());
        assertEquals(0, AddressListActivityTest.address(home.getContactUser()).isDefault());
    }

    @Test
    public void editingKeepsTheAddressIdAndItsDefaultFlag() {
        AddressApi.saveOrUpdate("中山路2号", "鼓楼区", "福州市", "13933334444", "周八", null, "0", MEMBER, "福建省");
        AddressModel zhou = AddressListActivityTest.address("周八");
        open(zhou, 2);
        // In edit mode the city text begins with a space.
        assertEquals(" 福建省福州市鼓楼区", edit.etCity.getText().toString());
        assertFalse(edit.boxDefault.isChecked());
        edit.etAddress.setText("中山路3号");
        assertEquals("修改成功！", save());
        AddressModel saved = AddressListActivityTest.address("周八");
        // The same id shows the record was updated, not added, and the flag stays 0.
        assertEquals(zhou.getId(), saved.getId());
        assertEquals("中山路3号", saved.getAddress());
        assertEquals(0, saved.isDefault());

        AddressModel home = null;
        // Picks the address that is currently default; if several were flagged, the last one
        // listed would be used.
        for (AddressModel address : AddressApi.getAppAddressList(MEMBER).getAddress()) {
            if (address.isDefault() == 1) home = address;
        }
        open(home, 2);
        // The box starts checked for the default address, and saving keeps its flag at 1.
        assertTrue(edit.boxDefault.isChecked());
        edit.etAddress.setText("体育西路58号");
        assertEquals("修改成功！", save());
        assertEquals(1, AddressListActivityTest.address(home.getContactUser()).isDefault());
    }
}

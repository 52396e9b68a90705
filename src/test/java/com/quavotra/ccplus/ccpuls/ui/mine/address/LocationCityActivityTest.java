/*
 * Drives the city picker under Robolectric. It checks that cities are ordered by their sort
 * letters and that touching the side bar scrolls the list to a letter. It also checks that the
 * search box filters the list, and that picking a city either shows a toast for no districts or
 * opens a district dialog. A pick in that dialog finishes the screen with the chosen city. Each
 * test starts with open(), which keeps the activity in picker so that later steps can read its
 * views.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.address;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;

import com.quavotra.ccplus.ccpuls.api.model.CityModel;
import com.quavotra.ccplus.ccpuls.ui.mine.address.dialog.CityDialog;
import com.quavotra.ccplus.ccpuls.ui.mine.address.view.SideBar;
import com.quavotra.ccplus.ccpuls.ui.shoppingCar.CartTestSupport;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LocationCityActivityTest extends CartTestSupport {
    private LocationCityActivity picker;

    /**
     * Both tests must call this before they touch picker. It returns only after the adapter
     * exists, because the list has no rows to check until then.
     */
    private ListView open() {
        picker = Robolectric.buildActivity(LocationCityActivity.class).setup().get();
        waitFor(() -> picker.adapter != null);
        return picker.list_city;
    }

    private void pick(ListView list, int position) {
        list.performItemClick(row(list, position - 1), position, position);
    }

    private static CityModel city(ListView list, int position) {
        return (CityModel) list.getItemAtPosition(position);
    }

    @Test
    public void citiesAreSortedByPinyinAndTheSideBarJumpsToALetter() {
        ListView list = open();
        String letters = "";
        // Position 0 is skipped here and in every count below (getCount() - 1), so that row holds
        // no city.
        for (int i = 1; i < list.getCount(); i++) {
            letters += city(list, i).getSortLetters();
        }
        // Sorting the joined letters and comparing the result with the original proves they were
        // already in non-decreasing order. For example, "ABBG" stays the same, but "ABGB" would
        // become "ABBG" and fail.
        char[] sorted = letters.toCharArray();
        Arrays.sort(sorted);
        assertEquals(new String(sorted), letters);
        assertEquals("北京市", city(list, 1).getName());

        SideBar side = picker.side_view;
        // y lands in the middle of the G cell: (index of G + 0.5) × (bar height / number of
        // letters). With G at index 6 and a 540-pixel bar of 27 letters, y = 6.5 × 20 = 130.
        float y = (Arrays.asList(SideBar.LETTERS).indexOf("G") + 0.5f) * side.getHeight() / SideBar.LETTERS.length;
        side.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, y, 0));
        // The touched letter shows in the dialog text view at once, but the list scrolls later, so
        // the next line waits for the scroll.
        assertEquals("G", picker.tv_dialog.getText().toString());
        waitFor(() -> list.getFirstVisiblePosition() > 1);
        assertEquals("广州市", city(list, list.getFirstVisiblePosition()).getName());

        picker.et_seacher.setText("州");
        // One subtracted for position 0. Five cities contain this character.
        assertEquals(5, list.getCount() - 1);
        picker.et_seacher.setText("(");
        assertEquals(0, list.getCount() - 1);
        picker.et_seacher.setText("");
        // Emptying the box brings back the full list of 25 cities.
        assertEquals(25, list.getCount() - 1);
    }

    @Test
    public void aDistrictOfTheCityIsReturned() {
        ListView list = open();
        // Both stay -1 if a name is missing, and pick would then click a wrong row.
        int dongguan = -1, hangzhou = -1;
        for (int i = 1; i < list.getCount(); i++) {
            if (city(list, i).getName().equals("东莞市")) dongguan = i;
            if (city(list, i).getName().equals("杭州市")) hangzhou = i;
        }
        pick(list, dongguan);
        // A city without districts gives this toast instead of a dialog.
        waitForToast("暂无市区....");

        pick(list, hangzhou);
        CityDialog districts = shown(CityDialog.class);
        ListView areas = (ListView) districts.findViewById(com.quavotra.ccplus.ccpuls.R.id.list_are);
        // The district list for this city has three entries.
        assertEquals(3, areas.getCount());
        areas.performItemClick(row(areas, 1), 1, 1);
        assertTrue(picker.isFinishing());
        // Result code 1002 comes with a serializable "cityModel" extra that carries province, city
        // and the picked district.
        assertEquals(1002, shadowOf(picker).getResultCode());
        CityModel chosen = (CityModel) shadowOf(picker).getResultIntent().getSerializableExtra("cityModel");
        assertEquals("浙江省 杭州市 西湖区", chosen.getProvinceCity() + " " + chosen.getName() + " " + chosen.getAre());
    }
}

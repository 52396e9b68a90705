/*
 * Pins how HomeUtils.getImageName cuts a picture URL down to a file name, in three cases: sized,
 * oversized and plain.
 */
package com.quavotra.ccplus.ccpuls.ui.home;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The names the share dialog looks the downloaded pictures up by.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeUtilsImageNameTest {

    @Test
    public void sizedNamesKeepThePartAfterTheUnderscore() {
        assertEquals("a.jpg", HomeUtils.getImageName("http://img.example/p/300*200_a.jpg"));
    }

    @Test
    public void oversizedNamesKeepThePartAfterTheStar() {
        // With 3000*2000 the height stays in the name, giving 2000_a.jpg. In the 300*200 case
        // above, only the part after the underscore is kept.
        assertEquals("2000_a.jpg", HomeUtils.getImageName("http://img.example/p/3000*2000_a.jpg"));
    }

    @Test
    public void plainNamesKeepTheLastPathPart() {
        assertEquals("p001-1.jpg", HomeUtils.getImageName("http://img.shop-server.example/product/p001-1.jpg"));
    }
}

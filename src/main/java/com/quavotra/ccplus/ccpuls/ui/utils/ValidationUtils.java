package com.quavotra.ccplus.ccpuls.ui.utils;

public class ValidationUtils {

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isMobile(String mobile) {
        // Outer spaces are trimmed, but inner spaces, dashes or a country prefix fail.
        return mobile != null && mobile.trim().matches("1\\d{10}");
    }
}

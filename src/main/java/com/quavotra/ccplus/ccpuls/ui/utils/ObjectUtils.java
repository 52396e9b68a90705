package com.quavotra.ccplus.ccpuls.ui.utils;

/**
 * Null-safe conversions of any object.
 */
public class ObjectUtils {

    /**
     * The object's text, or "" for null.
     */
    public static String toString(Object value) {
        // Unlike TypeUtils.toString, a BigDecimal may come out in exponent form here.
        return value == null ? "" : value.toString();
    }
}

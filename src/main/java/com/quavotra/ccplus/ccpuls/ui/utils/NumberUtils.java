/*
 * Converts every input through TypeUtils, so null or non-numeric input counts as 0 and formats as
 * "0.00". Non-BigDecimal values pass through a double first: "2.345" becomes 2.345, then half-up
 * rounding gives "2.35".
 */
package com.quavotra.ccplus.ccpuls.ui.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money arithmetic on BigDecimal, rounded half up to two places for display.
 */
public class NumberUtils {

    public static BigDecimal toBigDecimal(Object value) {
        return TypeUtils.toBigDecimal(value);
    }

    public static double toDouble(String value) {
        return TypeUtils.toDouble(value);
    }

    public static BigDecimal multiply(Object a, Object b) {
        return toBigDecimal(a).multiply(toBigDecimal(b));
    }

    public static BigDecimal formatMoneyScale(Object value) {
        return toBigDecimal(value).setScale(2, RoundingMode.HALF_UP);
    }

    public static String formatRounded(BigDecimal value) {
        return formatMoneyScale(value).toPlainString();
    }
}

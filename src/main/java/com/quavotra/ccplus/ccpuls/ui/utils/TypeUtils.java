package com.quavotra.ccplus.ccpuls.ui.utils;

import java.math.BigDecimal;

/**
 * Lenient conversions between the loosely typed values of the server models and the UI.
 */
public class TypeUtils {

    /**
     * The value as text; null gives "".
     */
    public static String toString(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof BigDecimal) {
            // toPlainString avoids exponent form: 1E+3 becomes 1000.
            return ((BigDecimal) value).toPlainString();
        }
        return String.valueOf(value);
    }

    /**
     * The value as a number; null or text that is not a number gives 0.
     */
    public static double toDouble(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            // Surrounding spaces are allowed. Null becomes "" here and so gives 0.
            return Double.parseDouble(toString(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static BigDecimal toBigDecimal(Object value) {
        if (value instanceof BigDecimal) {
            return (BigDecimal) value;
        }
        // Non-BigDecimal values pass through double. BigDecimal.valueOf uses the shortest decimal
        // form, so 0.1 stays 0.1.
        return BigDecimal.valueOf(toDouble(value));
    }

    /**
     * True for Boolean true, a non-zero number, or the text "true" / a non-zero number.
     */
    public static boolean toBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if ("true".equalsIgnoreCase(toString(value))) {
            return true;
        }
        // "false" and any non-numeric text give 0 here, and so false.
        return toDouble(value) != 0;
    }
}

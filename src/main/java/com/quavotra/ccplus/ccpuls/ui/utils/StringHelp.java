/*
 * Tells whether text holds anything besides whitespace; null counts as empty.
 */
package com.quavotra.ccplus.ccpuls.ui.utils;

public class StringHelp {

    public static boolean isNotEmpty(String text) {
        return text != null && text.trim().length() > 0;
    }
}

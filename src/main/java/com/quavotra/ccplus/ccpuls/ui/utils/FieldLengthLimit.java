/*
 * Static validators for form fields and amounts; each returns true when the input is acceptable.
 * Most text checks reject null or whitespace-only strings. The name checks need at least MIN
 * trimmed characters, and the mobile check also accepts an empty value. Numeric checks parse with
 * NumberUtils and compare the result against MAX. The decimal checks count the digits after the
 * first dot, and radixPointCheck also trims an EditText in place.
 */
package com.quavotra.ccplus.ccpuls.ui.utils;

import android.widget.EditText;

public class FieldLengthLimit {

    /**
     * Minimum trimmed length for names: " a " trims to one character and fails.
     */
    private static final int MIN = 2;

    // 商品名称
    public static boolean getGoodsName(String name) {
        // The name must be non-null, since trim() is called on it directly.
        if (name.trim().length() >= MIN)
            return true;
        else
            return false;
    }

    public static boolean getAttribute1(String attribute1) {
        if ((attribute1 == null) || ("".equals(attribute1.trim())))
            return false;
        return true;
    }

    // 选择成交价
    public static boolean getTradePrice(String trade_price) {
        if ((trade_price == null) || ("".equals(trade_price.trim())))
            return false;
        return true;
    }

    // 商品单位
    public static boolean getGoodsUnit(String goods_unit) {
        if ((goods_unit == null) || ("".equals(goods_unit.trim())))
            return false;
        else
            return true;
    }

    // 客户
    public static boolean getCustomerName(String name) {
        if (name.trim().length() >= MIN)
            return true;
        else
            return false;
    }

    // 客户分组
    public static boolean getGroup(String group) {
        if ((group == null) || ("".equals(group.trim())))
            return false;
        return true;
    }

    public static boolean getMobile(String mobile) {
        // A blank mobile passes as an optional field; otherwise ValidationUtils decides. The
        // argument must be non-null.
        return "".equals(mobile.trim()) || ValidationUtils.isMobile(mobile);
    }

    public static boolean getGoodsQty(String qty) {
        if ((qty == null) || ("".equals(qty.trim())))
            return false;
        else
            return true;
    }


    /**
     * Upper bound of 1e13 for quantities and prices. A value equal to MAX still passes, because
     * the checks use a strict greater-than.
     */
    public static final double MAX = 10000000000000.00;

    /**
     * 数量大小
     *
     * @param number
     * @return
     */
    public static boolean numberSize(String number) {
        if (NumberUtils.toDouble(number) > MAX) {
            return false;
        }
        return true;
    }


    /**
     * 价格大小
     *
     * @param price
     * @return
     */
    public static boolean priceSize(String price) {
        if (NumberUtils.toDouble(price) > MAX) {
            return false;
        }
        return true;
    }

    /**
     * 判断小数点后的数的长度
     *
     * @param number
     * @return
     */
    public static boolean saveDecimalPoint(String number) {
        if (number.contains(".")) {
            int length = number.length() - 1;
            int index = number.indexOf(".");
            // The digits after the dot are (length - 1) - index: for "12.3456789" that is 9 - 2 =
            // 7, which exceeds 6 and fails.
            if ((length - index) > 6)
                return false;
        }
        return true;
    }

    /**
     * @param number 金额
     * @param place  小数点后确定位数
     * @return
     * @description 通过 place 来控制小数点后位数
     */
    public static boolean saveDecimalPoint(String number, int place) {
        if (number.contains(".")) {
            int length = number.length() - 1;
            int index = number.indexOf(".");
            // With place 2, "1.234" gives 4 - 1 = 3 digits and fails, while "1.23" passes.
            if ((length - index) > place)
                return false;
        }
        return true;
    }

    /**
     * @param et
     * @param str
     * @return
     * @description 针对 edittext 输入的金额控制进行保留小数点后6位约束
     */
    public static String radixPointCheck(EditText et, String str) {
        if (str.indexOf(".") != -1) {
            String end = str.substring(str.indexOf(".") + 1);
            if (end.length() > 6) {
                // Drops the extra trailing digits: "1.12345678" has 8 digits after the dot, so 2
                // are cut to give "1.123456". That string is written back to the field with the
                // cursor moved to its end.
                str = str.substring(0, str.length() - (end.length() - 6));
                et.setText(str);
                et.setSelection(str.length());
            }
        }
        return str;
    }
}

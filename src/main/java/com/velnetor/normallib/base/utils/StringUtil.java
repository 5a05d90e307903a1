/*
 * Text checks and money parsing for the wallet screens.
 */
package com.velnetor.normallib.base.utils;

public class StringUtil {

    public static boolean isNotEmpty(String s) {
        // Text made only of spaces counts as empty.
        return s != null && s.trim().length() > 0;
    }

    /** Not empty and not the text "null", which the wallet backend sends for a missing value. */
    public static boolean isNotEmptyAndNull(String s) {
        return isNotEmpty(s) && !"null".equalsIgnoreCase(s.trim());
    }

    /** The amount in yuan, or 0 when the text is not a number. */
    public static float formatMoneyFloat(String money) {
        try {
            // A null money throws here and lands in the catch as well, so null, "" and "abc" all
            // give 0, while " 12.50 " gives 12.5.
            return Float.parseFloat(money.trim());
        } catch (RuntimeException e) {
            return 0f;
        }
    }
}

/*
 * Validates mainland mobile numbers with one precompiled pattern.
 */
package pelravex.com.yihuxi.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * String checks.
 */
public class StringUtil {

    /**
     * Mainland mobile number: 11 digits starting with 1 and a second digit 3 to 9.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean checkPhoneMobile(String phone) {
        // Trims before matching, so surrounding spaces pass. Null and "" are false, and all-space
        // text reaches the matcher and fails.
        return !TextUtils.isEmpty(phone) && MOBILE.matcher(phone.trim()).matches();
    }
}

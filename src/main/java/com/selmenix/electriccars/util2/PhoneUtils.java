package com.selmenix.electriccars.util2;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class PhoneUtils {

    /**
     * Mainland mobile number: 11 digits starting with 13-19.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * Fixed-line number: area code 0xx or 0xxx, optional "-", then 7 or 8 digits.
     */
    private static final Pattern FIXED_LINE = Pattern.compile("^0\\d{2,3}-?\\d{7,8}$");

    private PhoneUtils() {
    }

    public static boolean isMobile(String number) {
        return !TextUtils.isEmpty(number) && MOBILE.matcher(number.trim()).matches();
    }

    /**
     * A contact phone: a mobile number or a fixed-line number.
     */
    public static boolean isValidPhone(String number) {
        return isMobile(number)
                || (!TextUtils.isEmpty(number) && FIXED_LINE.matcher(number.trim()).matches());
    }
}

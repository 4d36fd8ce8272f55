package com.selmenix.electriccars.util2;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Reads the numbers the server and the stored preferences keep as text: coordinates ("lat",
 * "lon"), amounts and progress figures. Text that is null, empty or not a number reads as 0.
 */
public final class CoordinateUtil {

    private CoordinateUtil() {
    }

    public static double toDouble(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static float toFloat(String value) {
        return (float) toDouble(value);
    }

    public static double parseDouble(String value) {
        return toDouble(value);
    }

    public static double parseCoordinate(String value) {
        return toDouble(value);
    }

    public static double parseMoney(String value) {
        return toDouble(value);
    }

    public static double parseAmount(String value) {
        return toDouble(value);
    }

    public static double convert(String value) {
        return toDouble(value);
    }

    /**
     * The amount with two decimals, rounded half up: "12.5" gives "12.50".
     */
    public static String format(String amount) {
        return BigDecimal.valueOf(toDouble(amount)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}

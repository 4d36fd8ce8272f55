/*
 * Spells an amount in capital Chinese numerals. format rounds the amount to fen and splits it into
 * yuan, jiao and fen. integerPart writes the yuan in groups of four digits, and groupText writes
 * each group.
 */
package com.selmenix.electriccars.util2;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额转换为人民币大写，例如 1203.5 → 壹仟贰佰零叁元伍角整。
 */
public final class MoneyUtil {

    private static final String[] DIGITS = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    /** Units of the four places inside a group. */
    private static final String[] PLACES = {"", "拾", "佰", "仟"};
    /** Units of the groups of four digits. */
    private static final String[] GROUPS = {"", "万", "亿", "万亿"};

    private MoneyUtil() {
    }

    /**
     * The amount in capital Chinese numerals, rounded to fen. Zero gives "零元整"; a negative
     * amount is prefixed with "负".
     */
    public static String format(BigDecimal amount) {
        // Rounds half up to two places, so 1203.505 becomes 1203.51 before any digits are taken.
        BigDecimal value = amount.setScale(2, RoundingMode.HALF_UP);
        StringBuilder result = new StringBuilder();
        if (value.signum() < 0) {
            result.append("负");
            value = value.negate();
        }
        // The scale is 2, so moving the point gives a whole number; longValueExact throws
        // ArithmeticException only when that number exceeds a long.
        long fen = value.movePointRight(2).longValueExact();
        long yuan = fen / 100;
        // Worked example: 1203.5 gives fen 120350, yuan 1203, jiao 5, cent 0.
        int jiao = (int) (fen / 10 % 10);
        int cent = (int) (fen % 10);

        if (yuan > 0) {
            result.append(integerPart(yuan)).append("元");
        }
        // Whole amounts end here with 整, and zero alone becomes 零元整.
        if (jiao == 0 && cent == 0) {
            if (yuan == 0) {
                result.append("零元");
            }
            return result.append("整").toString();
        }
        if (jiao > 0) {
            result.append(DIGITS[jiao]).append("角");
        } else if (yuan > 0) {
            result.append("零");
        }
        if (cent > 0) {
            result.append(DIGITS[cent]).append("分");
        } else {
            // With no fen the text ends on the jiao, as in 伍角整.
            result.append("整");
        }
        return result.toString();
    }

    private static String integerPart(long number) {
        StringBuilder out = new StringBuilder();
        int group = 0;
        boolean pendingZero = false;
        // Takes groups of four digits from the lowest upward and prepends each one, so group
        // indexes GROUPS by its position.
        while (number > 0) {
            int part = (int) (number % 10000);
            number /= 10000;
            if (part > 0) {
                String text = groupText(part) + GROUPS[group];
                // Example: for 10005 the first group 5 sets pendingZero, then group 1 becomes 壹万零,
                // which gives 壹万零伍.
                if (pendingZero && out.length() > 0) {
                    text = text + "零";
                }
                out.insert(0, text);
                // A group below 1000 that is not the highest one needs a 零 before it.
                pendingZero = part < 1000;
            } else {
                // An all-zero group adds no text but still calls for a 零 before the lower groups,
                // provided there is lower text. For 100000005 the result is 壹亿零伍.
                pendingZero = out.length() > 0;
            }
            group++;
        }
        String text = out.toString();
        return text.startsWith("零") ? text.substring(1) : text;
    }

    /** Text of 1..9999, e.g. 1003 → 壹仟零叁, 50 → 伍拾. */
    private static String groupText(int part) {
        StringBuilder out = new StringBuilder();
        boolean zero = false;
        for (int place = 3; place >= 0; place--) {
            // Picks the digit at this place: for 1003 the places 3 to 0 give 1, 0, 0, 3.
            int digit = (int) (part / Math.pow(10, place) % 10);
            if (digit == 0) {
                // A zero is only remembered after a nonzero digit, and it is written only before
                // the next nonzero digit. So runs of zeros give one 零, and trailing zeros give
                // none: 50 gives 伍拾.
                zero = out.length() > 0;
            } else {
                if (zero) {
                    out.append("零");
                    zero = false;
                }
                out.append(DIGITS[digit]).append(PLACES[place]);
            }
        }
        return out.toString();
    }
}

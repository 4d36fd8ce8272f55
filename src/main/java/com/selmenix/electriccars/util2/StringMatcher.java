package com.selmenix.electriccars.util2;

import java.util.Locale;

/**
 * 模糊查询的匹配规则。
 */
public final class StringMatcher {

    private StringMatcher() {
    }

    /**
     * True when text contains the query, ignoring case and surrounding blanks of the query.
     */
    public static boolean matches(String text, String query) {
        if (text == null || query == null) {
            return false;
        }
        return text.toLowerCase(Locale.ROOT).contains(query.trim().toLowerCase(Locale.ROOT));
    }
}

package com.selmenix.electriccars.util2;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class Base64Util {

    private Base64Util() {
    }

    /**
     * Base64 of the UTF-8 text on one line.
     */
    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * True for a character that cannot be part of ordinary text: half of a surrogate pair (emoji
     * and other supplementary characters) or a control character other than tab and line breaks.
     */
    public static boolean isSpecialChar(char c) {
        return !(c == 0x9 || c == 0xA || c == 0xD
                || (c >= 0x20 && c <= 0xD7FF)
                || (c >= 0xE000 && c <= 0xFFFD));
    }
}

/*
 * Builds random strings of a requested length by drawing each character on its own from 62 letters
 * and digits, using one SecureRandom shared by every call.
 */
package com.selmenix.electriccars.util2;

import java.security.SecureRandom;

/**
 * Random letters and digits, used as the nonce of signed requests.
 */
public final class RandomStringUtil {

    private static final String CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private RandomStringUtil() {
    }

    /**
     * A length of 0 gives "", and a negative length makes the StringBuilder constructor throw.
     */
    public static String randomString(int length) {
        StringBuilder out = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each position is drawn uniformly from all 62 characters.
            out.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return out.toString();
    }

    public static String generate(int length) {
        return randomString(length);
    }
}

package com.selmenix.electriccars.util2;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * AES encryption of request signatures with the key the caller passes.
 */
public final class AesCipher {

    private AesCipher() {
    }

    /**
     * AES/ECB/PKCS5Padding of the UTF-8 text, returned as Base64 text (android DEFAULT flags, so
     * it ends with a line break). The key is used as CryptoUtil describes.
     */
    public static String encrypt(String content, String key) throws Exception {
        byte[] encrypted = CryptoUtil.encrypt(content.getBytes(StandardCharsets.UTF_8),
                key.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.DEFAULT);
    }
}

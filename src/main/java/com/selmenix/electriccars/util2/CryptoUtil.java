package com.selmenix.electriccars.util2;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (AES/ECB/PKCS5Padding) with a caller-supplied key. A key of 16, 24 or 32 bytes is used as
 * it is; any other key is padded with zero bytes to the next of those sizes (cut to 32 bytes when
 * longer).
 */
public final class CryptoUtil {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private CryptoUtil() {
    }

    public static byte[] encrypt(byte[] data, byte[] key) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, keySpec(key));
        return cipher.doFinal(data);
    }

    /**
     * The plain bytes, or null when data cannot be decrypted with this key (for example when
     * nothing was stored).
     */
    public static byte[] decrypt(byte[] data, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, keySpec(key));
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }

    private static SecretKeySpec keySpec(byte[] key) {
        int size = key.length <= 16 ? 16 : key.length <= 24 ? 24 : 32;
        return new SecretKeySpec(key.length == size ? key : Arrays.copyOf(key, size), "AES");
    }
}

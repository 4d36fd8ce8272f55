package com.selmenix.electriccars.util2;

import com.ls.bs.endn.digest.Md5Digest;

/**
 * Hashes passwords, pay codes and signature strings before they are sent: the 32-character
 * lower-case hex MD5 digest of the UTF text (com.ls.bs.endn.digest.Md5Digest).
 */
public final class Encryptor {

    private Encryptor() {
    }

    public static String encrypt(String text) {
        return Md5Digest.md5Hex(text);
    }

    public static String encode(String text) {
        return Md5Digest.md5Hex(text);
    }
}

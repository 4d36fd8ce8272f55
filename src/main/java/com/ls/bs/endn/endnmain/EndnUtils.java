/*
 * Wraps digest, byte codec and cipher helpers behind one lazily created instance, giving empty
 * results for null or empty input. The cipher key comes from the native library loaded when the
 * class initializes; getFromJNI fetches it on first use and a static field keeps it. encrypt and
 * decrypt choose a cipher by ALGO_ code. For ALGO_AES and ALGO_RSA an exception falls through to
 * the next case, so a failing AES call tries RSA and then the stream cipher.
 */
package com.ls.bs.endn.endnmain;

import com.ls.bs.endn.cipher.BlockCipher;
import com.ls.bs.endn.cipher.StreamCipher;
import com.ls.bs.endn.codec.ByteCodec;
import com.ls.bs.endn.digest.Md5Digest;
import com.ls.bs.endn.rsa.HexCodec;
import com.ls.bs.endn.rsa.RsaCipher;
import com.ls.bs.endn.symmetric.SymmetricCipher;
import com.ls.bs.endn.text.TextDigest;

import java.security.PrivateKey;
import java.security.PublicKey;

public class EndnUtils {
    private static EndnUtils instance;

    /**
     * Shared by all instances; it stays null if the native call returns null, and then every
     * getKey call asks the native side again.
     */
    private static String cachedKey = null;
    static {
        // This must succeed before getFromJNI can be called; a missing library fails class
        // initialization with UnsatisfiedLinkError.
        System.loadLibrary("lsbasejni");
    }
    public static EndnUtils getInstance() {
        if (instance == null) {
            instance = new EndnUtils();
        }
        return instance;
    }

    public String getKey() {
        if (cachedKey == null) {
            cachedKey = getFromJNI();
        }
        return cachedKey;
    }

    public String md5Digest(String content) {
        if (content!=null && content.length()!=0)
            return Md5Digest.md5Hex(content);
        else
            return "";
    }

    public String digestText(String plainText) {
        if (plainText!=null && plainText.length()!=0)
            return TextDigest.digest(plainText);
        else
            return "";
    }

    public String digestTextAlt(String plainText) {
        if (plainText!=null && plainText.length()!=0)
            return TextDigest.digestAlternate(plainText);
        else
            return "";
    }

    /**
     * Null and empty strings both give a zero-length array without reaching ByteCodec.
     */
    public byte[] decodeBytes(String base64) {
        if (base64!=null && base64.length()!=0)
            return ByteCodec.decode(base64);
        else
            return new byte[0];
    }

    /**
     * Only null is short-circuited; an empty array is still passed to ByteCodec.encode.
     */
    public String encodeBytes(byte[] bytes) {
        if (bytes==null)
            return "";
        else
            return ByteCodec.encode(bytes);
    }

    public String encrypt(String content, int algo) {
        String ret ="";
        PublicKey k;
        byte[] b;
        // Only null content is rejected here, so empty content is still encrypted; an unknown algo
        // code matches no case and leaves ret as the empty string.
        if (getKey()!=null && content!=null) {
            // 失败时依次落入后面的算法：AES -> RSA -> FALLBACK
            switch(algo) {
                case ALGO_LOCAL:
                    ret = SymmetricCipher.encrypt(getKey(), content);
                    break;
                case ALGO_AES:
                    try {
                        ret = BlockCipher.encrypt(content, getKey());
                        // The break sits inside the try, so an exception skips it and control
                        // falls into ALGO_RSA.
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                case ALGO_RSA:
                    try {
                        k = RsaCipher.getPublicKey(publicKeyPem);
                        // The bytes come from the platform default charset, and the RSA output is
                        // hex-encoded, which the RSA branch of decrypt expects back.
                        b = RsaCipher.encrypt(content.getBytes(), k);
                        ret = HexCodec.encode(b);
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                // Reached directly or by fallthrough; for example, ALGO_AES with both BlockCipher
                // and RSA throwing ends here with the StreamCipher result.
                case ALGO_FALLBACK:
                    ret = StreamCipher.encrypt(content, getKey());
                    break;
            }
        }
        return ret;
    }

    public String decrypt(String cipher, int algo) {
        String ret = "";
        PrivateKey k;
        byte[] b;
        String s;
        if (getKey()!=null && cipher!=null) {
            // 失败时依次落入后面的算法：AES -> RSA -> FALLBACK
            switch(algo) {
                case ALGO_LOCAL:
                    ret = SymmetricCipher.decrypt(getKey(), cipher);
                    break;
                case ALGO_AES:
                    try {
                        ret = BlockCipher.decrypt(cipher, getKey());
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                case ALGO_RSA:
                    try {
                        k = RsaCipher.getPrivateKey(privateKeyPem);
                        // The RSA path needs hex cipher text; a decode or decrypt failure falls
                        // through to StreamCipher.decrypt.
                        b = RsaCipher.decrypt(HexCodec.decode(cipher), k);
                        s = new String(b);
                        ret = s;
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                case ALGO_FALLBACK:
                    ret = StreamCipher.decrypt(cipher, getKey());
                    break;
            }
        }
        return ret;
    }

    public native String getFromJNI();

    /**
     * These are the only codes encrypt and decrypt act on; any other value returns an empty string
     * even when the key and input are non-null.
     */
    public static final int ALGO_LOCAL = 1001;
    public static final int ALGO_AES = 1002;
    public static final int ALGO_RSA = 1003;
    public static final int ALGO_FALLBACK = 1004;

    private static String publicKeyPem = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCfRTdcPIH10gT9f31r" +
            "QuIInLwe\r" +
            "7fl2dtEJ93gTmjE9c2H+kLVENWgECiJVQ5sonQNfwToMKdO0b3Olf4pg" +
            "BKeLThra\r" +
            "z/L3nYJYlbqjHC3jTjUnZc0luumpXGsox62+PuSGBlfb8zJO6hix4GV/" +
            "vhyQVCpG\r" +
            "9aYqgE7zyTRZYX9byQIDAQAB\r";

    private static String privateKeyPem = "YOUR_RSA_PRIVATE_KEY";

}

/*
 * Collects independent integer hash functions over strings, char arrays, byte arrays and single
 * ints, each folding its input with wrapping 32-bit arithmetic. Most string variants clear the
 * sign bit with & 0x7FFFFFFF. sumMod and xorShiftMod reduce with % instead, and the two
 * table-based methods mask with a bit pattern the caller supplies. The only shared state is mask
 * and maskEnabled, which only fnvMaskedBytes reads. No method checks for null input.
 */
package com.ls.bs.endn.hash;

/**
 * 散列（哈希）函数实现库。
 * 调用方应根据输出范围选择合适的函数：有的函数直接 int，有的需要自行对模数取模。
 */
public class HashFunctions {

    // fnvMaskedBytes 使用的掩码；maskEnabled 为移位量，0 表示不移位也不掩码
    static int mask = -2023358767;
    static int maskEnabled = 0;

    /**
     * 简单求和取模
     */
    public static int sumMod(String text, int modulus) {
        int result = text.length();
        for (int i = 0; i < text.length(); i++) {
            result += (int) text.charAt(i);
        }
        // The sum can wrap negative for long input and % keeps that sign, so the result may be
        // negative; a modulus of 0 throws ArithmeticException.
        return result % modulus;
    }

    /**
     * 异或移位取模
     */
    public static int xorShiftMod(String text, int modulus) {
        int result = text.length();
        for (int i = 0; i < text.length(); i++) {
            // The arithmetic >> folds the top 4 bits back in, and for a negative value it also
            // brings in copies of the sign bit.
            result = (result << 4) ^ (result >> 28) ^ text.charAt(i);
        }
        return result % modulus;
    }

    /**
     * Jenkins One-At-A-Time Hash
     */
    public static int jenkinsOneAtATime(String text) {
        int hash = 0;
        for (int i = 0; i < text.length(); i++) {
            hash += text.charAt(i);
            hash += (hash << 10);
            hash ^= (hash >> 6);
        }
        hash += (hash << 3);
        hash ^= (hash >> 11);
        hash += (hash << 15);
        return hash;
    }

    /**
     * 多项式滚动哈希（系数 33）
     */
    public static int polyHash33(String text) {
        int hash = 0;
        for (int i = 0; i < text.length(); i++) {
            // Same as hash * 33 + c with wrapping, so "ab" gives 97 * 33 + 98 = 3299.
            hash = hash * 33 + text.charAt(i);
        }
        return hash;
    }

    /**
     * 按位查表 XOR 哈希：字符低 8 位中为 0 的位异或对应表项，结果与 modulus 按位与
     */
    public static int xorMaskedBits(char[] data, int modulus, int[] table) {
        int hash = data.length;
        // This walks bit positions eight at a time, so table needs at least 8 * data.length
        // entries; only the low 8 bits of each char are examined.
        for (int i = 0, end = (data.length << 3); i < end; i += 8) {
            char c = data[i >> 3];
            // Example: 'A' is 0x41, so bits 1 to 5 and bit 7 are zero, and table[i + 1] through
            // table[i + 5] plus table[i + 7] are XORed in.
            if ((c & (1 << 0)) == 0) hash ^= table[i + 0];
            if ((c & (1 << 1)) == 0) hash ^= table[i + 1];
            if ((c & (1 << 2)) == 0) hash ^= table[i + 2];
            if ((c & (1 << 3)) == 0) hash ^= table[i + 3];
            if ((c & (1 << 4)) == 0) hash ^= table[i + 4];
            if ((c & (1 << 5)) == 0) hash ^= table[i + 5];
            if ((c & (1 << 6)) == 0) hash ^= table[i + 6];
            if ((c & (1 << 7)) == 0) hash ^= table[i + 7];
        }
        // modulus acts as a bit mask, not a divisor; 255 keeps the low 8 bits.
        return  hash & modulus;
    }

    /**
     * XOR 表查找哈希：按位置和字符查表异或，结果与 modulus 按位与
     */
    public static int xorTableLookup(char[] data, int modulus, int[][] table) {
        int hash = data.length;
        for (int i = 0; i < data.length; i++) {
            // Row i is chosen by position and the column by character value, so each row must be
            // longer than the largest char at that position.
            hash ^= table[i][data[i]];
        }
        return  hash & modulus;
    }

    /**
     * FNV-1 字节哈希，可选移位掩码
     */
    public static int fnvMaskedBytes(byte[] buffer) {
        int val = 0x811C9DC5;
        for (byte b : buffer) {
            // Multiplying before the XOR is the FNV-1 order; fnv1aBytes does the reverse.
            val *= 0x1000193;
            // The byte is masked to 0..255, so only the low 8 bits change.
            // Example: (byte) 0x80 gives 0x00000080.
            val ^= (b & 0xFF);
        }
        // With maskEnabled at its declared 0 this block is skipped and the raw FNV-1 value is
        // returned.
        if (maskEnabled!=0) {
            val ^= (val >> maskEnabled);
            val &= mask;
        }
        return val;
    }

    /**
     * FNV-1a 字节哈希，附加最终混合
     */
    public static int fnv1aBytes(byte[] buffer) {
        int val = 0x811C9DC5;
        // Each byte widens to a signed int here, so it is masked back to 0..255 before the XOR.
        for (int b : buffer) {
            val ^= (b & 0xFF);
            val *= 0x1000193;
        }
        // finalize
        val += (val << 13);
        val ^= (val >> 7);
        val += (val << 3);
        val ^= (val >> 17);
        val += (val << 5);
        return val;
    }

    /**
     * FNV-1a 字符串哈希，附加最终混合
     */
    public static int fnv1aString(String s) {
        int val = 0x811C9DC5;
        for (int i = 0; i < s.length(); i++) {
            // The full 16-bit char is XORed, so for non-ASCII text this differs from fnv1aBytes
            // run on the encoded bytes.
            val ^= s.charAt(i);
            val *= 0x1000193;
        }
        // finalize
        val += (val << 13);
        val ^= (val >> 7);
        val += (val << 3);
        val ^= (val >> 17);
        val += (val << 5);
        return val;
    }

    /**
     * 32 位整数的混合哈希
     */
    public static int mixInt(int key) {
        key += ~(key << 15);
        // Unsigned >>> shifts bring in zeros, unlike the arithmetic >> used in the FNV finalizers.
        key ^= (key >>> 10);
        key += (key << 3);
        key ^= (key >>> 6);
        key += ~(key << 11);
        key ^= (key >>> 16);
        return key;
    }

    // ============================================================
    // 以下为字符串散列方法
    // ============================================================

    /**
     * RSHash
     */
    public static int rsHash(String text) {
        int b = 378551;
        int a = 63689;
        int hash = 0;
        for (int i = 0; i < text.length(); i++) {
            hash = hash * a + text.charAt(i);
            // The multiplier changes per character: it starts at 63689 and is multiplied by
            // 378551, wrapping, after each step.
            a *= b;
        }
        return hash & 0x7FFFFFFF;
    }

    /**
     * JSHash
     */
    public static int shiftXorHash(String text) {
        int hash = 1315423911;
        for (int i = 0; i < text.length(); i++) {
            hash ^= ((hash << 5) + text.charAt(i) + (hash >> 2));
        }
        return hash & 0x7FFFFFFF;
    }

    /**
     * PJWHash
     */
    public static int pjwHash(String text) {
        int bitsInUnsignedInt = 32;
        // With 32 bits these give threeQuarters 24, oneEighth 4 and highBits 0xF0000000, the top
        // nibble.
        int threeQuarters     = bitsInUnsignedInt * 3 / 4;
        int oneEighth         = bitsInUnsignedInt / 8;
        int highBits          = ~((1 << (bitsInUnsignedInt - oneEighth)) - 1);
        int hash = 0;
        for (int i = 0; i < text.length(); i++) {
            hash = (hash << oneEighth) + text.charAt(i);
            int test = hash & highBits;
            if (test != 0) {
                // The top nibble is folded down by 24 into bits 4 to 7 and then cleared, so the
                // hash stays within 28 bits.
                hash = ((hash ^ (test >>> threeQuarters)) & ~highBits);
            }
        }
        return (hash & 0x7FFFFFFF);
    }

    /**
     * ELFHash
     */
    public static int elfHash(String text) {
        int hash = 0;
        int x = 0;
        for (int i = 0; i < text.length(); i++) {
            hash = (hash << 4) + text.charAt(i);
            // Masking with a long literal keeps only the top nibble before the cast back to int;
            // for example, hash 0x12345678 gives x 0x10000000.
            if ((x = (int) (hash & 0xF0000000L)) != 0) {
                hash ^= (x >>> 24);
                hash &= ~x;
            }
        }
        return hash & 0x7FFFFFFF;
    }

    /**
     * BKDRHash
     */
    public static int bkdrHash(String text) {
        int seed = 131;
        int hash = 0;
        for (int i = 0; i < text.length(); i++) {
            hash = hash * seed + text.charAt(i);
        }
        return hash & 0x7FFFFFFF;
    }

    /**
     * SDBMHash
     */
    public static int sdbmHash(String text) {
        int hash = 0;
        for (int i = 0; i < text.length(); i++) {
            // Equals hash * 65599 + c, since 2^6 + 2^16 - 1 is 65599.
            hash = text.charAt(i) + (hash << 6) + (hash << 16) - hash;
        }
        return hash & 0x7FFFFFFF;
    }

    /**
     * DJBHash
     */
    public static int djbHash(String text) {
        int hash = 5381;
        for (int i = 0; i < text.length(); i++) {
            // Shift-and-add computes hash * 33 + c starting from 5381; for "a" that is 5381 * 33 +
            // 97 = 177670.
            hash = ((hash << 5) + hash) + text.charAt(i);
        }
        return hash & 0x7FFFFFFF;
    }

    /**
     * XOR Shift Hash
     */
    public static int xorShift27Hash(String text) {
        int result = text.length();
        for (int i = 0; i < text.length(); i++) {
            result = (result << 5) ^ (result >> 27) ^ text.charAt(i);
        }
        return result & 0x7FFFFFFF;
    }

    /**
     * 奇偶位交替的异或移位哈希
     */
    public static int alternatingHash(String text) {
        int hash = 0;
        for (int i = 0; i < text.length(); i++) {
            // Even indexes mix with shifts of 7 and 3, odd indexes with 11 and 5 and a bitwise
            // NOT; the sign bit is not cleared, so results can be negative.
            if ((i & 1) == 0) {
                hash ^= (hash << 7) ^ text.charAt(i) ^ (hash >> 3);
            } else {
                hash ^= ~((hash << 11) ^ text.charAt(i) ^ (hash >> 5));
            }
        }
        return hash;
    }

    /**
     * 多项式哈希（系数 31）
     */
    public static int polyHash31(String text) {
        int length = text.length();
        int val = 0;
        int i = 0;
        int k = 0;
        while (i < length) {
            k = i;
            // This is the same recurrence as String.hashCode, so for the same text both return the
            // same value.
            val = text.charAt(k) + (val * 31);
            i++;
            k++;
        }
        return val;
    }

    /**
     * long 交叉哈希：高 32 位为 hashCode，与 fnv1aString（符号扩展）按位或
     */
    public static long longHash(String text) {
        long hashA = text.hashCode();
        long hashF = fnv1aString(text);
        // The int from fnv1aString is sign-extended, so when it is negative all upper 32 bits
        // become ones and the high half reads 0xFFFFFFFF whatever hashCode was.
        return ((hashA) << 32) | (hashF);
    }
}

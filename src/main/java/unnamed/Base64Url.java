/*
 * Converts bytes to and from URL-safe base64, which uses '-' and '_' and no padding. decode reads
 * through decodeTable, built once at class load, and returns null on bad input instead of
 * throwing; encode turns each group of three bytes into up to four chars.
 */
package unnamed;

import java.util.Arrays;

public abstract class Base64Url {
    public static final int[] decodeTable;

    static {
        int index;
        // Slots start at -1, so chars outside the alphabet, '=' included, fail decoding.
        int[] table = new int[128];
        int start = 0;
        for (index = 0; index < 128; ++index) {
            table[index] = -1;
        }
        index = start;
        while (index < 64) {
            table["ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".charAt(index)] = index++;
        }
        decodeTable = table;
    }

    public static byte[] decode(String input) {
        Cd0.A(input, "input");
        if (input.length() == 0) {
            return null;
        }
        // A single leftover char carries only 6 bits, too few for a byte, so a length of 1 mod 4
        // can never be valid.
        if (input.length() % 4 == 1) {
            return null;
        }
        byte[] output = new byte[(input.length() * 3) / 4];
        int length = input.length();
        int bits = 0;
        int buffer = 0;
        int outIndex = 0;
        for (int index = 0; index < length; ++index) {
            int ch = input.charAt(index);
            int value = ch < 128 ? decodeTable[ch] : -1;
            if (value < 0) {
                return null;
            }
            buffer = buffer << 6 | value;
            // bits counts the unread low bits of buffer; when a char makes 8 or more pending, one
            // byte is taken and bits falls by 2. Example "QQ": Q is 16, so bits becomes 6, then
            // buffer is 1040 and bits 4, and 1040>>4 gives 65.
            int pending = bits + 6;
            if (pending >= 8) {
                bits -= 2;
                output[outIndex] = (byte)(buffer >> bits & 0xFF);
                ++outIndex;
            } else {
                bits = pending;
            }
        }
        // leftover bits must be zero padding
        if (bits > 0 && ((1 << bits) - 1 & buffer) != 0) {
            return null;
        }
        output = Arrays.copyOf(output, outIndex);
        Cd0.z(output, "copyOf(...)");
        return output;
    }

    public static String encode(byte[] bytes) {
        CharSequence charSequence = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";
        // Capacity is rounded up; a last group of one or two bytes yields two or three chars, e.g.
        // the single byte 65 encodes as "QQ".
        StringBuilder builder = new StringBuilder((bytes.length * 4 + 2) / 3);
        for (int i = 0; i < bytes.length; i += 3) {
            int low;
            int first = bytes[i] & 255;
            int next = i + 1;
            int second = next < bytes.length ? bytes[next] & 255 : -1;
            next = i + 2;
            int third = next < bytes.length ? bytes[next] & 255 : -1;
            builder.append(charSequence.charAt(first >> 2));
            int high = first & 3;
            if (second >= 0) {
                low = second >> 4;
            } else {
                low = 0;
            }
            builder.append(charSequence.charAt(high << 4 | low));
            if (second >= 0) {
                low = third >= 0 ? third >> 6 : 0;
                builder.append(charSequence.charAt((second & 0xF) << 2 | low));
            }
            if (third < 0) continue;
            builder.append(charSequence.charAt(third & 0x3F));
        }
        String string = builder.toString();
        Cd0.z(string, "toString(...)");
        return string;
    }
}

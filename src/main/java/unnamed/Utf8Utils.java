/*
 * Picks one UTF-8 processor at class load and provides static helpers that count the UTF-8 bytes
 * of a string and pack the trailing bytes of an unfinished sequence into one int; -1 marks bytes
 * that fail the checks.
 */
package unnamed;

public abstract class Utf8Utils {
    public static final Processor processor;

    static {
        Processor unsafeProcessor;
        // UnsafeProcessor(1) is chosen only on Android with Unsafe present and outside
        // Robolectric; every other environment gets UnsafeProcessor(0).
        if (Platform.isAndroid && Platform.hasUnsafe && !JvmSupport.isRobolectric()) {
            unsafeProcessor = new UnsafeProcessor(1);
        } else {
            unsafeProcessor = new UnsafeProcessor(0);
        }
        processor = unsafeProcessor;
    }

    /**
     * Reads the byte before index i plus the i2 - i bytes after it; that count must be 0, 1 or 2,
     * or an AssertionError is thrown. With none left, the byte itself is returned if it is at most
     * -12, else -1.
     */
    public static int partialCodePoint(byte[] bArr, int i, int i2) {
        byte b = bArr[i - 1];
        int i3 = i2 - i;
        if (i3 != 0) {
            if (i3 != 1) {
                if (i3 == 2) {
                    return packThreeBytes(b, bArr[i], bArr[i + 1]);
                }
                throw new AssertionError();
            }
        } else if (b > -12) {
            return -1;
        } else {
            return b;
        }
        return packTwoBytes(b, bArr[i]);
    }

    public static int utf8Length(String str) {
        int length = str.length();
        int extra = 0;
        int index;
        // Skip the leading ASCII run, which encodes one byte per char.
        for (index = 0; index < length && str.charAt(index) < 128; index++) {
        }
        // Counting starts at one byte per char. (127 - c) >>> 31 adds 1 exactly when c is above
        // 127, and each char from 2048 up adds 2. Example: a, é, € gives 3 + 1 + 2 = 6.
        int total = length;
        while (index < length) {
            char charAt = str.charAt(index);
            if (charAt < 2048) {
                total += (127 - charAt) >>> 31;
                index++;
                continue;
            }
            int length2 = str.length();
            for (; index < length2; index++) {
                char charAt2 = str.charAt(index);
                if (charAt2 < 2048) {
                    extra += (127 - charAt2) >>> 31;
                } else {
                    extra += 2;
                    // A surrogate must begin a valid pair or Utf8Exception is thrown. The low half
                    // is skipped, so a pair counts 2 chars + 2 = 4 bytes.
                    if (55296 <= charAt2 && charAt2 <= 57343) {
                        if (Character.codePointAt(str, index) < 65536) {
                            throw new Utf8Exception(index, length2);
                        }
                        index++;
                    }
                }
            }
            total += extra;
            break;
        }
        // A sum that overflowed int wraps below length; the message adds 2^32 back to report the
        // count.
        if (total >= length) {
            return total;
        }
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (((long) total) + 4294967296L));
    }

    public static int packTwoBytes(int i, int i2) {
        return i <= -12 && i2 <= -65 ? i ^ i2 << 8 : -1;
    }

    public static int packThreeBytes(int i, int i2, int i3) {
        return i <= -12 && i2 <= -65 && i3 <= -65 ? i ^ i2 << 8 ^ i3 << 16 : -1;
    }
}

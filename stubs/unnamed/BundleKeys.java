// Stand-in for androidx.media3.common.util.Util (with field-key and class-loading holders that R8 merged into it) under a renamed name.
package unnamed;

import android.os.Build;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;

/**
 * The player library's small helpers: platform level, empty arrays, clamping, time-unit
 * conversion, floor search in sorted arrays and Bundle field keys. The plain int fields are read
 * by callers only so that the class is loaded.
 */
public final class BundleKeys {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final int sdkVersion = SDK_INT;
    public static final int sdkInt = SDK_INT;

    public static final byte[] EMPTY_BYTES = new byte[0];

    public static int token;
    public static int level;
    public static int value;
    public static int version;
    public static int a;

    /** The player library's "no time" marker. */
    private static final long TIME_UNSET = Long.MIN_VALUE + 1;
    private static final long TIME_END_OF_SOURCE = Long.MIN_VALUE;

    private BundleKeys() {
    }

    // Bundle field keys: the field number in base 36, as the player library writes them.

    public static String keyFor(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }

    public static String fieldKey(int field) {
        return keyFor(field);
    }

    public static String prepareKey(int field) {
        return keyFor(field);
    }

    // Clamping

    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    // Time units; the unset and end-of-source markers pass through unchanged.

    public static long usToMs(long timeUs) {
        return timeUs == TIME_UNSET || timeUs == TIME_END_OF_SOURCE ? timeUs : timeUs / 1000;
    }

    // Floor search in ascending arrays

    /**
     * The index of the last element below the value (or equal to it, when inclusive); with equal
     * elements, the first of them when inclusive. Without such an element: -1, or 0 when the
     * result has to stay in bounds.
     */
    public static int binarySearchFloor(int[] array, int value, boolean inclusive, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (--index >= 0 && array[index] == value) {
                // Walks back over equal elements.
            }
            if (inclusive) {
                index++;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    public static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (--index >= 0 && array[index] == value) {
                // Walks back over equal elements.
            }
            if (inclusive) {
                index++;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    /** binarySearchFloor that stays in bounds. */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        return binarySearchFloor(array, value, inclusive, true);
    }
}

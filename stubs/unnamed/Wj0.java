// Stand-in for androidx.compose.ui.unit.TextUnitKt (sp) under a minified name.
package unnamed;

/** Text units packed as Compose packs them: the unit type in the high 32 bits, the float value in the low. */
public class Wj0 {
    private static final long SP = 0x100000000L;

    protected Wj0() {
    }

    /** {@code value.sp}. */
    public static long u(Object value) {
        return SP | (Float.floatToRawIntBits(((Number) value).floatValue()) & 0xFFFFFFFFL);
    }

    // Character boundaries for text selection (Compose foundation's break helpers, R8-merged here).

    /** The offset after the character that starts at offset; the text's length at its end. */
    public static int i(int offset, String text) {
        if (offset >= text.length()) {
            return text.length();
        }
        return offset + Character.charCount(text.codePointAt(offset));
    }

    /** The offset of the character that ends at offset; 0 at the text's start. */
    public static int l(int offset, String text) {
        if (offset <= 0) {
            return 0;
        }
        return offset - Character.charCount(text.codePointBefore(offset));
    }

    // Added for SeasonListKt.
    /** {@code TextUnit(value, type)}: the unit type bits (high) with the value's float bits (low). */
    public static long B(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}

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
}

// Stand-in for androidx.compose.ui.unit.TextUnit's static members under the minified name Zw1.
package unnamed;

/** Text unit helpers: the unit types and a packed unit's value. */
public class Zw1 {
    /** The unit types, in the order of their bits. */
    public static final ax1[] b = {ax1.UNSPECIFIED, ax1.SP, ax1.EM};

    /** The packed value of a boxed text unit (the value class's one field). */
    public long a;

    protected Zw1() {
    }

    /** A text unit boxed as the value class it is. */
    public Zw1(long packed) {
        this.a = packed;
    }

    /** The value of a packed text unit (its low 32 bits as a float). */
    public static float c(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }
}

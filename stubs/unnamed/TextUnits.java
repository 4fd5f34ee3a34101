// Stand-in for Compose members merged under the renamed name TextUnits: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of TextUnits; members of other libraries merged under this name are not here. */
public class TextUnits {
    public static long sp(Object a0) {
        return Wj0.u(a0);
    }

    protected TextUnits() {
    }

    // TextUnit.value, the number of a packed text unit.
    /** The value of a packed TextUnit: the low 32 bits are the float's raw bits. */
    public static float value(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }
}

// Stand-in for Compose members merged under the renamed name DrawHelper: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of DrawHelper; members of other libraries merged under this name are not here. */
public class DrawHelper {
    public static Object nextRemembered(Object a0, Object a1, Object a2) {
        ((Composer) a1).startReplaceGroup(((Number) a0).intValue());
        return ((Composer) a1).rememberedValue();
    }

    protected DrawHelper() {
    }

    // Kotlin layer: outlined data-class toString and hashCode steps (no library counterpart).

    /** hashCode step: adds the float's hash (its bits) and multiplies. */
    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.floatToIntBits(value)) * multiplier;
    }
}

// Stand-in for the R8-merged facade lj0 (functions of several libraries under one name); only the members callers use.
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;

/** Static helpers that the minifier gathered under the name lj0. */
public final class lj0 {
    private lj0() {
    }

    // --- serialization ---

    /** PrimitiveSerialDescriptor(serialName, kind): the descriptor of a one-value custom serializer. */
    public static AX0 a(String serialName, PrimitiveKind kind) {
        return Savers.createPrimitive(serialName, kind);
    }

    // --- image loader and media player ---

    /** Objects.equal: both null, or equal. */
    public static boolean j(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }
}

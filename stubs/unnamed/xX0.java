// Stand-in for kotlinx.serialization.descriptors.PrimitiveKind.DOUBLE under its renamed name xX0.
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;

/** Holds the DOUBLE primitive kind under its renamed field name g. */
public final class xX0 {
    /** PrimitiveKind.DOUBLE */
    public static final PrimitiveKind g = PrimitiveKind.DOUBLE;

    private xX0() {
    }
}

// Stand-in for kotlinx.serialization.descriptors.PrimitiveKind.STRING under its renamed holder StringKind.
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;

/** PrimitiveKind.STRING under the field name the copied StringSerializer reads. */
public final class StringKind {
    public static final PrimitiveKind l = PrimitiveKind.STRING;

    private StringKind() {
    }
}

// Stand-in for kotlinx.serialization.descriptors.PrimitiveKind's kinds under the renamed holder PrimitiveKinds.
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;

/** The primitive kinds under the field names the copied serializers read. */
public final class PrimitiveKinds {
    public static final PrimitiveKind LONG = PrimitiveKind.LONG;
    /** The kind of a Duration, which is written as its ISO text. */
    public static final PrimitiveKind kind = PrimitiveKind.STRING;

    private PrimitiveKinds() {
    }
}

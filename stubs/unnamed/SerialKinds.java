// Stand-in for kotlinx.serialization.descriptors.PrimitiveKind's kinds under the renamed holder SerialKinds.
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;

/** The primitive kinds under the field names the copied serializers read. */
public final class SerialKinds {
    public static final PrimitiveKind DOUBLE = PrimitiveKind.DOUBLE;

    private SerialKinds() {
    }
}

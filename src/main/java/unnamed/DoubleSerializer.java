/*
 * Serializer for doubles that describes itself as the primitive "kotlin.Double" of kind DOUBLE;
 * deserialize boxes the decoder's result as a Double.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DoubleSerializer
        implements KSerializer {

    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor(
            "kotlin.Double",
            SerialKinds.DOUBLE
    );

    @Override
    public final Object deserialize(
            Decoder decoder
    ) {
        return Double.valueOf(
                decoder.E()
        );
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(
            Encoder encoder,
            Object obj
    ) {
        // Any Number is accepted and converted through doubleValue, so an Integer 3 is written as
        // 3.0; an object that is not a Number fails the cast.
        encoder.encodeDouble(
                ((Number) obj).doubleValue()
        );
    }
}

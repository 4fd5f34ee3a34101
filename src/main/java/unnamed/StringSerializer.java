/*
 * A kotlinx.serialization serializer for plain strings. serialize hands the value to encoder.D,
 * and deserialize returns decoder.C. The descriptor is a primitive one named kotlin.String, and
 * INSTANCE and a refer to the same object.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class StringSerializer implements KSerializer {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final StringSerializer a = INSTANCE;
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.String", StringKind.l);

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.C();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A value that is not a String fails with ClassCastException here.
        String value = (String) obj;
        Intrinsics.A(value, "value");
        encoder.D(value);
    }
}

// Stand-in for kotlinx.serialization.internal.BooleanSerializer.
package kotlinx.serialization.internal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import unnamed.PrimitiveDescriptor;

/** Serializer of boolean values; the renamed names extend it and keep their own instance. */
public class BooleanSerializer implements KSerializer {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    private static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Boolean", PrimitiveKind.BOOLEAN);

    /**
     * Protected so that subclasses can be made, unlike the library's final Kotlin object, whose
     * only instance is INSTANCE.
     */
    protected BooleanSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeBoolean();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        encoder.encodeBoolean(((Boolean) value).booleanValue());
    }
}

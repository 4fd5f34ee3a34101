/*
 * Serializer for the Kotlin type Nothing, which has no values. It exposes one shared descriptor,
 * and both serialize and deserialize end by throwing SerializationException.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class NothingSerializer implements KSerializer {
    public static final NothingSerializer INSTANCE = new NothingSerializer();
    /**
     * The single NothingSerialDescriptor instance, returned to every caller of getDescriptor.
     */
    public static final NothingSerialDescriptor descriptor = NothingSerialDescriptor.INSTANCE;

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        // Always throws, since there is no instance to decode into; the decoder is never read.
        throw new SerializationException("'kotlin.Nothing' does not have instances");
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        NullChecks.checkNotNullParameter((Void) value, "value");
        throw new SerializationException("'kotlin.Nothing' cannot be serialized");
    }
}

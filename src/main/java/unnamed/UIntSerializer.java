/*
 * kotlinx.serialization serializer for UIntValue that writes it as an inline value over a plain
 * int, using a descriptor named kotlin.UInt built from IntSerializer2. One INSTANCE is shared.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UIntSerializer implements KSerializer {
    public static final UIntSerializer INSTANCE = new UIntSerializer();
    public static final InlineTypeDescriptor descriptor = FlowUtil.createDescriptor("kotlin.UInt", IntSerializer2.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        int value = decoder.decodeInline(descriptor).decodeInt();
        return new UIntValue(value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object i) {
        // Only the int field data is written, and deserialize rebuilds the wrapper from that same
        // int, so the value round-trips unchanged.
        int value = ((UIntValue) i).data;
        encoder.encodeInline(descriptor).encodeInt(value);
    }
}

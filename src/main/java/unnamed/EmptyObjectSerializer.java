/*
 * Reads and writes a value with no elements as an empty structure, and decoding returns the shared
 * unit value NW1.a. The descriptor is created lazily on the first getDescriptor call, and both
 * directions use it to open and close the structure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class EmptyObjectSerializer implements KSerializer {
    public final Object lazyDescriptor;

    public EmptyObjectSerializer() {
        // The kind-23 DispatchingCallable bound to this serializer builds the descriptor when it
        // is first read, not during construction.
        this.lazyDescriptor = ComposeHelpers.createStateByPolicy(LazyMode.PUBLICATION, new DispatchingCallable(23, this));
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();
        az compositeDecoder = decoder.a(descriptor);

        // The object has no elements, so only the end marker is accepted.
        int index = compositeDecoder.n(this.getDescriptor());
        if (index != -1) {
            throw new Fd1(StringUtils.concat("Unexpected index ", index));
        }

        // The structure is closed only after the end marker is seen, so input with any element
        // fails before this point.
        compositeDecoder.b(descriptor);
        return NW1.a;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) ((LazyValue) this.lazyDescriptor).getValue();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Cd0.A(value, "value");
        SerialDescriptor descriptor = this.getDescriptor();
        // Opens and immediately closes the structure, so none of the value's contents are encoded.
        encoder.a(descriptor).b(this.getDescriptor());
    }
}

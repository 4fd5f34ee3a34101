/*
 * kotlinx.serialization serializer for cW1 values, exposed as the singleton instance with a
 * descriptor built by g01.M under the serial name kotlin.UShort. deserialize reads one short
 * through decodeInline(descriptor) and wraps it in a new cW1; serialize reads field l and writes
 * it through encodeInline(descriptor).encodeShort. Both directions use the same descriptor, so
 * each value travels as one short.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UShortSerializer implements KSerializer {

    public final static UShortSerializer instance;
    public final static unnamed.Ob0 descriptor;

    static {
        instance = new UShortSerializer();
        descriptor = unnamed.g01.M("kotlin.UShort", unnamed.Of1.a);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final short value = decoder.decodeInline(descriptor).decodeShort();
        return new unnamed.cW1(value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final short value = ((unnamed.cW1) o).l;
        encoder.encodeInline(descriptor).encodeShort(value);
    }
}

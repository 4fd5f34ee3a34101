/*
 * Wraps a KSerializer so that null can be handled. The descriptor wraps the inner descriptor.
 * Non-null values go to encoder.r with the inner serializer and null goes to encoder.e. On decode,
 * decoder.k decides whether the inner serializer runs or null is returned.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class NullableSerializer implements KSerializer {
    public final NullableSerialDescriptor descriptor;
    public final KSerializer serializer;

    public NullableSerializer(KSerializer kSerializer) {
        Intrinsics.checkNotNullParameter(kSerializer, "serializer");
        this.serializer = kSerializer;
        this.descriptor = new NullableSerialDescriptor(kSerializer.getDescriptor());
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // When k returns false, nothing is decoded and the result is null.
        if (decoder.k()) {
            return decoder.h(this.serializer);
        }
        return null;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Needs the exact class, so a subclass instance is never equal; equality then rests on the
        // inner serializer, which also gives the hash.
        if (obj == null || !Intrinsics.areEqual(obj.getClass(), NullableSerializer.class)) {
            return false;
        }
        return Intrinsics.areEqual(this.serializer, ((NullableSerializer) obj).serializer);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    public int hashCode() {
        return this.serializer.hashCode();
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        if (obj != null) {
            encoder.r(this.serializer, obj);
        } else {
            encoder.e();
        }
    }
}

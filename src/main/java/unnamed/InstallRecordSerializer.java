/*
 * Stateless kotlinx serializer, shared as INSTANCE, that stores an hf0 as a map. Both directions
 * first pass the coder to a CompatClassLoader check, then use a map serializer that qT1.f builds
 * from the same two arguments, so written and read forms match; deserialize wraps the map back
 * into an hf0.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class InstallRecordSerializer implements KSerializer {
    public static final InstallRecordSerializer INSTANCE = new InstallRecordSerializer();
    public static final if0 descriptor = if0.b;

    @Override
    public final Object deserialize(Decoder decoder) {
        CompatClassLoader.requireJsonDecoder(decoder);
        return new hf0((Map)qT1.f(tq1.a, Ve0.a).deserialize(decoder));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        hf0 jsonObject = (hf0)value;
        Cd0.A(jsonObject, "value");
        CompatClassLoader.requireJsonEncoder(encoder);
        qT1.f(tq1.a, Ve0.a).serialize(encoder, jsonObject);
    }
}

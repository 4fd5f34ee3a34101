// Stand-in for kotlinx.serialization.json.JsonPrimitiveSerializer under its renamed name Ve0.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

/** Another name of JsonPrimitiveSerializer: forwards to it; a is the instance. */
public final class Ve0 implements KSerializer {
    public static final Ve0 a = new Ve0();

    private Ve0() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return JsonPrimitiveSerializer.INSTANCE.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        JsonPrimitiveSerializer.INSTANCE.serialize(encoder, (JsonPrimitive) value);
    }
}

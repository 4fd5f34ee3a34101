package unnamed;

import java.util.Collections;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * Reads an object that an Xtream server may send as a JSON array instead, "[]" being how its PHP
 * writes an empty map: an array reads as the empty object, so every field keeps its default.
 * Anything else, and all writing, goes through the wrapped serializer.
 */
public class DelegatingSerializer implements KSerializer {
    public final KSerializer serializer;

    public DelegatingSerializer(KSerializer serializer) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        this.serializer = serializer;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        if (!(decoder instanceof JsonDecoder)) {
            return decoder.decodeSerializableValue(serializer);
        }
        JsonDecoder jsonDecoder = (JsonDecoder) decoder;
        JsonElement element = jsonDecoder.decodeJsonElement();
        if (element instanceof JsonArray) {
            element = new JsonObject(Collections.emptyMap());
        }
        return jsonDecoder.json().decodeFromJsonElement(serializer, element);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        encoder.encodeSerializableValue(serializer, value);
    }
}

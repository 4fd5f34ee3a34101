/*
 * Reads and writes an optional string id under a STRING primitive descriptor. Through a
 * JsonDecoder it accepts any JSON primitive, so a number or a string both come back as their text.
 * It returns null for JSON null and for objects or arrays. Other decoders read a plain string.
 * serialize writes a null id as null and any other value as a string.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

public final class XtreamExternalIdSerializer implements KSerializer {

    public static final XtreamExternalIdSerializer INSTANCE = new XtreamExternalIdSerializer();
    public static final PrimitiveDescriptor descriptor = Savers.createPrimitive("XtreamExternalId", PrimitiveKind.STRING);

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonDecoder jsonDecoder;
        if (decoder instanceof JsonDecoder) {
            jsonDecoder = (JsonDecoder) decoder;
        } else {
            jsonDecoder = null;
        }
        if (jsonDecoder == null) {
            // Decoders other than JsonDecoder must supply a string, and no null is produced here.
            return decoder.decodeString();
        }
        JsonElement jsonElementDecodeJsonElement = jsonDecoder.decodeJsonElement();
        JsonPrimitive jsonPrimitive = null;
        if (jsonElementDecodeJsonElement instanceof JsonPrimitive) {
            jsonPrimitive = (JsonPrimitive) jsonElementDecodeJsonElement;
        }
        if (jsonPrimitive == null) {
            // Objects and arrays yield null rather than failing.
            return null;
        }
        // A JSON null yields no id
        JsonPrimitive jsonPrimitiveCheckJsonObject = jsonPrimitive instanceof JsonNull ? null : jsonPrimitive;
        if (jsonPrimitiveCheckJsonObject == null) {
            return null;
        }
        // getContent gives the primitive's text, so the number 42 and the string "42" both decode
        // to "42".
        return jsonPrimitiveCheckJsonObject.getContent();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Writes null for a missing id, so an id that was absent stays absent when read back.
        String str = (String) obj;
        if (str == null) {
            encoder.encodeNull();
        } else {
            encoder.encodeString(str);
        }
    }
}

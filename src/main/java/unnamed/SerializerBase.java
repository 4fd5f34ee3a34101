package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The settings codec of one kind of source: reads and writes the JSON form of its backup
 * settings (the saved settings plus the user's name for the source) with {@link SourceJson}.
 */
public class SerializerBase {
    public final KSerializer serializer;

    public SerializerBase(KSerializer serializer) {
        this.serializer = serializer;
    }

    /** The settings object that the JSON text holds. */
    public Object decode(String json) {
        return SourceJson.json.decodeFromString(serializer, json);
    }

    /** The JSON text of a settings object. */
    @SuppressWarnings("unchecked")
    public String encode(Object value) {
        return SourceJson.json.encodeToString(serializer, value);
    }
}

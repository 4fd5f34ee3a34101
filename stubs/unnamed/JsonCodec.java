// Stand-in for kotlinx.serialization.json.Json under its renamed name JsonCodec.
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.JsonConfiguration;

/** Another name of Json, with the member names the Java code calls. */
public abstract class JsonCodec extends ve0 {
    /** The default instance; set by ve0. */
    public static JsonCodec DEFAULT;
    public static JsonCodec instance;

    protected JsonCodec(JsonConfiguration configuration) {
        super(configuration);
    }

    /** decodeFromString with the text first. */
    public final <T> T decodeFromString(String string, DeserializationStrategy<? extends T> deserializer) {
        return decodeFromString(deserializer, string);
    }

    public final <T> T decode(String string, DeserializationStrategy<? extends T> deserializer) {
        return decodeFromString(deserializer, string);
    }

    public final ResultValue parseElement(String string) {
        return (ResultValue) parseToJsonElement(string);
    }
}

// Stand-in for kotlinx.serialization.json.Json under its renamed name af0.
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.JsonConfiguration;

/** Another name of Json; every Json instance is an ElementDecoder, which is one of these. */
public abstract class af0 extends JsonCodec {
    protected af0(JsonConfiguration configuration) {
        super(configuration);
    }

    /** decodeFromString with the text first. */
    public final <T> T b(String string, DeserializationStrategy<? extends T> deserializer) {
        return decodeFromString(deserializer, string);
    }
}

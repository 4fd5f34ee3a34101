// Stand-in for kotlinx.serialization.json.Json under its renamed name ElementDecoder.
package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.JsonConfiguration;

/** Another name of Json; every Json instance is one of these, so it fits ve0 and JsonCodec too. */
public class ElementDecoder extends af0 {
    /** The default instance; set by ve0. */
    public static ElementDecoder DEFAULT;

    public ElementDecoder(JsonConfiguration configuration) {
        super(configuration);
    }

    public final ResultValue decode(String string) {
        return (ResultValue) parseToJsonElement(string);
    }

    public final ResultValue parse(String string) {
        return (ResultValue) parseToJsonElement(string);
    }

    public final String encode(SerializationStrategy serializer, Object value) {
        return encodeToString(serializer, value);
    }
}

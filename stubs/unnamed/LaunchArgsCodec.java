// Stand-in for the Json instance that reads screens' launch arguments, under the renamed holder LaunchArgsCodec.
package unnamed;

import kotlinx.serialization.DeserializationStrategy;

/** Reads launch arguments with the default Json, as the stream picker reads its own. */
public final class LaunchArgsCodec {
    public static final JsonCodec json = JsonCodec.DEFAULT;

    private LaunchArgsCodec() {
    }

    public static <T> T decode(String text, DeserializationStrategy<? extends T> deserializer) {
        return json.decodeFromString(deserializer, text);
    }
}

// Stand-in for kotlinx.serialization.json.JsonDecoder under its renamed name JsonDecoder.
package unnamed;

import kotlinx.serialization.json.Json;

/** Another name of kotlinx.serialization.json.JsonDecoder: the tree value comes back as a ResultValue. */
public interface JsonDecoder extends kotlinx.serialization.json.JsonDecoder {
    @Override
    ResultValue decodeJsonElement();

    /** The format doing the decoding. */
    default Json json() {
        return getJson();
    }
}

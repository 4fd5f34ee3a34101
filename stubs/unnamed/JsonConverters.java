// Stand-in for Retrofit's kotlinx.serialization converter factory function (asConverterFactory) under the renamed holder JsonConverters.
package unnamed;

import kotlinx.serialization.json.Json;
import okhttp3.MediaType;

/** Converter factories that read and write bodies as JSON through the project's Json. */
public final class JsonConverters {
    private JsonConverters() {
    }

    /** json.asConverterFactory(contentType): request bodies go out with that content type. */
    public static JsonConverterFactory create(Json json, MediaType contentType) {
        return JsonConverterFactory.create(json, contentType);
    }
}

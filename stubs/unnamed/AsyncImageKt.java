// Stand-in for the helpers that the minifier merged into the image loader's AsyncImageKt file class (only the non-UI ones).
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;

/** Small helpers that share the AsyncImageKt name; the composables of that name are not here. */
public final class AsyncImageKt {
    private AsyncImageKt() {}

    /** The two values as a pair; either may be null. */
    public static EntityEntry pairOf(Object first, Object second) {
        return new EntityEntry(first, second);
    }

    /** The element, or null when it is absent or JSON null. */
    public static JsonElement unwrapOrNull(JsonElement element) {
        return element == null || element instanceof JsonNull ? null : element;
    }
}

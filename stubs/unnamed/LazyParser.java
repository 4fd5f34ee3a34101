// Stand-in for a lazily built kotlinx.serialization Json (lazy { Json { ... } }) under the renamed name LazyParser.
package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonKt;

/**
 * A Json instance built on first use from the default settings and a builder action; parse reads
 * text with it. It is a Kotlin Lazy, so callers that hold it as a LazyValue get the Json.
 */
public final class LazyParser implements LazyValue {
    private final kotlin.jvm.functions.Function1 builderAction;
    private volatile Json json;

    public LazyParser(kotlin.jvm.functions.Function1 builderAction) {
        this.builderAction = builderAction;
    }

    @Override
    public Json getValue() {
        Json result = json;
        if (result == null) {
            synchronized (this) {
                result = json;
                if (result == null) {
                    result = JsonKt.Json(ve0.d, builderAction);
                    json = result;
                }
            }
        }
        return result;
    }

    @Override
    public boolean isInitialized() {
        return json != null;
    }

    /** parseToJsonElement with the lazily built Json. */
    public JsonElement parse(String text) {
        return getValue().parseToJsonElement(text);
    }
}

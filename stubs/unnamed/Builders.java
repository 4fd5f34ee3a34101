// Stand-in for the renamed facade Builders: here its kotlinx.serialization member (the Json { } factory).
package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * The minifier merged several libraries' top-level functions into Builders. This file holds the
 * serialization one, buildJson = Json(builderAction); the other members belong with their own
 * stand-ins.
 */
public final class Builders {
    private Builders() {
    }

    /** Json { ... }: the default settings changed by builderAction. */
    public static Json buildJson(kotlin.jvm.functions.Function1 builderAction) {
        return JsonKt.Json(ve0.d, builderAction);
    }

    // Added for BindingFactory: kotlin.collections' listOf(element).
    /** listOf(element): an immutable list of the one element. */
    public static <T> java.util.List<T> listOfSingle(T element) {
        return java.util.Collections.singletonList(element);
    }

    // Added for DispatchingCallable (fetch helper): kind 28.
    /** What the spec builds. */
    public static Object from(BuildSpec spec) {
        return spec.build();
    }
}

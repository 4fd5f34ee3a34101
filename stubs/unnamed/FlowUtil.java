// Stand-in for the renamed facade FlowUtil: here its kotlinx.serialization member (the Json { } factory).
package unnamed;

import kotlinx.serialization.json.JsonKt;

/**
 * The minifier merged many libraries' top-level functions into FlowUtil. This file holds the
 * serialization one, create = Json(builderAction); the other members belong with their own
 * stand-ins.
 */
public final class FlowUtil {
    private FlowUtil() {
    }

    /** Json { ... }: the default settings changed by builderAction, which sets JsonBuilder's fields. */
    public static ElementDecoder create(kotlin.jvm.functions.Function1 builderAction) {
        return (ElementDecoder) JsonKt.Json(ve0.d, builderAction);
    }
}

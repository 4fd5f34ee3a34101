// Stand-in for the kotlinx.serialization Json { } factory function held as a value (FlowUtil.json).
package unnamed

import kotlinx.serialization.json.Json

/**
 * Json { ... } reached as FlowUtil.json { ... }: the Kotlin callers write a block with JsonBuilder
 * as its receiver, which a Java static method can't declare, so the facade holds this object and
 * Kotlin calls its invoke operator.
 */
object JsonFactory {
    /** A Json with the default settings changed by [builderAction]. */
    operator fun invoke(builderAction: JsonBuilder.() -> Unit): ElementDecoder =
        Json(ve0.d, builderAction) as ElementDecoder
}

package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull

/**
 * One image entry of a title-art answer ({"path", "lang", "width", "height"}) as an [ArtImage] of
 * [kind], or null when it is unusable: not an object, no string path, or a path the art host does
 * not serve for that kind (ArtPaths). A non-string language and non-numeric sizes are dropped;
 * sizes must be positive.
 */
internal fun parseArtImage(element: JsonElement, kind: ArtImageKind): ArtImage? {
    val entry = element as? JsonObject ?: return null
    val path = (entry["path"] as? JsonPrimitive)?.takeIf { it.isString }?.content ?: return null
    if (!ArtPaths.isSupported(path, kind)) return null
    val langElement = entry["lang"]
    val lang = if (langElement is JsonPrimitive && langElement !is JsonNull && langElement.isString) langElement.content else null
    return ArtImage(path, kind, lang, positiveInt(entry["width"]), positiveInt(entry["height"]))
}

private fun positiveInt(element: JsonElement?): Int? =
    (element as? JsonPrimitive)?.takeIf { !it.isString }?.intOrNull?.takeIf { it > 0 }

package com.dordavan.source.addon.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectSerializer
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * An add-on's `manifest.json`: who it is, which resources (catalog, meta, stream, subtitles) it
 * serves for which types, and its catalogs. Kept as the add-on sent it ([json]), so fields the
 * app does not read survive the manifest cache; the properties read the common ones.
 */
data class AddonManifest(@JvmField val json: JsonObject) {
    val id: String get() = text("id") ?: ""
    val name: String get() = text("name") ?: id
    val version: String? get() = text("version")
    val description: String? get() = text("description")
    val logo: String? get() = text("logo")

    /** The content types the add-on serves ("movie", "series", "tv", "channel" ...). */
    val types: List<String> get() = strings(json["types"])

    /** Id prefixes of the items it serves ("tt" for IMDb ids); empty means any. */
    val idPrefixes: List<String> get() = strings(json["idPrefixes"])

    /** The add-on's catalogs: type, id, name and the extra properties (search, genre, skip) they take. */
    val catalogs: List<CatalogRef>
        get() = (json["catalogs"] as? JsonArray).orEmpty().filterIsInstance<JsonObject>().mapNotNull { catalog ->
            val type = catalog.text("type") ?: return@mapNotNull null
            val id = catalog.text("id") ?: return@mapNotNull null
            val extras = (catalog["extra"] as? JsonArray).orEmpty().filterIsInstance<JsonObject>().mapNotNull { it.text("name") } +
                strings(catalog["extraSupported"])
            CatalogRef(type, id, catalog.text("name") ?: id, extras.distinct())
        }

    /** True when the add-on serves [resource] for [type] (per resource object or the manifest's types). */
    fun serves(resource: String, type: String): Boolean =
        (json["resources"] as? JsonArray).orEmpty().any { entry ->
            when (entry) {
                is JsonPrimitive -> entry.contentOrNull == resource && type in types
                is JsonObject -> entry.text("name") == resource && (strings(entry["types"]).ifEmpty { types }).contains(type)
                else -> false
            }
        }

    private fun text(name: String): String? = json.text(name)

    /** One catalog of the manifest. */
    data class CatalogRef(val type: String, val id: String, val name: String, val extras: List<String>)

    /** Writes and reads a manifest as its JSON object. */
    object `$serializer` : KSerializer<AddonManifest> {
        override val descriptor: SerialDescriptor get() = JsonObjectSerializer.descriptor

        override fun deserialize(decoder: Decoder): AddonManifest = AddonManifest(JsonObjectSerializer.deserialize(decoder))

        override fun serialize(encoder: Encoder, value: AddonManifest) = JsonObjectSerializer.serialize(encoder, value.json)
    }

    companion object {
        @JvmStatic
        fun serializer(): KSerializer<AddonManifest> = `$serializer`

        private fun JsonObject.text(name: String): String? =
            (this[name] as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotBlank() }

        private fun strings(element: kotlinx.serialization.json.JsonElement?): List<String> =
            (element as? JsonArray).orEmpty().mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
    }
}

// Stand-in for the Json instance that reads the sources' stored configs, under the renamed holder SourceJson.
package unnamed

import kotlinx.serialization.json.Json

/**
 * The Json that reads a source's stored config: it skips keys the config class lacks and takes
 * unquoted values, the settings the config readers build (ConfigUtils' parser sets the same two).
 */
object SourceJson {
    @JvmField
    val json: Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }
}

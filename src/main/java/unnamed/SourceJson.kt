package unnamed

import kotlinx.serialization.json.Json

/** The JSON format of the sources' saved settings (`config_json`) and their servers' replies. */
object SourceJson {
    /** Lenient and tolerant of unknown keys, since servers and older saved settings add fields. */
    val json: Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        explicitNulls = false
    }
}

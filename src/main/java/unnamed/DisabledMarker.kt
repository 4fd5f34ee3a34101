package unnamed

import java.io.File

/**
 * The time (milliseconds since the epoch) at which the title-art service told this device to stop
 * asking, kept in one file. The component puts the file in noBackupFilesDir so that clearing the
 * cache does not reset it. [ArtLoader] reads it to decide whether the disabled window still runs.
 */
class DisabledMarker(private val file: File) {

    /** The stored time, or null when the file is missing or does not hold a number. */
    fun read(): Long? =
        try {
            if (file.isFile) file.readText().trim().toLongOrNull() else null
        } catch (e: java.io.IOException) {
            null
        }

    fun write(timeMillis: Long) {
        file.parentFile?.mkdirs()
        file.writeText(timeMillis.toString())
    }

    fun clear() {
        file.delete()
    }
}

/** [DisabledMarker] under the name [ArtLoader] gives it. */
typealias LastFetchStore = DisabledMarker

package unnamed

import android.content.Context
import java.io.File

/**
 * Clears the image loader's disk cache ("image_cache" under the cache directory, see
 * CacheFactory), where the title-art images fetched from the art host are kept. [ArtLoader] runs
 * it when the art service disables this device, after deleting its own art records, so that no
 * art the service withdrew stays on the device. Posters cached there go too and are fetched again.
 */
class ImagePurger(private val context: Context) {

    fun clean() {
        val directory = File(context.cacheDir, "image_cache")
        directory.listFiles()?.forEach { it.deleteRecursively() }
    }
}

/** [ImagePurger] under the name [ArtLoader] takes it by. */
typealias CacheCleaner = ImagePurger

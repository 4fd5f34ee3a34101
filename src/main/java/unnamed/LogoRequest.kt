package unnamed

import com.dordavan.core.metadata.art.StoredImage

// The Kotlin art files' names of the art types (LogoRequest, LogoKind, LogoPaths).

typealias ArtImage = LogoRequest
typealias ArtKind = LogoKind
typealias ArtImageKind = LogoKind
typealias ImageKind = LogoKind

/** LogoPaths under the name the Kotlin art files use. */
object ArtPaths {
    @JvmStatic
    fun isSupported(path: String, kind: LogoKind): Boolean = LogoPaths.matches(path, kind)
}

/** StoredImage.toRef under the name the Kotlin art files use. */
fun StoredImage.toArtImage(kind: LogoKind): LogoRequest? = toRef(kind)

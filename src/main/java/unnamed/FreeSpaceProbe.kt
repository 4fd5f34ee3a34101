package unnamed

import android.os.StatFs
import java.io.File

/**
 * The bytes free where [file] lies: a path that is not a directory is measured through its parent
 * when it has one; a path StatFs cannot measure counts as 0 (the installer then refuses for lack of
 * space). The update storage's `freeBytes`, which binding 186 hands the installer as a reference.
 */
fun UpdateStorage.freeBytes(file: File): Long {
    val measured = if (!file.isDirectory) file.parentFile ?: file else file
    return try {
        StatFs(measured.path).availableBytes
    } catch (unmeasurable: IllegalArgumentException) {
        0L
    }
}

/**
 * The installer's free-space probe (ApkInstaller.freeSpaceProbe): [UpdateStorage.freeBytes] of
 * [storage], asked each time the installer checks, for the directory it names.
 */
class FreeSpaceProbe(private val storage: UpdateStorage) : V20 {
    override fun invoke(value: Any?): Any? = storage.freeBytes(value as File)
}

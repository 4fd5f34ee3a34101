// Stand-in for androidx.datastore.core.okio.OkioStorage under its renamed name; hands on to the served OkioStorage.
package unnamed

import androidx.datastore.core.Storage
import androidx.datastore.core.StorageConnection
import androidx.datastore.core.okio.OkioSerializer
import androidx.datastore.core.okio.OkioStorage
import okio.FileSystem
import okio.Path

/**
 * A store's file on the system file system, read and written with the serializer. producePath
 * gives the file's absolute path; it is asked once, when the first connection opens.
 */
class FileStorage<T>(
    serializer: OkioSerializer<T>,
    @JvmField val producePath: () -> Path,
) : Storage<T> {
    private val served = OkioStorage(FileSystem.SYSTEM, serializer, producePath = producePath)

    override fun createConnection(): StorageConnection<T> = served.createConnection()
}

// Stand-in for the pieces of androidx.datastore's PreferenceDataStoreFactory.create under the renamed names TaggedStrategy.createDataStore builds them by.
package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okio.Path

/** The handler used when none is given: the corruption error is passed on ([DefaultHandlers] kind 27). */
typealias DefaultMapper = DefaultHandlers

/** The store's one initializer, which runs the migrations before the first read. */
typealias ListEmitter = MigrationInitializer

/**
 * The path a preferences store's [FileStorage] asks for: [FileProducerLambda] over a file producer
 * that the Java callers hand over as an untyped Function0 (a Clock2).
 */
class PathProvider(kind: Int, produceFile: () -> Any?) : () -> Path {
    private val path = FileProducerLambda(kind) { produceFile() as File }

    override fun invoke(): Path = path()
}

/** The dispatchers the store factory's default scope runs on. */
object DispatcherHolder {
    /** Where a preferences store reads and writes its file when the caller gives no scope. */
    @JvmField
    val shared: CoroutineDispatcher = Dispatchers.IO
}

/** The preferences copy that TaggedStrategy's reader fills and returns: [KeyResolver]. */
typealias MutablePreferences = KeyResolver

// Stand-in for androidx.datastore.preferences.core.PreferenceDataStoreFactory under a renamed name.
package unnamed

import androidx.datastore.core.DataMigration
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Makes the preferences store of a file. A file has one store in a process, as DataStore
 * requires: asking again for the same file returns the store made first.
 */
object PreferenceDataStores {
    private val storesByPath = HashMap<String, FilePreferenceStore>()

    /**
     * The factory's create with its default mask: bit 1 drops the corruption handler, bit 2 the
     * migrations, bit 4 the scope, so their defaults apply. The corruption handler may be the
     * served one or a function from the corruption error to the replacement [KeyResolver].
     */
    @JvmStatic
    fun create(
        corruptionHandler: Any?,
        migrations: List<*>?,
        scope: CoroutineScope?,
        produceFile: () -> File,
        defaultMask: Int,
    ): PreferenceStore {
        val handler = if (defaultMask and 1 != 0) null else servedHandler(corruptionHandler)
        @Suppress("UNCHECKED_CAST")
        val servedMigrations = if (defaultMask and 2 != 0 || migrations == null) {
            emptyList()
        } else {
            migrations as List<DataMigration<Preferences>>
        }
        val storeScope = if (defaultMask and 4 != 0 || scope == null) {
            CoroutineScope(Dispatchers.IO + SupervisorJob())
        } else {
            scope
        }
        val file = produceFile()
        synchronized(storesByPath) {
            return storesByPath.getOrPut(file.absoluteFile.normalize().path) {
                FilePreferenceStore(
                    PreferenceDataStoreFactory.create(handler, servedMigrations, storeScope) { file }
                )
            }
        }
    }

    private fun servedHandler(corruptionHandler: Any?): ReplaceFileCorruptionHandler<Preferences>? {
        @Suppress("UNCHECKED_CAST")
        return when (corruptionHandler) {
            null -> null
            is ReplaceFileCorruptionHandler<*> -> corruptionHandler as ReplaceFileCorruptionHandler<Preferences>
            is kotlin.Function1<*, *> -> ReplaceFileCorruptionHandler { error ->
                val replacement = (corruptionHandler as (Any?) -> Any?)(error)
                replacement as? Preferences ?: FilePreferenceStore.toServed(replacement as KeyResolver)
            }
            else -> throw IllegalArgumentException(
                "Not a corruption handler: ${corruptionHandler.javaClass.name}"
            )
        }
    }
}

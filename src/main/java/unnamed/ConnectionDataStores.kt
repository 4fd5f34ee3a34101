package unnamed

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.File

/*
 * The two preference stores of the connections (ConnectionsModule.createDataStore, binding 112:
 * the connections' settings, tokens' sealed blobs, outbox and checkpoints; createImportDataStore,
 * binding 157: MDBList's ratings cache) and the pieces TaggedStrategy.createDataStore builds them of.
 */

/** Builds a connections preference store from Java (TaggedStrategy's factory takes Kotlin defaults). */
object ConnectionDataStores {
    /** A store in [file]'s file, with [corruption] for a corrupt file and the [migrations] run before the first read. */
    @JvmStatic
    fun create(corruption: DataStoreSerializer, migrations: List<Any?>?, file: Clock2): ForwardingFlow =
        TaggedStrategy.createDataStore(serializer = corruption, migrations = migrations ?: emptyList(), clock = file)
}

/**
 * What a connections store holds again after its file turned out corrupt: what [produce] (a
 * SelectorFunction of the store) gives for the error, or nothing. A corrupt store so reads as
 * not connected; the services ask to be connected again.
 */
class DataFileProducer(private val produce: V20) : DataStoreSerializer {
    override suspend fun handleCorruption(ex: CorruptionException): Preferences =
        produce.invoke(ex) as? Preferences ?: emptyPreferences()
}

/**
 * The file of a connections store under the application's files directory
 * (`datastore/<name>.preferences_pb`, where the app's other preference stores live): [kind] 1 the
 * connections store, 2 MDBList's import (ratings) store.
 */
class ContextProducer(private val context: Context, kind: Int) : Clock2 {
    private val storeName: String = when (kind) {
        1 -> "dordavan_connections"
        2 -> "dordavan_connections_import"
        else -> throw IllegalArgumentException("ContextProducer kind $kind")
    }

    override fun invoke(): File = File(context.applicationContext.filesDir, "datastore/$storeName.preferences_pb")
}

/**
 * The connections store's migration: entries of a retired connector's outbox (keys starting with
 * "stremio_outbox") are dropped, so its queued writes are never sent.
 */
object StremioOutboxSanitizer : DataMigration<Preferences> {
    private const val RETIRED_PREFIX = "stremio_outbox"

    override suspend fun shouldMigrate(currentData: Preferences): Boolean =
        currentData.asMap().keys.any { it.name.startsWith(RETIRED_PREFIX) }

    override suspend fun migrate(currentData: Preferences): Preferences {
        val cleaned = currentData.toMutablePreferences()
        for (key in currentData.asMap().keys) {
            if (key.name.startsWith(RETIRED_PREFIX)) cleaned.remove(key)
        }
        return cleaned.toPreferences()
    }

    override suspend fun cleanUp() {
    }
}

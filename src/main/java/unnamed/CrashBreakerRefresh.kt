package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * What the crash breaker's refresh ([CrashBreaker.refreshKey]) reaches: a blocked source's stored
 * row is read from the tables of its provider kind, handed to the source's API for a fresh copy and
 * written back when the copy differs. A provider that can refresh its sources registers its tables
 * and each open source's API here; a source without a registered API is not refreshed (the refresh
 * ends quietly, as it does for a missing row).
 */
object SourceRefreshRegistry {
    private val tablesByKind = ConcurrentHashMap<String, SourceTables>()
    private val apisBySource = ConcurrentHashMap<String, SourceRowApi>()

    /** Registers the tables that hold the rows of one provider kind's sources. */
    fun registerTables(kind: String, tables: SourceTables) {
        tablesByKind[kind] = tables
    }

    /** Registers the API of one source (by its instance id) while the source is open. */
    fun registerApi(sourceId: String, api: SourceRowApi) {
        apisBySource[sourceId] = api
    }

    /** Forgets a source's API, when the source is closed or removed. */
    fun unregisterApi(sourceId: String) {
        apisBySource.remove(sourceId)
    }

    /** The API of the source, or null when none is registered. */
    fun api(sourceId: String): SourceRowApi? = apisBySource[sourceId]

    /** The tables of a provider kind; a kind without tables is an error (the refresh swallows it). */
    fun tablesFor(kind: String): SourceTables =
        tablesByKind[kind] ?: throw IllegalStateException("No source tables registered for provider kind $kind")
}

/** A source's API as the crash breaker's refresh uses it. */
fun interface SourceRowApi {
    /** A fresh copy of the stored [row] from the source, or null when the source gives none. */
    suspend fun refreshedRow(row: SourceEntity2): SourceEntity2?
}

/** Reads and writes the stored rows of one provider kind's sources. */
interface SourceRowDao {
    /** The stored row of the source, or null when it has none. */
    suspend fun sourceRow(sourceId: String): SourceEntity2?

    /** Stores the row, replacing the source's row if there is one. */
    suspend fun sourceUpsert(row: SourceEntity2)
}

/** One provider kind's tables, as the crash breaker's refresh reads them. */
class SourceTables(@JvmField val dao: SourceRowDao)

/** The API of a source, under the name the crash breaker calls it by. */
internal fun CrashBreaker.api(sourceId: String): SourceRowApi? = SourceRefreshRegistry.api(sourceId)

/** The tables of a provider kind, under the name the crash breaker calls them by. */
internal fun CrashBreaker.tablesFor(kind: String): SourceTables = SourceRefreshRegistry.tablesFor(kind)

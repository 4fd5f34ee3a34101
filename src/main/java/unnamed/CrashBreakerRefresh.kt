package unnamed

/**
 * What the crash breaker's refresh ([CrashBreaker.refreshKey]) reaches: a blocked source's stored
 * row is read from the tables of its provider kind, handed to the source's API for a fresh copy and
 * written back when the copy differs. No code in the build hands the breaker a source's API or a
 * provider kind's tables, so none is known: the refresh ends quietly, as it does for a missing row.
 */
object SourceRefreshRegistry {
    /** The API of the source, or null when none is known. */
    fun api(@Suppress("UNUSED_PARAMETER") sourceId: String): SourceRowApi? = null

    /** The tables of a provider kind; a kind without known tables is an error (the refresh swallows it). */
    fun tablesFor(kind: String): SourceTables =
        throw IllegalStateException("No source tables known for provider kind $kind")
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

package unnamed

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.dordavan.core.domain.model.MediaItem
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import java.util.TreeSet

/**
 * Cross-source duplicate lister.
 *
 * Builds the copies envelope for a given trigger movie. Shared identity ids
 * alone do not find every copy, so the lister also pulls in title-sibling rows
 * and lets the shared identity-token rules decide which are true copies.
 */
class SourceLister(
    private val dao: LocalDatabase,
    private val catalog: DaoRepository,
    val identityTokens: TokenResolver,
) {
    // The resume timestamp when no candidate has a stored resume row.
    private val clock: () -> Long = { System.currentTimeMillis() }

    suspend fun collectCopies(
        trigger: MediaItem,
        contributors: List<MediaItem>,
    ): CopyResult? {
        // The envelope is only meaningful for non-placeholder movies.
        if (trigger.kind != MediaKind.MOVIE) return null
        if (trigger.id.isPlaceholderId()) return null

        // Gather: trigger + contributed rows, movies only, one per source + item id.
        val candidates: List<MediaItem> =
            (listOf(trigger) + contributors)
                .filter { it.kind == MediaKind.MOVIE }
                .filter { !it.id.isPlaceholderId() }
                .distinctBy { "${it.sourceTag.providerId}${it.sourceTag.instanceId}${it.id}" }

        val tokens: TreeSet<String> =
            candidates.flatMapTo(TreeSet()) { identityTokens.resolve(it, MediaKind.MOVIE) }
        val copyKeys: TreeSet<String> =
            TreeSet(candidates.map { "${it.sourceTag.providerId}${it.sourceTag.instanceId}${it.id}" })

        // Widen: for each candidate, fetch movie rows matching a shared token
        // or the title. Bounded.
        val widened: TreeSet<String> =
            candidates.flatMapTo(TreeSet()) { candidate ->
                filterUnmatched(candidate, tokens).map { row -> "${row.providerId}${row.instanceId}${row.itemId}" }
            }
        for (provKey in widened) {
            if (copyKeys.size >= COPY_KEYS_CAP) break
            copyKeys.add(provKey)
        }

        // Newest local resume update among the candidates; the clock value when none has one.
        val now = clock()
        val localResumeUpdatedAt: Long =
            candidates
                .mapNotNull { m ->
                    val k = m.sourceTag
                    dao.findByKeys(k.providerId, k.instanceId, m.id)?.updatedAt
                }.maxOrNull() ?: now

        val copies =
            buildJsonObject {
                put("", JsonArray(copyKeys.map { JsonPrimitive(it) }))
                put("", JsonArray(tokens.map { JsonPrimitive(it) }))
            }.toString()
        // The token set is authoritative only when at least one token was resolved.
        return CopyResult(localResumeUpdatedAt, copies, tokenAuthoritative = tokens.isNotEmpty())
    }

    suspend fun filterUnmatched(
        item: MediaItem,
        tokens: TreeSet<String>,
    ): List<CopyRow> {
        val out = mutableListOf<CopyRow>()
        try {
            for (token in tokens) {
                val parts = token.substringAfter('/').split(*charArrayOf(), limit = 2)
                if (parts.size != 2) continue
                val name = parts[0]
                val value = parts[1]
                when (name) {
                    "" -> out += catalog.movieDao.movieCopiesByTmdbId(value)
                    "" -> out += catalog.movieDao.movieCopiesByImdbId(value)
                }
            }
            // Title fallback: same title within a year either side, or any year when unknown.
            val norm = TitleNormalizer.normalizeTitle(item.title)
            if (norm.isNotBlank()) {
                val year = item.year
                if (year != null) {
                    out += catalog.movieDao.movieCopiesByTitleAndYear(norm, year - 1, year + 1)
                } else {
                    out += catalog.movieDao.movieTitleSiblings(norm)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Lookups are best effort; keep the rows collected so far.
        }
        return out.filter { row ->
            val rowKeys = DelayHelper.keysFor(MediaKind.MOVIE, row.imdbId, row.tmdbId, null)
            !hasSiblingToken(rowKeys, tokens)
        }
    }

    /** Whether any of the group's keys still resolves to a movie row. */
    suspend fun hasMovieRow(group: TitleGroup): Boolean {
        for (k in group.keys) {
            val p = k.split(*charArrayOf(), limit = 3)
            if (p.size != 3) continue
            val (provId, instId, itemId) = p
            val movieDao = catalog.movieDao
            val query =
                RoomSQLiteQuery.acquire(
                    "SELECT s.provider_id AS provider_id, s.instance_id AS instance_id, m.item_id, m.title, m.poster_url, m.category_id, m.year, m.rating, m.imdb_id, m.tmdb_id, m.title_key, m.added, m.sort_order FROM movie m JOIN source s ON s.source_key = m.source_key WHERE s.provider_id = ? AND s.instance_id = ? AND m.item_id = ? LIMIT 1",
                    3,
                )
            query.bindString(1, provId)
            query.bindString(2, instId)
            query.bindString(3, itemId)
            val signal = CancellationSignal()
            val row =
                CoroutinesRoom.execute(movieDao.database, false, signal, DaoQueryCallable(movieDao, query, 6))
            if (row != null) return true
        }
        return false
    }

    companion object {
        /** Upper bound on the copy keys in the envelope. */
        private const val COPY_KEYS_CAP = 32

        /**
         * Whether any token in [tokens] meets a different id of the same
         * namespace in [excluding], i.e. the two describe different works.
         */
        internal fun hasSiblingToken(
            tokens: LinkedHashSet<String>,
            excluding: Set<String>,
        ): Boolean {
            if (tokens.isEmpty()) return false
            for (t in tokens) {
                val ns = t.substringBefore(':') + ":"
                val sameNamespace = excluding.filter { it.startsWith(ns) }
                if (sameNamespace.isNotEmpty() && t !in sameNamespace) return true
            }
            return false
        }

        /** Whether [entry] matches a collapsed title [group] (any shared token,
         * unless it carries a conflicting id of the same namespace). */
        fun matchesGroup(
            group: TitleGroup,
            entry: GroupEntry,
        ): Boolean {
            if (entry.kind != MediaType.MOVIE) return false
            val keys =
                DelayHelper.keysFor(MediaKind.MOVIE, entry.imdbId, entry.tmdbId, entry.traktId)
            if (keys.isEmpty()) return false
            if (keys.none { it in group.tokens }) return false
            return !hasSiblingToken(keys, group.tokens)
        }

        /**
         * Unified copy-match: a row is a cross-source copy if it was selected as
         * a candidate (`copyKeys` — exact source + item id), shares an identity
         * token with the group (`matchTokens`), or the entry's own ids share a
         * token with the group.
         */
        fun isCopyMatch(
            group: TitleGroup,
            entry: GroupEntry,
            match: CopyRow,
            matchTokens: Set<String>,
        ): Boolean {
            val ck = "${match.providerId}${match.instanceId}${match.itemId}"
            if (ck in group.copyKeys) return true
            if (matchTokens.any { it in group.tokens }) return true
            val keys =
                DelayHelper.keysFor(
                    MediaKind.MOVIE,
                    entry.imdbId,
                    entry.tmdbId,
                    entry.traktId,
                )
            if (keys.isEmpty()) return false
            if (keys.none { it in group.tokens }) return false
            return true
        }
    }
}

/*
 * Loads title art (logos, backdrop, poster) for a query, preferring the local ArtCache and falling
 * back to the remote ArtFetcher, while tracking a disabled period in LastFetchStore. lookup runs
 * fetchFlow on the io dispatcher; fetchFlow resolves a key, checks the disabled timestamp, then
 * runs one call per title at a time through withKeyLock before fetchArt reads the cache or calls
 * the service. A Blocked reply records the current time and wipes the cache. While that time is
 * fresh, calls return DISABLED; once it expires, checkSyncMode lets a single call probe the
 * service again. The shared mutex guards timestamp changes and cache writes, so a result that
 * arrives after the period began is not stored.
 */
package unnamed

import com.dordavan.core.metadata.art.ArtCache
import com.dordavan.core.metadata.art.StoredArt
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

public class ArtLoader(
    internal val config: MetaConfig,
    private val remoteSource: ArtFetcher,
    internal val idResolver: IdResolver,
    private val artStore: ArtCache,
    private val lastFetch: LastFetchStore,
    private val cacheCleaner: CacheCleaner,
    private val io: CoroutineDispatcher,
) {
    /**
     * Guards every write to lastFetch and the cache writes that depend on it, so a check of the
     * timestamp and the action taken on it happen as one step.
     */
    private val mutex: Mutex = Mutex()
    /**
     * Holds a reference-counted lock for each title key that has a call running or waiting;
     * withKeyLock adds and removes entries.
     */
    private val keyLocks = HashMap<String, LookupLock>()
    /**
     * Set by the first fetchFlow call that resolves a key, so artStore.prune runs at most once for
     * this loader.
     */
    private val refreshing = AtomicBoolean(false)
    // lets resetCacheAndStore do its work only once
    private val clearing = AtomicBoolean(false)

    internal val log: LogoConfig? = MetaUrlChecker.probe()

    /**
     * Returns TransitionSpecs.end when no key resolves or a disabled period is still fresh, and
     * start when that period has expired. With no period recorded, it returns ArtResult only if
     * the cache holds fresh art for the query; otherwise it returns start.
     */
    private suspend fun lookupStatus(query: TitleArtQuery?): Any {
        idResolver.resolve() ?: return TransitionSpecs.end

        var cached: Set<String>? = null
        val hit = mutex.withLock {
            val last = lastFetch.read()
            if (last != null) {
                // The return inside withLock leaves lookupStatus directly, and the lock is
                // released on the way out.
                return if (isFresh(last, WallClock.now())) TransitionSpecs.end
                else TransitionSpecs.start
            }

            if (query != null) {
                val artId = query.locale
                // A failure reading the rejected paths leaves cached null instead of failing the
                // lookup; only cancellation propagates.
                cached = try { artStore.rejectedLogoPaths(artId) as Set<String>? } catch (e: CancellationException) { throw e } catch (_: Exception) { null }
                try { artStore.readFresh(artStore.artFile(artId), ArtCache.ART_KINDS) } catch (e: CancellationException) { throw e } catch (_: Exception) { null }
            } else null
        }

        return if (query != null && hit != null) ArtResult(query, hit, cached)
        else TransitionSpecs.start
    }

    /**
     * True only when now is not earlier than disabledAt and less than 86,400,000 after it. For
     * example, disabledAt 1,000 and now 500 gives false, because a clock that runs backwards
     * counts as expired.
     */
    private fun isFresh(disabledAt: Long, now: Long): Boolean {
        return now >= disabledAt && (now - disabledAt) < 86_400_000 * 1L
    }

    /**
     * Starts the disabled period only if none is recorded, so repeated Blocked replies do not push
     * its start later. The timestamp is written before the wipe so that concurrent writers that
     * check it under the mutex skip storing.
     */
    private suspend fun resetCache() {
        mutex.withLock {
            val last = lastFetch.read()
            if (last == null) {
                lastFetch.write(WallClock.now())
                clearCache()
            }
        }
    }

    /**
     * Callers hold the mutex. Each step swallows its own failure, so a partly deleted directory
     * does not stop the cleaner from running.
     */
    private fun clearCache() {
        val store = artStore.directory
        try {
            val items = store.listFiles()
            if (items != null) {
                for (item in items) {
                    item.deleteRecursively()
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
        }
        val cleaned = try {
            cacheCleaner.clean()
            Unit
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            null
        }
        // the directory itself only goes once the cleaner has finished
        if (cleaned != null) {
            try {
                store.deleteRecursively()
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
            }
        }
    }

    /**
     * When the platform is unsupported, this returns an already completed Deferred, so the caller
     * can await it without launching a coroutine.
     */
    public fun launchLookup(scope: CoroutineScope, query: TitleArtQuery?): Deferred<Any> {
        if (!config.supported) {
            return CompletableDeferred<Any>(TransitionSpecs.end)
        }

        return scope.async(io) { lookupStatus(query) }
    }

    public suspend fun lookup(query: TitleArtQuery?): Any {
        return if (config.supported)
            withContext(io) { fetchFlow(query) }
        else NoArt(LicenseStatus.PLATFORM_UNSUPPORTED)
    }

    /**
     * The disabled check happens before the per-title lock, so calls during a fresh period return
     * DISABLED without waiting on another title's fetch.
     */
    private suspend fun fetchFlow(query: TitleArtQuery?): Any {
        val key = idResolver.resolve() ?: return NoArt(LicenseStatus.UNLICENSED)

        if (refreshing.compareAndSet(false, true)) {
            mutex.withLock {
                try {
                    artStore.prune()
                } catch (e: CancellationException) {
                    throw e
                } catch (_: Exception) {
                }
            }
        }

        val last = lastFetch.read()
        if (last != null) {
            // Clears leftovers from a period recorded earlier (for example in a previous run), at
            // most once per loader, whether or not the period is still fresh.
            resetCacheAndStore()
            if (isFresh(last, WallClock.now())) {
                return NoArt(LicenseStatus.DISABLED)
            }
        }

        val artId = query!!.locale
        // Calls for the same source and id run one at a time, so a second call sees the cache
        // entry the first one wrote.
        return withKeyLock("movie-${artId.source}-${artId.id}") { fetchArt(query, key) }
    }

    private suspend fun fetchArt(query: TitleArtQuery, key: String): Any {
        // a probe asks the service again after the disabled period has run out
        val probing = when (checkSyncMode()) {
            SyncMode.NORMAL -> false
            SyncMode.QUIET -> return NoArt(LicenseStatus.DISABLED)
            SyncMode.PROBE -> true
        }

        // A probe skips the cache and always asks the service, since its reply decides whether the
        // disabled period ends.
        if (!probing) {
            val stored: StoredArt? = try {
                artStore.getArt(query.locale)
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
                null
            }
            if (stored != null) {
                if (stored.kind == "NOT_FOUND") {
                    return NoArt(LicenseStatus.NOT_FOUND)
                }
                if (matchesQuery(query, stored.title, stored.year)) {
                    val logos = ArrayList<ArtImage>()
                    // Images whose conversion yields null are dropped, so FoundArt may hold fewer
                    // logos than were stored.
                    for (image in stored.logos) {
                        val logo = image.toArtImage(ImageKind.LOGO)
                        if (logo != null) {
                            logos.add(logo)
                        }
                    }
                    val backdrop = stored.backdrop?.toArtImage(ImageKind.BACKDROP)
                    val poster = stored.poster?.toArtImage(ImageKind.POSTER)
                    return FoundArt(logos, backdrop, poster)
                }
                return NoArt(LicenseStatus.MISMATCH)
            }
        }

        return when (val result = remoteSource.fetch(query, query.locale, key)) {
            is ArtFetchResult.Success -> {
                mutex.withLock {
                    // A successful probe ends the disabled period. The following read then sees
                    // null and stores the art; without a probe, a period that started meanwhile
                    // prevents the write.
                    if (probing) {
                        lastFetch.clear()
                    }
                    if (lastFetch.read() == null) {
                        try {
                            artStore.putArt(query.locale, result.art, result.keys)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (_: Exception) {
                        }
                    }
                }
                val art = result.art
                if (matchesQuery(query, art.title, art.year)) FoundArt(art.logos, art.backdrop, art.poster)
                else NoArt(LicenseStatus.MISMATCH)
            }
            ArtFetchResult.NotFound -> {
                mutex.withLock {
                    if (probing) {
                        lastFetch.clear()
                    }
                    if (lastFetch.read() == null) {
                        try {
                            artStore.putNotFound(query.locale)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (_: Exception) {
                        }
                    }
                }
                NoArt(LicenseStatus.NOT_FOUND)
            }
            ArtFetchResult.Blocked -> {
                // On a probe, checkSyncMode has already written the current time, so the new
                // period is running; only a non-probe call needs to start one and wipe the cache.
                if (!probing) {
                    resetCache()
                }
                NoArt(LicenseStatus.DISABLED)
            }
            ArtFetchResult.InvalidKey -> {
                // An invalid key during a probe clears the period, so later calls stop returning
                // DISABLED and go back to cache-then-fetch. Unauthorised, Unavailable and Failed
                // leave the probe's timestamp in place, which starts a new full period.
                if (probing) {
                    mutex.withLock {
                        lastFetch.clear()
                    }
                }
                NoArt(LicenseStatus.UNAUTHORISED)
            }
            ArtFetchResult.Unauthorised -> NoArt(LicenseStatus.UNAUTHORISED)
            ArtFetchResult.Unavailable, ArtFetchResult.Failed -> NoArt(LicenseStatus.UNAVAILABLE)
        }
    }

    public suspend fun storeImages(
        query: TitleArtQuery?,
        list: List<Any>?,
        rejection: RejectionStatus?) {
        if (!config.supported) return

        try {
            withContext(io) { }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
        }
    }

    private suspend fun resetCacheAndStore() {
        // After the first call the flag stays set, so later periods recorded in this loader's
        // lifetime are wiped by resetCache instead.
        if (!clearing.compareAndSet(false, true)) return
        mutex.withLock {
            val last = lastFetch.read()
            if (last != null) {
                val exists = try {
                    artStore.directory.exists()
                } catch (e: CancellationException) {
                    throw e
                } catch (_: Exception) {
                    null
                }
                // A null from a failed exists check is treated like a missing directory.
                if (exists == true) {
                    clearCache()
                }
            }
        }
    }

    /**
     * Reads without the lock first, so the common case of no period avoids contention, then
     * re-reads under the mutex. On expiry it writes now before returning PROBE, so of two calls
     * arriving together after expiry, the first probes and the second sees a fresh time and gets
     * QUIET.
     */
    private suspend fun checkSyncMode(): SyncMode {
        if (lastFetch.read() == null) return SyncMode.NORMAL
        return mutex.withLock {
            val last = lastFetch.read()
            val now = WallClock.now()
            when {
                last == null -> SyncMode.NORMAL
                isFresh(last, now) -> SyncMode.QUIET
                else -> {
                    lastFetch.write(now)
                    SyncMode.PROBE
                }
            }
        }
    }

    /**
     * Counts waiters on each entry inside synchronized(keyLocks) and removes the entry when the
     * count returns to zero. The map therefore holds only keys in use, and every waiter shares one
     * mutex even if others join while it runs.
     */
    private suspend fun withKeyLock(key: String, block: suspend () -> Any): Any {
        val lock = synchronized(keyLocks) {
            val entry = keyLocks.getOrPut(key) { LookupLock() }
            entry.count++
            entry
        }
        try {
            return lock.mutex.withLock { block() }
        } finally {
            synchronized(keyLocks) {
                lock.count--
                if (lock.count == 0) {
                    keyLocks.remove(key)
                }
            }
        }
    }

    public companion object
}

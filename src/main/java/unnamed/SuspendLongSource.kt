/*
 * Implements one collector whose behavior is chosen by label, with the incoming value and the
 * three stored references owner, collector and source meaning different objects in each branch.
 * Each value arrives through n, which casts the stored fields for the chosen branch and usually
 * passes a result on by calling n on another collector held in one of the fields. The secondary
 * constructors fix the label to 5, 3 or 14 and place their arguments into the positional fields.
 * Other labels are set through the primary constructor. Branch 7 passes playback positions to
 * handlePosition, which saves progress, marks items watched and updates continue-watching state on
 * a player view model.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.SourceTag
import com.dordavan.feature.player.shared.PlayerLaunchArgs

/**
 * The types of owner, collector and source depend on label, so a mismatched combination fails with
 * a ClassCastException on the first value rather than at construction.
 */
class SuspendLongSource(
    @JvmField val owner: Any?,
    @JvmField val collector: Any?,
    @JvmField val source: Any?,
    @JvmField val label: Int,
) : aZ<Any?> {

    /**
     * Label 5 stores the flag holder in owner, the downstream in collector and the predicate in
     * source, so the argument order differs from the field order.
     */
    constructor(dropping: M11, downstream: aZ<Any?>, predicate: suspend (Any?) -> Boolean) : this(dropping, downstream, predicate, 5)

    /**
     * Label 3 keeps the accumulator in owner, the operation in collector and the downstream in
     * source.
     */
    constructor(accumulator: Q11<Any?>, operation: suspend (Any?, Any?) -> Any?, downstream: aZ<Any?>) : this(accumulator, operation, downstream, 3)

    /**
     * Label 14 stores the context in owner, and source is built from the downstream.
     */
    constructor(downstream: aZ<Any?>, context: kE) : this(context, T8.U(context), lW1(downstream, null), 14)

    /**
     * The method stops early for items of 60000 ms or less and for non-positive positions. Unless
     * a save is forced, it also stops for positions not past the last saved one.
     */
    suspend fun handlePosition(position: Long) {
        val viewModel = owner as PlayerViewModel
        val duration = viewModel.state.value.durationMs
        if (duration <= 60000L) {
            return
        }
        if (position <= 0L) {
            return
        }
        if (!viewModel.forceProgressSave && position <= viewModel.lastSavedPositionMs) {
            return
        }
        // This runs before the minimum-watched check, so a position below that minimum is still
        // recorded as saved.
        viewModel.onProgressSaved()
        // The setting is in seconds and is converted to milliseconds. With the default of 60,
        // positions under 60000 ms are not stored at all.
        val minWatchedMs = (l62.L(viewModel.settings.intFlow(60, "playback.minWatchedSeconds")) as Number).toLong() * 1000L
        val watchedPercent = (l62.L(viewModel.settings.intFlow(95, "playback.markWatchedAtPercent")) as Number).toInt()
        if (position < minWatchedMs) {
            return
        }
        val args = source as PlayerLaunchArgs
        val item = collector as MediaItem
        // With the default of 95 and a duration of 1200000 ms, the threshold is 1140000 ms.
        // Reaching it marks the item watched and returns without running the progress save below.
        if (position >= watchedPercent * duration / 100 && !viewModel.isAlreadyWatched(position)) {
            PlayerViewModel.markWatched(viewModel, item, position, duration, args.contextId)
            // Start loading the next episode once the current one counts as watched.
            val launchArgs = viewModel.launchArgs
            // The prefetch runs only for episodes, only when the next episode was neither
            // dismissed nor queued, and only when no earlier job exists or its c() check is false.
            if (launchArgs != null && launchArgs.type == MediaKind.EPISODE && !viewModel.nextEpisodeDismissed && !viewModel.nextEpisodeQueued) {
                val job = viewModel.nextEpisodeJob
                if (job == null || !job.c()) {
                    // Nothing is launched when the queue yields no next item.
                    val next = Nv.Z0(launchArgs.queue) as MediaItem?
                    if (next != null) {
                        viewModel.nextEpisodeJob = l62.a0(Bd0.B(viewModel), null, null, PrefetchNextEpisode(viewModel, next, null), 3)
                    }
                }
            }
            return
        }
        viewModel.progressStore.save(item, position, duration, args.contextId, args.parentItem)
        viewModel.watchHistory.record(item, position, duration, false)
        val appearsAfterPercent = (l62.L(viewModel.settings.intFlow(5, "home.continueWatchingAppearsAfter")) as Number).toInt()
        // The percentage uses integer division. For example, position 90000 of 1200000 gives 7,
        // which meets the default of 5. A zero duration counts as reached.
        val reached = if (duration > 0L) 100L * position / duration >= appearsAfterPercent else true
        // Only the change from not reached to reached builds an entry, so later positions add no
        // duplicates. Dropping below the threshold clears the flag again.
        val justReached = reached && !viewModel.continueWatchingReached
        viewModel.continueWatchingReached = reached
        if (justReached) {
            val launchArgs = viewModel.launchArgs
            val entry = viewModel.buildContinueWatchingEntry(if (launchArgs != null) PlayerViewModel.progressKey(launchArgs) else null, position, duration)
            if (entry != null) {
                val homeState = (viewModel.homeFeed.continueWatching.state as ko1<*>).value as ContinueWatchingState
                // While the home list is still loading, the entry is added in a coroutine and
                // continueWatchingAdded is reset. A ready list receives the entry directly, and
                // any other state drops it.
                if (homeState is ContinueWatchingLoading) {
                    viewModel.continueWatchingAdded = false
                    l62.a0(Bd0.B(viewModel), null, null, AddContinueWatchingEntry(viewModel, entry, null), 3)
                } else if (homeState is ContinueWatchingReady) {
                    viewModel.addContinueWatching(entry)
                }
            }
        }
    }

    override suspend fun n(value: Any?) {
        when (label) {
            0 -> {
                val enabled: Boolean
                if (value as Boolean) {
                    // A true value runs the check on a context snapshot and the current state. A
                    // false value writes false without running the check.
                    val check = (source as OG0<*>).value as (Any?, Any?) -> Any?
                    val feature = collector as FeatureCheck
                    enabled = check(feature.context.snapshot(), feature.state.value) as Boolean
                } else {
                    enabled = false
                }
                (owner as XX0<Any?>).value = enabled
            }
            1 -> {
                val prefs = value as FG0
                val prefix = (collector as FlagStore).prefixFor(source as FlagGroup)
                val flags = ArrayList<LO0<String, Boolean>>()
                // Entries are kept only when the key check against the prefix passes and the value
                // is a Boolean. Any other entry is skipped silently.
                for (entry in (prefs.a() as Map<*, *>).entries) {
                    val key = entry.key as MW0<*>
                    val flag = entry.value
                    val pair = if (Cq1.X(key.a, prefix, false) && flag is Boolean) LO0(vq1.s0(key.a, prefix), flag) else null
                    if (pair != null) {
                        flags.add(pair)
                    }
                }
                (owner as aZ<Any?>).n(Ft0.L(flags))
            }
            2 -> {
                val distinct = owner as yN<*>
                val previous = collector as Q11<Any?>
                val last = previous.l
                // The value is emitted when previous.l is still identical to Cd0.i or when the
                // comparison in distinct.m returns false. The stored value changes only when
                // something is emitted.
                if (last === Cd0.i || !((distinct.m as (Any?, Any?) -> Any?)(last, value) as Boolean)) {
                    previous.l = value
                    (source as aZ<Any?>).n(value)
                }
            }
            3 -> {
                val accumulator = owner as Q11<Any?>
                val current = accumulator.l
                // While the accumulator is still identical to au0.c, the first value is taken as
                // it is. After that, the operation combines values, and each result is emitted.
                val next = if (current !== au0.c) (collector as suspend (Any?, Any?) -> Any?)(current, value) else value
                accumulator.l = next
                (source as aZ<Any?>).n((owner as Q11<Any?>).l)
            }
            4 -> {
                val accumulator = owner as Q11<Any?>
                // Unlike label 3, the operation is applied to the first value as well.
                accumulator.l = (collector as suspend (Any?, Any?) -> Any?)(accumulator.l, value)
                (source as aZ<Any?>).n((owner as Q11<Any?>).l)
            }
            5 -> {
                // Once owner.l is set, every value passes. Before that, values are dropped while
                // the predicate returns true, and the first value that fails sets the flag and is
                // emitted.
                if ((owner as M11).l) {
                    (collector as aZ<Any?>).n(value)
                    return
                }
                if (!(source as suspend (Any?) -> Boolean)(value)) {
                    (owner as M11).l = true
                    (collector as aZ<Any?>).n(value)
                }
            }
            6 -> {
                val query = collector as String
                (owner as aZ<Any?>).n(SearchResults(query, wd1.P(wd1.L(AN(kY(Nv.O0(value as List<*>), true, QueryLambda(3, query)), 4, SequenceLambda(20)), QueryLambda(4, source as SearchCatalog))) as List<*>))
            }
            7 -> handlePosition((value as Number).toLong())
            8 -> {
                val item = source as MediaItem
                var match: ProgressEntry? = null
                for (element in value as List<*>) {
                    val entry = element as ProgressEntry
                    // The first entry matching provider, catalog and item id is used.
                    if (entry.providerId == item.source.providerId && entry.catalogId == item.source.catalogId && entry.itemId == item.id) {
                        match = entry
                        break
                    }
                }
                var resume: ResumePoint? = null
                // A resume point is built only for an unwatched entry at 5000 ms or later.
                // Otherwise null is emitted.
                if (match != null && !match.watched && match.positionMs >= 5000L) {
                    resume = ResumePoint(match.itemId, SourceTag(match.providerId, match.catalogId), match.positionMs, match.durationMs, match.updatedAt)
                }
                (owner as aZ<Any?>).n(resume)
            }
            9 -> {
                // Emits the stored string for the key, or the string in source when none is
                // stored.
                val stored = (value as FG0).d(Ai0.E(collector as String)) as String?
                (owner as aZ<Any?>).n(stored ?: source as String)
            }
            10 -> {
                val library = value as LibraryState
                val downstream = owner as aZ<Any?>
                val item = source as MediaItem
                val tagRepository = collector as TagRepository
                val itemTags = tagRepository.tagsFor(item)
                var match: LibraryEntry? = null
                for (element in library.entries) {
                    val entry = element as LibraryEntry
                    // A direct key match is looked for first, before any tag comparison.
                    if (entry.key() == ItemKey(item.source, item.id)) {
                        match = entry
                        break
                    }
                }
                // Without a direct entry, look for an entry sharing one of the item's tags.
                if (match == null && !itemTags.isEmpty()) {
                    search@ for (element in library.entries) {
                        val entry = element as LibraryEntry
                        val key = entry.key()
                        // Tags assigned in the index are merged with tags derived from the entry's
                        // details. Entries with neither kind of tag are skipped.
                        val assigned = (library.tagIndex.tagsByKey as Map<*, *>)[key] as Set<*>? ?: rQ.l
                        var derived: Set<*> = rQ.l
                        val details = entry.details
                        if (details != null) {
                            // Only the first two ordinals map to a kind, and any other ordinal
                            // throws.
                            val kind = when (details.kind.ordinal) {
                                0 -> MediaKind.MOVIE
                                1 -> MediaKind.SERIES
                                else -> throw jx(0)
                            }
                            derived = Ai0.u(kind, details.genres, details.keywords, details.studio)
                        }
                        val combined = pe1.H(assigned, derived)
                        if (combined.isEmpty()) {
                            continue
                        }
                        for (tag in combined) {
                            if (itemTags.contains(tag as String)) {
                                match = entry
                                break@search
                            }
                        }
                    }
                }
                // Emits true when either search found an entry.
                downstream.n(match != null)
            }
            11 -> {
                val quality = value as QualityOption
                val request = collector as PlaybackRequest
                // The key joins the media key, stream id and quality id with bars, for example
                // m1|s2|hd, so each quality gets its own key.
                val cacheKey = request.media.key + "|" + request.stream.id + "|" + quality.id()
                (owner as aZ<Any?>).n(KeyedPlaybackRequest(request, cacheKey))
            }
            12 -> {
                val quality = value as QualityOption
                val request = collector as DownloadRequest
                val cacheKey = request.media.key + "|" + request.stream.id + "|" + quality.id()
                (owner as aZ<Any?>).n(KeyedDownloadRequest(request, cacheKey))
            }
            13 -> {
                val index = (value as Number).toInt()
                val items = (source as OG0<*>).value as List<MediaItem>
                // The window covers at most 60 items after index. For example, with 100 items,
                // index 10 and prefetched.l at 30, the URLs for items 30 through 69 are passed on.
                val end = Math.min(items.size, index + 60)
                val prefetched = owner as O11
                val start = Math.max(prefetched.l, index + 1)
                if (start < end) {
                    val urls = ArrayList<String>()
                    for (item in items.subList(start, end)) {
                        val poster = item.posterUrl
                        // Posters that are null or that the vq1.m0 check rejects are left out.
                        val url = if (poster == null || vq1.m0(poster)) null else poster
                        if (url != null) {
                            urls.add(url)
                        }
                    }
                    (collector as (Any?) -> Any?)(urls)
                    // Storing end means a later call skips items already passed on.
                    prefetched.l = end
                }
            }
            14 -> JL0.g0(owner as kE, value, collector, source as lW1)
            15 -> {
                val index = (value as Number).toInt()
                val paging = owner as yj0<*>
                // The end is bounded by the paged size. Unlike label 13, missing items or posters
                // add null entries to the list.
                val end = Math.min((paging.c.value as Wd0<*>).a(), index + 60)
                val prefetched = collector as O11
                val start = Math.max(prefetched.l, index + 1)
                if (start < end) {
                    val range = Ci0.L(start, end)
                    val urls = ArrayList<String?>(Pv.D0(range, 10))
                    for (position in range) {
                        val item = (paging.c.value as Wd0<*>).get(position) as MediaItem?
                        urls.add(item?.posterUrl)
                    }
                    (source as (Any?) -> Any?)(urls)
                    prefetched.l = end
                }
            }
            else -> {
                // When the owner function returns null, collector.l is incremented and the value
                // is not forwarded. Any other result forwards the original value.
                if ((owner as (Any?) -> Any?)(value) == null) {
                    (collector as O11).l++
                } else {
                    (source as aZ<Any?>).n(value)
                }
            }
        }
    }
}

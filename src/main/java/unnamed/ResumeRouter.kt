package unnamed

import com.dordavan.core.domain.model.SourceTag
import androidx.paging.PagingData
import androidx.paging.map
import com.dordavan.source.api.SourceInstance
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that transforms each received value according to [index]
 * and emits the result to [next].
 */
class ResumeRouter(
    @JvmField val next: FlowCollector<Any?>,
    @JvmField val index: Int
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(input: Any?) {
        // index is fixed per instance and picks one transform; any value outside 0..28 falls to
        // the last branch, which expects a List.
        when (index) {
            0 -> {
                val map = input as Map<*, *>
                // A missing key or a null value both yield false.
                val r = map["sync_watchlist"] as Boolean? ?: false
                next.emit(r)
            }
            1 -> {
                next.emit((input as String?) != null)
            }
            2 -> {
                // androidx.paging's cachedIn step (a multicast holder -> its PagingData) runs inside
                // the paging jar, whose cachedIn hands on a PagingData already.
                next.emit(input as PagingData<*>)
            }
            3 -> {
                val access = input as Access?
                next.emit(access == FullAccess)
            }
            4 -> {
                // Non-numeric text yields null instead of throwing.
                next.emit((input as String).toLongOrNull())
            }
            5 -> {
                next.emit((input as String).toLongOrNull())
            }
            6 -> {
                val keys = (input as Pair<*, *>).second
                // A null second element is dropped, so nothing is emitted for it.
                if (keys != null) next.emit(keys)
            }
            7 -> {
                next.emit(CursorUtils.fromState(input as ConnectionState))
            }
            8 -> {
                next.emit(CursorUtils.fromState(input as ConnectionState))
            }
            9 -> {
                next.emit((input as CardGroup).cards.map { it.id })
            }
            10 -> {
                // Only the type is checked; the list contents are discarded.
                input as List<*>
                next.emit(Unit)
            }
            11 -> {
                when (val r = input as StoreState) {
                    is FailedState -> throw r.error
                    is DataState -> next.emit(r.value)
                    is PendingState, is InitialState -> {
                        // Pending and initial states are treated as unreachable here and always
                        // throw.
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                }
            }
            12 -> next.emit((input as CollectionHolder?) != null)
            13 -> next.emit(SnapshotWrapper(input as Snapshot))
            14 -> next.emit((input as List<FavoriteItem>).filter { it.kind == MediaKind.LIVE })
            // Null values are filtered out rather than forwarded.
            15 -> { if (input != null) next.emit(input) }
            16 -> next.emit((input as CollectionHolder?)?.let { Pair3(it.kindCode, it.label, it.entries) })
            17 -> next.emit((input as CollectionHolder?)?.details)
            18 -> next.emit((input as PagingData<Any>).map(PagingRowTransforms.kind18))
            19 -> next.emit((input as PagingData<Any>).map(PagingRowTransforms.kind19))
            20 -> next.emit((input as PagingData<Any>).map(PagingRowTransforms.kind20))
            21 -> {
                // Siblings for display names are counted only among live-enabled instances; if two
                // instances share a tag, associate keeps the last one.
                val instances = (input as List<SourceInstance>).filter { it.liveEnabled }
                val names = instances.associate {
                    SourceTag(it.providerId, it.instanceId) to
                        SourceDisplayNames.displayNameWithSiblings(it, instances)
                }
                next.emit(names)
            }
            22 -> {
                val entities = input as List<ResumePositionEntity>
                // The set is pre-sized to the entity count; equal entries collapse into one.
                next.emit(entities.mapTo(HashSet(entities.size)) {
                    BorrowedObject(
                        it.seriesKey,
                        it.providerId,
                        it.instanceId,
                        it.itemId,
                        it.tmdbId,
                        it.nextUp,
                        it.orphanedAt != null
                    )
                })
            }
            23 -> {
                val (health, isErrored) = input as Request2

                next.emit(HierarchyUtils.toConnectionState(health, isErrored))
            }
            24 -> {
                val t = input as ConnectorSnapshot
                // Until the state is Connected or Link an empty set is emitted, never a partial
                // one.
                val done = t.state is Connected || t.state is Link
                val result = if (!done) {
                    emptySet<Column>()
                } else {
                    val ids = (t.declaration.allCapabilities() as List<ConnectorCapability>).filter { t.includes(it) }.map { it.id }.toSet()
                    Column.entries.filter { it.key in ids }.toSet()
                }
                next.emit(result)
            }
            25 -> {
                val entity = input as MirrorGenerationEntity?
                next.emit(entity?.let { Ids.fromScope(it.kindScope) })
            }
            26 -> {
                next.emit((input as JobHandle?)?.let { AppUtils.mapSource(it) })
            }
            27 -> {
                // Combines the session states with their crash-pause flags into one task state
                val entry = input as Pair<List<SessionEntry>, List<Boolean>>
                val keys = entry.first
                val flags = entry.second

                val verdicts = keys.map { key ->
                    key.info as SessionInfo
                }

                // Order matters: any ready session wins, then any building one, and only after
                // that are the crash-pause flags consulted.
                val result = if (verdicts.any { it.isReady() }) {
                    TaskState.Ready
                } else if (verdicts.any { it is BuildingState }) {
                    TaskState.Pending
                } else if (verdicts.isEmpty() || verdicts.any { it !is Queued && it !is InvalidConfiguration }) {
                    TaskState.Pending
                } else if (flags.size == verdicts.size) {
                    // Example: two sessions with flags [true, true] give CrashPaused, while [true,
                    // false] gives Failed.
                    if (flags.all { it }) {
                        TaskState.CrashPaused
                    } else {
                        TaskState.Failed
                    }
                } else {
                    TaskState.Failed
                }
                next.emit(result)
            }
            28 -> {
                val str = input as String
                next.emit(ArraySplitter.split(str))
            }
            else -> {
                val results = input as List<*>
                val mapped = Emitter2(results)
                next.emit(ResultsState(mapped))
            }
        }
    }
}

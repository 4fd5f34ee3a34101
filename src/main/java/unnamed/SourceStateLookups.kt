package unnamed

import com.dordavan.source.api.SourceInstance
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The names SourceStateRepository's compiled suspend functions use, over the mirror's state rows.

/** The continuation a compiled suspend function takes last: its caller's, or its own frame on resume. */
typealias ResumableFrame = Continuation<Any?>

/** What findInstance filters a saved instance's kinds by: the built-in provider of the source. */
typealias KindRequest = BuiltinInstance

/** The source's mirror state row, as loadLatestId reads it. */
typealias LatestSourceState = MirrorInstanceRecord

/** A mirror generation, as loadLatestId reads it. */
typealias SourceGeneration = MirrorGenerationEntity

/** The source's latest generation: the published one (active_generation_id). */
val MirrorInstanceRecord.latestId: Long? get() = publishedGeneration

/** StateDao.findInstanceState in the compiled calling form: the row, or COROUTINE_SUSPENDED. */
fun StateDao.findLatestId(providerId: String, instanceId: String, frame: Continuation<Any?>): Any? =
    (suspend { findInstanceState(providerId, instanceId) }).startCoroutineUninterceptedOrReturn(frame)

/** StateDao.findGeneration in the compiled calling form: the generation, or COROUTINE_SUSPENDED. */
fun StateDao.findGeneration(generationId: Long, frame: Continuation<Any?>): Any? =
    (suspend { findGeneration(generationId) }).startCoroutineUninterceptedOrReturn(frame)

/** The kinds of a saved source that a sync may cover. */
object SourceKindFilters {
    /** The provider's mirrored kinds that [instance] has turned on. */
    @JvmStatic
    fun filterSupportedKinds(provider: BuiltinInstance, instance: SourceInstance): Set<MediaKind> =
        provider.filterSupportedKinds(instance)
}

/*
 * Answers two source lookups, each written as a resumable state machine that keeps its progress in
 * a frame object. loadLatestId reads the latest state for a provider and instance, then the
 * generation for its latestId, and returns an id built from that generation's kindScope; it
 * returns null when either lookup finds nothing. findInstance scans the result of PathUtils.first
 * on the saved sources for the first source whose provider and instance ids match. It returns that
 * source's supported kinds for the request, or EmptyResult.INSTANCE when nothing matches.
 */
package unnamed

import com.dordavan.source.api.SourceInstance
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SourceStateRepository(
    @JvmField val sources: SavedSourceRepository,
    @JvmField val stateDao: StateDao,
) {
    fun loadLatestId(providerId: String, instanceId: String, frame: ResumableFrame): Any? {
        // Reuse the frame when resuming, otherwise start a new one
        val state: LoadLatestIdFrame
        // A set sign bit in label marks a frame being resumed: the bit is cleared and the frame
        // reused; otherwise a new frame is built around this repository and the caller's frame.
        if (frame is LoadLatestIdFrame && (frame.label and Int.MIN_VALUE) != 0) {
            frame.label -= Int.MIN_VALUE
            state = frame
        } else {
            state = LoadLatestIdFrame(this, frame)
        }
        var result = state.result
        val suspended = COROUTINE_SUSPENDED
        // Label 2 means the generation lookup has already returned, so only its result is checked.
        if (state.label == 2) {
            ResultChecks.throwOnFailure(result)
        } else {
            val owner: SourceStateRepository
            when (state.label) {
                0 -> {
                    ResultChecks.throwOnFailure(result)
                    // owner is saved in the frame so that the label-1 resume path can reach the
                    // repository again.
                    state.owner = this
                    state.label = 1
                    result = stateDao.findLatestId(providerId, instanceId, state)
                    if (result === suspended) {
                        return suspended
                    }
                    owner = this
                }
                1 -> {
                    owner = state.owner
                    ResultChecks.throwOnFailure(result)
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // If there is no latest state, or it has no latestId, the method returns null before
            // the second lookup.
            val latest = result as LatestSourceState?
            val latestId = latest?.latestId ?: return null
            // owner is cleared before the last suspension, since nothing after it reads the owner
            // back from the frame.
            state.owner = null
            state.label = 2
            result = owner.stateDao.findGeneration(latestId, state)
            if (result === suspended) {
                return suspended
            }
        }
        // A missing generation also yields null.
        val generation = result as SourceGeneration? ?: return null
        return Ids.fromScope(generation.kindScope)
    }

    fun findInstance(
        providerId: String,
        instanceId: String,
        requested: KindRequest,
        frame: ResumableFrame,
    ): Any {
        // Reuse the frame when resuming, otherwise start a new one
        val state: FindInstanceFrame
        if (frame is FindInstanceFrame && (frame.label and Int.MIN_VALUE) != 0) {
            frame.label -= Int.MIN_VALUE
            state = frame
        } else {
            state = FindInstanceFrame(this, frame)
        }
        var result = state.result
        val suspended = COROUTINE_SUSPENDED
        var wantedProvider = providerId
        var wantedInstance = instanceId
        var wantedKinds = requested
        when (state.label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val savedSources = sources.observeSavedSources()
                // The arguments are stored in the frame because after a resume branch 1 reads them
                // back from it instead of from the parameters.
                state.providerId = wantedProvider
                state.instanceId = wantedInstance
                state.requested = wantedKinds
                state.label = 1
                result = PathUtils.first(savedSources, state)
                if (result === suspended) {
                    return suspended
                }
            }
            1 -> {
                wantedKinds = state.requested
                wantedInstance = state.instanceId
                wantedProvider = state.providerId
                ResultChecks.throwOnFailure(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // First saved source whose provider and instance ids both match
        var match: Any? = null
        // The first-step result is treated as an Iterable whose elements are cast to
        // SourceInstance; any other element type throws ClassCastException.
        val iterator = (result as Iterable<*>).iterator()
        while (iterator.hasNext()) {
            val candidate = iterator.next()
            val instance = candidate as SourceInstance
            // Both ids must match, and the first match wins, so any later entry with the same ids
            // is ignored.
            if (instance.providerId == wantedProvider && instance.instanceId == wantedInstance) {
                match = candidate
                break
            }
        }
        // With no match, EmptyResult.INSTANCE is returned and no filtering takes place.
        val instance = match as SourceInstance? ?: return EmptyResult.INSTANCE
        return SourceKindFilters.filterSupportedKinds(wantedKinds, instance)
    }
}

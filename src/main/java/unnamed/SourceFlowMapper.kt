/*
 * A single FlowCollector serves several unrelated flow transformations, and mode picks the branch
 * that emit runs. Most modes cast downstream to a FlowCollector and forward a value derived from
 * the incoming item, often paired with captured. Mode 3, mode 4 and the fallback instead treat
 * downstream as a handler or view model. Callers must pass a downstream and a captured of the
 * types their mode casts to, or emit throws ClassCastException.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.dordavan.core.domain.model.SourceTag
import com.dordavan.source.api.SourceInstance
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

// [mode] selects the transformation applied to each value; [captured] is the value that transformation works with.
class SourceFlowMapper(
    val downstream: Any?,
    val mode: Int,
    val captured: Any?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val sources = value as List<SourceInstance>
                val vodInstances = sources.filter { it.vodEnabled }
                // Each source is keyed by its provider and instance pair; when two sources share a
                // pair, associateBy keeps the later one.
                val displayNamesResult: Map<SourceTag, String?> = sources.associateBy(
                    { SourceTag(it.providerId, it.instanceId) },
                    { displayNameWithSiblings(it, vodInstances, 4) },
                )
                // These are the tags whose sources give a non-null customName from their metadata,
                // gathered into a set so repeats collapse.
                val customNamedTags = sources
                    .filter { displayNameFromMetadata(it, "customName") != null }
                    .mapTo(HashSet()) { SourceTag(it.providerId, it.instanceId) }
                (downstream as FlowCollector<Any?>).emit(Pair(displayNamesResult, customNamedTags))
            }
            1 -> {
                (downstream as FlowCollector<Any?>).emit(Pair(captured as SourceHandle, value as Boolean))
            }
            2 -> {
                val snapshot = value as UserSnapshot
                // The clock is read on each emission, so every built source uses the time at which
                // its snapshot arrived.
                val now = ((captured as TraktConnectionService).clock.now() as Number).toLong()
                (downstream as FlowCollector<Any?>).emit(
                    Processor.buildSource(snapshot.health, snapshot.username, snapshot.activity, snapshot.graceEndsAt, now)
                )
            }
            3 -> {
                when (val state = value as StreamLoadState) {
                    is Ready -> {
                        (downstream as StreamsHandler).invoke(state.episode, state.streams, state.resumePositionMs)
                    }
                    // NoStreams sets a message and skips the handler; any other non-Ready state
                    // throws.
                    NoStreams -> {
                        (captured as MutableState<String?>).value = "No streams available"
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            4 -> {
                val rules = value as ChannelDisplayRules
                val vm = downstream as LiveGuideViewModel
                vm.sortSettings = rules
                val lastRules = captured as Ref.ObjectRef<ChannelDisplayRules?>
                val prevValue = lastRules.element
                // The previous rules are read before the new ones are stored, so the checks below
                // compare against the last emitted value.
                lastRules.element = rules
                // Only reload when the rules actually changed.
                if (prevValue == null) {
                    // On the first value, DEFAULT skips the reload; any other first value, or a
                    // later value that differs from the last, reaches the reload check.
                    if (rules == ChannelDisplayRules.DEFAULT) return
                } else if (prevValue == rules) {
                    return
                }
                // With no catalogs loaded there is no reload, though sortSettings already holds
                // the new rules.
                if (vm.lastCatalogs.isNotEmpty()) {
                    vm.reloadGuide()
                }
            }
            5 -> {
                val instance = captured as SourceInstance
                (downstream as FlowCollector<Any?>).emit(
                    Pair(
                        SourceKey3(instance.providerId, instance.instanceId),
                        value as SessionInfo?
                    )
                )
            }
            6 -> {
                val target = captured as SourceTarget
                // Emits the first source that matches both ids, or null when none matches.
                val only = (value as List<SourceInstance>).firstOrNull {
                    it.providerId == target.providerId && it.instanceId == target.instanceId
                }
                (downstream as FlowCollector<Any?>).emit(only)
            }
            7 -> {
                (downstream as FlowCollector<Any?>).emit(
                    Pair(
                        captured as UpdateInstallController,
                        (value as LoadedUpdateBackdrop).isDirty
                    )
                )
            }
            8 -> {
                // A null from resolve is emitted as false.
                val value3 = (value as KeyResolver).resolve((captured as WatchlistStore).surfaceRefreshed) as Boolean?
                (downstream as FlowCollector<Any?>).emit(value3 ?: false)
            }
            else -> {
                (downstream as EventHandler).handle(captured as TrackingContext, value as Entitlement)
            }
        }
    }
}

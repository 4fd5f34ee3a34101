/*
 * Adapts values emitted by an upstream flow, with one `FlowCollector` whose `emit` runs a single
 * branch chosen by `caseIndex`, fixed when the object is constructed. Each branch casts
 * `delegate`, `owner` and the incoming value to the types that branch expects. Most branches map
 * the value and pass the result to a downstream collector held in `delegate`. Other branches
 * update shared state instead: refs, interaction lists, effect nodes, status maps or counters,
 * sometimes launching or switching coroutines. Any `caseIndex` outside 0 to 28 reaches `runStart`.
 * The constructor used must therefore supply the object types that its branch will cast.
 */
package unnamed

import android.os.Build
import android.util.Log
import androidx.collection.MutableObjectList
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.Preferences
import com.dordavan.source.api.SourceInstance
import com.dordavan.source.stalker.model.StalkerChannel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * `delegate` and `owner` are stored as `Any?` and cast to generic types such as
 * `FlowCollector<Any?>` inside `emit`, which the compiler flags as unchecked.
 */
@Suppress("UNCHECKED_CAST")
class CoroutineStateMachine : FlowCollector<Any?> {
    /**
     * Selects the branch in `emit`; values 0 to 28 have their own branch, and anything else, such
     * as 29 from the `BooleanRef` constructor, goes to `runStart`.
     */
    val caseIndex: Int
    /**
     * Second per-branch object, which may be a holder, ref, lambda, scope, label or request; a
     * type that does not match the branch's cast throws `ClassCastException` on the first
     * emission.
     */
    val owner: Any?
    val delegate: Any?

    constructor(delegate: FlowCollector<Any?>, owner: RetryPolicyHolder) {
        this.caseIndex = 6
        this.delegate = delegate
        this.owner = owner
    }

    /**
     * Branch 22 applies the stored transform to each `PageUpdate` before passing it downstream.
     */
    constructor(delegate: FlowCollector<Any?>, transform: suspend (Any?) -> Any?) {
        this.caseIndex = 22
        this.delegate = delegate
        this.owner = transform
    }

    /**
     * Branch 29 has no case of its own and falls through to `runStart`, which treats `owner` as a
     * once-only started flag.
     */
    constructor(started: Ref.BooleanRef, delegate: FlowCollector<Any?>) {
        this.caseIndex = 29
        this.owner = started
        this.delegate = delegate
    }

    /**
     * Here `delegate` is a counter rather than a collector, and `owner` is the action that
     * receives every channel.
     */
    constructor(counter: Ref.IntRef, action: suspend (Any?) -> Any?) {
        this.caseIndex = 28
        this.delegate = counter
        this.owner = action
    }

    /**
     * General form: the caller must pair `caseIndex` with `delegate` and `owner` objects of the
     * types that branch casts to.
     */
    constructor(delegate: Any?, caseIndex: Int, owner: Any?) {
        this.caseIndex = caseIndex
        this.delegate = delegate
        this.owner = owner
    }

    /**
     * For branch 10 the predicate lives in `delegate`, and `owner` receives the first value that
     * matches it.
     */
    constructor(predicate: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) {
        this.caseIndex = 10
        this.delegate = predicate
        this.owner = result
    }

    /**
     * Every branch also casts `value`, so the upstream flow must emit the type that the chosen
     * branch expects.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val settings = value as UserSettings
                val selection = SettingsReader.readSelection(settings, true)
                (delegate as FlowCollector<Any?>).emit(selection)
            }
            1 -> {
                val prefs = value as Preferences
                val header = KindTimestampStore.readHeader(prefs)
                // Only kinds with a stored timestamp enter the map; kinds without one are left out
                // rather than mapped to null, so two stored kinds give a map of size 2.
                val timestamps = TrackedKind.entries.mapNotNull { kind ->
                    prefs[KindTimestampStore.timestampKey(kind)]?.let { kind to it }
                }.toMap()
                (delegate as FlowCollector<Any?>).emit(KindTimestamps(header, timestamps))
            }
            2 -> {
                val key = value as String
                // A key that matches no kind leaves `kind` null, and that null is emitted.
                var kind: TrackedKind? = TrackedKind.entries.firstOrNull { it.key == key }
                if (kind != null) {
                    // A kind missing from the map counts as 0, so it is emitted as null, just like
                    // a kind whose count is not positive.
                    val counter = (owner as Map<*, *>)[kind] as KindCounter?
                    val count = counter?.count() ?: 0
                    // Kinds without any counted items are reported as absent
                    if (count <= 0) {
                        kind = null
                    }
                }
                (delegate as FlowCollector<Any?>).emit(kind)
            }
            3 -> {
                val instances = value as List<SourceInstance>
                // `any` gives false for an empty list and stops at the first instance that is
                // either loading and refreshing, or configured and authenticating.
                val loading = instances.any { instance ->
                    val tracker = owner as SourceLoadTracker
                    (tracker.states.stateOf(instance.sourceId) is LoadingState && tracker.isRefreshing(instance)) ||
                        (instance.isConfigured() && tracker.isAuthenticating(instance))
                }
                (delegate as FlowCollector<Any?>).emit(loading)
            }
            4 -> {
                val sources = SourceFlowFactory.enabledSources(value as List<*>)
                (delegate as FlowCollector<Any?>).emit(sources)
            }
            5 -> {
                val collector = delegate as FlowCollector<Any?>
                // The outcome comes from the request in `owner` alone; the incoming value is not
                // read, so each upstream emission re-emits a freshly resolved outcome.
                val outcome = RefreshOutcome.resolve(owner as RefreshRequest)
                collector.emit(outcome)
            }
            6 -> {
                val settings = value as UserSettings
                val availability = RetryPolicyHolder.resolveFeature(FeatureFlag.ROOT_ACCESS, settings)
                (delegate as FlowCollector<Any?>).emit(availability)
            }
            7 -> {
                val lists = value as EntryLists
                // Primary rows are numbered from 1 in list order, so the third entry gets 3, and
                // they carry true in the last field.
                val primary = lists.primary.mapIndexed { index, entry ->
                    EntryRow(
                        entry.id,
                        EntryFormats.formatValue(entry.value),
                        entry.enabled,
                        EntryFormats.formatDetail(entry.detail),
                        index + 1,
                        true
                    )
                }
                // Secondary rows all get position 0 and false in the last field, which sets them
                // apart from primary rows.
                val secondary = lists.secondary.map { entry ->
                    EntryRow(
                        entry.id,
                        EntryFormats.formatValue(entry.value),
                        entry.enabled,
                        EntryFormats.formatDetail(entry.detail),
                        0,
                        false
                    )
                }
                (delegate as FlowCollector<Any?>).emit(EntryRows(primary, secondary))
            }
            8 -> {
                val locks = (value as List<*>).map { LockMapper.toModel(it as LockRecord) }
                (delegate as FlowCollector<Any?>).emit(locks)
            }
            9 -> {
                try {
                    (delegate as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    // Remember the downstream failure before rethrowing it
                    (owner as Ref.ObjectRef<Any?>).element = e
                    // Rethrowing keeps the failure propagating through the flow after it has been
                    // recorded in `owner`.
                    throw e
                }
            }
            10 -> {
                // Stops the collection at the first matching value
                if ((delegate as suspend (Any?) -> Boolean)(value)) {
                    (owner as Ref.ObjectRef<Any?>).element = value
                    // The exception is given this collector instance, and `owner` keeps the
                    // matched value after the abort.
                    throw AbortFlowException(this)
                }
            }
            // Like branch 10: the first value that passes the predicate is stored in `owner`, and
            // the collection is aborted.
            11 -> {
                if ((delegate as suspend (Any?) -> Boolean)(value)) {
                    (owner as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }
            12 -> {
                // A missing key is emitted as an empty set, so downstream never receives null from
                // this branch.
                val set = (value as Preferences)[(owner as BlacklistPrefs).key]
                (delegate as FlowCollector<Any?>).emit(set ?: emptySet<Any?>())
            }
            13 -> {
                val prefs = value as Preferences
                val keys = owner as SelectionPrefs
                val type = prefs[keys.typeKey]
                // Two fixed type strings map to singleton selections; any other type gives a
                // custom selection only when an id is stored, with a missing title becoming "",
                // and with no id the result is null.
                val selection: Any? = when (type) {
                    "globalFavourites" -> GlobalFavouritesSelection
                    "recentlyWatched" -> RecentlyWatchedSelection
                    else -> prefs[keys.idKey]?.let { id ->
                        CustomSelection(id, prefs[keys.titleKey] ?: "", prefs[keys.extraKey])
                    }
                }
                (delegate as FlowCollector<Any?>).emit(selection)
            }
            14 -> {
                // Emits true exactly when the incoming set contains the option held in `owner`.
                val selected = (value as Set<Any?>).contains(owner as TrackOption)
                (delegate as FlowCollector<Any?>).emit(selected)
            }
            15 -> {
                val interaction = value as Interaction
                // The list outlives single emissions and holds the interactions currently active;
                // each end event removes the start interaction it refers to, and removing a start
                // that is not there changes nothing.
                val interactions = delegate as MutableObjectList<Interaction>
                if (interaction is HoverInteraction.Enter ||
                    interaction is FocusInteraction.Focus ||
                    interaction is PressInteraction.Press
                ) {
                    interactions.add(interaction)
                } else if (interaction is HoverInteraction.Exit) {
                    interactions.remove(interaction.enter)
                } else if (interaction is FocusInteraction.Unfocus) {
                    interactions.remove(interaction.focus)
                } else if (interaction is PressInteraction.Release) {
                    interactions.remove(interaction.press)
                } else if (interaction is PressInteraction.Cancel) {
                    interactions.remove(interaction.press)
                }
                // Focus = 1, hover = 2, press = 4
                var flags = 0
                val holder = owner as InteractionFlagsHolder
                interactions.forEach { active ->
                    if (active is HoverInteraction.Enter) {
                        flags = flags or 2
                    } else if (active is FocusInteraction.Focus) {
                        flags = flags or 1
                    } else if (active is PressInteraction.Press) {
                        flags = flags or 4
                    }
                }
                holder.flags.update(flags)
            }
            16 -> {
                val items = (value as List<*>).map {
                    val record = it as EntryRecord
                    EntryItem(record.id, record.title, record.subtitle, record.imageUrl, record.link, record.timestamp)
                }
                (delegate as FlowCollector<Any?>).emit(items)
            }
            17 -> {
                val event = value as PendingEvent
                val target = event.payload as SelectionTarget
                val context = owner as SelectionContext
                val controller = delegate as ScreenController
                // The action is posted first; the pending job is cancelled and cleared only if the
                // current state has a finished session.
                controller.post(ControllerAction(target, controller, event, context, 8))
                val state = controller.currentState()
                if (state != null) {
                    val session = state.session
                    if (session != null && session.finished) {
                        controller.pendingJob?.cancel(null)
                        controller.pendingJob = null
                    }
                }
            }
            18 -> {
                val event = value as PendingEvent
                val target = event.payload as OptionTarget
                val label = owner as String
                val controller = delegate as ScreenController
                // Unlike branch 17, posting here is not followed by any job cleanup.
                controller.post(ControllerAction(label, target, controller, event, 9))
            }
            19 -> {
                // Every back-progress event sets the boolean state to true and then passes its
                // progress value on.
                val event = value as BackProgressEvent
                (delegate as MutableState<Boolean>).value = true
                (owner as ProgressState).update(event.progress)
            }
            20 -> {
                PageFetcher.handleSignal(delegate as PageFetcher, owner as FetcherScope, value as LoadSignal)
            }
            21 -> {
                val update = value as PageUpdate
                if (Build.ID != null && Log.isLoggable("Paging", Log.VERBOSE)) {
                    val message = "Collected $update"
                }
                // `withContext` suspends this `emit` until the block has handled the update in the
                // collector's context, so the upstream waits for each update.
                val collector = delegate as PageUpdateCollector
                withContext(collector.context, CollectedUpdateBlock(update, collector, owner as PresenterState, null))
            }
            22 -> {
                val update = value as PageUpdate
                val collector = delegate as FlowCollector<Any?>
                val transformed = update.transform(owner as suspend (Any?) -> Any?)
                collector.emit(transformed)
            }
            23 -> {
                val interaction = value as Interaction
                val node = delegate as PressEffectNode
                if (interaction is PressInteraction.Press) {
                    var host = node.host
                    // The effect host is created on the first press and cached on the node for
                    // later presses.
                    if (host == null) {
                        host = EffectHosts.create(node.hostView)
                        node.host = host
                    }
                    val effect = host.obtainEffect(node)
                    val size = node.size
                    val radius = node.radius
                    // Colour, pressed alpha, size, radius and the redraw callback are read from
                    // the node at press time and passed to `start`.
                    val color = (node.color.value as PackedColor).value
                    val alpha = (node.alpha.value as EffectAlpha).pressed
                    val redrawCallback = node.redrawCallback
                    effect.start(interaction, node.bounded, size, radius, color, alpha, redrawCallback)
                    // The started effect is kept on the node so that a later Release or Cancel can
                    // finish it.
                    node.currentEffect.value = effect
                } else if (interaction is PressInteraction.Release) {
                    (node.currentEffect.value as PressEffect?)?.finish()
                } else if (interaction is PressInteraction.Cancel) {
                    (node.currentEffect.value as PressEffect?)?.finish()
                } else {
                    // Interactions other than press, release and cancel, such as hover or focus,
                    // go to the node's layer, which runs them in the scope held in `owner`.
                    node.layer.handleInteraction(interaction, owner as CoroutineScope)
                }
            }
            24 -> {
                val interaction = value as Interaction
                val node = delegate as LayeredPressNode
                if (interaction is PressInteraction) {
                    // Presses that arrive before the node has a size are queued in
                    // `pendingPresses` and not handled here.
                    if (node.hasSize) {
                        node.handlePress(interaction)
                    } else {
                        node.pendingPresses.add(interaction)
                    }
                } else {
                    var layer = node.layer
                    // The layer is created once, on the first non-press interaction; the node is
                    // invalidated for drawing and the layer stored for reuse.
                    if (layer == null) {
                        layer = InteractionLayer(node.alphaSource, node.bounded)
                        DrawInvalidation.invalidate(node)
                        node.layer = layer
                    }
                    layer.handleInteraction(interaction, owner as CoroutineScope)
                }
            }
            25 -> {
                // Only the low 32 bits of each packed value are read back as a `Float` for the
                // comparison below.
                val target = (value as PackedPoint).bits
                val animator = delegate as PointAnimator
                // Animate only when both points are specified and their low halves differ, else snap
                if (((animator.currentValue() as PackedPoint).bits and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (target and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((animator.currentValue() as PackedPoint).bits and 0xffffffffL).toInt()) !=
                    Float.fromBits((target and 0xffffffffL).toInt())
                ) {
                    (owner as CoroutineScope).launch(block = AnimateToJob(animator, target, null))
                } else {
                    // When any of the three checks fails, for example when the two low floats are
                    // equal, the animator jumps to the target without launching a job.
                    animator.snapTo(PackedPoint(target))
                }
            }
            26 -> {
                val categories = CategorySetParser.parse(value as String)
                (delegate as FlowCollector<Any?>).emit(categories)
            }
            27 -> {
                val status = value as SourceStatus
                val holder = delegate as SourceStatusHolder
                val current = holder.statuses.value
                val key = (owner as SourceInstance).instanceId
                // The map is replaced only when the status for this instance changes, so a
                // repeated status does not call `onStatusesChanged`.
                if (current[key] != status) {
                    holder.statuses.value = holder.statuses.value + (key to status)
                    holder.onStatusesChanged()
                }
            }
            28 -> {
                val channel = value as StalkerChannel
                // Only channels with a non-blank name are counted, but the action in `owner` runs
                // for every channel.
                if (!channel.name.isBlank()) {
                    (delegate as Ref.IntRef).element++
                }
                (owner as suspend (Any?) -> Any?)(channel)
            }
            else -> runStart((value as Number).toInt())
        }
    }

    /**
     * Emits `START` once, on the first positive count; zero or negative counts are ignored, and
     * later positive counts do nothing because the flag stays true.
     */
    suspend fun runStart(count: Int) {
        if (count > 0) {
            val started = owner as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (delegate as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }
}

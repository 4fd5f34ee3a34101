package unnamed

import android.content.Context
import android.view.View

/*
 * The sources of DispatchingCallable's kinds that no first-commit file constructs: each is written
 * from what its kind reads, and nothing more.
 */

/** Kind 2: a value computed when asked. */
fun interface Computation {
    fun evaluate(): Any?
}

/** Kind 4: a value that the function hands back as it is. */
interface PresetValue

/** Kind 6: an instance that the function hands back as it is. */
interface StoredInstance

/** Kind 7: runs [callback] (when set) and answers true, as a semantics action does. */
open class CallbackHolder(@JvmField var callback: ActionCallback?)

/** Kind 9: what an [AnimatedState] animates. */
interface StateSpec

/** Kind 9: an animation of [spec], starting at [value]. */
class AnimatedState(@JvmField val spec: StateSpec, @JvmField var value: Float)

/** Kind 10: resolves the object on the other side of a bridge. */
fun interface BridgeHandle {
    fun resolve(): Any?
}

/** Kind 11: a resource that the function closes. */
typealias ClosableResource = AutoCloseable

/** Kind 13: the context the memory cache is sized for. */
open class ContextHolder(@JvmField val context: Context)

/** Kinds 14 and 18: a state read for its current value. */
fun interface StateReader {
    fun current(): Any?
}

/** Kind 18: a state of a whole number, read for its current value. */
fun interface IntStateReader {
    fun current(): Int
}

/** Kind 14: wraps a state's current value for the kind's caller. */
object Values {
    /** The value as the caller takes it: as it is (no caller shows a wrapper). */
    @JvmStatic
    fun of(value: Any?): Any? = value
}

/** Kind 15: the view whose input method manager the function looks up. */
open class ImeController(@JvmField val hostView: Any)

/** Kind 16: the view an input connection is made for. */
open class InputConnectionOwner(@JvmField val view: View)

/** Kind 17: a registration to make once the function runs: [target] into [registry]. */
class PendingRegistration(@JvmField val registry: MutableCollection<Any?>, @JvmField val target: Any?)

/** Kind 17's action. */
object Registrations {
    /** Adds [target] to [registry] unless it is there already. */
    @JvmStatic
    fun apply(registry: MutableCollection<Any?>, target: Any?) {
        if (target !in registry) registry.add(target)
    }
}

/** Kind 18: how an overflow indicator lays out: 1 = only when the content overflows. */
enum class LayoutMode(@JvmField val kind: Int) {
    ALWAYS(0),
    WHEN_OVERFLOWING(1),
}

/**
 * Kind 18: content of [totalSize] of which [visibleSize] shows. The function gives where the
 * overflow indicator goes (the offset plus the total size), or null when it should not show.
 */
interface OverflowState {
    val totalSize: IntStateReader
    val visibleSize: IntStateReader
    val layoutMode: androidx.compose.runtime.State<*>
    val forceShow: androidx.compose.runtime.State<*>
    fun offset(): Int
}

/** Kind 19: the device's media codecs, listed when first needed. */
interface CodecRegistry {
    val codecInfos: Lazy<*>
}

/** Kind 19: a set that collects values in the order they come. */
class CollectingSet : LinkedHashSet<String>()

/** Kind 19's finish. */
object Sets {
    /** The collected values as a read-only set. */
    @JvmStatic
    fun finish(values: CollectingSet): Set<String> = java.util.Collections.unmodifiableSet(values)
}

/** Kind 20: the context a loader is built on. */
open class AppContextRef(@JvmField val context: Context)

/** Kind 20: the settings the function gives, enabled and at [level], for [context]. */
class LoaderBuilder(@JvmField val context: Context) {
    @JvmField var isEnabled: Boolean = false
    @JvmField var level: Int = 0
}

/** Kind 21: an entry found under a key. */
interface ResolvedEntry

/** Kind 21: a reference to an entry by its key. */
fun interface ComponentRef {
    fun key(): Any?
}

/** Kind 21's lookup: the entries registered by key. */
object Lookups {
    private val entries = java.util.concurrent.ConcurrentHashMap<Any, ResolvedEntry>()

    /** Registers [entry] under [key]. */
    @JvmStatic
    fun register(key: Any, entry: ResolvedEntry) {
        entries[key] = entry
    }

    /** The entry under [key]; an IllegalStateException when there is none. */
    @JvmStatic
    fun find(key: Any?): ResolvedEntry =
        entries[key ?: throw IllegalStateException("no key")] ?: throw IllegalStateException("No entry for $key")
}

/** Kind 26: a value kept for saving, with the saver that turns it into a saveable form. */
interface SaveableEntry {
    val saver: EntrySaver
    val value: Any?
}

/** Kind 26: turns an entry's value into the form that is saved (Compose's Saver.save). */
fun interface EntrySaver {
    fun convert(entry: SaveableEntry, value: Any): Any?
}

/** Kind 27: writes saved state into a bundle. */
fun interface SaveCallback {
    fun writeTo(bundle: android.os.Bundle)
}

/** Kind 27: the owner of a saved-state writer that may not exist yet. */
interface StateSaver {
    val onSave: SaveCallback?
}

/** Kind 28: what Builders.from builds from. */
fun interface BuildSpec {
    fun build(): Any?
}

/** Kind 29: something with a lifecycle that observers register with. */
interface ObservedComponent {
    fun registry(): androidx.lifecycle.Lifecycle
}

/** Kind 29: a component whose lifecycle gets a [ComponentAction] when the function runs. */
interface ManagedComponent : ObservedComponent

/**
 * Kind 29's observer: kind 0 waits for the component's ON_CREATE and then stops observing (the
 * saved-state restart step; the component restores its own state).
 */
class ComponentAction(@JvmField val kind: Int, @JvmField val component: ObservedComponent) :
    androidx.lifecycle.LifecycleEventObserver {
    override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: androidx.lifecycle.Lifecycle.Event) {
        if (event != androidx.lifecycle.Lifecycle.Event.ON_CREATE) {
            throw IllegalStateException("Next event must be ON_CREATE")
        }
        source.lifecycle.removeObserver(this)
    }
}

/** Kind 8: mapOf(pair). */
object PairMapper {
    /** A one-entry map of the pair's first to its second. */
    @JvmStatic
    fun map(pair: KeyValuePair): Map<Any?, Any?> = java.util.Collections.singletonMap(pair.first, pair.second)
}

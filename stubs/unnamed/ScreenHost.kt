// Stand-in for androidx.compose.ui.platform.AndroidComposeView and its GlobalSnapshotManager: hosts a composition whose nodes form a readable screen tree.
package unnamed

import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Composes content with the served runtime into a tree of [LayoutNode]s and keeps recomposing it
 * when state changes. Work (recomposition, effects, frames) runs when [pump] is called, and also
 * on Android's main looper when there is one, so a test drives it by pumping or idling the looper.
 *
 * The tree can be read ([describe], [findText]) and used ([click], [typeText], [performImeAction], [sendKey]).
 */
class ScreenHost(private val owner: Any? = null) {
    val root = LayoutNode().apply { role = "screen" }

    private val queue = ConcurrentLinkedQueue<Runnable>()
    private val frameRequested = AtomicBoolean(false)
    private val dispatcher = HostDispatcher()
    private val clock = BroadcastFrameClock { requestFrame() }
    private val job = Job()
    private val scope = CoroutineScope(dispatcher + clock + job)
    private val recomposer = Recomposer(scope.coroutineContext)
    private val composition = Composition(UiApplier(root), recomposer)
    private val writeObserver: ObserverHandle
    private var disposed = false

    init {
        scope.launch(start = CoroutineStart.UNDISPATCHED) { recomposer.runRecomposeAndApplyChanges() }
        writeObserver = Snapshot.registerGlobalWriteObserver {
            post { Snapshot.sendApplyNotifications() }
        }
    }

    /** Composes [content], a composable function of (composer, changed flags), into the tree. */
    fun setContent(content: Any) {
        val platform = platformValues()
        composition.setContent {
            CompositionLocalProvider(BackHandlers.LocalHost provides this, *platform) {
                FunctionCalls.call(content, Composer.of(currentComposer), 0)
            }
        }
        pump()
    }

    /** LocalContext, LocalConfiguration and LocalView from the owner when it is an Android context. */
    private fun platformValues(): Array<ProvidedValue<*>> {
        val context = owner as? android.content.Context ?: return emptyArray()
        val values = ArrayList<ProvidedValue<*>>()
        values.add(AndroidCompositionLocals_androidKt.b.provides(context))
        try {
            values.add(AndroidCompositionLocals_androidKt.a.provides(context.resources.configuration))
        } catch (e: RuntimeException) {
            // No resources: LocalConfiguration stays unprovided.
        }
        try {
            val view = (owner as? android.app.Activity)?.window?.decorView ?: android.view.View(context)
            values.add(AndroidCompositionLocals_androidKt.f.provides(view))
        } catch (e: RuntimeException) {
            // No window: LocalView stays unprovided.
        }
        return values.toTypedArray()
    }

    /** Runs queued work and frames until nothing is left; returns when the tree is settled. */
    fun pump() {
        var rounds = 0
        while (rounds++ < 10_000) {
            Snapshot.sendApplyNotifications()
            val task = queue.poll()
            if (task != null) {
                task.run()
                continue
            }
            if (frameRequested.getAndSet(false)) {
                clock.sendFrame(System.nanoTime())
                continue
            }
            if (!recomposer.hasPendingWork) return
            clock.sendFrame(System.nanoTime())
        }
    }

    /** The tree as text, one node a line. */
    fun describe(): String {
        pump()
        return root.toString()
    }

    /** Every text shown, in tree order. */
    fun texts(): List<String> {
        pump()
        val out = ArrayList<String>()
        fun walk(node: LayoutNode) {
            node.text?.let { out.add(it) }
            node.children.forEach { walk(it) }
        }
        walk(root)
        return out
    }

    /** The first node whose text or label is [text], or null. */
    fun findText(text: String): LayoutNode? {
        pump()
        fun walk(node: LayoutNode): LayoutNode? {
            if (node.text == text) return node
            for (child in node.children) walk(child)?.let { return it }
            return null
        }
        return walk(root)
    }

    /** Clicks the node that shows [text] (or the nearest clickable node around it), then settles. */
    fun click(text: String) {
        var node = findText(text) ?: throw IllegalArgumentException("nothing on screen shows \"$text\"\n" + root)
        while (node.onClick == null) {
            node = node.parent ?: throw IllegalArgumentException("\"$text\" is not clickable\n" + root)
        }
        click(node)
    }

    /** Clicks [node] and settles. */
    fun click(node: LayoutNode) {
        val handler = node.onClick ?: throw IllegalArgumentException("node is not clickable")
        FunctionCalls.call(handler)
        pump()
    }

    /** Types [text] into the field labelled [label] (or the focused field when [label] is null), then settles. */
    fun typeText(label: String?, text: String) {
        val handler = field(label).onValueChange ?: throw IllegalArgumentException("the field takes no text")
        FunctionCalls.call(handler, text)
        pump()
    }

    /** Presses the keyboard's action key (done, search) in the field labelled [label] (or the focused one), then settles. */
    fun performImeAction(label: String?) {
        val handler = field(label).onImeAction ?: throw IllegalArgumentException("the field has no keyboard action")
        FunctionCalls.call(handler)
        pump()
    }

    private fun field(label: String?): LayoutNode {
        pump()
        fun find(node: LayoutNode): LayoutNode? {
            if (node.role == "field" && (if (label == null) node.focused else node.text == label)) return node
            for (child in node.children) find(child)?.let { return it }
            return null
        }
        return find(root) ?: throw IllegalArgumentException("no field " + (label ?: "with focus") + "\n" + root)
    }

    /** Back callbacks of the BackHandlers in composition, the latest last; the last enabled one wins. */
    val backCallbacks = ArrayList<BackHandlers.Callback>()

    /**
     * Sends [event] to the focused node's key handler, or the root's; true when it was handled. A
     * back key that no node handles goes to the latest enabled BackHandler, on key up as the
     * platform's back dispatch does (its key down is taken so nothing else sees the press).
     */
    fun sendKey(event: Any): Boolean {
        if (handledByKeyHandlers(event)) return true
        val key = event as? android.view.KeyEvent ?: return false
        if (key.keyCode != android.view.KeyEvent.KEYCODE_BACK) return false
        val callback = backCallbacks.lastOrNull { it.enabled } ?: return false
        if (key.action == android.view.KeyEvent.ACTION_UP) {
            FunctionCalls.call(callback.onBack)
            pump()
        }
        return true
    }

    private fun handledByKeyHandlers(event: Any): Boolean {
        pump()
        fun focused(node: LayoutNode): LayoutNode? {
            if (node.focused) return node
            for (child in node.children) focused(child)?.let { return it }
            return null
        }
        var node: LayoutNode? = focused(root)
        while (node != null) {
            val handler = node.onKey
            if (handler != null && FunctionCalls.call(handler, event) == true) {
                pump()
                return true
            }
            node = node.parent
        }
        return false
    }

    /** Ends the composition and its work. */
    fun dispose() {
        if (disposed) return
        disposed = true
        composition.dispose()
        recomposer.cancel()
        writeObserver.dispose()
        job.cancel()
        pump()
    }

    private fun requestFrame() {
        frameRequested.set(true)
        MainLooper.post(Runnable { pump() })
    }

    private fun post(task: Runnable) {
        queue.add(task)
        MainLooper.post(Runnable { pump() })
    }

    private inner class HostDispatcher : CoroutineDispatcher() {
        override fun dispatch(context: CoroutineContext, block: Runnable) = post(block)
    }

    companion object {
        private val hosts = java.util.WeakHashMap<Any, ScreenHost>()

        /** The host showing [owner]'s content, made on first use. */
        @JvmStatic
        fun of(owner: Any): ScreenHost = synchronized(hosts) { hosts.getOrPut(owner) { ScreenHost(owner) } }

        /** The host showing [owner]'s content, or null when it set none. */
        @JvmStatic
        fun find(owner: Any): ScreenHost? = synchronized(hosts) { hosts[owner] }
    }
}

/** Posts work to Android's main looper when the process has one (on a device or under Robolectric). */
internal object MainLooper {
    private val handler: Any? = try {
        val looper = Class.forName("android.os.Looper").getMethod("getMainLooper").invoke(null)
        if (looper == null) null else Class.forName("android.os.Handler").getConstructor(Class.forName("android.os.Looper")).newInstance(looper)
    } catch (e: Throwable) {
        null
    }

    fun post(task: Runnable) {
        val target = handler ?: return
        try {
            target.javaClass.getMethod("post", Runnable::class.java).invoke(target, task)
        } catch (e: Throwable) {
            // No usable looper: the caller pumps.
        }
    }
}

/*
 * Emits the stored value once, then clears it. A value identical to Cd0.i is emitted as null, and
 * an empty store emits nothing.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class PendingValueClearer(
    private val store: Ref.ObjectRef<Any?>,
    private val handler: FlowCollector<Any?>,
) {
suspend operator fun invoke() {
        val value = store.element ?: return
        store.element = null
        handler.emit(if (value === Cd0.i) null else value)
}
}

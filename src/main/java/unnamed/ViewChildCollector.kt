package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

internal class ViewChildCollector(private val root: View) {
    // Yields the root view followed by all of its descendants.
    val block: suspend SequenceScope<View>.() -> Unit = {
        yield(root)
        if (root is ViewGroup) {
            // A plain View is not a group, so the sequence holds only the root.
            yieldAll(root.descendants)
        }
    }
}

/*
 * Produces a layout node on demand by building a fresh ViewNodeHolder from the stored context,
 * content, state, scope, depth and view.
 */
package unnamed

import android.content.Context
import android.view.View

class LayoutNodeCallable(
    @JvmField val context: Context,
    @JvmField val contentSource: ContentSource,
    @JvmField val stateHolder: StateHolder,
    @JvmField val scope: SaveStateScope,
    @JvmField val depth: Int,
    @JvmField val view: View,
) : ComposableWrapper(0), ActionCallback {
    override fun produce(): Any {
        // The cast throws ClassCastException when the view does not implement NodeOwner.
        val androidXOwner = view as NodeOwner
        return ViewNodeHolder(context, contentSource, stateHolder, scope, depth, androidXOwner).layoutNode
    }
}

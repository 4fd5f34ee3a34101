package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The library-rebuild signal (binding 99) that the catalog refresher holds and the main screen
 * watches: [state] is true while the catalog is being rebuilt, so the update prompt stays back
 * meanwhile. It starts false; the catalog side sets it. The update screen's controller calls it
 * IdFilter, the bindings KindRebuilder.
 */
class IdFilter {
    @JvmField
    val state: MutableStateFlow<Boolean> = MutableStateFlow(false)
}

/** The bindings' and the catalog refresher's name for [IdFilter]. */
typealias KindRebuilder = IdFilter

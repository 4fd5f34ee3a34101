package unnamed


/** What the add-source screen shows: nothing read yet, or the saved sources with the draft. */
sealed interface UiState

/** The saved sources have not been read yet; the screen shows no list. */
object SavedSourcesLoading : UiState

/**
 * The sources screen's content: the saved-source rows, the one to select, and the draft of a
 * source being added. [key] changes each time the view model publishes, so the screen's effects
 * keyed on it run again.
 */
class ProgrammeState(
    /** The saved-source rows in the user's order. */
    @JvmField val items: List<Binding>,
    /** The draft of the source being added, or null when none is. */
    @JvmField val draft: AddDraft?,
    /** The saved source to select (one just added), or null. */
    @JvmField val selectedKey: SourceKey3?,
    /** The publication this state came from. */
    @JvmField val key: KeyedValue,
) : UiState {
    /** [items], under the name the selection job reads. */
    @JvmField val rows: List<Binding> = items
}

/** One publication of the sources screen's state: a new [revision] for each one. */
data class KeyedValue(@JvmField val revision: Int)

/**
 * Holds the sources screen's state flow; the screens read it as `state.flow`, a state flow both
 * under the Java code's type (which they cast to and read with getValue) and as a coroutines
 * flow the composables collect.
 */
class UiStateHolder(@JvmField val flow: MutableStateFlow)

/** The device link's code step under the name the code poller uses (one class: [LinkPin]). */
typealias ServerSelectionState = LinkPin

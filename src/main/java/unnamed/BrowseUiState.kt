package unnamed

/**
 * What the source's catalog screen shows ([BrowseViewModel.uiState]): the source's header, one
 * tab for each kind that has catalogs, and the catalogs of the selected kind with their item counts
 * and whether the user has hidden them. While the source loads only [isLoading] is set.
 */
data class BrowseUiState(
    val isLoading: Boolean = false,
    val title: String = "",
    /** The kind of source ("Xtream", "M3U playlist" ...), or null when unknown. */
    val typeLabel: String? = null,
    /** The name the user gave the source, or "" when none. */
    val customName: String = "",
    /** The source's name, numbered when several saved sources share it. */
    val displayName: String = "",
    val kinds: List<KindItem> = emptyList(),
    val selectedKind: MediaKind? = null,
    val catalogs: List<CatalogItem> = emptyList(),
    /** More catalogs than the screen lists comfortably; the list is not cut. */
    val exceedsLimit: Boolean = false,
    /** Every catalog of the selected kind is hidden (false when there are none). */
    val allHidden: Boolean = false,
)

/** One kind tab: its label, how many catalogs it has and how many are hidden, and whether the source has the kind turned off. */
data class KindItem(
    val kind: MediaKind,
    val label: String,
    val catalogCount: Int,
    val hiddenCount: Int,
    val isDisabled: Boolean,
)

/** One catalog of the selected kind: its key (the category id), title, item count when known, and whether it is hidden. */
data class CatalogItem(
    val key: String,
    val title: String,
    val itemCount: Int?,
    val isHidden: Boolean,
)

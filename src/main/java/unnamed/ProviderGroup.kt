package unnamed

/** One group (category) of a provider's items, for the hide and reorder settings. */
data class ProviderGroup(
    val id: String,
    val title: String,
    /** The kind most of the group's items are, or null when the group is empty. */
    val kind: MediaKind?,
    val itemCount: Int,
)

/** Counts of one playlist group while a snapshot is written: all entries and video files. */
class GroupCounts {
    var total: Int = 0
    var files: Int = 0
}

package unnamed

/**
 * A span of a channel's archive that catch-up can play, from [start] to [end] in epoch
 * milliseconds. LiveTvViewModel.kt calls it TimeWindow (by an import alias); unnamed.TimeWindow
 * is the licence check's clock window and stays as it is.
 */
data class CatchupWindow(val start: Long, val end: Long)

package unnamed

/**
 * One Trakt lookup for the identity resolver: the classified [record] (null when no search gave
 * results), how many search [requests] were made and whether Trakt counts as [complete]ly tried.
 */
data class TraktLookupResult(
    val record: TraktLookup?,
    val requests: Int,
    val complete: Boolean,
)

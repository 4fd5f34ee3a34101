package unnamed

/** What resolving one item's title identity gave the identity resolver. */
sealed interface Resolution {
    /** The ids were found; [record] says how. */
    data class Resolved(val record: ProvenanceRecord) : Resolution

    /** The item was searched and stays unresolved for [reason]; the outcome is cached. */
    data class Unresolved(val reason: TitleIdentityService.UnresolvedReason) : Resolution

    /** Nothing could be searched or every search failed; nothing is cached, so a later call tries again. */
    object NothingFound : Resolution
}

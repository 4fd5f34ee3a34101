package unnamed

/**
 * The title-identity lookup's answers: whether the external ids of the item a [LookupRequest]
 * asks about were found.
 */
interface TitleIdentityService {
    /** What resolving a [LookupRequest] gave. */
    sealed interface Outcome {
        data class Resolved(val ids: ExternalIds) : Outcome

        data class Unresolved(val reason: UnresolvedReason) : Outcome

        /** No search could be made or all failed; a later call tries again. */
        object NothingFound : Outcome
    }

    /** Why a searched item has no ids. */
    enum class UnresolvedReason {
        /** The query had no usable title or kind. */
        NO_TITLE,

        /** The searches named several different titles. */
        AMBIGUOUS,

        /** The searches named none. */
        UNRESOLVED,
    }
}

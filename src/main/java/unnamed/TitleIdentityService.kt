package unnamed

/**
 * The title-identity lookup's request and answers: which saved item is asked about, and whether
 * its external ids were found.
 */
interface TitleIdentityService {
    /**
     * One item of a saved source instance to identify: its kind, title and year, and the ids the
     * source already gave (blank ids count as absent).
     */
    data class Query(
        val providerId: String,
        val instanceId: String,
        val itemId: String,
        val kind: MediaKind,
        val title: String,
        val year: Int?,
        val imdbId: String?,
        val tmdbId: String?,
    )

    /** What resolving a [Query] gave. */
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

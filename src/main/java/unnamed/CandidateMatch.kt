package unnamed

/**
 * What matching a title's search candidates gave: one confirmed IMDb id ([ConfirmedId]), several
 * different ids ([AmbiguousMatch]) or none ([NoMatch]).
 */
interface CandidateMatch

/** No candidate had the requested normalized title, kind and year. */
object NoMatch : CandidateMatch {
    override fun toString(): String = "NoMatch"
}

/** Matching candidates named [distinctIds] different IMDb ids, so none is confirmed. */
data class AmbiguousMatch(val distinctIds: Int) : CandidateMatch

package unnamed;

/**
 * The name {@link ConfirmedId} implements for a title-matching outcome; the same type as
 * {@link CandidateMatch}, which the identity resolver names.
 */
public interface IdSource extends CandidateMatch {
}

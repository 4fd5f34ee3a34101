package unnamed;

/** The continuation a {@link ContentService#fetchRange} call resumes with its result. */
public interface RangeFetchContinuation extends Continuation {
}

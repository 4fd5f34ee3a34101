package unnamed;

/** The continuation a {@link ContentService#fetchPage} call resumes with its page. */
public interface PageFetchContinuation extends Continuation {
}

package unnamed;

/**
 * The outcome of reading a saved source's mirror identity from its settings: ResolvedIdentity
 * when the settings name it, UnavailableFetchResult or FailedResult when they do not.
 */
public interface FetchResult {
}

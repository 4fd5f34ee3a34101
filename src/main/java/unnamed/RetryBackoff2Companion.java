package unnamed;

/** The companion of {@link RetryBackoff2}; it holds nothing. */
public final class RetryBackoff2Companion {
}

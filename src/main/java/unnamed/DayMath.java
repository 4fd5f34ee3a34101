package unnamed;

/** The companion of {@link RetryBackoff}; it holds nothing (the day arithmetic is RetryBackoff's own). */
public final class DayMath {
}

package unnamed;

/** The companion of {@link FailureCounter}; it has no members. */
public final class FailureCounterCompanion {
}

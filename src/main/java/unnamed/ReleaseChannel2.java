package unnamed;

/** Release channel of a build. */
public enum ReleaseChannel2 {
    /**
     * STABLE has ordinal 0 and BETA has ordinal 1, following declaration order.
     */
    STABLE,
    BETA;
}

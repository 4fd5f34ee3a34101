package unnamed;

/** Which listed release an offer comes from. */
public enum ReleaseTrack {
    STABLE,
    BETA
}

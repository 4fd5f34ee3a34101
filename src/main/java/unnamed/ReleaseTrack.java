package unnamed;

/** The listing channel an offered release comes from. */
public enum ReleaseTrack {
    STABLE,
    BETA
}

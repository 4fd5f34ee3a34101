package unnamed;

/** A release on offer, as the accepted listing state keeps it ({@link ReleaseInfo} is the one kind). */
public interface Offer {
}

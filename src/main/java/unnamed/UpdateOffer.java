/*
 * Pairs an offered release with the track it was taken from, as a value type: equality needs equal
 * releases and the very same track object, and the hash follows the same two fields.
 */
package unnamed;

/** The release the updater offers to install, and the channel it was taken from. */
public final class UpdateOffer {
    public final ReleaseInfo release;
    public final ReleaseTrack track;

    public UpdateOffer(ReleaseInfo release, ReleaseTrack track) {
        Intrinsics.A(release, "release");
        Intrinsics.A(track, "track");
        this.release = release;
        this.track = track;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateOffer)) {
            return false;
        }
        UpdateOffer offer = (UpdateOffer) other;
        return release.equals(offer.release) && track == offer.track;
    }

    @Override
    public int hashCode() {
        // Equal offers hash alike: for example, release hash 2 and track hash 5 give 2 * 31 + 5 =
        // 67.
        return release.hashCode() * 31 + track.hashCode();
    }

    @Override
    public String toString() {
        return "UpdateOffer(release=" + release + ", track=" + track + ")";
    }
}

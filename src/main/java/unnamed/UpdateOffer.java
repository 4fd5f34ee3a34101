package unnamed;

import java.util.Objects;

/** The release the updater offers now, and the track it comes from. */
public final class UpdateOffer {
    public final ReleaseInfo release;
    public final ReleaseTrack track;

    public UpdateOffer(ReleaseInfo release, ReleaseTrack track) {
        Intrinsics.checkNotNullParameter(release, "release");
        Intrinsics.checkNotNullParameter(track, "track");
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
        UpdateOffer that = (UpdateOffer) other;
        return release.equals(that.release) && track == that.track;
    }

    @Override
    public int hashCode() {
        return Objects.hash(release, track);
    }

    @Override
    public String toString() {
        return "UpdateOffer(release=" + release + ", track=" + track + ")";
    }
}

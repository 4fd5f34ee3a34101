package unnamed;

/** The install session an update was committed to (its id) and the version code it installs. */
public final class TrackedState {
    public final int id;
    public final long version;
    /** The update installer's names of {@link #id} and {@link #version} (its PendingSession). */
    public final int sessionId;
    public final long versionCode;

    public TrackedState(int id, long version) {
        this.id = id;
        this.version = version;
        this.sessionId = id;
        this.versionCode = version;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackedState)) {
            return false;
        }
        TrackedState that = (TrackedState) other;
        return id == that.id && version == that.version;
    }

    @Override
    public int hashCode() {
        return id * 31 + Long.hashCode(version);
    }

    @Override
    public String toString() {
        return "TrackedState(id=" + id + ", version=" + version + ")";
    }
}

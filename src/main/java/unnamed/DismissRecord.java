package unnamed;

/**
 * The update offer the user last dismissed: its version code and when (wall-clock millis), as the
 * update controller's preferences keep them ("dismissed_version_code", "dismissed_at_millis").
 */
public final class DismissRecord {
    public final long versionCode;
    public final long dismissedAt;

    public DismissRecord(long versionCode, long dismissedAt) {
        this.versionCode = versionCode;
        this.dismissedAt = dismissedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DismissRecord)) {
            return false;
        }
        DismissRecord record = (DismissRecord) other;
        return versionCode == record.versionCode && dismissedAt == record.dismissedAt;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(versionCode) * 31 + Long.hashCode(dismissedAt);
    }

    @Override
    public String toString() {
        return "DismissRecord(versionCode=" + versionCode + ", dismissedAt=" + dismissedAt + ")";
    }
}

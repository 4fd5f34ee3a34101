/*
 * Immutable value pairing a URL with an optional programme end offset in milliseconds; two
 * instances are equal only when both fields match.
 */
package unnamed;

public final class ArchiveAlignment {

    public final String url;

    public final Long programmeEndFromOriginMs;


    public ArchiveAlignment(Long programmeEndFromOriginMs, String url) {
        this.url = url;
        this.programmeEndFromOriginMs = programmeEndFromOriginMs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ArchiveAlignment)) return false;
        ArchiveAlignment that = (ArchiveAlignment) o;
        // Intrinsics.areEqual compares with equals but counts two nulls as equal, so two missing
        // end offsets match.
        return Intrinsics.areEqual(this.url, that.url) && Intrinsics.areEqual(this.programmeEndFromOriginMs, that.programmeEndFromOriginMs);
    }

    @Override
    public int hashCode() {
        int result = url.hashCode();
        // A null end offset contributes 0 to the hash instead of being dereferenced.
        result = 31 * result + (programmeEndFromOriginMs == null ? 0 : programmeEndFromOriginMs.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ArchiveAlignment(url=" + this.url + ", programmeEndFromOriginMs=" + this.programmeEndFromOriginMs + ")";
    }
}

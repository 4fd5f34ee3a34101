/*
 * Describes a range of a URI as a start offset and a length, where a length of -1 marks a range
 * with no known end. Adjacent ranges of the same resolved URI can be merged into one.
 */
package unnamed;

public final class RangedUri {
    public int cachedHash;
    public final String referenceUri;
    public final long length;
    public final long start;

    public RangedUri(long start2, long length2, String referenceUri2) {
        // A null reference URI is stored as an empty string, so equals and hashCode never see
        // null.
        this.referenceUri = referenceUri2 == null ? "" : referenceUri2;
        this.start = start2;
        this.length = length2;
    }

    /**
     * Returns null when the other range is null, resolves against base str to a different URI, or
     * does not meet this one end to start; an open-ended range can only be the later one. Example:
     * start 0 length 100 merged with start 100 length 50 gives start 0 length 150. If the second
     * length were -1, the result would be start 0 length -1. Both orders are tried.
     */
    public final RangedUri merge(RangedUri rangedUri, String str) {
        long j;
        RangedUri rangedUri2 = rangedUri;
        String resolveUri = ComposerUtils.resolveUri(str, this.referenceUri);
        if (rangedUri2 == null || !resolveUri.equals(ComposerUtils.resolveUri(str, rangedUri2.referenceUri))) {
            return null;
        }
        long j2 = this.length;
        long j3 = rangedUri2.length;
        if (j2 != -1 && this.start + j2 == rangedUri2.start) {
            return new RangedUri(this.start, j3 == -1 ? -1 : j2 + j3, resolveUri);
        }
        if (j3 == -1 || rangedUri2.start + j3 != this.start) {
            return null;
        }
        long j4 = rangedUri2.start;
        if (j2 == -1) {
            j = -1;
        } else {
            j = j3 + j2;
        }
        RangedUri rangedUri3 = new RangedUri(j4, j, resolveUri);
        return rangedUri3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || RangedUri.class != obj.getClass()) {
            return false;
        }
        RangedUri rangedUri = (RangedUri) obj;
        if (this.start != rangedUri.start || this.length != rangedUri.length || !this.referenceUri.equals(rangedUri.referenceUri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is cached in a mutable field, so a value that hashes to 0 is recomputed on
        // every call. Start and length are truncated to int before mixing.
        if (this.cachedHash == 0) {
            this.cachedHash = this.referenceUri.hashCode() + ((((527 + ((int) this.start)) * 31) + ((int) this.length)) * 31);
        }
        return this.cachedHash;
    }

    @Override
    public final String toString() {
        String str = "RangedUri(referenceUri=" + this.referenceUri + ", start=" + this.start + ", length=";
        String str2 = ")";
        return StringBuilders.appendLong(this.length, str2, new StringBuilder(str));
    }
}

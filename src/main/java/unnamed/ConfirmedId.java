/*
 * Value type for an id pair: imdbId is checked on construction and tmdbId may be null. equals,
 * hashCode and toString all cover both fields.
 */
package unnamed;

public final class ConfirmedId implements IdSource {
    public final String imdbId;
    public final String tmdbId;

    public ConfirmedId(String imdbId, String tmdbId) {
        Intrinsics.checkNotNullParameter(imdbId, "imdbId");
        this.imdbId = imdbId;
        this.tmdbId = tmdbId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmedId)) {
            return false;
        }
        ConfirmedId confirmedId = (ConfirmedId) other;
        return Intrinsics.areEqual(this.imdbId, confirmedId.imdbId)
            && Intrinsics.areEqual(this.tmdbId, confirmedId.tmdbId);
    }

    @Override
    public final int hashCode() {
        // Example: with tmdbId null the result is imdbId.hashCode() * 31 + 0, so a missing tmdbId
        // never dereferences null.
        int hashCode = this.imdbId.hashCode() * 31;
        String str = this.tmdbId;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Confirmed(imdbId=");
        sb.append(this.imdbId);
        sb.append(", tmdbId=");
        return StringUtils.appendValue(sb, this.tmdbId, ")");
    }
}

/*
 * Immutable reference to a media part, made of a rating key, a part key and an optional media id.
 * Equality and hashing use all three fields, while toString shows none of their values.
 */
package unnamed;

public final class PlexMediaPartRef {
    public final Long mediaId;
    public final String partKey;
    public final String ratingKey;

    /**
     * The parameters come in the order mediaId, ratingKey, partKey; only the two strings go
     * through Cd0.A.
     */
    public PlexMediaPartRef(Long l, String ratingKey, String str) {
        Cd0.A(ratingKey, "ratingKey");
        Cd0.A(str, "partKey");
        this.ratingKey = ratingKey;
        this.mediaId = l;
        this.partKey = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlexMediaPartRef)) {
            return false;
        }
        PlexMediaPartRef other = (PlexMediaPartRef) obj;
        return Cd0.u(this.ratingKey, other.ratingKey) && Cd0.u(this.mediaId, other.mediaId) && Cd0.u(this.partKey, other.partKey);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.ratingKey.hashCode() * 31;
        Long l = this.mediaId;
        // A null mediaId contributes 0. For example, ratingKey hash 1, null mediaId and partKey
        // hash 2 give (31 + 0) * 31 + 2 = 963.
        return this.partKey.hashCode() + ((hashCode + (l == null ? 0 : l.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "PlexMediaPartRef(REDACTED)";
    }
}

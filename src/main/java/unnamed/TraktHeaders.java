/*
 * Wraps a non-null authorization value with equality by that value and a toString that never
 * prints it.
 */
package unnamed;

public final class TraktHeaders {
    public final String authorization;

    public TraktHeaders(String authorization) {
        Intrinsics.checkNotNullParameter(authorization, "authorization");
        this.authorization = authorization;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TraktHeaders)) {
            return false;
        }
        TraktHeaders traktHeaders = (TraktHeaders) other;
        return Intrinsics.areEqual(this.authorization, traktHeaders.authorization);
    }

    @Override
    public final int hashCode() {
        // The authorization hash is combined with fixed constants, so equal values always hash
        // equally.
        return ((this.authorization.hashCode() * 31 - 517372562) * 31 + 50) * 31 + 1931728192;
    }

    @Override
    public final String toString() {
        return "TraktHeaders(redacted)";
    }

}

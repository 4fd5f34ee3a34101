/*
 * A FetchResult variant that carries one MirrorIdentity; equality, hash and text form depend only
 * on that identity.
 */
package unnamed;

public final class ResolvedIdentity implements FetchResult {
    public final MirrorIdentity identity;

    public ResolvedIdentity(final MirrorIdentity identity) {
        this.identity = identity;
    }

    public final MirrorIdentity getIdentity() {
        return this.identity;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof ResolvedIdentity && Intrinsics.u(this.identity, ((ResolvedIdentity)o).identity));
    }

    @Override
    public final int hashCode() {
        // identity.hashCode() throws NullPointerException if identity is null.
        return this.identity.hashCode();
    }

    @Override
    public final String toString() {
        return "Resolved(identity=" + this.identity + ")";
    }
}

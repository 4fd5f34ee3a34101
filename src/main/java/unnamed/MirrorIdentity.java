/*
 * Value wrapper around a non-null fingerprint string. Equality and hashing depend only on the
 * fingerprint, and the constructor rejects null through Intrinsics.checkNotNullParameter.
 */
package unnamed;

public final class MirrorIdentity {
    public final String fingerprint;

    public MirrorIdentity(String fingerprint) {
        Intrinsics.checkNotNullParameter(fingerprint, "fingerprint");
        this.fingerprint = fingerprint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MirrorIdentity)) {
            return false;
        }
        MirrorIdentity mirrorIdentity = (MirrorIdentity) obj;
        mirrorIdentity.getClass();
        if (!Intrinsics.areEqual(this.fingerprint, mirrorIdentity.fingerprint)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 plus the fingerprint hash, so equal fingerprints always give equal
        // hashes, consistent with equals.
        return this.fingerprint.hashCode() + 31;
    }

    @Override
    public final String toString() {
        // schemeVersion=1 is fixed text in the output; no field holds it, and it plays no part in
        // equals.
        return StringUtils.concatParts(new StringBuilder("MirrorIdentity(schemeVersion=1, fingerprint="), this.fingerprint, ")");
    }
}

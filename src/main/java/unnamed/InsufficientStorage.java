/*
 * Storage failure that carries a non-null reason string. Equality, hashing and the text form are
 * all based on that reason alone.
 */
package unnamed;

public final class InsufficientStorage implements StorageFailure {

    public final String reason;

    public InsufficientStorage(String reason) {
        // A null reason is rejected here, which is why hashCode can call reason.hashCode() without
        // a null check.
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsufficientStorage)) {
            return false;
        }
        InsufficientStorage other = (InsufficientStorage) obj;
        // Two failures are equal when their reasons are equal strings, for example "disk full" and
        // "disk full".
        if (!Intrinsics.areEqual(reason, other.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return reason.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.appendTextWithSuffix(new StringBuilder("InsufficientStorage(reason="), reason, ")");
    }
}

package unnamed;

import java.util.List;

/**
 * A stored blob that could not be decrypted: why ({@link #kind}) and the stack lines of the error
 * behind it (empty when there was none, e.g. an absent key or a newer format). The connection
 * stores decide from the kind whether the blob is dropped or kept for a later try.
 */
public final class ReadFailure implements DecryptResult {
    public final CacheFailureKind kind;
    public final List stack;

    public ReadFailure(CacheFailureKind kind, List stack) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(stack, "stack");
        this.kind = kind;
        this.stack = stack;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadFailure)) {
            return false;
        }
        ReadFailure that = (ReadFailure) other;
        return kind == that.kind && stack.equals(that.stack);
    }

    @Override
    public int hashCode() {
        return kind.hashCode() * 31 + stack.hashCode();
    }

    @Override
    public String toString() {
        return "ReadFailure(kind=" + kind + ", stack=" + stack + ")";
    }
}

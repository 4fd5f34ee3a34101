package unnamed;

import java.util.List;

/**
 * A stored blob that could not be opened: why ({@code kind}) and the exceptions behind it, outermost
 * first (empty when no exception was thrown, as for an absent key or a newer blob format).
 */
public final class FailedBlob implements DecryptResult {
    public final CacheFailureKind kind;
    public final List causes;

    public FailedBlob(CacheFailureKind kind, List causes) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(causes, "causes");
        this.kind = kind;
        this.causes = causes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FailedBlob && ((FailedBlob) other).kind == kind && ((FailedBlob) other).causes.equals(causes);
    }

    @Override
    public int hashCode() {
        return kind.hashCode() * 31 + causes.hashCode();
    }

    @Override
    public String toString() {
        return "FailedBlob(kind=" + kind + ", causes=" + causes + ")";
    }
}

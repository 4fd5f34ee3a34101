package unnamed;

/**
 * Result variant carrying one programme. Equality and hash code depend only on that programme.
 */
public final class LoadingState implements BuildResult {

    public final EpgProgramme programme;

    public LoadingState(EpgProgramme programme) {
        this.programme = programme;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        LoadingState loadingState = (LoadingState) obj;
        return Intrinsics.areEqual(this.programme, loadingState.programme);
    }

    public final int hashCode() {
        // Unlike equals, this dereferences programme directly, so it requires a non-null
        // programme.
        return this.programme.hashCode();
    }

    public final String toString() {
        return "Loading(programme=" + this.programme + ")";
    }
}

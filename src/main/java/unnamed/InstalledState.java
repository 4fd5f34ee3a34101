package unnamed;

/**
 * The update flow ended without an install: {@link #kind} says why. For {@link InstallKind#NO_SPACE}
 * {@link #freeSpaceMb} is the space to free in MB when it is known, null otherwise.
 */
public final class InstalledState implements FlowPhase {
    public final InstallKind kind;
    public final Integer freeSpaceMb;

    public InstalledState(InstallKind kind, Integer freeSpaceMb) {
        Intrinsics.A(kind, "kind");
        this.kind = kind;
        this.freeSpaceMb = freeSpaceMb;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstalledState)) {
            return false;
        }
        InstalledState state = (InstalledState) other;
        return kind == state.kind && Intrinsics.u(freeSpaceMb, state.freeSpaceMb);
    }

    @Override
    public int hashCode() {
        return kind.hashCode() * 31 + (freeSpaceMb == null ? 0 : freeSpaceMb.hashCode());
    }

    @Override
    public String toString() {
        return "Installed(kind=" + kind + ", freeSpaceMb=" + freeSpaceMb + ")";
    }
}

/*
 * Build result that wraps a single EPG programme and is compared, hashed and printed by it alone.
 */
package unnamed;

public final class NoStreams implements BuildResult {
    public final EpgProgramme programme;

    public NoStreams(EpgProgramme epgProgramme) {
        this.programme = epgProgramme;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof NoStreams) && Checks.areEqual(this.programme, ((NoStreams) other).programme);
    }

    @Override
    public final int hashCode() {
        // Requires a non-null programme; a null one makes hashCode throw NullPointerException.
        return this.programme.hashCode();
    }

    @Override
    public final String toString() {
        return "NoStreams(programme=" + this.programme + ")";
    }
}

/*
 * Immutable row pairing an EPG programme with an optional unavailability reason and a future flag,
 * compared by value across all three fields.
 */
package unnamed;

public final class CatchupProgrammeRow {

    public final EpgProgramme programme;
    public final ItemAvailability unavailableReason;
    public final boolean future;

    public CatchupProgrammeRow(EpgProgramme programme, ItemAvailability unavailableReason, boolean future) {
        this.programme = programme;
        this.unavailableReason = unavailableReason;
        this.future = future;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatchupProgrammeRow)) {
            return false;
        }
        CatchupProgrammeRow catchupProgrammeRow = (CatchupProgrammeRow) other;
        // unavailableReason is compared by reference, while programme goes through areEqual.
        return Intrinsics.areEqual(this.programme, catchupProgrammeRow.programme) && this.unavailableReason == catchupProgrammeRow.unavailableReason && this.future == catchupProgrammeRow.future;
    }

    @Override
    public final int hashCode() {
        // programme is dereferenced directly, so a null programme throws here even though equals
        // accepts it; 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int hashCode = this.programme.hashCode() * 31;
        ItemAvailability itemAvailability = this.unavailableReason;
        return ((hashCode + (itemAvailability == null ? 0 : itemAvailability.hashCode())) * 31) + (this.future ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        EpgProgramme epgProgramme = this.programme;
        ItemAvailability itemAvailability = this.unavailableReason;
        boolean isFuture = this.future;
        StringBuilder sb = new StringBuilder();
        sb.append("CatchupProgrammeRow(programme=");
        sb.append(epgProgramme);
        sb.append(", unavailableReason=");
        sb.append(itemAvailability);
        sb.append(", future=");
        // Appends the flag and the closing parenthesis, giving for example ", future=true)".
        return HashUtils.appendAndClose(sb, isFuture, ")");
    }
}

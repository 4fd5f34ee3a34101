/*
 * Immutable pairing of a channel key with its programme list. Equality and hashing cover both
 * fields, and the text form is GuideRow(...).
 */
package unnamed;

import java.util.List;

public final class EntryWithEpg {
    public final CatalogKey channel;
    public final List<EpgProgramme> programmes;

    public EntryWithEpg(CatalogKey channel, List<EpgProgramme> programmes) {
        this.channel = channel; this.programmes = programmes;
    }

    /** Copies {@code row}; bit 1 of {@code mask} keeps its channel, bit 2 its programmes. */
    public static EntryWithEpg copy(EntryWithEpg row, CatalogKey channel, List<EpgProgramme> programmes, int mask) {
        // A set bit overrides the passed argument: mask 3 returns both of row's values, and mask 0
        // uses only the arguments.
        if ((mask & 1) != 0) channel = row.channel;
        if ((mask & 2) != 0) programmes = row.programmes;
        // This runs even when mask is 0, so a null row always throws NullPointerException.
        row.getClass();
        Cd0.A(channel, "channel");
        Cd0.A(programmes, "programmes");
        return new EntryWithEpg(channel, programmes);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EntryWithEpg)) return false;
        EntryWithEpg self = (EntryWithEpg) other;
        CatalogKey theirChannel = self.channel;
        if (!Cd0.u(this.channel, theirChannel)) return false;
        return Cd0.u(this.programmes, self.programmes);
    }

    /**
     * Computed as programmes.hashCode() + 31 * channel.hashCode(); both fields must be non-null
     * here.
     */
    public int hashCode() { return this.programmes.hashCode() + this.channel.hashCode() * 31; }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GuideRow(channel=");
        sb.append(this.channel);
        sb.append(", programmes=");
        sb.append(this.programmes);
        sb.append(")");
        return sb.toString();
    }
}

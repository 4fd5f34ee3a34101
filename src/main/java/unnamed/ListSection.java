/*
 * Immutable section holding a name, a list of values and an optional subtitle and summary.
 */
package unnamed;

import java.util.List;

public final class ListSection {
    public final String name;
    public final List values;
    public final String subtitle;
    public final String summary;

    public ListSection(int mask, String name, String str, String str2, List values) {
        // Bit 4 of mask replaces str with null and bit 8 replaces str2: mask 12 nulls both, and
        // mask 0 keeps both.
        this(name, (mask & 4) != 0 ? null : str, (mask & 8) != 0 ? null : str2, values);
    }

    public ListSection(String name, String str, String str2, List values) {
        this.name = name;
        this.values = values;
        this.subtitle = str;
        this.summary = str2;
    }
}

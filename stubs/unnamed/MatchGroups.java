// Stand-in for kotlin.text.MatchResult.groupValues under a renamed name.
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** The groups' texts of one match, read-only; index 0 is the whole match. */
public class MatchGroups extends AbstractList<String> implements RandomAccess {
    private final String[] values;
    private final IntRange[] ranges;

    MatchGroups(String[] values, IntRange[] ranges) {
        this.values = values;
        this.ranges = ranges;
    }

    /** Group index's text and range, or null when the group took no part in the match. */
    public MatchGroup getRange(int index) {
        return ranges[index] == null ? null : new MatchGroup(values[index], ranges[index]);
    }

    @Override
    public String get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}

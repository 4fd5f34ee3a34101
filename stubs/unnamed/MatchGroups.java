// Stand-in for kotlin.text.MatchResult.groupValues under a renamed name.
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** The groups' texts of one match, read-only; index 0 is the whole match. */
public class MatchGroups extends AbstractList<String> implements RandomAccess {
    private final String[] values;

    MatchGroups(String[] values) {
        this.values = values;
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

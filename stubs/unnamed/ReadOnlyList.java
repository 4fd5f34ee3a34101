// Stand-in for Guava's ImmutableList under its renamed name ReadOnlyList; see ImmutableList.
package unnamed;

import java.util.Collection;

/** Another name of ImmutableList, as list builders make it. */
public final class ReadOnlyList extends ImmutableList {
    public ReadOnlyList(Collection items) {
        super(items);
    }
}

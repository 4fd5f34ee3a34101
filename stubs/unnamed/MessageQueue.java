// Stand-in for Guava's ImmutableList (com.google.common.collect) under a renamed name.
package unnamed;

import java.util.AbstractList;

/** A list that cannot change; subclasses give its size and elements. */
public abstract class MessageQueue extends AbstractList {
    /**
     * Whether this list shows only part of a larger backing array, so that it keeps elements
     * that it does not show; a list that owns its elements is no partial view.
     */
    public boolean isPartialView() {
        return false;
    }
}

/*
 * Selectable holding a Set reference as given, without copying it.
 */
package unnamed;

import java.util.Set;

public final class SelectionState implements Selectable {
    public final Set items;

    public SelectionState(Set set) {
        this.items = set;
    }
}

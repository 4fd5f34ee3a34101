// Stand-in for kotlin.collections.ArrayDeque (as the back dispatcher holds its callbacks) under the renamed name CallbackDeque.
package unnamed;

import java.util.ArrayList;

/** The back callbacks in the order they were added; the newest is last. */
public final class CallbackDeque extends ArrayList<Object> {
    public int getSize() {
        return size();
    }

    public void addLast(Object element) {
        add(element);
    }
}

/*
 * Wraps a caller-supplied ArrayList as a KeySetContainer, storing it as passed.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList2 implements KeySetContainer {
    public final ArrayList items;

    public ItemList2(ArrayList items) {
        this.items = items;
    }
}

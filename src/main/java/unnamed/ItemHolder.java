package unnamed;

import java.util.Collection;
import java.util.List;

public final class ItemHolder {
    /**
     * Typed Object, but validate casts it to a List, so it must hold one.
     */
    public final Object items;

    public ItemHolder(List<HeldItem> items) {
        this.items = items;
    }

    public final boolean validate() {
        Object items = this.items;
        int size = ((Collection) items).size();
        // Every entry must be a non-null HeldItem; none counts as a match.
        for (int i = 0; i < size; i++) {
            ((HeldItem) ((List) items).get(i)).getClass();
        }
        return false;
    }
}

/*
 * Holds the context-menu components; EMPTY wraps an empty list. toString puts each component on
 * its own tab-indented line between brackets.
 */
package unnamed;

import java.util.List;

public final class TextContextMenuData {

    public static final TextContextMenuData EMPTY = new TextContextMenuData(EmptyItemList.INSTANCE);

    public final Object components;

    public TextContextMenuData(List list) {
        this.components = list;
    }

    public final String toString() {
        return StringHelpers.wrapWith(')', "TextContextMenuData(components=", CollectionJoiner.joinToString((List) this.components, "\n\t", "[\n\t", "\n]", null, 56));
    }
}

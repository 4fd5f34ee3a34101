// Stand-in for Compose foundation's LazyLayoutItemProvider under the renamed name ItemProvider2.
package unnamed;

/** What a lazy layout shows: how many items, each one's content, key and content type, and a key's index. */
public interface ItemProvider2 {
    int itemCount();

    /** Composes the item at {@code index} (whose key is {@code key}). */
    void itemContent(int index, Object key, Xy composer, int changed);

    Object keyAt(int index);

    Object contentTypeAt(int index);

    /** The index of the item with this key, or -1. */
    int indexOf(Object key);
}

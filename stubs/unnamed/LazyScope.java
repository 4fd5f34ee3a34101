// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent under the renamed name LazyScope (R8 also merged lambda classes into it).
package unnamed;

/**
 * The base of a lazy list's content (SectionBuilder): the scope's items and item calls add
 * intervals through {@link #addSection}. R8 merged lambda classes into this name; they are made
 * with their kind and are no lazy list content.
 */
public class LazyScope implements ej0 {
    public final int kind;

    public LazyScope(int kind) {
        this.kind = kind;
    }

    /** Adds {@code count} items; the lazy list content (SectionBuilder) keeps them. */
    public void addSection(int count, Function1 keyFactory, Function1 typeFactory, ComposableLambda composableLambda) {
        throw new UnsupportedOperationException("Not lazy list content (kind " + kind + ")");
    }

    /** The intervals added so far; the lazy list content (SectionBuilder) keeps them. */
    public SlotTable getIntervals() {
        return null;
    }

    @Override
    public void items(int count, Object key, Object contentType, Object itemContent) {
        addSection(count, LazyListNodes.function(key), LazyListNodes.function(contentType), LazyListNodes.lambda(itemContent));
    }

    @Override
    public void item(Object key, Object contentType, Object content) {
        Object single = LazyListNodes.singleItem(content);
        addSection(1, key == null ? null : (Function1) index -> key, contentType == null ? null : (Function1) index -> contentType,
                LazyListNodes.lambda(single));
    }
}

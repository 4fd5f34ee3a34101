/*
 * Immutable bundle of an item's key, span, content-type and content callbacks. Of these, only the
 * key and content type are exposed through the KeyedEntry getters.
 */
package unnamed;

public final class ValueEntry implements KeyedEntry {
    public final UnaryCallback key;
    public final BinaryCallback span;
    public final UnaryCallback contentType;
    public final Modifier2 itemContent;

    public ValueEntry(UnaryCallback key, BinaryCallback span, UnaryCallback contentType, Modifier2 itemContent) {
        this.key = key;
        this.span = span;
        this.contentType = contentType;
        this.itemContent = itemContent;
    }

    @Override
    public final UnaryCallback getContentType() {
        return this.contentType;
    }

    @Override
    public final UnaryCallback getKey() {
        return this.key;
    }
}

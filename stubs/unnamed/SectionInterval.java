// Stand-in for androidx.compose.foundation.lazy.LazyListInterval under the renamed name SectionInterval.
package unnamed;

/** One run of lazy list items: the key and content-type functions of an index, and the item's composable lambda. */
public final class SectionInterval {
    public final Function1 key;
    public final Function1 type;
    public final ComposableLambda item;

    public SectionInterval(Function1 key, Function1 type, ComposableLambda item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}

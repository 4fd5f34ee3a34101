// Stand-in for a text context menu item key (androidx.compose.foundation.text.contextmenu) under a renamed name.
package unnamed;

/** The key of a context menu item made for the {@code index}th entry of a list. */
public final class IndexHolder {
    public final int index;

    public IndexHolder(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IndexHolder && ((IndexHolder) other).index == index;
    }

    @Override
    public int hashCode() {
        return index;
    }
}

// Stand-in for androidx.compose.foundation.text.contextmenu's TextContextMenuComponent under its minified name.
package unnamed;

/** One entry of a text context menu, identified by its key {@link #a}. */
public abstract class hv1 {
    public final Object a;

    protected hv1(Object key) {
        this.a = key;
    }
}

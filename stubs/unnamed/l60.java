// Stand-in for androidx.lifecycle.HasDefaultViewModelProviderFactory under its minified name l60.
package unnamed;

/** An owner with a default view-model factory and extras; {@link #d} is the extras. */
public interface l60 extends ResourceProvider {
    default ME d() {
        return getSecondary();
    }
}

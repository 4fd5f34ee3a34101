// Stand-in for androidx.lifecycle.ViewModelStoreOwner under its minified name l12.
package unnamed;

/** A view-model store owner under the minified name; the readable name is ScopeProvider. */
public interface l12 extends ScopeProvider {
}

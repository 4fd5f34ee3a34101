// Stand-in for androidx.lifecycle.ViewModelStoreOwner under the renamed name ViewModelStoreOwner.
package unnamed;

/** Another name of the view-model store owner ({@link l12}); the composition's owner is a {@link ViewModelOwnerView}. */
public interface ViewModelStoreOwner extends l12 {
}

// Stand-in for androidx.lifecycle.ViewModelStoreOwner under the renamed name StoreOwner.
package unnamed;

/** Another name of the view-model store owner ({@link l12}); the composition's owner is a {@link ViewModelOwnerView}. */
public interface StoreOwner extends l12, ViewModelStoreOwner {
}

// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current under the renamed holder ViewModelOwners.
package unnamed;

/** {@link ViewModelOwnerView#current} under the name the settings screen calls it by. */
public final class ViewModelOwners {
    private ViewModelOwners() {
    }

    /** The view-model store owner of the composition (the activity), or null without one. */
    public static StoreOwner current(Composer composer) {
        return ViewModelOwnerView.current(composer);
    }
}

// Stand-in for androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner under the renamed name ViewModelLocator.
package unnamed;

/** {@code LocalViewModelStoreOwner.current}, as {@link ViewModelOwnerView#current}. */
public final class ViewModelLocator {
    private ViewModelLocator() {
    }

    public static ViewModelStoreOwner getCurrent(Composer composer) {
        return ViewModelOwnerView.current(composer);
    }
}

// Stand-in for lifecycle-viewmodel-compose's viewModel(modelClass, owner, key, factory, extras) under the renamed holder ViewModels.
package unnamed;

/** {@link ViewModelOwnerView#viewModel} under the name the settings screen calls it by. */
public final class ViewModels {
    private ViewModels() {
    }

    public static <T extends androidx.lifecycle.ViewModel> T get(Class<T> modelClass, StoreOwner owner,
            h12 factory, ME extras, Composer composer) {
        return ViewModelOwnerView.viewModel(modelClass, owner, factory, extras);
    }
}

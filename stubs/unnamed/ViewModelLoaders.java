// Stand-in for lifecycle-viewmodel-compose's viewModel(modelClass, owner, key, factory, extras) under the renamed holder ViewModelLoaders.
package unnamed;

/** {@link GeneralUtilsKt#getViewModel} under the name the sources screens call it by. */
public final class ViewModelLoaders {
    private ViewModelLoaders() {
    }

    public static <T extends androidx.lifecycle.ViewModel> T getViewModel(Class<T> modelClass, ScopeProvider owner, h12 factory,
            androidx.lifecycle.viewmodel.CreationExtras extras, Composer composer) {
        return ViewModelOwnerView.viewModel(modelClass, owner, factory, extras);
    }
}

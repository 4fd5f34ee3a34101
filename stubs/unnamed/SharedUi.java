// Stand-in for a renamed facade that R8 merged from several libraries; here androidx.lifecycle's viewModelScope.
package unnamed;

/** The minifier merged several libraries' top-level members into SharedUi; this file holds the lifecycle one. */
public final class SharedUi {
    private SharedUi() {
    }

    /** viewModel.viewModelScope: the model's own scope, cancelled when the model is cleared. */
    public static kotlinx.coroutines.CoroutineScope viewModelScope(Object viewModel) {
        return ViewModelScopes.viewModelScope((androidx.lifecycle.ViewModel) viewModel);
    }

    // Added for the settings screen (helper settings).
    /** Compose UI's {@code RectangleShape} under the settings screen's name (a placeholder: nothing is drawn). */
    public static final ShapeValue rectangleShape = new ShapeValue();

    /** createHiltViewModelFactory(owner): the owner's Hilt factory ({@link ViewModelStores#viewModelStore}). */
    public static ViewModelFactory defaultViewModelFactory(StoreOwner owner, Composer composer) {
        return ViewModelStores.viewModelStore(owner, composer);
    }
}

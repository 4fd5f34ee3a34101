// Stand-in for a renamed facade that R8 merged from several libraries; here androidx.lifecycle's viewModelScope.
package unnamed;

/** The minifier merged several libraries' top-level members into Extensions; this file holds the lifecycle one. */
public final class Extensions {
    private Extensions() {
    }

    /** viewModel.viewModelScope: the model's own scope, cancelled when the model is cleared. */
    public static kotlinx.coroutines.CoroutineScope scopeOf(Object viewModel) {
        return ViewModelScopes.viewModelScope((androidx.lifecycle.ViewModel) viewModel);
    }
}

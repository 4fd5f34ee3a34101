// Stand-in for androidx.lifecycle.ViewModelKt (the viewModelScope extension) under a renamed name.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The view model's own coroutine scope, cancelled when the model is cleared. Hands on to the
 * androidx stand-in's {@code viewModelScope}, so Java and Kotlin callers share one scope a model.
 */
public final class ViewModelScopes {
    private ViewModelScopes() {
    }

    /** {@code viewModel.viewModelScope}. */
    public static CoroutineScope viewModelScope(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }

    /** Another name of {@link #viewModelScope}. */
    public static CoroutineScope getViewModelScope(androidx.lifecycle.ViewModel viewModel) {
        return viewModelScope(viewModel);
    }

    /** Another name of {@link #viewModelScope}. */
    public static CoroutineScope scopeOf(androidx.lifecycle.ViewModel viewModel) {
        return viewModelScope(viewModel);
    }
}

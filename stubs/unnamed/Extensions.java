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

    // Added for DispatchingCallable (fetch helper): kotlin.collections' asList and the image
    // decoder's hardware-config test.
    /** array.asList(): a fixed-size list view of the array. */
    public static java.util.List<Object> fromArray(Object[] array) {
        return java.util.Arrays.asList(array);
    }

    /** Whether the config is Bitmap.Config.HARDWARE (which exists from API 26). */
    public static boolean isHardware(android.graphics.Bitmap.Config config) {
        return android.os.Build.VERSION.SDK_INT >= 26 && config == android.graphics.Bitmap.Config.HARDWARE;
    }
}

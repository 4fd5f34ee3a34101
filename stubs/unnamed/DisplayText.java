// Stand-in for Compose and lifecycle members merged under the renamed name DisplayText: the members whose meaning is known from their callers.
package unnamed;

/** Members of DisplayText; members of other libraries merged under this name are not here. */
public class DisplayText {
    /** {@code viewModel(modelClass, owner, key = null, factory, extras)}: the owner's instance, made once. */
    public static <T extends androidx.lifecycle.ViewModel> T createViewModel(Class<T> modelClass, Object owner, h12 factory,
            androidx.lifecycle.viewmodel.CreationExtras extras, Composer composer) {
        return ViewModelOwnerView.viewModel(modelClass, (ScopeProvider) owner, factory, extras);
    }

    /** The app's one-line title that scrolls while focused: the screen tree keeps its text. */
    public static void scrollingText(String text, boolean focused, Object modifier, Object style, long color, int maxLines,
            int overflow, Composer composer, int changed, int defaults) {
        UiNodes.text(composer, "text", text, modifier);
    }

    protected DisplayText() {
    }
}

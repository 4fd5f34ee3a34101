// Stand-in for Compose members merged under the renamed name ColorGroup: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of ColorGroup; members of other libraries merged under this name are not here. */
public class ColorGroup {
    public static final b80 RectangleShape = new b80();
    public static Object nextRemembered(Object a0, Object a1, Object a2) {
        ((Composer) a1).startReplaceGroup(((Number) a0).intValue());
        return ((Composer) a1).rememberedValue();
    }

    protected ColorGroup() {
    }

    // Added for the screens PlexLinkContent and ChannelGuideUi.
    /** The rectangle shape, a background's default. */
    public static final Shape defaultShape = Shapes.rectangle;

    // androidx.lifecycle's viewModelScope merged under this name.
    /** viewModel.viewModelScope: the model's own scope, cancelled when the model is cleared. */
    public static kotlinx.coroutines.CoroutineScope viewModelScope(Object viewModel) {
        return ViewModelScopes.viewModelScope((androidx.lifecycle.ViewModel) viewModel);
    }
}

// Stand-in for Compose members merged under the renamed name ModifierBuilder: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of ModifierBuilder; members of other libraries merged under this name are not here. */
public class ModifierBuilder {
    public static UiModifier background(Object a0, Object a1, Object a2) {
        return InertModifier.of("ModifierBuilder.background", a0, a1, a2);
    }
    public static UiModifier buildWith(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) {
        return InertModifier.of("ModifierBuilder.buildWith", a0, a1, a2, a3, a4, a5, a6, a7, a8);
    }
    public static OG0 collectAsState(Object a0, Object a1, Object a2) {
        return FlowStates.collect(a0, a1);
    }
    public static UiModifier drawLayer(Object a0, Object a1) {
        return InertModifier.of("ModifierBuilder.drawLayer", a0, a1);
    }
    public static UiModifier o(Object a0, Object a1, Object a2) {
        return InertModifier.of("ModifierBuilder.o", a0, a1, a2);
    }
    public static OG0 observeState(Object a0, Object a1, Object a2) {
        return FlowStates.collect(a0, a1);
    }
    public static UiModifier withLayer(Object a0, Object a1) {
        return InertModifier.of("ModifierBuilder.withLayer", a0, a1);
    }

    protected ModifierBuilder() {
    }

    /** lifecycle's createViewModel(modelClass), merged under this name: a new instance by the public no-argument constructor. */
    public static ViewModel create(Class modelClass) {
        return (ViewModel) androidx.lifecycle.ViewModelProvider.NewInstanceFactory.INSTANCE.create(modelClass);
    }

    // Kotlin layer: members that R8 merged under this name from the Kotlin standard library.

    /** The empty stack trace that kotlinx-coroutines gives its quiet exceptions. */
    public static final StackTraceElement[] STACK_TRACE = new StackTraceElement[0];

    // Compose: small text composables and an inert draw modifier merged under this name.
    /** A line of text (the tree shows the text; the styling is not recorded). */
    public static void noteText(String text, Object composer, int changed) {
        UiNodes.text((Composer) composer, "text", text, null);
    }

    /** A line of text (the tree shows the text; the styling is not recorded). */
    public static void label(String text, Object composer, int changed) {
        UiNodes.text((Composer) composer, "text", text, null);
    }
    public static UiModifier withDrawBlock(Object a0, Object a1) {
        return InertModifier.of("ModifierBuilder.withDrawBlock", a0, a1);
    }

    public static UiModifier graphicsLayer(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) {
        return InertModifier.of("ModifierBuilder.graphicsLayer", a0, a1, a2, a3, a4, a5, a6, a7, a8);
    }

    // Added for the settings screen.
    /** {@code StateFlow.collectAsState()} for the settings screen's state flows, as the MutableValue it types them as. */
    public static MutableValue collectAsState(StateSource flow, Object composer, int changed) {
        return (MutableValue) FlowStates.collect(flow, composer);
    }

    // Added for the settings screen's pages.
    /** The settings Playback page (merged here by the minifier); drawn by {@link SettingsPages#playbackSection}. */
    public static void playbackSection(java.util.List playbackExtras, java.util.List groups, Function1 onSettingChange,
            Function2 onPlaybackChange, Function1 onAction, Function2 onPlaybackExtraChange, Object modifier,
            Composer composer, int changed) {
        SettingsPages.playbackSection(playbackExtras, groups, onSettingChange, onPlaybackChange, onAction,
                onPlaybackExtraChange, modifier, composer, changed);
    }
}

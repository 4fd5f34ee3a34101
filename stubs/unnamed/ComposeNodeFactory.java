// Stand-in for Compose members merged under the renamed name ComposeNodeFactory: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of ComposeNodeFactory; members of other libraries merged under this name are not here. */
public class ComposeNodeFactory extends ComposeNodeKeys {
    public static UiModifier composed(Object a0, Object a1) {
        return InertModifier.of("ComposeNodeFactory.composed", a0, a1);
    }
    public static int eventType(Object a0) {
        return a0 instanceof android.view.KeyEvent ? (((android.view.KeyEvent) a0).getAction() == android.view.KeyEvent.ACTION_DOWN ? 2 : 1) : 0;
    }
    public static int getType(Object a0) {
        return a0 instanceof android.view.KeyEvent ? (((android.view.KeyEvent) a0).getAction() == android.view.KeyEvent.ACTION_DOWN ? 2 : 1) : 0;
    }
    public static UiModifier withClick(Object a0, Object a1) {
        return InertModifier.of("ComposeNodeFactory.withClick", a0, a1);
    }

    protected ComposeNodeFactory() {
    }

    // Kotlin's Grouping.eachCount under this renamed name (written by entitle4 for the licence verifier).
    public static <K> java.util.Map<K, Integer> countBy(kotlin.collections.Grouping<?, K> grouping) {
        return kotlin.collections.GroupingKt.eachCount(grouping);
    }

    // kotlinx's MutableStateFlow(value) under this renamed name (written by entitle4 for the licence screen's view model).
    public static ko1 stateFlowOf(Object initialValue) {
        return MutableStateFlow.of(initialValue);
    }

    // Added for the screens PlexLinkContent and ChannelGuideUi.
    /** {@code Modifier.offset(x)}; the tree lays nothing out. */
    public static UiModifier offset(Object modifier, float x) {
        return InertModifier.of("ComposeNodeFactory.offset", modifier, x);
    }

    /** {@code Modifier.offset(x)} under the name the guide's timeline calls. */
    public static UiModifier offsetX(Object modifier, float x) {
        return InertModifier.of("ComposeNodeFactory.offset", modifier, x);
    }

    /** The key event's type (2 key down, 1 key up) under its minified name, as {@link #getType}. */
    public static int I(android.view.KeyEvent event) {
        return getType(event);
    }

    // kotlinx's MutableStateFlow(value) under its other names here.
    /** MutableStateFlow(initialValue), typed for Kotlin callers; it is a {@link ko1} too. */
    @SuppressWarnings("unchecked")
    public static <T> kotlinx.coroutines.flow.MutableStateFlow<T> stateOf(T initialValue) {
        return (kotlinx.coroutines.flow.MutableStateFlow<T>) MutableStateFlow.of(initialValue);
    }

    /** MutableStateFlow(initialValue). */
    public static ko1 mutableStateFlow(Object initialValue) {
        return MutableStateFlow.of(initialValue);
    }

    /** MutableStateFlow(initialValue). */

    // kotlinx's MutableStateFlow(value) under the name the update screen's controller calls.
    public static ko1 mutableStateFlowOf(Object initialValue) {
        return MutableStateFlow.of(initialValue);
    }

    // media3's CeaUtil.consume (captions carried in video SEI messages), R8-merged here.

    /** The device stand-in decodes no captions: the SEI data is skipped and nothing reaches the outputs. */
    public static void consume(long presentationTimeUs, BitReader seiData, TrackSink[] outputs) {
        seiData.seek(seiData.limit);
    }

    // --- kotlinx's MutableStateFlow(value) under the name
    // SharedStateHolder calls for its prompt selection.

    /** MutableStateFlow(initialValue). */
    public static ko1 create(Object initialValue) {
        return MutableStateFlow.of(initialValue);
    }

    // Added for the settings screen.
    /** The CloudUpload icon once built (Icons.Filled.CloudUpload's lazy cache); null until first use. */
    public static ImageVector cloudUploadCache;

    // Added for the settings screen's pages.
    /** The settings Live TV page (merged here by the minifier); drawn by {@link SettingsPages#liveTvSection}. */
    public static void liveTvSection(java.util.List liveTvChannels, java.util.List groups, Function1 onSettingChange,
            Function2 onLiveTvChange, Function3 onLiveTvCategoryChange, Function1 onAction, Object modifier,
            Composer composer, int changed) {
        SettingsPages.liveTvSection(liveTvChannels, groups, onSettingChange, onLiveTvChange, onLiveTvCategoryChange,
                onAction, modifier, composer, changed);
    }
}

// Stand-in for Compose members merged under the renamed name PaddingModifier: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of PaddingModifier; members of other libraries merged under this name are not here. */
public class PaddingModifier {
    public static UiModifier N(Object a0, Object a1, Object a2) {
        return InertModifier.of("PaddingModifier.N", a0, a1, a2);
    }
    public static UiModifier O(Object a0, Object a1, Object a2, Object a3) {
        return InertModifier.of("PaddingModifier.O", a0, a1, a2, a3);
    }
    public static ContentPadding contentPadding(Object a0, Object a1, Object a2) {
        return InertValues.of(ContentPadding.class);
    }
    public static UiModifier onFocusChanged(Object a0, Object a1) {
        return InertModifier.of("PaddingModifier.onFocusChanged", a0, a1);
    }
    public static UiModifier padding(Object a0, Object a1) {
        return InertModifier.of("PaddingModifier.padding", a0, a1);
    }
    public static UiModifier padding(Object a0, Object a1, Object a2) {
        return InertModifier.of("PaddingModifier.padding", a0, a1, a2);
    }
    public static UiModifier padding(Object a0, Object a1, Object a2, Object a3) {
        return InertModifier.of("PaddingModifier.padding", a0, a1, a2, a3);
    }
    public static UiModifier padding(Object a0, Object a1, Object a2, Object a3, Object a4) {
        return InertModifier.of("PaddingModifier.padding", a0, a1, a2, a3, a4);
    }
    public static UiModifier padding(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        return InertModifier.of("PaddingModifier.padding", a0, a1, a2, a3, a4, a5);
    }
    public static UiModifier paddingAll(Object a0, Object a1) {
        return InertModifier.of("PaddingModifier.paddingAll", a0, a1);
    }
    public static UiModifier paddingEach(Object a0, Object a1, Object a2, Object a3, Object a4) {
        return InertModifier.of("PaddingModifier.paddingEach", a0, a1, a2, a3, a4);
    }
    public static UiModifier paddingEdges(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        return InertModifier.of("PaddingModifier.paddingEdges", a0, a1, a2, a3, a4, a5);
    }
    public static UiModifier paddingMasked(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        return InertModifier.of("PaddingModifier.paddingMasked", a0, a1, a2, a3, a4, a5);
    }
    public static UiModifier paddingSides(Object a0, Object a1, Object a2, Object a3, Object a4) {
        return InertModifier.of("PaddingModifier.paddingSides", a0, a1, a2, a3, a4);
    }
    public static UiModifier paddingSymmetric(Object a0, Object a1, Object a2) {
        return InertModifier.of("PaddingModifier.paddingSymmetric", a0, a1, a2);
    }
    public static UiModifier paddingSymmetric(Object a0, Object a1, Object a2, Object a3) {
        return InertModifier.of("PaddingModifier.paddingSymmetric", a0, a1, a2, a3);
    }
    public static UiModifier paddingSymmetricDefaults(Object a0, Object a1, Object a2, Object a3) {
        return InertModifier.of("PaddingModifier.paddingSymmetricDefaults", a0, a1, a2, a3);
    }
    public static UiModifier paddingSymmetricMasked(Object a0, Object a1, Object a2, Object a3) {
        return InertModifier.of("PaddingModifier.paddingSymmetricMasked", a0, a1, a2, a3);
    }
    public static PaddingValues2 paddingValues(Object a0, Object a1) {
        return InertValues.of(PaddingValues2.class);
    }
    public static PaddingValues2 paddingValues(Object a0, Object a1, Object a2) {
        return InertValues.of(PaddingValues2.class);
    }
    public static UiModifier paddingVertical(Object a0, Object a1, Object a2, Object a3) {
        return InertModifier.of("PaddingModifier.paddingVertical", a0, a1, a2, a3);
    }
    public static UiModifier paddingWithDefaults(Object a0, Object a1, Object a2, Object a3) {
        return InertModifier.of("PaddingModifier.paddingWithDefaults", a0, a1, a2, a3);
    }
    public static UiModifier paddingWithMask(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        return InertModifier.of("PaddingModifier.paddingWithMask", a0, a1, a2, a3, a4, a5);
    }
    public static void spacer(Object a0, Object a1) {
        UiNodes.leaf((Composer) a0, Modifiers.of("layout", a1));
    }

    protected PaddingModifier() {
    }

    // Kotlin layer: members that R8 merged under this name from the Kotlin standard library.

    /** String.lowercase(): lower case by the invariant locale. */
    public static String lowercase(String value) {
        return value.toLowerCase(java.util.Locale.ROOT);
    }

    /** The empty stack trace that kotlinx-coroutines gives its quiet exceptions. */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    // Compose: more paddings (inert) and the remembered focus requester.
    public static UiModifier paddingHorizontal(Object a0, Object a1, Object a2) {
        return InertModifier.of("PaddingModifier.paddingHorizontal", a0, a1, a2);
    }
    public static UiModifier paddingPartial(Object a0, Object a1, Object a2, Object a3, Object a4) {
        return InertModifier.of("PaddingModifier.paddingPartial", a0, a1, a2, a3, a4);
    }
    public static UiModifier paddingStart(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        return InertModifier.of("PaddingModifier.paddingStart", a0, a1, a2, a3, a4, a5);
    }
    public static UiModifier paddingWith(Object a0, Object a1, Object a2) {
        return InertModifier.of("PaddingModifier.paddingWith", a0, a1, a2);
    }
    /** {@code remember { FocusRequester() }}. */
    public static FocusRequester rememberFocusRequester(Object composer) {
        return ew.h(composer);
    }

    public static UiModifier J(Object a0, Object a1) {
        return InertModifier.of("PaddingModifier.J", a0, a1);
    }
    public static UiModifier Q(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        return InertModifier.of("PaddingModifier.Q", a0, a1, a2, a3, a4, a5);
    }
    public static UiModifier paddingDefaults(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        return InertModifier.of("PaddingModifier.paddingDefaults", a0, a1, a2, a3, a4, a5);
    }

    /** okio's checkOffsetAndCount, merged under this name. */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    // For DefaultConstants: PaddingValues(all) in its "$default" form.
    public static ContentPadding create(Object a0, Object a1) {
        return InertValues.of(ContentPadding.class);
    }

    // For Sizes: DpSize(width, height), packed as Compose packs it.
    public static long size(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    // Added for the screens PlexLinkContent and ChannelGuideUi.
    /** {@code Modifier.padding(horizontal, vertical)}; the tree lays nothing out. */
    public static UiModifier symmetricPadding(Object modifier, float horizontal, float vertical) {
        return InertModifier.of("PaddingModifier.symmetricPadding", modifier, horizontal, vertical);
    }

    // Added for the settings screen.
    /** The Home icon (the navigation rail's, {@link ModifierSupport#homeIcon}). */
    public static ImageVector homeIcon() {
        return ModifierSupport.homeIcon();
    }

    // Added for MovieActionButtons.
    /** The material icon Filled.BookmarkAdd, built on first use. */
    public static ImageVector bookmarkAddIcon;

    // Added for the settings screen's pages.
    /** The settings Home page (merged here by the minifier); drawn by {@link SettingsPages#homeRailsSection}. */
    public static void homeRailsSection(java.util.List homeRails, ActionItem resetItem, Function1 onSettingChange,
            Function2 onHomeRailChange, Function1 onHomeRailToggle, Function1 onAction, Object modifier,
            Composer composer, int changed) {
        SettingsPages.homeRailsSection(homeRails, resetItem, onSettingChange, onHomeRailChange, onHomeRailToggle,
                onAction, modifier, composer, changed);
    }
}

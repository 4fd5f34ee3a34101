// Stand-in for Compose members merged under the renamed name ColorUtils: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of ColorUtils; members of other libraries merged under this name are not here. */
public class ColorUtils {
    public static final FillModifier FILL_MAX_SIZE = InertValues.of(FillModifier.class);
    public static final FillModifier fillSize = InertValues.of(FillModifier.class);
    public static UiModifier c(Object a0, Object a1) {
        return InertModifier.of("ColorUtils.c", a0, a1);
    }
    public static UiModifier fillFraction(Object a0, Object a1) {
        return InertModifier.of("ColorUtils.fillFraction", a0, a1);
    }
    public static UiModifier fillMaxWidth(Object a0, Object a1) {
        return InertModifier.of("ColorUtils.fillMaxWidth", a0, a1);
    }
    public static UiModifier fillWidth(Object a0, Object a1) {
        return InertModifier.of("ColorUtils.fillWidth", a0, a1);
    }
    public static UiModifier focusable(Object a0, Object a1, Object a2) {
        return InertModifier.of("ColorUtils.focusable", a0, a1, a2);
    }
    public static UiModifier h(Object a0, Object a1) {
        return InertModifier.of("ColorUtils.h", a0, a1);
    }
    public static UiModifier height(Object a0, Object a1) {
        return InertModifier.of("ColorUtils.height", a0, a1);
    }
    public static UiModifier i(Object a0, Object a1, Object a2) {
        return InertModifier.of("ColorUtils.i", a0, a1, a2);
    }
    public static UiModifier m(Object a0, Object a1, Object a2, Object a3) {
        return InertModifier.of("ColorUtils.m", a0, a1, a2, a3);
    }
    public static UiModifier padding(Object a0, Object a1, Object a2) {
        return InertModifier.of("ColorUtils.padding", a0, a1, a2);
    }
    public static UiModifier size(Object a0, Object a1) {
        return InertModifier.of("ColorUtils.size", a0, a1);
    }
    public static UiModifier sizeIn(Object a0, Object a1, Object a2, Object a3) {
        return InertModifier.of("ColorUtils.sizeIn", a0, a1, a2, a3);
    }
    public static UiModifier width(Object a0, Object a1) {
        return InertModifier.of("ColorUtils.width", a0, a1);
    }
    public static UiModifier withSize(Object a0, Object a1) {
        return InertModifier.of("ColorUtils.withSize", a0, a1);
    }

    protected ColorUtils() {
    }

    // Compose: more modifiers the screens use; key handlers reach the tree, the rest is inert.
    public static UiModifier minWidth(Object a0, Object a1, Object a2, Object a3) {
        return InertModifier.of("ColorUtils.minWidth", a0, a1, a2, a3);
    }
    public static UiModifier onFocusChanged(Object a0, Object a1) {
        return InertModifier.of("ColorUtils.onFocusChanged", a0, a1);
    }
    public static UiModifier sized(Object a0, Object a1) {
        return InertModifier.of("ColorUtils.sized", a0, a1);
    }
    /** {@code modifier.onKeyEvent(handler)}: the node takes key events the tree sends. */
    public static UiModifier onKeyEvent(Object modifier, Object handler) {
        return Modifiers.onKey(modifier, handler);
    }

    public static UiModifier alpha(Object a0, Object a1) {
        return InertModifier.of("ColorUtils.alpha", a0, a1);
    }

    public static final UiModifier Border = InertModifier.of("ColorUtils.Border", EmptyModifier.INSTANCE);
    public static final UiModifier fillWidth = InertModifier.of("ColorUtils.fillMaxWidth", EmptyModifier.INSTANCE);

    // Added for the screens PlexLinkContent and ChannelGuideUi.
    /** {@code Modifier.heightIn(min, max)}, {@code defaults} the compiled default-argument mask; the tree lays nothing out. */
    public static UiModifier heightIn(Object modifier, float minHeight, float maxHeight, int defaults) {
        return InertModifier.of("ColorUtils.heightIn", modifier, minHeight, maxHeight, defaults);
    }

    // Added for the screens PlexLinkContent and ChannelGuideUi.
    /** {@code Modifier.fillMaxWidth()} as a shared element; the tree lays nothing out. */
    public static final FillModifier borderModifier = new FillModifier("fillMaxWidth");
    /** A warning colour (amber). */
    public static final long WarningColor = Colors.argb(0xFFF5A524L);

    /** {@code Modifier.fillMaxWidth(fraction)}; the tree lays nothing out. */
    public static UiModifier withWeight(Object modifier, float fraction) {
        return InertModifier.of("ColorUtils.withWeight", modifier, fraction);
    }

    /** {@code Modifier.background(color, shape)}, as {@link ModifierBuilder#background}. */
    public static UiModifier background(Object modifier, long color, Object shape) {
        return ModifierBuilder.background(modifier, color, shape);
    }

    // Added for MediaCards.
    /** The Modifier companion (the empty modifier) under this name. */
    public static final VE0 b = VE0.b;
}

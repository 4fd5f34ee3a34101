// Stand-in for Compose members merged under the renamed name SizeModifiers: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of SizeModifiers; members of other libraries merged under this name are not here. */
public class SizeModifiers {
    public static final FillElement FillMaxHeight = InertValues.of(FillElement.class);
    public static final FillModifier FillMaxSize = InertValues.of(FillModifier.class);
    public static final FillModifier fillMaxHeight = new FillModifier("fillMaxHeight");
    public static final FillModifier fillMaxSize = InertValues.of(FillModifier.class);
    public static final VE0 fillMaxSizeModifier = VE0.b;
    public static final FillModifier fillWidth = InertValues.of(FillModifier.class);
    public static UiModifier fillMaxWidth(Object a0, Object a1) {
        return InertModifier.of("SizeModifiers.fillMaxWidth", a0, a1);
    }
    public static UiModifier maxWidth(Object a0, Object a1) {
        return InertModifier.of("SizeModifiers.maxWidth", a0, a1);
    }
    public static UiModifier height(Object a0, Object a1) {
        return InertModifier.of("SizeModifiers.height", a0, a1);
    }
    public static UiModifier size(Object a0, Object a1) {
        return InertModifier.of("SizeModifiers.size", a0, a1);
    }
    public static UiModifier sizeOf(Object a0, Object a1, Object a2) {
        return InertModifier.of("SizeModifiers.sizeOf", a0, a1, a2);
    }
    public static UiModifier width(Object a0, Object a1) {
        return InertModifier.of("SizeModifiers.width", a0, a1);
    }

    protected SizeModifiers() {
    }

    // Added for the screens PlexLinkContent and ChannelGuideUi.
    /** {@code Modifier.heightIn(min = height)}; the tree lays nothing out. */
    public static UiModifier minHeight(Object modifier, float height) {
        return InertModifier.of("SizeModifiers.minHeight", modifier, height);
    }

    /** {@code Modifier.size(size)} for an icon; the tree lays nothing out. */
    public static UiModifier withMargin(Object modifier, float size) {
        return InertModifier.of("SizeModifiers.withMargin", modifier, size);
    }

    // The name the playback error overlay reads.
    /** {@code Modifier.fillMaxSize()}. */
    public static final FillModifier fillAll = InertValues.of(FillModifier.class);

    /** {@code modifier.fillMaxWidth()}. */
    public static UiModifier fillWidth(Object modifier) {
        return InertModifier.of("SizeModifiers.fillMaxWidth", modifier);
    }

    /** {@code modifier.fillMaxWidth(fraction)}. */
    public static UiModifier fillWidth(Object modifier, float fraction) {
        return InertModifier.of("SizeModifiers.fillMaxWidth", modifier, fraction);
    }
}

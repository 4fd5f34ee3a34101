// Stand-in for Compose members merged under the renamed name ModifierUtils: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of ModifierUtils; members of other libraries merged under this name are not here. */
public class ModifierUtils {
    public static final AlignmentSpec3 FILL_MAX_SIZE = InertValues.of(AlignmentSpec3.class);
    public static final FillModifier FillMaxHeight = InertValues.of(FillModifier.class);
    public static final FillModifier fillMaxSize = InertValues.of(FillModifier.class);
    public static UiModifier fillMaxWidth(Object a0, Object a1) {
        return InertModifier.of("ModifierUtils.fillMaxWidth", a0, a1);
    }
    public static UiModifier focusHighlight(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) {
        return InertModifier.of("ModifierUtils.focusHighlight", a0, a1, a2, a3, a4, a5, a6, a7);
    }
    public static UiModifier focusable(Object a0, Object a1, Object a2) {
        return InertModifier.of("ModifierUtils.focusable", a0, a1, a2);
    }
    public static UiModifier height(Object a0, Object a1) {
        return InertModifier.of("ModifierUtils.height", a0, a1);
    }
    public static UiModifier onKeyEvent(Object a0, Object a1) {
        return InertModifier.of("ModifierUtils.onKeyEvent", a0, a1);
    }
    public static UiModifier size(Object a0, Object a1) {
        return InertModifier.of("ModifierUtils.size", a0, a1);
    }
    public static UiModifier weight(Object a0, Object a1) {
        return InertModifier.of("ModifierUtils.weight", a0, a1);
    }
    public static UiModifier width(Object a0, Object a1) {
        return InertModifier.of("ModifierUtils.width", a0, a1);
    }
    public static UiModifier widthIn(Object a0, Object a1, Object a2, Object a3) {
        return InertModifier.of("ModifierUtils.widthIn", a0, a1, a2, a3);
    }

    protected ModifierUtils() {
    }

    // Compose: more members the screens call; modifiers are inert in the tree.
    public static final UiModifier FillMaxSize = InertModifier.of("ModifierUtils.fillMaxSize", EmptyModifier.INSTANCE);
}

// Stand-in for Compose members merged under the renamed name SizeModifiers: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of SizeModifiers; members of other libraries merged under this name are not here. */
public class SizeModifiers {
    public static final VE0 FillMaxHeight = VE0.b;
    public static final VE0 FillMaxSize = VE0.b;
    public static final VE0 fillMaxSize = VE0.b;
    public static final VE0 fillMaxSizeModifier = VE0.b;
    public static final VE0 fillWidth = VE0.b;
    public static UiModifier fillMaxWidth(Object a0, Object a1) {
        return InertModifier.of("SizeModifiers.fillMaxWidth", a0, a1);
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
}

// Stand-in for Compose members merged under the renamed name ah1: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of ah1; members of other libraries merged under this name are not here. */
public class ah1 {
    public static final FillModifier b = new FillModifier("fillMaxHeight");
    public static final aY c = InertValues.of(aY.class);
    public static UiModifier c(Object a0, Object a1) {
        return InertModifier.of("ah1.c", a0, a1);
    }
    public static UiModifier d(Object a0, Object a1) {
        return InertModifier.of("ah1.d", a0, a1);
    }
    public static UiModifier h(Object a0, Object a1) {
        return InertModifier.of("ah1.h", a0, a1);
    }
    public static UiModifier l(Object a0, Object a1) {
        return InertModifier.of("ah1.l", a0, a1);
    }
    public static UiModifier m(Object a0, Object a1, Object a2, Object a3) {
        return InertModifier.of("ah1.m", a0, a1, a2, a3);
    }

    protected ah1() {
    }
}

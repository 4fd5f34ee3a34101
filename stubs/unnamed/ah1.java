// Stand-in for Compose UI, foundation and material3 members merged under the minified name ah1: layout, drawing and styling values that the screen tree does not record (generated from the callers' uses).
package unnamed;

/** Inert members of ah1: modifiers carry no behaviour, values are placeholders. */
public class ah1 {
    public static final UiModifier b = InertModifier.of("ah1.b");
    public static final aY c = InertValues.of(aY.class);
    public static final Object h = null;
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

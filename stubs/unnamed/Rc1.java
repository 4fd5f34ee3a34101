// Stand-in for Compose UI, foundation and material3 members merged under the minified name Rc1: layout, drawing and styling values that the screen tree does not record (generated from the callers' uses).
package unnamed;

/** Inert members of Rc1: modifiers carry no behaviour, values are placeholders. */
public class Rc1 {
    public static UiModifier a(Object a0, Object a1, Object a2) {
        return InertModifier.of("Rc1.a", a0, a1, a2);
    }

    protected Rc1() {
    }
}

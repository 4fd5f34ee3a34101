// Stand-in for Compose UI, foundation and material3 members merged under the minified name gj0: layout, drawing and styling values that the screen tree does not record (generated from the callers' uses).
package unnamed;

/** Inert members of gj0: modifiers carry no behaviour, values are placeholders. */
public class gj0 {
    public static Object V(Object a0, Object a1, Object a2, Object a3, Object a4) {
        return null;
    }
    public static void b(Object a0, Object a1) {
    }
    public static Object q(Object a0, Object a1) {
        return null;
    }
    public static PB0 s(Object a0) {
        return InertValues.of(PB0.class);
    }

    protected gj0() {
    }
}

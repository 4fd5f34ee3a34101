// Stand-in for Compose members merged under the renamed name Rc1: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of Rc1; members of other libraries merged under this name are not here. */
public class Rc1 {
    public static UiModifier a(Object a0, Object a1, Object a2) {
        return InertModifier.of("Rc1.a", a0, a1, a2);
    }

    protected Rc1() {
    }
}

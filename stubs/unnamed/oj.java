// Stand-in for Compose members merged under the renamed name oj: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of oj; members of other libraries merged under this name are not here. */
public class oj {
    public static final oj a = InertValues.of(oj.class);

    protected oj() {
    }

    // BoxScope.align (the details screen's error banner).

    /** The modifier aligned in the box; the screen tree keeps it as an inert modifier. */
    public UiModifier a(Object modifier, Object alignment) {
        return InertModifier.of("oj.a", modifier, alignment);
    }
}

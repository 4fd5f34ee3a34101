// Stand-in for Compose members merged under the renamed name ComposeExtensions: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of ComposeExtensions; members of other libraries merged under this name are not here. */
public class ComposeExtensions {
    public static UiModifier background(Object a0, Object a1, Object a2) {
        return InertModifier.of("ComposeExtensions.background", a0, a1, a2);
    }
    public static OG0 collectAsState(Object a0, Object a1, Object a2) {
        return FlowStates.collect(a0, a1);
    }

    protected ComposeExtensions() {
    }
}

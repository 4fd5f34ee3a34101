// Stand-in for Compose members merged under the renamed name ComposeGroups: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of ComposeGroups; members of other libraries merged under this name are not here. */
public class ComposeGroups {
    /** The compiled "next remembered slot" step, as {@link #L}: ends the current group, starts the next one under {@code a0}. */
    public static Object nextGroupValue(Object a0, Object a1, Object a2) {
        return L(((Number) a0).intValue(), (Composer) a1, (Boolean) a2);
    }

    protected ComposeGroups() {
    }

    // Added for the screens with node-constructor sites.
    /**
     * Ends the current replace group with {@code composer.p(flag)}, starts the next one with
     * {@code key} and returns its remembered value: the compiled "next remembered slot" step.
     */
    public static Object L(int key, Composer composer, boolean flag) {
        composer.p(flag);
        composer.b0(key);
        return composer.P();
    }
}

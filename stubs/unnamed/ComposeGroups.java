// Stand-in for Compose members merged under the renamed name ComposeGroups: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of ComposeGroups; members of other libraries merged under this name are not here. */
public class ComposeGroups {
    public static Object nextGroupValue(Object a0, Object a1, Object a2) {
        ((Composer) a1).startReplaceGroup(((Number) a0).intValue());
        return ((Composer) a1).rememberedValue();
    }

    protected ComposeGroups() {
    }

    // Added for the screens with node-constructor sites (helper compose5).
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

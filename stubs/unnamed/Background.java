// Stand-in for Compose members merged under the renamed name Background: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of Background; members of other libraries merged under this name are not here. */
public class Background {
    /** {@code modifier.clip(shape)}. */
    public static UiModifier clip(Object modifier, Object shape) {
        return InertModifier.of("Background.clip", modifier, shape);
    }

    protected Background() {
    }
}

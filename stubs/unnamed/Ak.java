// Stand-in for Compose members merged under the renamed name Ak: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of Ak; members of other libraries merged under this name are not here. */
public class Ak {
    public static final uN0 a = InertValues.of(uN0.class);
    public static final uN0 b = InertValues.of(uN0.class);

    protected Ak() {
    }
}

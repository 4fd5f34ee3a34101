// Stand-in for Compose members merged under the renamed name Arrangements: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of Arrangements; members of other libraries merged under this name are not here. */
public class Arrangements {
    public static SpacedArrangement spacedBy(Object a0) {
        return InertValues.of(SpacedArrangement.class);
    }

    protected Arrangements() {
    }
}

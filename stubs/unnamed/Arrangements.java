// Stand-in for Compose members merged under the renamed name Arrangements: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of Arrangements; members of other libraries merged under this name are not here. */
public class Arrangements {
    public static final mm1 Start = new mm1();
    public static final mm1 Top = new mm1();
    public static final mm1 start = new mm1();
    public static final mm1 top = new mm1();
    public static SpacedArrangement spacedBy(Object a0) {
        return InertValues.of(SpacedArrangement.class);
    }

    protected Arrangements() {
    }

    // Compose: more arrangements the screens read from this holder.
    public static final SpacedArrangement rowDefault = new SpacedArrangement();
    public static final SpacedArrangement spaceBetween = new SpacedArrangement();

    // The arrangement AppHelpers2's rows and columns start from.
    public static final mm1 START = new mm1();
}

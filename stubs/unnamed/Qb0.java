// Stand-in for Compose members merged under the renamed name Qb0: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of Qb0; members of other libraries merged under this name are not here. */
public class Qb0 {


    protected Qb0() {
    }

    // Added for DetailsContent: InlineClassHelper.throwIllegalArgumentException.
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}

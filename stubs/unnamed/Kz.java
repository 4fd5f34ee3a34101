// Stand-in for Compose members merged under the renamed name Kz: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of Kz; members of other libraries merged under this name are not here. */
public class Kz {


    protected Kz() {
    }

    // Added for SeasonListKt.
    /** LocalDensity. */
    public static final Nz h = LocalErrors.density;
}

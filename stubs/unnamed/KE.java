// Stand-in for Compose members merged under the renamed name KE: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of KE; members of other libraries merged under this name are not here. */
public class KE {


    protected KE() {
    }

    /** {@code CreationExtras.Empty} under its minified name. */
    public static final ME b = EmptyExtras.instance;
}

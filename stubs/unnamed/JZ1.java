// Stand-in for Compose members merged under the renamed name JZ1: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of JZ1; members of other libraries merged under this name are not here. */
public class JZ1 {


    protected JZ1() {
    }

    // Added for the screens' vector icons.

    /** The default fill type of a vector path (DefaultFillType), as {@link VectorDefaults#defaultFillType}. */
    public static final int a = VectorDefaults.defaultFillType;
}

// Stand-in for Compose members merged under the renamed name FontWeights: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of FontWeights; members of other libraries merged under this name are not here. */
public class FontWeights {
    public static final U10 emphasis = new U10();
    public static final U10 labelWeight = new U10();

    protected FontWeights() {
    }

    // The weight of AppHelpers2's logo text.
    public static final U10 BOLD = new U10();
}

// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (constructor and setters) under a minified name.
package unnamed;

/** The node constructor and the node setters that layouts pass to the composer. */
public final class Ly {
    /** The node constructor. */
    public static final Jz b = new Jz();
    /** Sets the modifier. */
    public static final Kb c = new Kb(Kb.MODIFIER);
    /** Sets the resolved composition locals. */
    public static final Kb d = new Kb(Kb.LOCALS);
    /** Sets the measure policy. */
    public static final Kb e = new Kb(Kb.MEASURE_POLICY);
    /** Sets the composite key hash. */
    public static final Kb f = new Kb(Kb.KEY_HASH);
    /** Checks a node on update. */
    public static final d5 g = new d5();

    private Ly() {
    }
}

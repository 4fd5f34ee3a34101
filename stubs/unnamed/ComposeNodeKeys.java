// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (node constructor and setters) under its readable and renamed field names.
package unnamed;

/**
 * The node constructor and setters that compiled layouts hand to the composer, under every field
 * name the renamed holders use. The renamed holders are subclasses, so their fields resolve here.
 * Setters of properties the screen tree does not keep (density, layout direction, view
 * configuration) and the node hooks are no-ops.
 */
public class ComposeNodeKeys extends Updater {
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
    /** A node hook with nothing to do here. */
    public static final d5 g = new d5();

    public static final Jz CONSTRUCTOR = b;
    public static final Jz Constructor = b;
    public static final d5 InitNode = g;
    public static final Kb MeasurePolicy = e;
    public static final Kb Modifier = c;
    public static final Kb SET_KEY_HASH = f;
    public static final Kb SET_LOCALS = d;
    public static final Kb SET_MEASURE_POLICY = e;
    public static final Kb SET_MODIFIER = c;
    public static final Kb SetCompositeKeyHash = f;
    public static final Kb SetMeasurePolicy = e;
    public static final Kb SetModifier = c;
    public static final Kb SetResolvedCompositionLocals = d;
    public static final d5 applyHash = g;
    public static final d5 applyKeyHash = g;
    public static final d5 applyOnNode = g;
    public static final d5 applyUpdate = g;
    public static final Jz constructor = b;
    public static final Jz factory = b;
    public static final d5 init = g;
    public static final d5 initAction = g;
    public static final d5 initNode = g;
    public static final d5 initializeNode = g;
    public static final d5 initializer = g;
    public static final Kb keyHash = f;
    public static final d5 keyHashApplier = g;
    public static final Kb keyHashSetter = f;
    public static final Kb locals = d;
    public static final Kb localsSetter = d;
    public static final Kb measurePolicy = e;
    public static final Kb measurePolicySetter = e;
    public static final Kb modifier = c;
    public static final Kb modifierSetter = c;
    public static final Jz nodeConstructor = b;
    public static final Jz nodeFactory = b;
    public static final d5 onAttach = g;
    public static final d5 onInit = g;
    public static final d5 onReuse = g;
    public static final d5 reconcile = g;
    public static final Kb setCompositeKeyHash = f;
    public static final Kb setCompositionLocalMap = d;
    public static final Kb setCompositionLocals = d;
    public static final Kb setHash = f;
    public static final Kb setKeyHash = f;
    public static final Kb setLocalMap = d;
    public static final Kb setLocals = d;
    public static final Kb setMeasurePolicy = e;
    public static final Kb setModifier = c;
    public static final Kb setPolicy = e;
    public static final d5 setResolver = g;
    public static final d5 updateNode = g;

    protected ComposeNodeKeys() {
    }
}

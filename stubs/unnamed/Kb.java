// Stand-in for the node setters of androidx.compose.ui.node.ComposeUiNode.Companion under their minified type name.
package unnamed;

/** Sets one property of a screen-tree node: which one is picked by {@code kind}. */
public class Kb extends NodeUpdater implements Z20, NodeSetter, NodeKeyLayout, LayoutKey, NodeSetterUnit {
    static final int MODIFIER = 0;
    static final int LOCALS = 1;
    static final int MEASURE_POLICY = 2;
    static final int KEY_HASH = 3;

    final int kind;

    Kb(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target, Object value) {
        LayoutNode node = (LayoutNode) target;
        switch (kind) {
            case MODIFIER:
                node.applyModifier(value);
                break;
            case LOCALS:
                node.compositionLocals = value;
                break;
            case MEASURE_POLICY:
                node.measurePolicy = value;
                break;
            default:
                node.compositeKeyHash = ((Number) value).longValue();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Semantics node that hands the receiver to the stored callback and reports itself as a semantic
 * boundary that neither merges nor clears its descendants.
 */
package unnamed;

public final class SemanticsCallbackNode extends BaseEvent implements SemanticsNode {
    public final LambdaBase callback;

    public SemanticsCallbackNode(Function1 callback) {
        // The callback must also be a LambdaBase, or this cast throws ClassCastException.
        this.callback = (LambdaBase) callback;
    }

    @Override
    public final void applySemantics(SemanticsReceiver receiver) {
        ((Function1) this.callback).invoke(receiver);
    }

    @Override
    public final boolean shouldMergeDescendants() {
        return false;
    }

    @Override
    public final boolean shouldClearDescendants() {
        return false;
    }

    @Override
    public final boolean isSemanticBoundary() {
        return true;
    }
}

/*
 * Semantics node that publishes its mutable text as the LABEL entry of each semantics
 * configuration it is applied to. It neither clears nor merges descendants' semantics, and it
 * reports automatic invalidation.
 */
package unnamed;

public final class LabelledNode extends NodeBase implements SemanticsProvider {
    public String text;

    @Override
    public final void applySemantics(SemanticsConfig config) {
        String str = this.text;
        DelegatedProperty[] properties = SemanticsProperties.properties;
        SemanticsKey key = SemanticsKeys.LABEL;
        DelegatedProperty property = SemanticsProperties.properties[15];
        // The value is taken from text at call time, so changes made after construction appear on
        // the next application.
        config.set(key, str);
    }

    @Override
    public final boolean clearsDescendants() {
        return false;
    }

    @Override
    public final boolean mergesDescendants() {
        return false;
    }

    @Override
    public final boolean autoInvalidates() {
        return true;
    }
}

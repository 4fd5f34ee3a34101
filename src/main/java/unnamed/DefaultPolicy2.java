/*
 * Exposes one shared FlowSource, built once at class initialization from structuralEquality and
 * nullSlot22.
 */
package unnamed;

public abstract class DefaultPolicy2 {
    public static final FlowSource DEFAULT;

    static {
        ProvidedDefault provided = ProvidedDefault.nullSlot22;
        ArrangementPolicy policy = ArrangementPolicy.structuralEquality;
        DEFAULT = new FlowSource(policy, provided);
    }
}

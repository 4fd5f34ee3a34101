/*
 * DN0 event carrying source load states and optional mediator load states. Equality compares both,
 * and text is built line by line before wq1.L.
 */
package unnamed;

public final class LoadStateUpdate extends DN0 {

    public final gq0 sourceLoadStates;

    public final gq0 mediatorLoadStates;

    public LoadStateUpdate(gq0 source, gq0 mediator) {
        this.sourceLoadStates = source;
        this.mediatorLoadStates = mediator;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadStateUpdate)) return false;
        LoadStateUpdate that = (LoadStateUpdate) other;
        if (!Cd0.u(sourceLoadStates, that.sourceLoadStates)) return false;
        if (!Cd0.u(mediatorLoadStates, that.mediatorLoadStates)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null mediator hashes as 0; source hash 2 with no mediator gives 62.
        return 31 * sourceLoadStates.hashCode() + (mediatorLoadStates == null ? 0 : mediatorLoadStates.hashCode());
    }

    @Override
    public String toString() {
        // The literal embeds newlines followed by spaces and a | margin, so wq1.L receives that
        // layout as is.
        String text = "PageEvent.LoadStateUpdate (\n                    |   sourceLoadStates: " + sourceLoadStates
                + "\n                    ";
        // The mediator line is only listed when mediator states are present.
        if (mediatorLoadStates != null) {
            text = text + "|   mediatorLoadStates: " + mediatorLoadStates + "\n";
        }
        // The closing "|)" is appended in both cases, after the mediator line when there is one.
        return wq1.L(text + "|)");
    }
}

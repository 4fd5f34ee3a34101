package unnamed;

/**
 * One result of the signing-certificate check: what it found and the release channel it checked
 * against (null when no channel was known, which the report names "unresolved").
 */
public class SignerObservation {
    public final SignerState state;
    public final ReleaseChannel channel;

    public SignerObservation(SignerState state, ReleaseChannel channel) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
        this.channel = channel;
    }

    /** The state under the name the updater's eligibility reads. */
    public final SignerState getStatus() {
        return state;
    }

    @Override
    public String toString() {
        return "SignerObservation(state=" + state + ", channel=" + channel + ")";
    }
}

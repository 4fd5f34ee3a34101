package unnamed;

/** Another name of {@link SignerObservation}, under which the status listener publishes it. */
public final class StatusVerdict extends SignerObservation {
    public StatusVerdict(SignerState state, ReleaseChannel channel) {
        super(state, channel);
    }
}

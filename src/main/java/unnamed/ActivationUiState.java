package unnamed;

/**
 * What the licence key screen shows: the key as typed (without separators), the activation phase
 * and the error of the last attempt, if any.
 */
public class ActivationUiState {
    public final String key;
    public final ActivationPhase phase;
    public final String errorMessage;

    public ActivationUiState(String key, ActivationPhase phase, String errorMessage) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(phase, "phase");
        this.key = key;
        this.phase = phase;
        this.errorMessage = errorMessage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivationUiState)) {
            return false;
        }
        ActivationUiState state = (ActivationUiState) other;
        return key.equals(state.key) && phase == state.phase && Intrinsics.areEqual(errorMessage, state.errorMessage);
    }

    @Override
    public int hashCode() {
        return (key.hashCode() * 31 + phase.hashCode()) * 31 + (errorMessage == null ? 0 : errorMessage.hashCode());
    }

    // The key is left out, so a logged state does not give it away.
    @Override
    public String toString() {
        return "ActivationUiState(keyLength=" + key.length() + ", phase=" + phase + ", errorMessage=" + errorMessage + ")";
    }
}

package unnamed;

/**
 * The licence screen's activation state as the view model starts it: no key typed, waiting for
 * one, no error.
 */
public final class DeviceActivationState extends ActivationUiState {
    public DeviceActivationState() {
        super("", ActivationPhase.Idle, null);
    }
}

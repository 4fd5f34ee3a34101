package unnamed;

/**
 * The licence view model's name for {@link ActivationUiState}; the no-argument form is the screen's
 * starting state: no key, idle, no error.
 */
public final class DeviceActivationState extends ActivationUiState {
    public DeviceActivationState() {
        super("", ActivationPhase.Idle, null);
    }

    public DeviceActivationState(String key, ActivationPhase phase, String errorMessage) {
        super(key, phase, errorMessage);
    }
}

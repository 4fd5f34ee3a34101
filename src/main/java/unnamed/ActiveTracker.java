package unnamed;

/**
 * The settings row whose editor is open: {@link Radio} (a row chosen from a list) or
 * {@link StepperRow} (a row stepped through numbers); none is open while the state holds null.
 */
public interface ActiveTracker extends DialogState {
}

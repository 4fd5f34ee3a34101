package unnamed;

/**
 * A step of the update flow that the update screen draws a dialog for. {@link FlowPhases#INSTANCE}
 * is the flow at rest (no dialog); the others are {@link Permission}, {@link HelpState},
 * {@link CheckingState}, {@link DownloadingState}, {@link ReadyState} and {@link InstalledState}.
 */
public interface FlowPhase {
}

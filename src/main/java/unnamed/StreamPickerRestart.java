/*
 * Holds the arguments of one StreamPicker call and, when g is invoked with a composer, calls
 * StreamPicker again with those same arguments and the captured view model, then returns Unit.
 */
package unnamed;

import com.dordavan.feature.streampicker.tv.StreamPickerLaunchArgs;

/**
 * Composes {@link StreamPickerScreenKt#StreamPicker} again with the same arguments and the view
 * model it resolved, when its scope is invalidated.
 */
public final class StreamPickerRestart implements Z20 {
    private final StreamPickerLaunchArgs launchArgs;
    private final V20 onStreamSelected;
    private final U20 onClose;
    private final StreamSelectionViewModel viewModel;
    private final int changed;

    public StreamPickerRestart(StreamPickerLaunchArgs launchArgs, V20 onStreamSelected, U20 onClose,
            StreamSelectionViewModel viewModel, int changed) {
        this.launchArgs = launchArgs;
        this.onStreamSelected = onStreamSelected;
        this.onClose = onClose;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Object g(Object composer, Object changedArgument) {
        // The second argument of g is ignored; the flags come from the stored changed value with
        // its lowest bit set, passed through RecomposeFlags.changedFlags.
        StreamPickerScreenKt.StreamPicker(launchArgs, onStreamSelected, onClose, viewModel, (Xy) composer,
                RecomposeFlags.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

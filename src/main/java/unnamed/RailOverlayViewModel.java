package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The view model of the rail overlay over the main screen (RailComposables.RailRoot). Its state
 * starts null, so the overlay shows nothing; the first commit shows nothing that moves it.
 */
public final class RailOverlayViewModel extends e12 {
    private final MutableStateFlow<RailUiState> state = StateFlowKt.MutableStateFlow(null);

    /** The overlay's state: null (nothing shown), PassiveRailState or CapturingRailState. */
    public final StateFlow<RailUiState> uiState = FlowKt.asStateFlow(state);
}

package unnamed;

/**
 * What the rail overlay over the main screen shows (RailComposables.RailRoot): nothing while its
 * view model's state is null, otherwise its content in a key-filtering scaffold, passive or
 * capturing.
 */
public sealed interface RailUiState permits PassiveRailState, CapturingRailState {
}

package unnamed;

/**
 * The rail overlay shown while capturing keys: its scaffold consumes every key the content leaves
 * but Back and the preset keys (RailComposables.presets). The first commit shows no data it
 * carries.
 */
public final class CapturingRailState implements RailUiState {
}

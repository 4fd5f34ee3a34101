package unnamed;

/**
 * The rail overlay shown without capturing: its scaffold consumes every key the content leaves
 * but Back. The first commit shows no data it carries.
 */
public final class PassiveRailState implements RailUiState {
}

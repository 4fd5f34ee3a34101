package unnamed;

/** The live player's screen state under the name the guide overlay reads it by; see {@link LiveUiState}. */
public interface GuideUiState {
}

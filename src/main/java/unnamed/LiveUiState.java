package unnamed;

/**
 * The live player's screen state: {@link GuideContent} once channels are loaded, otherwise a
 * loading or empty marker. The guide overlay names the same type {@link GuideUiState}.
 */
public interface LiveUiState extends GuideUiState {
}

package unnamed;

/** {@link DetailsUiState} under the name the details activity and DetailsScreenContent cast to. */
public interface DetailsState extends DetailsUiState {
}

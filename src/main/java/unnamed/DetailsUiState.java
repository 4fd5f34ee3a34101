package unnamed;

/**
 * What the details screen shows: {@link DetailsLoading}, {@link ErrorState} (the message of a
 * failed load) or {@link MediaDetailsState} (the loaded title). The view model's state flow holds
 * one; the screens read it under this name and as {@link DetailsState}.
 */
public interface DetailsUiState {
}

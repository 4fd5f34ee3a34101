package unnamed;

/**
 * The state of something a screen loads or asks for (details, a settings dialog, a link step):
 * {@link ErrorState} is its failure case, carrying the message to show.
 */
public interface ResultState {
}

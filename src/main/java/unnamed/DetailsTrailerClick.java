package unnamed;

/**
 * The details screen's trailer button (the first commit's LambdaBlock kind 8, a merged class whose
 * other kinds are other screens'): hands the title's trailer URL to the screen's trailer callback
 * ({@link DetailsTrailerAction}); nothing when the title has no trailer.
 */
public final class DetailsTrailerClick implements U20 {
    private final MediaDetailsState details;
    private final V20 onTrailer;

    public DetailsTrailerClick(MediaDetailsState details, V20 onTrailer) {
        this.details = details;
        this.onTrailer = onTrailer;
    }

    @Override
    public Object invoke() {
        String trailer = details.trailer;
        if (trailer != null && !trailer.isEmpty()) {
            onTrailer.invoke(trailer);
        }
        return Unit.INSTANCE;
    }
}

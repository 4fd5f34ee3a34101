package unnamed;

/**
 * Where a title-art lookup stands before any fetch, as ArtLoader.launchLookup answers when the
 * cache holds nothing fresh: id 0 (TransitionSpecs.start) means a fetch is to be made, id 1
 * (TransitionSpecs.end) that none will be (no licence, service disabled or unsupported).
 */
public final class TransitionSpec implements ResolverFactory {
    public final int id;

    public TransitionSpec(int id) {
        this.id = id;
    }

    /**
     * Start knows nothing yet about the title's logo; End means no lookup will be made, so no logo
     * will come.
     */
    @Override
    public LogoAvailability resolve(TitleArtQuery query) {
        return id == 0 ? LogoAvailability.UNKNOWN : LogoAvailability.NO_LOGO;
    }

    @Override
    public String toString() {
        return id == 0 ? "Start" : "End";
    }
}

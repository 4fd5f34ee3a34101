package unnamed;

/**
 * Where a title-art lookup stands before any fetch, as ArtLoader.launchLookup answers when the
 * cache holds nothing fresh: id 0 (TransitionSpecs.start) means a fetch is to be made, id 1
 * (TransitionSpecs.end) that none will be (no licence, service disabled or unsupported).
 */
public final class TransitionSpec {
    public final int id;

    public TransitionSpec(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id == 0 ? "Start" : "End";
    }
}

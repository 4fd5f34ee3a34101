package unnamed;

/** One subtitle stream a selector row offers: its id and the label shown for it. */
public final class SubtitleStream {
    public final String id;
    public final String label;

    public SubtitleStream(String id, String label) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.label = label;
    }
}

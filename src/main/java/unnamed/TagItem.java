package unnamed;

/** One badge on a stream option: its kind, its label, and whether it is shown highlighted. */
public final class TagItem {
    public final ResolutionKind kind;
    public final String label;
    public final boolean highlighted;

    public TagItem(ResolutionKind kind, String label, boolean highlighted) {
        this.kind = kind;
        this.label = label;
        this.highlighted = highlighted;
    }
}

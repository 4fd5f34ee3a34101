package unnamed;

/** The update flow shows nothing over the app. */
public final class NoContent implements FlowScreen {
    public static final NoContent INSTANCE = new NoContent();

    private NoContent() {
    }

    @Override
    public String toString() {
        return "NoContent";
    }
}

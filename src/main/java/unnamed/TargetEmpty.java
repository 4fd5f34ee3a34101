package unnamed;

/** Services are connected, but the selection picks none of them. */
public final class TargetEmpty implements TargetResult {
    public static final TargetEmpty INSTANCE = new TargetEmpty();

    private TargetEmpty() {
    }

    @Override
    public String toString() {
        return "TargetEmpty";
    }
}

package unnamed;

/** No service is connected, so tracking has no target. */
public final class TargetNone implements TargetResult {
    public static final TargetNone INSTANCE = new TargetNone();

    private TargetNone() {
    }

    @Override
    public String toString() {
        return "TargetNone";
    }
}

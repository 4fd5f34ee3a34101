package unnamed;

/** The blocked licence decision ({@link Observable}): playback is refused. */
public final class DeniedState implements Observable {
    public static final DeniedState INSTANCE = new DeniedState();

    private DeniedState() {
    }

    @Override
    public String toString() {
        return "Denied";
    }
}

package unnamed;

/** The allowed licence decision ({@link Observable}): playback starts at once. */
public final class DefaultScheduler implements Observable {
    public static final DefaultScheduler INSTANCE = new DefaultScheduler();

    private DefaultScheduler() {
    }

    @Override
    public String toString() {
        return "Allowed";
    }
}

package unnamed;

/** No status known yet: the status badge shows a placeholder bar. */
public final class IdleStatus implements StatusState {
    public static final IdleStatus INSTANCE = new IdleStatus();

    private IdleStatus() {
    }
}

package unnamed;

/** The user could not find the install permission; the screen offers other ways to update. */
public final class HelpState implements FlowPhase {
    public static final HelpState INSTANCE = new HelpState();

    private HelpState() {
    }

    @Override
    public String toString() {
        return "PermissionHelp";
    }
}

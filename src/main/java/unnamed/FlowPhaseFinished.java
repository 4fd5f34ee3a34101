package unnamed;

/**
 * The lifecycle observer's name of the permission help phase ({@link HelpState}): after a second
 * return from the settings without the permission, the flow offers other ways to update.
 */
public final class FlowPhaseFinished {
    public static final HelpState INSTANCE = HelpState.INSTANCE;

    private FlowPhaseFinished() {
    }
}

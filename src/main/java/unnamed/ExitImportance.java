package unnamed;

/**
 * How important the app's process was to the user when it last exited, from the platform's
 * exit record. Only exits where the user could see or hear the app are reportable.
 */
public enum ExitImportance {
    FOREGROUND(true),
    FOREGROUND_SERVICE(true),
    VISIBLE(true),
    PERCEPTIBLE(true),
    SERVICE(false),
    CACHED(false),
    GONE(false),
    OTHER(false);

    /** Whether an exit at this importance is worth a report when its reason asks for visibility. */
    public final boolean reportable;

    ExitImportance(boolean reportable) {
        this.reportable = reportable;
    }
}

package unnamed;

/**
 * One of the names under which the minifier merged unrelated functions. Only the members that
 * included callers need are here, each handing on to the class that does the work.
 */
public final class Assertions {
    private Assertions() {
    }

    /** The first-run gate's build-stopped dialog: {@link LibraryBuildDialogs#BuildErrorDialog}. */
    public static void BuildErrorDialog(Object stage, Integer warningCount, Function0 onDismiss, Xy composer, int changed) {
        LibraryBuildDialogs.BuildErrorDialog(stage, warningCount, onDismiss, composer, changed);
    }
}

package unnamed;

/** No update check to report: the settings show no check line. */
public final class CheckUiDefaults implements CheckUi {
    public static final CheckUiDefaults INSTANCE = new CheckUiDefaults();

    private CheckUiDefaults() {
    }

    @Override
    public String toString() {
        return "NoCheck";
    }
}

package unnamed;

/** What Back does in the dialog shown while an update check runs (it has no buttons). */
public final class CheckingIcon implements DialogBackAction {
    public static final CheckingIcon INSTANCE = new CheckingIcon();

    private CheckingIcon() {
    }

    @Override
    public String toString() {
        return "LeaveCheck";
    }
}

package unnamed;

/** Back is blocked: a mandatory update dialog stays until one of its buttons is pressed. */
public final class CheckIcon implements DialogBackAction {
    public static final CheckIcon INSTANCE = new CheckIcon();

    private CheckIcon() {
    }

    @Override
    public String toString() {
        return "BlockBack";
    }
}

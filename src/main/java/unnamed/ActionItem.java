package unnamed;

/**
 * A settings row with a button: pressing {@link #buttonLabel} runs {@link #action} (the settings
 * screen's action list; EXTERNAL rows are handled by whoever listed them, such as the updater's
 * rows). {@link #impact} says how much the action removes, {@link #valueKey} names a value shown
 * beside the title, and a row that {@link #requiresConfirm} asks first, with
 * {@link #confirmTitle} (else the title and "?") and {@link #confirmMessage} (else the
 * description).
 */
public class ActionItem implements SettingItem {
    public final DebugAction action;
    public final String title;
    public final String description;
    public final String buttonLabel;
    public final ClearLevel impact;
    public final ValueKey valueKey;
    public final boolean requiresConfirm;
    public final String confirmTitle;
    public final String confirmMessage;

    public ActionItem(DebugAction action, String title, String description, String buttonLabel, ClearLevel impact,
            ValueKey valueKey, boolean requiresConfirm, String confirmTitle, String confirmMessage) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(buttonLabel, "buttonLabel");
        Intrinsics.checkNotNullParameter(impact, "impact");
        this.action = action;
        this.title = title;
        this.description = description;
        this.buttonLabel = buttonLabel;
        this.impact = impact;
        this.valueKey = valueKey;
        this.requiresConfirm = requiresConfirm;
        this.confirmTitle = confirmTitle;
        this.confirmMessage = confirmMessage;
    }

    /**
     * The callers' form with defaults, which leaves out the confirmation title (always the
     * default): bit 5 of {@code defaults} drops {@code valueKey}, bit 6 {@code requiresConfirm}
     * (false), bit 8 {@code confirmMessage}.
     */
    public ActionItem(DebugAction action, String title, String description, String buttonLabel, ClearLevel impact,
            ValueKey valueKey, boolean requiresConfirm, String confirmMessage, int defaults) {
        this(action, title, description, buttonLabel, impact, (defaults & 32) != 0 ? null : valueKey,
                (defaults & 64) == 0 && requiresConfirm, null, (defaults & 256) != 0 ? null : confirmMessage);
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionItem)) {
            return false;
        }
        ActionItem that = (ActionItem) other;
        return action == that.action && title.equals(that.title) && java.util.Objects.equals(description, that.description)
                && buttonLabel.equals(that.buttonLabel) && impact == that.impact && valueKey == that.valueKey
                && requiresConfirm == that.requiresConfirm && java.util.Objects.equals(confirmTitle, that.confirmTitle)
                && java.util.Objects.equals(confirmMessage, that.confirmMessage);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(action, title, description, buttonLabel, impact, valueKey, requiresConfirm,
                confirmTitle, confirmMessage);
    }

    @Override
    public String toString() {
        return "Action(action=" + action + ", title=" + title + ", button=" + buttonLabel + ", impact=" + impact
                + ", valueKey=" + valueKey + ", confirm=" + requiresConfirm + ")";
    }
}

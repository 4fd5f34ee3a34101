package unnamed;

/**
 * The settings screen's navigation state: the row the screen is asked to focus
 * ({@link #focusTarget}, null when none). {@link #initial} asks for nothing.
 */
public final class SettingsNavState {
    public static final Companion Companion = new Companion();
    public static final SettingsNavState initial = new SettingsNavState(null);

    public final SettingFocusTarget focusTarget;

    public SettingsNavState(SettingFocusTarget focusTarget) {
        this.focusTarget = focusTarget;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof SettingsNavState
                && java.util.Objects.equals(focusTarget, ((SettingsNavState) other).focusTarget);
    }

    @Override
    public int hashCode() {
        return focusTarget == null ? 0 : focusTarget.hashCode();
    }

    @Override
    public String toString() {
        return "SettingsNavState(focusTarget=" + focusTarget + ")";
    }

    /** The companion object (callers touch it before reading {@link #initial}). */
    public static final class Companion {
        private Companion() {
        }
    }
}

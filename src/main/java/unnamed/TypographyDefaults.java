package unnamed;

/**
 * The two typographies the app theme (SwitchStyle.renderSwitch) chooses between by its flag. The
 * callers in the first commit always pass false; no caller shows how the two differ, so both are
 * the default text scale.
 */
public final class TypographyDefaults {
    public static final TypographyStyles selected = new IV1();
    public static final TypographyStyles unselected = new IV1();

    private TypographyDefaults() {
    }
}

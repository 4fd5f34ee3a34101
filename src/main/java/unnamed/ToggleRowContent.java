/*
 * Holds the arguments for one GuideComposablesKt.ProgrammeRow call and replays them when invoked
 * as a two-argument composable. Fourteen of the sixteen fields go to ProgrammeRow unchanged.
 * iconCount and maxLines are not drawn; they are turned into the two flag arguments.
 */
package unnamed;

public final class ToggleRowContent implements Function2 {
    public final GuideRow state;
    public final long containerColor;
    public final long contentColor;
    public final long borderColor;
    public final float elevation;
    public final float cornerRadius;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final boolean isChecked;
    public final boolean isPressed;
    public final EpgProgramme shape;
    public final long trackColor;
    public final boolean hasIcon;
    public final float iconSize;
    public final int iconCount;
    public final int maxLines;

    public ToggleRowContent(GuideRow state, long containerColor, long contentColor, long borderColor, float elevation, float cornerRadius, boolean isEnabled, boolean isSelected, boolean isChecked, boolean isPressed, EpgProgramme shape, long trackColor, boolean hasIcon, float iconSize, int iconCount, int maxLines) {
        this.state = state;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.elevation = elevation;
        this.cornerRadius = cornerRadius;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.isChecked = isChecked;
        this.isPressed = isPressed;
        this.shape = shape;
        this.trackColor = trackColor;
        this.hasIcon = hasIcon;
        this.iconSize = iconSize;
        this.iconCount = iconCount;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before ComposerUtils.G; for example, iconCount 0 becomes 1 and
        // iconCount 4 becomes 5.
        int changedFlags = ComposerUtils.G(this.iconCount | 1);
        int i = this.maxLines;
        // maxLines goes to ComposerUtils.G as is and becomes the last argument of ProgrammeRow.
        int defaultFlags = ComposerUtils.G(i);
        GuideComposablesKt.ProgrammeRow(this.state, this.containerColor, this.contentColor, this.borderColor, this.elevation, this.cornerRadius, this.isEnabled, this.isSelected, this.isChecked, this.isPressed, this.shape, this.trackColor, this.hasIcon, this.iconSize, composer, changedFlags, defaultFlags);
        return Unit.a;
    }
}

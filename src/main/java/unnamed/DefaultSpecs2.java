/*
 * Builds six ComposableBlock constants once, in the static initializer, when the class is first
 * loaded; the abstract class only holds them. Each block joins a distinct fixed integer key with
 * one content singleton and passes false as its last argument.
 */
package unnamed;

public abstract class DefaultSpecs2 {
    public static final ComposableBlock PRIMARY_SPEC;
    public static final ComposableBlock SECONDARY_SPEC;
    public static final ComposableBlock TERTIARY_SPEC;
    public static final ComposableBlock QUATERNARY_SPEC;
    public static final ComposableBlock QUINARY_SPEC;
    public static final ComposableBlock SENARY_SPEC;

    static {
        // Three of the six blocks take ScreenContent entries, two take SettingsComposables entries
        // and one takes a MenuAction entry.
        SettingsComposables settingsComposables1Content = SettingsComposables.PRIMARY;
        PRIMARY_SPEC = new ComposableBlock(1224941218, settingsComposables1Content, false);
        SettingsComposables settingsComposables1Content2 = SettingsComposables.SECONDARY;
        SECONDARY_SPEC = new ComposableBlock(-1382648790, settingsComposables1Content2, false);
        ScreenContent screenContent6Content = ScreenContent.TERTIARY;
        TERTIARY_SPEC = new ComposableBlock(-217127301, screenContent6Content, false);
        ScreenContent screenContent7Content = ScreenContent.QUATERNARY;
        QUATERNARY_SPEC = new ComposableBlock(-147479427, screenContent7Content, false);
        MenuAction menuActionContent = MenuAction.QUINARY;
        QUINARY_SPEC = new ComposableBlock(766602242, menuActionContent, false);
        ScreenContent screenContent8Content = ScreenContent.SENARY;
        SENARY_SPEC = new ComposableBlock(-1160735677, screenContent8Content, false);
    }
}

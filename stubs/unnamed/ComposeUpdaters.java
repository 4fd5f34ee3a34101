// Stand-in for androidx.compose.runtime.Updater under a renamed holder name.
package unnamed;

/** Another holder name of the {@link Updater} helpers. */
public final class ComposeUpdaters extends Updater {
    private ComposeUpdaters() {
    }

    // Added for MovieActionButtons.
    /** {@code rememberTextMeasurer()}: one measurer kept in the composition. */
    public static TextMeasure rememberTextMeasurer(Composer composer) {
        composer.startReplaceGroup(1538806460);
        Object value = composer.rememberedValue();
        if (value == ComposerCompanion.EMPTY) {
            value = new TextMeasure();
            composer.updateRememberedValue(value);
        }
        composer.end(false);
        return (TextMeasure) value;
    }
}

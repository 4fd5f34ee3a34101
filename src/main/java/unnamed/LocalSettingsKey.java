package unnamed;

/**
 * The composition local holding the display settings ({@link LocalSettings}). Screens read it
 * under several field names; all are the one local, whose value is {@link LocalSettings#DEFAULT}
 * until a screen above provides the user's settings.
 */
public final class LocalSettingsKey {
    public static final androidx.compose.runtime.ProvidableCompositionLocal<Object> key =
            androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> LocalSettings.DEFAULT);
    public static final androidx.compose.runtime.ProvidableCompositionLocal<Object> local = key;
    public static final androidx.compose.runtime.ProvidableCompositionLocal<Object> instance = key;
    public static final androidx.compose.runtime.ProvidableCompositionLocal<Object> current = key;
    public static final androidx.compose.runtime.ProvidableCompositionLocal<Object> settings = key;

    private LocalSettingsKey() {
    }
}

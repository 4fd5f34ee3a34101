package unnamed;

/**
 * The composition local holding the user's custom channel names ({@link AppSettings}); screens
 * that show channels read it to title them. Its value is {@link AppSettings#empty} until a
 * settings panel with channel names above provides them ({@link SettingsPanelKt}).
 */
public final class LocalAppSettings {
    public static final androidx.compose.runtime.ProvidableCompositionLocal<Object> local =
            androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> AppSettings.empty);

    private LocalAppSettings() {
    }
}

package unnamed;

/** The display settings local under the name the stream picker reads it by ({@link LocalSettingsKey}). */
public final class MotionSettingsKt {
    public static final androidx.compose.runtime.ProvidableCompositionLocal<Object> LocalMotionSettings = LocalSettingsKey.key;

    private MotionSettingsKt() {
    }
}

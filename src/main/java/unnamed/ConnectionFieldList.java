package unnamed;

/**
 * One of the names under which the minifier merged unrelated functions. Only the members that
 * included callers need are here, each handing on to the class that does the work: the Compose
 * effects and the clickable modifier go to the UI stand-in.
 */
public final class ConnectionFieldList {
    private ConnectionFieldList() {
    }

    /** {@code LaunchedEffect(key) { block }}. */
    public static void launchedEffect(Object composer, Object block, Object key) {
        Effects.launched(block, (Composer) composer, key);
    }

    /** {@code DisposableEffect(key) { block }}. */
    public static void disposableEffect(Object key, Object block, Object composer) {
        Effects.disposable(block, (Composer) composer, key);
    }

    /** {@code LaunchedEffect(key) { block }}, under another name. */
    public static void runEffect(Object composer, Object block, Object key) {
        Effects.launched(block, (Composer) composer, key);
    }

    /** {@code LaunchedEffect(key) { block }}, under its minified name. */
    public static void n(Object composer, Object block, Object key) {
        Effects.launched(block, (Composer) composer, key);
    }

    /**
     * {@code modifier.clickable(enabled, onClickLabel, role, onClick)} with the mask of defaulted
     * arguments last; the tree keeps the click.
     */
    public static UiModifier F(Object modifier, boolean enabled, Object onClickLabel, Object onClick, int defaults) {
        return Modifiers.clickable(modifier, onClick);
    }

    /** {@link #F} under the name the guide sources screen calls it by. */
    public static UiModifier clickable(Object modifier, boolean enabled, Object onClickLabel, Object onClick, int defaults) {
        return F(modifier, enabled, onClickLabel, onClick, defaults);
    }

    /** The licence screen's text button under its minified name: {@link LicenceUi#textButton}. */
    public static void s(String text, boolean emphasised, Clock2 onClick, Xy composer, int changed, int defaults) {
        LicenceUi.textButton(text, emphasised, onClick, composer, changed, defaults);
    }

    // Added for the screens PlexLinkContent and ChannelGuideUi.
    /** {@code LaunchedEffect(key1, key2) { block }}. */
    public static void launchedEffectTwoKeys(Object key1, Object key2, Object block, Object composer) {
        Effects.launched(block, (Composer) composer, key1, key2);
    }

    // Added for the update installer.
    /**
     * The installer's verified copy of a download or the staged APK: {@link VerifiedCopy#copy}.
     */
    public static CopyOutcome copyVerified(Object source, java.io.OutputStream output, BlobHash expected, Object cancelled,
            boolean flushEachChunk, FailureReason mismatch, Object onProgress) throws java.io.IOException {
        return VerifiedCopy.copy(source, output, expected, cancelled, flushEachChunk, mismatch, onProgress);
    }

    // --- layers: DispatchTask2 (task 0) ---

    /** Puts the given fields (by id) into the cache. */
    public static void applyFields(FieldCache cache, android.util.LongSparseArray<?> fields) {
        cache.fields = fields;
    }
}

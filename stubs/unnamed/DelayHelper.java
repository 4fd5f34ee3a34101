// Stand-in for the renamed facade DelayHelper: here its kotlinx.serialization members (throwMissingFieldException).
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The minifier merged several libraries' top-level functions into DelayHelper. This file holds
 * the serialization ones, the missing-field throw of generated constructors under all the names
 * the callers use. The coroutine and other members belong with their own stand-ins.
 */
public final class DelayHelper {
    private DelayHelper() {
    }

    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void throwMissingField(int seen, int goldenMask, SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void missingField(int seen, int goldenMask, SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void F(int seen, int goldenMask, SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    // ---- Preference key factories (androidx.datastore.preferences.core.PreferencesKeys) ----

    public static PreferenceKey<String> stringKey(String name) {
        return new PreferenceKey<>(name);
    }

    public static PreferenceKey<Long> longKey(String name) {
        return new PreferenceKey<>(name);
    }

    public static PreferenceKey<Integer> intKey(String name) {
        return new PreferenceKey<>(name);
    }

    public static PreferenceKey<Boolean> booleanKey(String name) {
        return new PreferenceKey<>(name);
    }

    /** booleanPreferencesKey under another name. */
    public static PreferenceKey<Boolean> toKey(String name) {
        return new PreferenceKey<>(name);
    }

    // Added for the signer check.

    /**
     * The app's signing-certificate check, which the minifier merged into this facade; it is the
     * app's own {@link SignatureCheck#evaluate}, where the work is done.
     */
    public static SignerCheckResult evaluate(java.util.List certificates, SignatureEvaluator evaluator, ReleaseChannel channel) {
        return SignatureCheck.evaluate(certificates, evaluator, channel);
    }

    // the add-source screen's plan (tag) icon, built on first use and kept here
    // (typed as that screen holds icons).
    public static TextStyle3 sellIcon;

    // --- library: SourceLister's identity keys, an app function R8 merged here ---

    /** The "imdb:", "tmdb:" and "trakt:" keys of a title's ids (SettingsFlowInputs' keysFor). */
    public static java.util.LinkedHashSet<String> keysFor(MediaKind kind, String imdbId, String tmdbId, Long trakt) {
        return new java.util.LinkedHashSet<>(SettingsFlowInputsKt.keysFor(kind, imdbId, tmdbId, trakt));
    }
}

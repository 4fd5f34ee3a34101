package unnamed;

/**
 * Top-level helpers that callers reach under the facade name GeneralUtilsKt.
 */
public final class GeneralUtilsKt {
    /**
     * Returned for every hidden string. It names no algorithm or provider, so a token header can
     * only match it in a check that then asks the platform for that algorithm, which fails.
     */
    public static final String UNDECODED = "\u0000undecoded";

    private GeneralUtilsKt() {
    }

    /**
     * Stands where the app decoded a hidden string from its encoded ints. That decoder is not part
     * of this source and is not written here: every call returns {@link #UNDECODED}, whatever the
     * data, so nothing that depends on a hidden string (the licence token's algorithm among them)
     * can pass.
     */
    public static String decodeIntArray(int[] encoded) {
        Intrinsics.checkNotNullParameter(encoded, "encoded");
        return UNDECODED;
    }

    /** {@code viewModel(modelClass, owner, key = null, factory, extras)}: the owner's instance, made once. */
    public static <T extends androidx.lifecycle.ViewModel> T getViewModel(Class<T> modelClass, ScopeProvider owner, h12 factory,
            androidx.lifecycle.viewmodel.CreationExtras extras, Xy composer) {
        return ViewModelOwnerView.viewModel(modelClass, owner, factory, extras);
    }

    // For ChannelDefaults: kotlinx.coroutines' systemProp(name, default, min, max).
    /** A long system property, or the default when unset; a value outside min..max fails. */
    public static long getLongSystemProperty(String name, long defaultValue, long minValue, long maxValue) {
        String value = System.getProperty(name);
        if (value == null) {
            return defaultValue;
        }
        long parsed;
        try {
            parsed = Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + "'");
        }
        if (parsed < minValue || parsed > maxValue) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + minValue + ".."
                    + maxValue + ", but is '" + parsed + "'");
        }
        return parsed;
    }

    /** The catalogue hub destination of the navigation graph (SectionScreens.EntryScreen). */
    public static void EntryScreen(String open, String providerId, String instanceId, String title, V20 onNavigate,
            Clock2 onExit, boolean enabled, boolean showBack, SharedStateHolder updates, Object modifier, Xy composer,
            int changed, int defaults) {
        SectionScreens.EntryScreen(open, providerId, instanceId, title, onNavigate, onExit, enabled, showBack, updates,
                modifier, composer, changed, defaults);
    }
}

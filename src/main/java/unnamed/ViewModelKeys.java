package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The keys of the app's view-model map (HiltViewModelMapProvider) and the view-model class each
 * key stands for. Index i of {@link #KEYS_IN_ORDER} is the key of HiltViewModelProvider i.
 *
 * <p>The keys are class names from before the classes were renamed, so most cannot be matched to
 * a class. Two can: "com.dordavan.feature.details.shared.a" is TvDetailsViewModel, the only view
 * model of that package, and "Kr" is LiveTvViewModel: code that still names Kr reads its settings
 * as field i, LiveTvViewModel's ninth constructor parameter (fields are lettered in order), and
 * the second view model is the one whose new bindings took numbers 211 to 229, which
 * LiveTvViewModel's parameters match. ArchiveStatusViewModel, which needs no new binding, takes
 * the first key; the other present view models take the rest in alphabetical order, and the last
 * six keys are view models the code does not have yet.
 */
public final class ViewModelKeys {
    public static final String[] KEYS_IN_ORDER = {
            "t3", "Kr", "eC", "lC", "IS", "rU", "up0", "CL0", "qU0", "Zk1", "Sp1",
            "com.dordavan.feature.details.shared.a", "dM1", "KM1", "XM1", "MO1",
            "rP1", "QQ1", "xR1", "uS1", "sT1", "jV1",
    };

    /** Every key the activity component lists. */
    public static final Set<String> KEYS = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(KEYS_IN_ORDER)));

    /**
     * Keyed by class name rather than by class, so that the map names view models that are not in
     * the build yet (their classes are written in parallel) without waiting for them.
     */
    private static final Map<String, String> KEY_BY_CLASS_NAME = Map.ofEntries(
            Map.entry("unnamed.ArchiveStatusViewModel", "t3"),
            Map.entry("unnamed.LiveTvViewModel", "Kr"),
            Map.entry("unnamed.BrowseViewModel", "eC"),
            Map.entry("unnamed.BrowseViewModel2", "lC"),
            Map.entry("unnamed.BrowseViewModel3", "IS"),
            Map.entry("unnamed.HomeViewModel", "rU"),
            Map.entry("unnamed.HomeViewModel2", "up0"),
            Map.entry("unnamed.LibrarySyncViewModel", "CL0"),
            Map.entry("unnamed.LicenseViewModel", "qU0"),
            // LiveChannelViewModel under the name the live player activity asks its provider for.
            Map.entry("unnamed.CacheStore2", "Zk1"),
            Map.entry("unnamed.LiveGuideViewModel", "Sp1"),
            Map.entry("com.dordavan.feature.details.shared.TvDetailsViewModel", "com.dordavan.feature.details.shared.a"),
            Map.entry("unnamed.PlayerViewModel", "dM1"),
            Map.entry("unnamed.RailViewModel", "KM1"),
            Map.entry("unnamed.SearchViewModel", "XM1"),
            Map.entry("unnamed.StreamSelectionViewModel", "MO1"),
            // The sources screens' view model takes key 17, which no view model had.
            Map.entry("unnamed.SourcesViewModel", "QQ1"),
            // The connections sign-in screen's view model takes key 18, which no view model had.
            Map.entry("unnamed.AuthViewModel", "xR1"),
            // The guide sources screen's view model takes key 19, which no view model had.
            Map.entry("unnamed.EpgViewModel", "uS1"));

    private ViewModelKeys() {
    }

    /** The key of a view-model class, or null when it is not one of the app's Hilt view models. */
    public static String keyOf(Class<?> modelClass) {
        return KEY_BY_CLASS_NAME.get(modelClass.getName());
    }
}

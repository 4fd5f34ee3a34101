package unnamed;

import com.dordavan.feature.details.shared.TvDetailsViewModel;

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

    private static final Map<Class<?>, String> KEY_BY_CLASS = Map.ofEntries(
            Map.entry(ArchiveStatusViewModel.class, "t3"),
            Map.entry(LiveTvViewModel.class, "Kr"),
            Map.entry(BrowseViewModel.class, "eC"),
            Map.entry(BrowseViewModel2.class, "lC"),
            Map.entry(BrowseViewModel3.class, "IS"),
            Map.entry(HomeViewModel.class, "rU"),
            Map.entry(HomeViewModel2.class, "up0"),
            Map.entry(LibrarySyncViewModel.class, "CL0"),
            Map.entry(LicenseViewModel.class, "qU0"),
            Map.entry(LiveChannelViewModel.class, "Zk1"),
            Map.entry(LiveGuideViewModel.class, "Sp1"),
            Map.entry(TvDetailsViewModel.class, "com.dordavan.feature.details.shared.a"),
            Map.entry(PlayerViewModel.class, "dM1"),
            Map.entry(RailViewModel.class, "KM1"),
            Map.entry(SearchViewModel.class, "XM1"),
            Map.entry(StreamSelectionViewModel.class, "MO1"));

    private ViewModelKeys() {
    }

    /** The key of a view-model class, or null when it is not one of the app's Hilt view models. */
    public static String keyOf(Class<?> modelClass) {
        return KEY_BY_CLASS.get(modelClass);
    }
}

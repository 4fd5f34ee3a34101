// Stand-in for Hilt's dagger.hilt.android.internal.managers.FragmentComponentManager (entry point only).
package dagger.hilt.android.internal.managers;

/** The app has no Hilt fragments; only the entry point that activity components list is kept. */
public final class FragmentComponentManager {
    private FragmentComponentManager() {
    }

    /** Entry point for fragment components; the app builds none. */
    public interface FragmentComponentBuilderEntryPoint {
    }
}

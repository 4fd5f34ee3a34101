// Stand-in for Hilt's dagger.hilt.android.internal.managers.ViewComponentManager (entry point only).
package dagger.hilt.android.internal.managers;

/** The app has no Hilt views; only the entry point that activity components list is kept. */
public final class ViewComponentManager {
    private ViewComponentManager() {
    }

    /** Entry point for view components; the app builds none. */
    public interface ViewComponentBuilderEntryPoint {
    }
}

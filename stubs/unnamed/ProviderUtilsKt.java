// R8-merged helpers: the members here stand in for Compose runtime's unsupported-snapshot throw, dagger's checkNotNullFromProvides and Kotlin's int equality; the app's own members of this class are not written yet.
package unnamed;

/** A class that R8 assembled from unrelated top-level functions; each member keeps its library's meaning. */
public final class ProviderUtilsKt {
    private ProviderUtilsKt() {
    }

    /** A snapshot operation that this kind of snapshot does not allow. */
    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /** The null check a component runs on what an @Provides method returns. */
    public static <T> T requireProvided(T instance) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance);
    }

    public static boolean intEquals(int first, int second) {
        return first == second;
    }
}

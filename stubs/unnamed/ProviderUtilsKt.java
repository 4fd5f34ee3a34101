// Stand-in for Compose runtime unsupported-snapshot throw, dagger checkNotNullFromProvides and Kotlin int equality, which R8 merged under the renamed name ProviderUtilsKt (with app members not written yet).
package unnamed;

/** A class that R8 assembled from unrelated top-level functions; each member keeps its library's meaning. */
public final class ProviderUtilsKt {
    private ProviderUtilsKt() {
    }

    /** The null check a component runs on what an @Provides method returns. */
    public static <T> T requireProvided(T instance) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance);
    }

    // Added for the screens' vector icons.

    /** Equality of two int-backed values (a stroke join's, say). */
    public static boolean intEquals(int first, int second) {
        return first == second;
    }
}

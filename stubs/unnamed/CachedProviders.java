// Stand-in for dagger.internal.DoubleCheck.provider under a second renamed name.
package unnamed;

/** Another name for {@link CachingProviders#memoize}, used by the activity-retained component. */
public final class CachedProviders {
    private CachedProviders() {
    }

    public static ValueProvider cached(ValueProvider binding) {
        return CachingProviders.memoize(binding);
    }
}

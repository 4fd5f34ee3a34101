// Stand-in for Hilt's dagger.hilt.internal.UnsafeCasts.
package dagger.hilt.internal;

/** An unchecked cast that generated injectors use on the instance being injected. */
public final class UnsafeCasts {
    private UnsafeCasts() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T unsafeCast(Object object) {
        return (T) object;
    }
}

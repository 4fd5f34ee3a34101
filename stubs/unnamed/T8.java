// Stand-in for kotlin.comparisons.ComparisonsKt, kotlin.ExceptionsKt, kotlinx.coroutines.CoroutineExceptionHandlerKt and androidx.core.os.BundleKt members that R8 merged under the minified name T8.
package unnamed;

/**
 * Library helpers that R8 merged into one class: x compareValues, p addSuppressed,
 * G handleCoroutineException, r bundleOf.
 * Members of other libraries merged under this name are not here.
 */
public class T8 {
    protected T8() {
    }

    /** Compares two values of which either may be null; null is less than any value. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int x(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }

    /** Adds exception to the suppressed exceptions of target (unless they are the same). */
    public static void p(Throwable target, Throwable exception) {
        kotlin.ExceptionsKt.addSuppressed(target, exception);
    }

    /** Hands an exception that a coroutine did not handle to its context's handler. */
    public static void G(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /** A Bundle holding the pairs' values under their keys (androidx.core's bundleOf). */
    public static android.os.Bundle r(EntityEntry... pairs) {
        android.os.Bundle bundle = new android.os.Bundle(pairs.length);
        for (EntityEntry pair : pairs) {
            String key = (String) pair.first;
            Object value = pair.second;
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof android.os.Bundle) {
                bundle.putBundle(key, (android.os.Bundle) value);
            } else if (value instanceof android.os.Parcelable) {
                bundle.putParcelable(key, (android.os.Parcelable) value);
            } else if (value instanceof java.io.Serializable) {
                bundle.putSerializable(key, (java.io.Serializable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + "\"");
            }
        }
        return bundle;
    }

    // --- updater (compareBy for ReleaseManifestParser's withdrawn-entry order) ---

    /**
     * compareBy(vararg selectors): orders by the first selector's value, then the next one's on a
     * tie (nulls first), as kotlin.comparisons.compareBy does.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Uw w(kotlin.jvm.functions.Function1... selectors) {
        return new Uw(kotlin.comparisons.ComparisonsKt.compareBy((kotlin.jvm.functions.Function1<Object, Comparable<?>>[]) selectors));
    }
}

// Stand-in for kotlin.comparisons.ComparisonsKt and kotlin.ExceptionsKt members that R8 merged under the minified name T8.
package unnamed;

/**
 * Kotlin standard-library helpers that R8 merged into one class: x compareValues, p addSuppressed.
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
}

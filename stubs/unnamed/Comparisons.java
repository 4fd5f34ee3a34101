// Stand-in for kotlin.comparisons.ComparisonsKt (and ExceptionsKt.addSuppressed) under a renamed name; members of other libraries merged under this name are not here.
package unnamed;

import java.util.Comparator;

/** Kotlin's comparison helpers: null-first comparison of comparables, comparators by selectors. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class Comparisons {
    protected Comparisons() {
    }

    /** compareValues: nulls first, then natural order. */
    public static int compareValues(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }

    public static int compareValues(int first, int second) {
        return Integer.compare(first, second);
    }

    public static int compare(Comparable first, Comparable second) {
        return compareValues(first, second);
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    /** compareBy(selectors): compares by each selector's value in turn. */
    public static Comparator compareBy(kotlin.jvm.functions.Function1... selectors) {
        return kotlin.comparisons.ComparisonsKt.compareBy(selectors);
    }

    /** Throwable.addSuppressed. */
    public static void addSuppressed(Throwable exception, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(exception, suppressed);
    }

    // Compose's Key(nativeKeyCode) (Key_androidKt.Key), merged under this name by R8.
    /** The Compose key for an Android key code: the code in the high 32 bits. */
    public static long g(int nativeKeyCode) {
        return (long) nativeKeyCode << 32;
    }

    /** {@link #g} under its readable name. */
    public static long keyOf(int nativeKeyCode) {
        return g(nativeKeyCode);
    }
}

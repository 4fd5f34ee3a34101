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

    // Compose UI's node-walk helpers (the focus requester's), merged under this name.

    /**
     * Pushes the first nodes of the layout children of {@code node}'s layout node. Modifier nodes
     * here belong to no layout node (the screen tree keeps elements, not nodes), so none is pushed.
     */
    public static void collectChildren(StateStack stack, BaseEvent node) {
    }

    /** Takes the last node off {@code stack}; null when there is no stack or it is empty. */
    public static BaseEvent pop(StateStack stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        return (BaseEvent) stack.removeAt(stack.size - 1);
    }

    /** {@link #g} under its readable name. */
    public static long keyOf(int nativeKeyCode) {
        return g(nativeKeyCode);
    }
}

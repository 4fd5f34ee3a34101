// Stand-in for kotlin.jvm.internal.Intrinsics (and Compose's onKeyEvent that R8 merged into it) under its renamed names.
package unnamed;

/**
 * Null and equality checks that compiled Kotlin code calls. Each one hands on to
 * kotlin.jvm.internal.Intrinsics; the one-letter members are the minified names of the same checks.
 */
public class Intrinsics {
    protected Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void A(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void z(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void x(Object value) {
        checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean u(Object first, Object second) {
        return areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    public static int C(int first, int second) {
        return compare(first, second);
    }

    public static int compare(long first, long second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void U(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * R8 merged Compose's Modifier.onKeyEvent into this class: the modifier with a key handler,
     * as {@link KeyModifiers#onKeyEvent} makes it.
     */
    public static UiModifier onKeyEvent(Object modifier, Object onKeyEvent) {
        return KeyModifiers.onKeyEvent(modifier, onKeyEvent);
    }

    public static UiModifier L(Object modifier, Object onKeyEvent) {
        return onKeyEvent(modifier, onKeyEvent);
    }
}

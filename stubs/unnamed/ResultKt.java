// Stand-in for kotlin.ResultKt under its renamed names.
package unnamed;

/**
 * Helpers for the results that suspend functions are resumed with: a value, or a failure that
 * holds an exception. They hand on to kotlin.ResultKt, so failures made here are Kotlin's own.
 */
public final class ResultKt {
    private ResultKt() {
    }

    /** Throws the exception that a failed result holds; a value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void A(Object result) {
        throwOnFailure(result);
    }

    /** A failed result holding the exception. */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static Object j(Throwable exception) {
        return createFailure(exception);
    }
}

// Stand-in for kotlin.ResultKt under another renamed name.
package unnamed;

/** Another name of {@link ResultKt}'s result helpers. */
public final class Results {
    private Results() {
    }

    /** Throws the exception that a failed result holds; a value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** A failed result holding the exception. */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}

// Stand-in for kotlin.ResultKt under another renamed name.
package unnamed;

/** Another name of {@link ResultKt}'s result helpers. */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** Throws the exception that a failed result holds; a value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }
}

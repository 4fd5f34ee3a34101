// Stand-in for androidx.compose.runtime.Updater under a renamed holder name.
package unnamed;

/** Another holder name of the {@link Updater} helpers. */
public final class RuntimeHelpers extends Updater {
    private RuntimeHelpers() {
    }

    // Kotlin layer: members that R8 merged under this name from the Kotlin standard library.

    /** Result.throwOnFailure: throws the exception that a failed result holds. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}

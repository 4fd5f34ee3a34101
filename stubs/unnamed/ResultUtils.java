// Stand-in for kotlin.ResultKt and androidx.compose.runtime.Updater (merged by R8) under another renamed holder name.
package unnamed;

/** Another holder name of {@link ResultKt}'s result helpers and the Updater helpers it inherits. */
public final class ResultUtils extends ResultKt {
    private ResultUtils() {
    }

    /** Runs {@code block}, a function of the node, on the current node. */
    public static void setIdentity(Composer composer, Object block) {
        apply(composer, block);
    }

    /** Runs {@code block}, a function of the node, on the current node. */
    public static void applyKeyHash(Composer composer, Object block) {
        apply(composer, block);
    }
}

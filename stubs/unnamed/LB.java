// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda) under a minified name.
package unnamed;

/** The minified holder of {@code rememberComposableLambda}. */
public final class LB {
    private LB() {
    }

    public static Dx Z(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberComposableLambda(key, block, composer);
    }
}

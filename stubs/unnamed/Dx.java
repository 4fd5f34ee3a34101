// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under its minified name.
package unnamed;

/** The minified name of {@link ComposableLambda}; the lambdas made here are of this type, so they fit every name. */
public final class Dx extends ComposableBlock {
    public Dx(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}

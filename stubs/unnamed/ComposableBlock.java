// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under a renamed name.
package unnamed;

/** Another name of {@link ComposableLambda}. */
public class ComposableBlock extends ComposableLambda {
    public ComposableBlock(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}

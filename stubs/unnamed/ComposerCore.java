// Stand-in for androidx.compose.runtime.Composer under a renamed name.
package unnamed;

/** Another name of {@link Composer}. */
public class ComposerCore extends Xy {
    ComposerCore(androidx.compose.runtime.Composer runtime) {
        super(runtime);
    }

    // Names DecoderSupport calls.

    /** Composer.startRestartGroup under DecoderSupport's name. */
    public void startGroup(int key) {
        startRestartGroup(key);
    }

    /** Ends the current group: a node's group when {@code isNode}, else a replaceable group. */
    public void endGroupBool(boolean isNode) {
        endGroup(isNode);
    }
}

// Stand-in for androidx.compose.runtime.Composer under a renamed name.
package unnamed;

/** Another name of {@link Composer}. */
public class ComposerCore extends Xy {
    ComposerCore(androidx.compose.runtime.Composer runtime) {
        super(runtime);
    }

    // Names DecoderSupport calls.
}

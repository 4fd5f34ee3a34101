// Stand-in for androidx.compose.runtime.ComposerImpl under its minified name.
package unnamed;

/** The minified name of {@link Composer}; adds nothing. */
public class Xy extends Composer {
    Xy(androidx.compose.runtime.Composer runtime) {
        super(runtime);
    }
}

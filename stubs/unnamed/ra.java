// Stand-in for androidx.compose.ui.graphics.AndroidPath under its minified name.
package unnamed;

import android.graphics.Path;

/** The minified name of {@link PathScratch} (what PathKt.createPath makes). */
public final class ra extends PathScratch {
    public ra(Path path) {
        super(path);
    }
}

// Stand-in for kotlinx.coroutines.Dispatchers under its minified name AJ.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatchers JsonDiskCache switches to by their minified names: {@code n} is Dispatchers.IO. */
public final class AJ {
    /** Dispatchers.IO, for blocking file work. */
    public static final CoroutineDispatcher n = Dispatchers.getIO();

    private AJ() {
    }
}

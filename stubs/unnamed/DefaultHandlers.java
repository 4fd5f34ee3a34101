// Stand-in for androidx.datastore.core.handlers.NoOpCorruptionHandler under a renamed merged-class name.
package unnamed;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;

/**
 * The corruption handler a store gets when it is given none: it replaces nothing, so reading a
 * corrupt file fails with the CorruptionException. Kind 27 is the only kind the callers make.
 * Written in Java because the served handler type is internal to Kotlin callers.
 */
public final class DefaultHandlers implements DataStoreSerializer {
    public final int kind;

    public DefaultHandlers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object handleCorruption(CorruptionException exception, Continuation<? super Preferences> continuation) {
        throw DefaultHandlers.<RuntimeException>rethrow(exception);
    }

    /** Throws the checked exception undeclared, as the compiled Kotlin interface allows. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

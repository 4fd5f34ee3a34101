/*
 * Builds the main-thread dispatcher once, during class initialization: it selects a
 * MaxSizeProvider, then wraps a handler for the main Looper in a HandlerDispatcher. Any exception
 * thrown here fails class initialization, so access to MAIN_DISPATCHER fails too.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherLoader {
    public static final HandlerDispatcher MAIN_DISPATCHER;

    static {
        int version = BuildInfo.version;
        Object candidate = null;
        String systemProp = null;
        try {
            systemProp = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException unused) {
        }
        if (systemProp != null) {
            Boolean.parseBoolean(systemProp);
        }
        Iterator wrappedIter;
        try {
            // Failure to build the provider list is rethrown as ServiceConfigurationError.
            wrappedIter = Arrays.asList(new MaxSizeProvider[]{new MaxSizeProvider()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        Iterator factoriesIterator = SequenceUtils.toList(SequenceUtils.asSequence(wrappedIter)).iterator();
        // Pick the factory with the highest value
        if (factoriesIterator.hasNext()) {
            candidate = factoriesIterator.next();
            if (factoriesIterator.hasNext()) {
                int maxSize = ((MaxSizeProvider) candidate).getMaxSize();
                do {
                    final Object nextElement = factoriesIterator.next();
                    int nextMaxSize = ((MaxSizeProvider) nextElement).getMaxSize();
                    // Strict less-than keeps the earlier provider on a tie; with the single listed
                    // provider, the loop body never runs.
                    if (maxSize < nextMaxSize) {
                        candidate = nextElement;
                        maxSize = nextMaxSize;
                    }
                } while (factoriesIterator.hasNext());
            }
        }
        MaxSizeProvider maxSizeProvider = (MaxSizeProvider) candidate;
        // Reached only if the list is empty, which leaves candidate null.
        if (maxSizeProvider == null) {
            throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        Looper mainLooper = Looper.getMainLooper();
        // Without a main looper no main dispatcher can be built, so initialization stops here.
        if (mainLooper == null) {
            throw new IllegalStateException("The main looper is not available");
        }
        MAIN_DISPATCHER = new HandlerDispatcher(HandlerFactory.create(mainLooper));
    }
}

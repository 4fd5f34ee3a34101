/*
 * Creates provider sessions and resolves instance ids. createSession wraps this repository, the
 * identity and both ids in a ForwardingSource2. resolveInstanceId runs a
 * ResolveInstanceContinuation through CoroutineLauncher.runBlocking and returns its result.
 */
package unnamed;

import java.io.InterruptedIOException;

public final class ProviderSessionRepository implements SessionFactory {

    private static final ProviderCompanion Companion = new ProviderCompanion();

    public final CatchupResolver resolver;

    public final SavedSourceRepository sources;

    public ProviderSessionRepository(CatchupResolver catchupResolver, SavedSourceRepository savedSourceRepository) {
        AppHelpers3.checkNotNullParameter(catchupResolver, "resolver");
        AppHelpers3.checkNotNullParameter(savedSourceRepository, "sources");
        this.resolver = catchupResolver;
        this.sources = savedSourceRepository;
    }

    @Override
    public final ForwardingSource2 createSession(ProviderIdentity providerIdentity, String str, String str2) {
        AppHelpers3.checkNotNullParameter(str, "providerId");
        AppHelpers3.checkNotNullParameter(str2, "instanceId");
        return new ForwardingSource2(this, providerIdentity, str, str2);
    }

    @Override
    public final String resolveInstanceId(ProviderIdentity providerIdentity, String str, String str2) {
        // The outer catch rethrows everything that escapes, including null-check failures and the
        // rethrown interrupts, through sneakyThrow.
        try {
            AppHelpers3.checkNotNullParameter(providerIdentity, "identity");
            AppHelpers3.checkNotNullParameter(str, "providerId");
            AppHelpers3.checkNotNullParameter(str2, "instanceId");
            String resolved = null;
            try {
                // Lets the checked exceptions below be caught
                if (false) {
                    throw (InterruptedException) null;
                }
                if (false) {
                    throw (InterruptedIOException) null;
                }
                ResolveInstanceContinuation block = new ResolveInstanceContinuation(this, providerIdentity, str, str2, null);
                resolved = (String) CoroutineLauncher.runBlocking(jQ.l, block);
            } catch (InterruptedException e) {
                // Restores the thread's interrupt flag before rethrowing, so callers further up
                // still see the interrupt.
                Thread.currentThread().interrupt();
                throw e;
            } catch (InterruptedIOException e2) {
                throw e2;
            } catch (Throwable th) {
                // Any other failure resolves to null
            }
            return resolved;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

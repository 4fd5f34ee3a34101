/*
 * Resolves a stream URL from a synchronous call site. It builds a ResolveUrlBlock from the view
 * model, source, url, programme and guide, runs it through CoroutineLauncher.j0 on
 * CoroutineContext.l, and returns the result cast to String. Interruptions propagate to the
 * caller, while other failures produce null.
 */
package unnamed;

import com.dordavan.source.api.SourceInstance;

import java.io.InterruptedIOException;

public final class StreamUrlResolver implements StreamUrlSource {
    public final LiveTvViewModel client;
    public final SourceInstance source;
    public final String url;
    public final EpgProgramme options;
    public final LoadedGuide cache;

    public StreamUrlResolver(LiveTvViewModel liveTvViewModel, SourceInstance sourceInstance, String str, EpgProgramme epgProgramme, LoadedGuide loadedGuide) {
        this.client = liveTvViewModel;
        this.source = sourceInstance;
        this.url = str;
        this.options = epgProgramme;
        this.cache = loadedGuide;
    }

    @Override
    public final String resolve() {
        try {
            String str = null;
            try {
                // The if (false) throws never run; they make the catch clauses for the two checked
                // interrupt exceptions legal Java.
                if (false) {
                    throw new InterruptedException();
                }
                if (false) {
                    throw new InterruptedIOException();
                }
                ResolveUrlBlock block = new ResolveUrlBlock(this.client, this.source, this.url, this.options, this.cache, null);
                str = (String) CoroutineLauncher.j0(CoroutineContext.l, block);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw e;
            } catch (InterruptedIOException e2) {
                throw e2;
            } catch (Throwable th) {
                // Any other failure yields no URL.
            }
            // Callers must be ready for null here.
            return str;
        } catch (Throwable th) {
            // Only the rethrown interrupt exceptions reach this catch, and sneakyThrow passes them
            // on without a throws clause.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original Throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}

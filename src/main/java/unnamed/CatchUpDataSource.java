/*
 * Wraps an upstream media data source and rewrites the request in open before delegating. When the
 * ProbeGate is enabled and active, open asks the gate to resolve the request, may sleep and
 * resolve a second time, and may swap in a redirect target that starts at position 0; otherwise
 * the gate's override URL, if set, replaces the URI. Reads, response headers, listeners and the
 * URI pass straight through to the upstream. The opened flag ties close to open so the upstream is
 * closed at most once per open.
 */
package unnamed;

import android.net.Uri;

import java.io.InterruptedIOException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class CatchUpDataSource implements MediaDataSource {
    /**
     * Set just before delegating to upstream.open and cleared by close, so repeated close calls
     * reach the upstream only once.
     */
    public boolean opened;
    public final MediaDataSource upstream;
    public final ProbeGate state;

    public CatchUpDataSource(MediaDataSource mediaDataSource, ProbeGate probeGate) {
        this.upstream = mediaDataSource;
        this.state = probeGate;
    }

    @Override // unnamed.MediaDataSource
    public final int read(byte[] bArr, int i, int i2) throws StreamReadException, StreamOpenException, StreamClosedException, StreamFormatException, StreamTimeoutException, StreamAccessException {
        return this.upstream.read(bArr, i, i2);
    }

    @Override // unnamed.MediaDataSource
    public final void close() {
        if (this.opened) {
            this.opened = false;
            this.upstream.close();
        }
    }

    @Override // unnamed.MediaDataSource
    public final Map getResponseHeaders2() {
        return this.upstream.getResponseHeaders2();
    }

    @Override // unnamed.MediaDataSource
    public final long open(DataSpec dataSpec) {
        try {
            DataSpec buildDataSpec;
            ProbeGate probeGate = this.state;
            Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
            // The gate is consulted only when it is enabled and its active flag is set; otherwise
            // the request passes through, apart from the override URL below.
            boolean z2 = probeGate.enabled && probeGate.active.flag.get();
            DataSpec dataSpec2 = null;
            if (z2) {
                // z3 holds when a seek is pending and the request's position e equals
                // pendingSeekPosition; z4 holds when e equals reopenPosition.
                boolean z3 = probeGate.seekState.flag.get() && dataSpec.e == probeGate.pendingSeekPosition;
                boolean z4 = dataSpec.e == probeGate.reopenPosition;
                if (z4) {
                    // reopenPosition is consumed on a match by resetting it to -1, so a later
                    // request at the same position is not treated as a reopen again.
                    probeGate.reopenPosition = -1L;
                }
                OpenResult resolve = probeGate.resolve(dataSpec, z3, z4, false);
                RefusedAdmission refusedAdmission = resolve instanceof RefusedAdmission ? (RefusedAdmission) resolve : null;
                Long l2 = null;
                // The wait comes from the first resolve: a refusal carrying ContentLengthState
                // supplies its millis, and a refusal carrying UnknownLengthState defaults to 1000.
                if (refusedAdmission != null && refusedAdmission.admission instanceof ContentLengthState) {
                    l2 = ((ContentLengthState) refusedAdmission.admission).millis;
                }
                if (l2 == null) {
                    RefusedAdmission refusedAdmission2 = resolve instanceof RefusedAdmission ? (RefusedAdmission) resolve : null;
                    if (refusedAdmission2 != null && refusedAdmission2.admission.equals(UnknownLengthState.INSTANCE)) {
                        l2 = 1000L;
                    }
                }
                // Only a positive wait leads to the sleep and the second resolve; a null, zero or
                // negative wait goes straight to interpreting the first result.
                if (l2 != null && l2.longValue() > 0) {
                    long delayFor = AppHelpers2.delayFor(l2.longValue(), 1000L);
                    try {
                        Thread.sleep(delayFor);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        InterruptedIOException interruptedIOException = new InterruptedIOException("catch-up re-open wait interrupted");
                        interruptedIOException.initCause(e);
                        throw interruptedIOException;
                    }
                    // If the liveness counter no longer equals generation after the sleep, the
                    // open is abandoned with ReopenException instead of resolving again.
                    if (((AtomicLong) probeGate.liveness.counter).get() != probeGate.generation) {
                        throw new ReopenException(null);
                    }
                    // Second resolve pass, identical to the first except for the final argument
                    // being true.
                    resolve = probeGate.resolve(dataSpec, z3, z4, true);
                }
                Target target;
                // Only a RedirectResult produces a target; a refusal with ErrorState3 aborts with
                // ReopenException, other refusals and the None, Closed and Empty results fall
                // through with no target, and any other result type throws IllegalState.
                if (resolve instanceof RedirectResult) {
                    target = ((RedirectResult) resolve).target;
                } else {
                    if (resolve instanceof RefusedAdmission) {
                        ErrorState3 errorState3 = ErrorState3.INSTANCE;
                        if (((RefusedAdmission) resolve).admission.equals(errorState3)) {
                            throw new ReopenException(null);
                        }
                    } else if (!resolve.equals(NoneResult.INSTANCE) && !resolve.equals(ClosedResult.INSTANCE) && !resolve.equals(EmptyResult2.INSTANCE)) {
                        throw new IllegalState(0);
                    }
                    target = null;
                }
                if (target != null) {
                    // The target's seam becomes the gate's progress, and the new spec keeps the
                    // request's b, c, d, g and h fields but points at the target URI with e set to
                    // 0 and f set to -1.
                    probeGate.progress = target.seam;
                    Uri parse = Uri.parse(target.uri);
                    int i = dataSpec.b;
                    byte[] bArr = dataSpec.c;
                    Map<String, String> map = dataSpec.d;
                    String str = dataSpec.g;
                    int i2 = dataSpec.h;
                    rV1.a0(parse, "The uri must be set.");
                    dataSpec2 = new DataSpec(parse, i, bArr, map, 0L, -1L, str, i2);
                }
            }
            DataSpec dataSpec3 = dataSpec2;
            if (dataSpec3 != null) {
                buildDataSpec = dataSpec3;
            } else {
                // Without a redirect, a non-null overrideUrl replaces only the URI and keeps every
                // other field of the request; with neither, the request is used unchanged.
                String redirectUrl = probeGate.overrideUrl;
                if (redirectUrl != null) {
                    buildDataSpec = new DataSpec(Uri.parse(redirectUrl), dataSpec.b, dataSpec.c, dataSpec.d, dataSpec.e, dataSpec.f, dataSpec.g, dataSpec.h);
                } else {
                    buildDataSpec = dataSpec;
                }
            }
            this.opened = true;
            return this.upstream.open(buildDataSpec);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override // unnamed.MediaDataSource
    public final void addTransferListener(TransferListener transferListener) {
        // getClass makes a null listener fail with a NullPointerException here, before it reaches
        // the upstream.
        transferListener.getClass();
        this.upstream.addTransferListener(transferListener);
    }

    @Override // unnamed.MediaDataSource
    public final Uri getUri() {
        Uri uri = this.upstream.getUri();
        if (uri == null) {
            return null;
        }
        return uri;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Wraps a catch-up stream source so that each open can take over a pending seek, retry a rejected
 * open after re-resolving a token, and update a shared ProbeGate. open decides whether reads count
 * toward session.progress and opens through a SwitchedCoroutine. On failures with response code
 * 462, or with no code once an open has succeeded, it backs off through the RecoveryPolicy delays
 * and publishes each fresh token before retrying. After a successful open at position 0 it records
 * the length in session.cursor and may latch session.mode from the response headers, while read
 * advances progress.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class CatchUpDataSource2 implements StreamDataSource {
    /**
     * Reads, response headers and transfer listeners go to this source's own upstream field, while
     * close and getUri are called on it directly.
     */
    public final CatchUpDataSource upstream;
    public final ProbeGate session;
    /**
     * Set on every open; when false, read passes bytes through without touching session.progress.
     */
    public boolean counting;
    /**
     * Bytes counted since the last open, so startPosition + bytesRead is the absolute stream
     * position.
     */
    public long bytesRead;
    public long startPosition;
    public final RecoveryPolicy recovery;
    /**
     * Becomes true after the first open that completes here and stays true; before that, a failure
     * without a response code is not retried.
     */
    public boolean catchUpEnabled;

    public CatchUpDataSource2(CatchUpDataSource upstream, ProbeGate gate, RecoveryPolicy recoveryPolicy) {
        this.upstream = upstream;
        this.session = gate;
        this.recovery = recoveryPolicy;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws MediaParseException, NetworkIoException, WrappedException, ParseFailure, ExceptionWithCode, ReadFailure {
        NullChecks.checkNotNullParameter(buffer, "buffer");
        // Counting is skipped for 0 and -1 results, so end of input never changes bytesRead.
        int read = this.upstream.upstream.read(buffer, offset, length);
        if (read > 0 && this.counting) {
            this.bytesRead += (long) read;
            ProbeGate session = this.session;
            long position = this.startPosition + this.bytesRead;
            // progress only moves forward: with startPosition 1000 and 500 bytes read, position
            // 1500 replaces a progress of 1200 but not one of 2000.
            if (position > session.progress) {
                session.progress = position;
            }
        }
        return read;
    }

    @Override
    public void close() {
        // Closes through the wrapper rather than through the inner upstream that read uses.
        this.upstream.close();
    }

    @Override
    public Map getResponseHeaders2() {
        // Unlike the header lookup in open, a failure here propagates to the caller.
        Map headers = this.upstream.upstream.getResponseHeaders2();
        NullChecks.checkNotNullExpressionValue(headers, "getResponseHeaders(...)");
        return headers;
    }

    @Override
    public long open(RequestSpec dataSpec) {
        try {
            NullChecks.checkNotNullParameter(dataSpec, "dataSpec");
            final LongValueHolder lengthHolder = new LongValueHolder();
            long position = dataSpec.position;
            // startPosition and bytesRead restart with every open so read measures from the new
            // request position.
            startPosition = position;
            bytesRead = 0L;
            ProbeGate session = this.session;
            // getAndSet consumes the pending seek atomically, so only one open can act on it; -1
            // marks that none is pending and becomes a null target.
            long pendingSeek = session.sanction.pendingSeek.getAndSet(-1L);
            Long target = pendingSeek;
            if (pendingSeek == -1L) {
                target = null;
            }
            boolean z;
            resolved: {
                if (target != null) {
                    long seekTarget = target;
                    TextPattern timestampPattern = CatchupUrls.timestampPattern;
                    String url = session.baseUrlOverride;
                    // The duration comes from the override URL when one is set, otherwise from the
                    // anchor URL; with no usable scale the seek is dropped and the position check
                    // below decides.
                    Long extractDurationSeconds = CatchupUrls.extractDurationSeconds(url == null ? session.anchorUrl : url);
                    Double durationToSeconds = PlayerUiUtils.durationToSeconds(session.cursor, extractDurationSeconds);
                    if (durationToSeconds != null) {
                        double scale = durationToSeconds;
                        // The pending seek is only taken over when it lies close to the requested position
                        if (Math.abs(position - MathUtils.atLeast(seekTarget, 0L) * scale) <= scale * 60000.0) {
                            // Example: scale 2.0, target 1000 and requested position 2100 differ
                            // by 100, within 2.0 * 60000, so the seek is adopted; progress is
                            // assigned outright here, even when that lowers it.
                            session.pendingEvent = position;
                            session.progress = position;
                            long cursor = session.cursor;
                            long clampedPosition = MathUtils.atLeast(position, 0L);
                            long clampedTarget = MathUtils.atLeast(seekTarget, 0L);
                            Double seamScale = PlayerUiUtils.durationToSeconds(cursor, extractDurationSeconds);
                            long extra;
                            if (seamScale == null) {
                                extra = 0L;
                            } else {
                                // extra is how far the position runs past the scaled target, in
                                // target units, floored at 0: position 2100, target 1000, scale
                                // 2.0 gives (2100 - 2000) / 2 = 50 and a seam of (2100, 1050);
                                // position 1900 gives extra 0 and a seam of (1900, 1000).
                                double units = (clampedPosition - seamScale * clampedTarget) / seamScale;
                                extra = (long) (units < 0.0 ? 0.0 : units);
                            }
                            session.seam = new CatchupReopenSeam(clampedPosition, clampedTarget + extra);
                            z = true;
                            break resolved;
                        }
                    }
                }
                // Without an adopted seek, reads count only when the open starts at or before the
                // furthest recorded position, so opening past it does not move progress.
                z = dataSpec.position <= this.session.progress;
            }
            counting = z;
            // The coroutine performs the actual open; the length returned at the end comes from
            // lengthHolder, which only this coroutine receives.
            SwitchedCoroutine coroutine = new SwitchedCoroutine(lengthHolder, this, dataSpec, 2);
            RecoveryPolicy recoveryPolicy = this.recovery;
            // With no policy there is a single attempt, and any failure leaves through the outer
            // catch.
            if (recoveryPolicy == null) {
                coroutine.resume();
            } else {
                // armed starts from catchUpEnabled and is overridden below whenever the failure
                // carries a response code.
                boolean armed = catchUpEnabled;
                // publish hands a re-resolved token to the session's publish(String) before each
                // retry.
                final DispatchLambda3 publish = new DispatchLambda3(1, session, ProbeGate.class, "publish", "publish(Ljava/lang/String;)V", 0, 6);
                try {
                    // lets the checked catch below compile
                    if (false) {
                        throw (IOException) null;
                    }
                    coroutine.resume();
                } catch (IOException e) {
                    IOException cause = e;
                    // Interruption is never treated as a recoverable failure.
                    if (cause instanceof InterruptedIOException) {
                        throw cause;
                    }
                    Throwable throwable = cause;
                    Integer num;
                    // Walks the cause chain to the first ResponseCodeException; num stays null
                    // when none is found.
                    while (true) {
                        if (throwable == null) {
                            num = null;
                            break;
                        }
                        if (throwable instanceof ResponseCodeException) {
                            num = ((ResponseCodeException) throwable).code;
                            break;
                        }
                        throwable = throwable.getCause();
                    }
                    if (num != null) {
                        // A found code enables recovery only when it is 462, whatever
                        // catchUpEnabled says; a code of 403, for example, fails at once even
                        // after earlier successful opens.
                        armed = num.intValue() == 462;
                    }
                    if (!armed) {
                        throw cause;
                    }
                    // The flag stays set for the whole retry loop, and the finally block clears it
                    // on success, on exhaustion and on any thrown error.
                    BooleanFlag state = recoveryPolicy.recoveryState;
                    state.flag.set(true);
                    try {
                        // Each delay allows one backoff, token re-resolve and retry; an empty list
                        // goes straight to the exhaustion error.
                        Iterator delays = recoveryPolicy.delaysMs.iterator();
                        boolean recovered = false;
                        while (delays.hasNext()) {
                            long delayMs = ((Number) delays.next()).longValue();
                            try {
                                if (false) {
                                    throw (InterruptedException) null;
                                }
                                recoveryPolicy.backoff.invoke(delayMs);
                            } catch (InterruptedException caught) {
                                // The interrupt status is restored before converting to
                                // InterruptedIOException so callers further up still see it.
                                Thread.currentThread().interrupt();
                                InterruptedIOException interrupted = new InterruptedIOException("catch-up token recovery interrupted");
                                interrupted.initCause(caught);
                                throw interrupted;
                            }
                            // The session was reopened in the meantime
                            if (((AtomicLong) session.generation.counter).get() != session.expectedGeneration) {
                                throw new ReopenException(cause);
                            }
                            String token = null;
                            try {
                                if (false) {
                                    throw (InterruptedException) null;
                                }
                                if (false) {
                                    throw (InterruptedIOException) null;
                                }
                                token = recoveryPolicy.reresolve.get();
                            } catch (InterruptedException caught) {
                                Thread.currentThread().interrupt();
                                InterruptedIOException interrupted = new InterruptedIOException("catch-up token recovery interrupted");
                                interrupted.initCause(caught);
                                throw interrupted;
                            } catch (InterruptedIOException interrupted) {
                                throw interrupted;
                            } catch (Throwable ignored) {
                                // a failed re-resolve moves on to the next delay
                            }
                            // A null or empty token skips this attempt without retrying the open.
                            if (token == null || token.length() == 0) {
                                continue;
                            }
                            // The token is published before the retry, so the session holds it
                            // when the coroutine resumes.
                            publish.invoke(token);
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                coroutine.resume();
                            } catch (IOException retryError) {
                                // cause tracks the latest failure, which becomes the cause of the
                                // exhaustion error.
                                cause = retryError;
                                if (cause instanceof InterruptedIOException) {
                                    throw cause;
                                }
                                Throwable current = cause;
                                Integer retryCode;
                                while (true) {
                                    if (current == null) {
                                        retryCode = null;
                                        break;
                                    }
                                    if (current instanceof ResponseCodeException) {
                                        retryCode = ((ResponseCodeException) current).code;
                                        break;
                                    }
                                    current = current.getCause();
                                }
                                // A retry failing with another code aborts recovery; one failing
                                // with 462 or with no code moves on to the next delay.
                                if (retryCode != null && retryCode.intValue() != 462) {
                                    throw cause;
                                }
                                continue;
                            }
                            // Stops at the first retry that completes.
                            recovered = true;
                            break;
                        }
                        if (!recovered) {
                            throw new CatchUpRecoveryException("catch-up token recovery exhausted", cause);
                        }
                    } finally {
                        state.flag.set(false);
                    }
                }
            }
            // Reached only after a completed open, which arms code-less recovery for later opens.
            catchUpEnabled = true;
            long length = lengthHolder.value;
            Object headersResult;
            try {
                headersResult = upstream.upstream.getResponseHeaders2();
            } catch (Throwable error) {
                // A header lookup failure is ignored; the format checks below then see an empty
                // header map.
                headersResult = ResultHelpers.createFailure(error);
            }
            Map responseHeaders = (Map) (headersResult instanceof kotlin.Result.Failure ? EmptyMapping.INSTANCE : headersResult);
            NullChecks.checkNotNullParameter(responseHeaders, "responseHeaders");
            // Length and format checks run only for opens from the start of the stream.
            if (dataSpec.position == 0L) {
                if (length > 0L) {
                    // A non-positive length leaves the previous cursor in place.
                    session.cursor = length;
                }
                boolean flipped = session.forced;
                boolean forceActive = session.mode.value.get();
                String url2 = session.baseUrlOverride;
                if (url2 == null) {
                    url2 = session.anchorUrl;
                }
                NullChecks.checkNotNullParameter(url2, "url");
                boolean misaligned;
                // The format check runs only while session.forced is set and mode is still false;
                // otherwise misaligned stays false.
                if (flipped && !forceActive) {
                    String acceptRanges = PlayerUiUtils.findFirstMatchingValue("accept-ranges", responseHeaders);
                    String contentType = PlayerUiUtils.findFirstMatchingValue("content-type", responseHeaders);
                    TextPattern rangeUnitPattern = TsSignatures.rangeUnitPattern;
                    String trimmedType;
                    String mime;
                    // The media type is the content-type before any ';' parameters, trimmed and
                    // lower-cased, so Video/MP2T; charset=x becomes video/mp2t.
                    if (contentType != null && (trimmedType = StringOps.trim(StringOps.substringBefore(contentType, ';')).toString()) != null) {
                        mime = trimmedType.toLowerCase(Locale.ROOT);
                        NullChecks.checkNotNullExpressionValue(mime, "toLowerCase(...)");
                    } else {
                        mime = null;
                    }
                    if (mime == null) {
                        mime = "";
                    }
                    boolean isTs;
                    // A type containing mp2t is TS; a non-empty type outside tsMimeTypes is not;
                    // an empty type or one listed in tsMimeTypes falls back to the URL.
                    if (StringOps.contains(mime, "mp2t", false)) {
                        isTs = true;
                    } else if (mime.length() > 0 && !TsSignatures.tsMimeTypes.contains(mime)) {
                        isTs = false;
                    } else {
                        // The suffix test drops the fragment and query before checking for .ts,
                        // while tsPathPattern sees the URL with its query still attached.
                        String lowerUrl = url2.toLowerCase(Locale.ROOT);
                        NullChecks.checkNotNullExpressionValue(lowerUrl, "toLowerCase(...)");
                        String noFragment = StringOps.substringBefore(lowerUrl, '#');
                        isTs = StringChecks.endsWith(StringOps.substringBefore(noFragment, '?'), ".ts", false)
                                || TsSignatures.tsPathPattern.test(noFragment);
                    }
                    boolean unusualRanges = false;
                    if (acceptRanges != null) {
                        String trimmedRanges = StringOps.trim(acceptRanges).toString();
                        if (trimmedRanges != null) {
                            String ranges = trimmedRanges.toLowerCase(Locale.ROOT);
                            NullChecks.checkNotNullExpressionValue(ranges, "toLowerCase(...)");
                            // Only an accept-ranges value other than empty, bytes or none can
                            // count as unusual, and then only if it matches rangeUnitPattern.
                            if (ranges.length() != 0 && !ranges.equals("bytes") && !ranges.equals("none")) {
                                unusualRanges = TsSignatures.rangeUnitPattern.matches(ranges);
                            }
                        }
                    }
                    // a TS stream whose length is no multiple of the 188-byte packet size
                    misaligned = unusualRanges || isTs && length > 0L && length % 188L != 0L;
                } else {
                    misaligned = false;
                }
                // Example: a TS length of 1880 is 10 whole 188-byte packets and stays aligned;
                // 1881 leaves 1 byte over and sets the mode flag.
                if (misaligned) {
                    // Nothing in this class clears mode, so once set it stays set and turns this
                    // check off for later opens.
                    session.mode.value.set(true);
                }
            }
            return lengthHolder.value;
        } catch (Throwable undeclared) {
            // Every failure, checked or not, leaves open unchanged through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void addTransferListener(ByteTransferListener transferListener) {
        NullChecks.checkNotNullParameter(transferListener, "transferListener");
        // Listeners attach to the inner upstream, the same source read pulls bytes from.
        this.upstream.upstream.addTransferListener(transferListener);
    }

    @Override
    public Uri getUri() {
        return this.upstream.getUri();
    }

    // Rethrows checked exceptions that open() cannot declare
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is; the
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

/*
 * Decides whether an OpenRequest gets a RedirectResult or a RefusedAdmission. resolve refuses
 * outright once the liveness epoch has moved since construction. Otherwise it asks
 * PlayerUiUtils.computeSegmentRange for a redirect target, and unless addFair is set it must spend
 * a token from the shared TokenBucket, under that bucket's lock, before redirecting. Volatile
 * fields hold the inputs resolve snapshots once per call, and lastAcceptedEvent remembers the
 * event position of the last budgeted redirect.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicLong;

public final class ProbeGate {
    public final boolean forced;
    public final BooleanFlag mode;
    public final SanctionPolicy sanction;
    public final long timeout;
    public final BooleanFlag recoveryState;
    public final AnchorSource liveness;
    public final TokenBucket budget;
    /**
     * Epoch value captured at construction. Any later change to liveness.epoch makes every resolve
     * call refuse.
     */
    public final long initialTick;
    /**
     * When non-null, replaces anchorUrl as the base passed to the segment computation.
     */
    public volatile String baseUrlOverride;
    public volatile long cursor;
    public volatile long progress;
    public volatile CatchupReopenSeam seam;
    /**
     * -1 means no budgeted redirect is recorded. It is set only on non-addFair redirects and
     * cleared when a later refusal is for that same event position.
     */
    public volatile long lastAcceptedEvent;
    public volatile long pendingEvent;
    public final String anchorUrl;

    public ProbeGate(
            String anchorUrl,
            boolean forced,
            BooleanFlag mode,
            SanctionPolicy sanction,
            long timeout,
            BooleanFlag recoveryState,
            AnchorSource liveness,
            TokenBucket budget) {
        Intrinsics.A(anchorUrl, "anchorUrl");
        Intrinsics.A(mode, "mode");
        Intrinsics.A(sanction, "sanction");
        Intrinsics.A(recoveryState, "recoveryState");
        Intrinsics.A(liveness, "liveness");
        this.anchorUrl = anchorUrl;
        this.forced = forced;
        this.mode = mode;
        this.sanction = sanction;
        this.timeout = timeout;
        this.recoveryState = recoveryState;
        this.liveness = liveness;
        this.budget = budget;
        this.initialTick = ((AtomicLong) liveness.epoch).get();
        this.seam = new CatchupReopenSeam(0L, 0L);
        this.lastAcceptedEvent = -1L;
        this.pendingEvent = -1L;
    }

    /**
     * The volatile fields are read once into locals, so a concurrent update cannot mix old and new
     * values within one call. The clock is sampled once and reused for the interval check, refill
     * and lastFrameTime.
     */
    public final OpenResult resolve(OpenRequest request, boolean addFair, boolean markProgress, boolean skipProgressCheck) {
        OpenResult openError;
        ContentRangeState contentRange;
        String base = this.baseUrlOverride;
        if (base == null) {
            base = this.anchorUrl;
        }
        long eventPosition = request.eventPosition;
        long cursor = this.cursor;
        long timeout = this.timeout;
        CatchupReopenSeam catchupReopenSeam = this.seam;
        long progress = this.progress;
        AnchorSource anchorSource = this.liveness;
        long initialTick = this.initialTick;
        TokenBucket tokenBucket = this.budget;
        long now = SystemClock.elapsedRealtime();
        Intrinsics.A(base, "base");
        Intrinsics.A(catchupReopenSeam, "seam");
        Intrinsics.A(anchorSource, "liveness");
        // The epoch check comes before any budget work, so a stale gate never spends tokens.
        if (((AtomicLong) anchorSource.epoch).get() != initialTick) {
            openError = new RefusedAdmission(ErrorState3.INSTANCE);
        } else {
            OpenResult computeSegmentRange =
                    PlayerUiUtils.computeSegmentRange(base, eventPosition, cursor, timeout, catchupReopenSeam, progress);
            RedirectResult redirectResult;
            if (computeSegmentRange instanceof RedirectResult) {
                redirectResult = (RedirectResult) computeSegmentRange;
            } else {
                redirectResult = null;
            }
            RedirectTarget redirectTarget = redirectResult != null ? redirectResult.target : null;
            // Without a redirect target, the segment computation is run again with the same inputs
            // and its result is returned unchanged, bypassing the budget.
            if (redirectTarget == null) {
                openError =
                        PlayerUiUtils.computeSegmentRange(
                                base, eventPosition, cursor, timeout, catchupReopenSeam, progress);
            } else if (addFair) {
                openError = new RedirectResult(redirectTarget);
            } else {
                // Checks run in a fixed order: active lockout, then minimum spacing, then refill,
                // then the non-progress count, then tokens. The first refusal ends the block with
                // contentRange set.
                synchronized (tokenBucket) {
                    admit:
                    {
                        if (tokenBucket.isActive) {
                            contentRange = ErrorState3.INSTANCE;
                            break admit;
                        }
                        Long lastFrameTime = tokenBucket.lastFrameTime;
                        if (lastFrameTime != null) {
                            long lastFrame = lastFrameTime.longValue();
                            long sinceLast = now - lastFrame;
                            long minInterval = tokenBucket.minIntervalMs;
                            // The refusal carries the remaining wait. For example, minIntervalMs
                            // 500, last frame at 1000 and now 1200 give ContentLengthState(300).
                            if (sinceLast < minInterval) {
                                contentRange = new ContentLengthState(minInterval - (now - lastFrame));
                                break admit;
                            }
                        }
                        tokenBucket.refill(now, progress);
                        // markProgress records the marker and skips the non-progress count.
                        // skipProgressCheck skips only the count.
                        if (markProgress) {
                            tokenBucket.lastMarker = progress;
                        } else if (!skipProgressCheck) {
                            long lastRetryAt = tokenBucket.lastRetryAt;
                            if (lastRetryAt == -1 || progress > lastRetryAt) {
                                tokenBucket.sampleCount = 0;
                            } else if (++tokenBucket.sampleCount >= tokenBucket.nonProgressLimit) {
                                tokenBucket.isActive = true;
                                ProgressAllowance progressAllowance = ProgressAllowance.NON_PROGRESS;
                                if (!tokenBucket.isLimited) {
                                    tokenBucket.isLimited = true;
                                    tokenBucket.clock.invoke(progressAllowance);
                                }
                                contentRange = ErrorState3.INSTANCE;
                                break admit;
                            }
                        }
                        // An empty bucket refuses with UnknownLengthState and notifies
                        // NO_ALLOWANCE, again only once per isLimited latch.
                        if (tokenBucket.tokens <= 0) {
                            ProgressAllowance progressAllowance2 = ProgressAllowance.NO_ALLOWANCE;
                            if (!tokenBucket.isLimited) {
                                tokenBucket.isLimited = true;
                                tokenBucket.clock.invoke(progressAllowance2);
                            }
                            contentRange = UnknownLengthState.INSTANCE;
                        } else {
                            // A grant consumes one token and stamps lastFrameTime and lastRetryAt,
                            // which feed the next call's spacing and progress checks.
                            int remaining = tokenBucket.tokens - 1;
                            tokenBucket.tokens = remaining;
                            tokenBucket.lastFrameTime = Long.valueOf(now);
                            tokenBucket.lastRetryAt = progress;
                            contentRange = AdmissionGranted.INSTANCE;
                        }
                    }
                }
                if (contentRange.equals(AdmissionGranted.INSTANCE)) {
                    openError = new RedirectResult(redirectTarget);
                } else {
                    openError = new RefusedAdmission(contentRange);
                }
            }
        }
        // A refusal clears lastAcceptedEvent only if it is for the same event position, so a
        // refusal for another position leaves the record intact.
        if (!(openError instanceof RedirectResult)) {
            if (!addFair && request.eventPosition == this.lastAcceptedEvent) {
                this.lastAcceptedEvent = -1L;
            }
        } else if (!addFair) {
            this.lastAcceptedEvent = request.eventPosition;
        }
        return openError;
    }
}

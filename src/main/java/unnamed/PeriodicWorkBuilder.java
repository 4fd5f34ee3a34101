/*
 * Builds a work request of one of two kinds. The interval constructor sets kind 1 and yields a
 * PeriodicRequest; the class-only constructor sets kind 0 and yields a OneTimeRequest. For
 * periodic work the interval is converted to milliseconds and raised to at least 900000, and the
 * flex is clamped between 300000 and that interval.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class PeriodicWorkBuilder extends WorkRequestBuilder {
    public final int kind;

    public PeriodicWorkBuilder(Class cls, long j, TimeUnit timeUnit) {
        super(cls);
        this.kind = 1;
        Intrinsics.A(timeUnit, "repeatIntervalTimeUnit");
        TrackingContext trackingContext = (TrackingContext) this.spec;
        long millis = timeUnit.toMillis(j);
        trackingContext.getClass();
        if (millis < 900000) {
            androidx.work.Logger.get().getClass();
        }
        // i and i2 both hold the raised interval, so the flex always ends equal to the interval: 5
        // minutes gives 900000 for both, and one hour gives 3600000 for both.
        long i = kotlin.ranges.RangesKt.coerceAtLeast(millis, 900000L);
        long i2 = kotlin.ranges.RangesKt.coerceAtLeast(millis, 900000L);
        if (i < 900000) {
            androidx.work.Logger.get().getClass();
        }
        trackingContext.intervalDuration = kotlin.ranges.RangesKt.coerceAtLeast(i, 900000L);
        if (i2 < 300000) {
            androidx.work.Logger.get().getClass();
        }
        if (i2 > trackingContext.intervalDuration) {
            androidx.work.Logger.get().getClass();
        }
        trackingContext.flexDuration = kotlin.ranges.RangesKt.coerceIn(i2, 300000L, trackingContext.intervalDuration);
    }

    @Override
    public final WorkRequestBase createRequest() {
        int i = this.kind;
        if (i != 0) {
            TrackingContext trackingContext = (TrackingContext) this.spec;
            // Periodic requests reject an expedited spec with IllegalArgumentException; one-time
            // requests skip this check.
            if (trackingContext.expedited) {
                throw new IllegalArgumentException("PeriodicWorkRequests cannot be expedited");
            }
            return new PeriodicRequest((UUID) this.id, trackingContext, (Set) this.tags);
        }
        return new OneTimeRequest((UUID) this.id, (TrackingContext) this.spec, (Set) this.tags);
    }

    public PeriodicWorkBuilder(Class cls) {
        super(cls);
        this.kind = 0;
    }
}

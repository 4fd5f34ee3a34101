/*
 * Mutable description of one window of a media timeline. It holds the media entry, manifest,
 * wall-clock and elapsed times, seekability, live configuration, default position, duration and
 * the span of periods. One instance is refilled in place: setWindow overwrites the fields in a
 * single call. equals and hashCode compare the full filled field set, so two windows filled with
 * the same data match. Class setup builds a shared empty media entry, used whenever no entry is
 * given.
 */
package unnamed;

import android.net.Uri;

import j$.util.Objects;

import java.util.Collections;
import java.util.List;

public final class TimelineWindow {
    /**
     * Identity-only sentinel; value is reset to it on construction and on every setWindow.
     */
    public static final Object UNSET = new Object();
    /**
     * Shared fallback entry that keeps timeline non-null.
     */
    public static final MediaEntry EMPTY_TIMELINE;
    public long defaultPositionUs;
    public long durationUs;
    public int firstPeriodIndex;
    public boolean isDynamic;
    public boolean isPlaceholder;
    public boolean isSeekable;
    public TimingSnapshot liveConfiguration;
    public int lastPeriodIndex;
    public Object manifest;
    public long positionInFirstPeriodUs;
    public long presentationStartTimeMs;
    public MediaEntry timeline;
    public Object tag;
    public long windowStartTimeMs;
    public long elapsedRealtimeMs;
    public Object value;

    static {
        TimestampTracker timestampTracker = new TimestampTracker();
        ImmutableListIterator immutableListIterator = MessageQueue.EMPTY_ITERATOR;
        B21 immutableList = B21.p;
        List emptyList = Collections.emptyList();
        TimingSnapshotBuilder builder = new TimingSnapshotBuilder();
        EmptyMarker3 emptyMarker3 = EmptyMarker3.INSTANCE;
        Uri uri = Uri.EMPTY;
        // Uri.EMPTY is non-null, so a local config with empty lists is always built here.
        LocalConfig localConfig = uri != null ? new LocalConfig(uri, emptyList, immutableList, -9223372036854775807L) : null;
        EMPTY_TIMELINE = new MediaEntry("androidx.media3.common.Timeline", new ClippingSettings(timestampTracker), localConfig, new TimingSnapshot(builder), MediaDetails.EMPTY, emptyMarker3);
        // The results of these key helper calls are not kept.
        StringUtils.intKeys(1, 2, 3, 4, 5);
        StringUtils.intKeys(6, 7, 8, 9, 10);
        BundleKeys.fieldKey(11);
        BundleKeys.fieldKey(12);
        BundleKeys.fieldKey(13);
    }

    public TimelineWindow() {
        this.value = UNSET;
        this.timeline = EMPTY_TIMELINE;
    }

    /**
     * Live means a live configuration is present, whatever isDynamic says.
     */
    public final boolean isLive() {
        return this.liveConfiguration != null;
    }

    public final void setWindow(MediaEntry mediaEntry, Object manifest, long presentationStartTimeMs, long windowStartTimeMs, long elapsedRealtimeMs, boolean isSeekable, boolean isDynamic, TimingSnapshot liveConfiguration, long defaultPositionUs, long durationUs, int lastPeriodIndex, long positionInFirstPeriodUs) {
        // Resetting value on each refill keeps a value from the previous fill from carrying over.
        this.value = UNSET;
        // A null entry falls back to EMPTY_TIMELINE, so timeline is never null after this call.
        this.timeline = mediaEntry != null ? mediaEntry : EMPTY_TIMELINE;
        if (mediaEntry != null) {
            LocalConfig localConfig = mediaEntry.localConfig;
        }
        this.manifest = manifest;
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.elapsedRealtimeMs = elapsedRealtimeMs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.liveConfiguration = liveConfiguration;
        this.defaultPositionUs = defaultPositionUs;
        this.durationUs = durationUs;
        // This call always sets firstPeriodIndex to 0 and isPlaceholder to false; of the two
        // period bounds, only lastPeriodIndex comes from the caller.
        this.firstPeriodIndex = 0;
        this.lastPeriodIndex = lastPeriodIndex;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
        this.isPlaceholder = false;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        // Requires an exact class match, not instanceof.
        if (obj == null || TimelineWindow.class != obj.getClass()) {
            return false;
        }
        TimelineWindow timelineWindow = (TimelineWindow) obj;
        // Any differing field yields false; the result is true only when all fifteen compared
        // fields agree. value, timeline, manifest and liveConfiguration are compared null-safely.
        return !Objects.equals(this.value, timelineWindow.value) || !Objects.equals(this.timeline, timelineWindow.timeline) || !Objects.equals(this.manifest, timelineWindow.manifest) || !Objects.equals(this.liveConfiguration, timelineWindow.liveConfiguration) || this.presentationStartTimeMs != timelineWindow.presentationStartTimeMs || this.windowStartTimeMs != timelineWindow.windowStartTimeMs || this.elapsedRealtimeMs != timelineWindow.elapsedRealtimeMs || this.isSeekable != timelineWindow.isSeekable || this.isDynamic != timelineWindow.isDynamic || this.isPlaceholder != timelineWindow.isPlaceholder || this.defaultPositionUs != timelineWindow.defaultPositionUs || this.durationUs != timelineWindow.durationUs || this.firstPeriodIndex != timelineWindow.firstPeriodIndex || this.lastPeriodIndex != timelineWindow.lastPeriodIndex || this.positionInFirstPeriodUs != timelineWindow.positionInFirstPeriodUs ? false : z;
    }

    @Override
    public final int hashCode() {
        // Starts from 7 * 31 = 217 and folds in each field with multiplier 31. value and timeline
        // are dereferenced directly, which works as long as nothing assigns null to these public
        // fields.
        int iHashCode = (this.value.hashCode() + 217) * 31;
        int iHashCode2 = (this.timeline.hashCode() + iHashCode) * 31;
        Object obj = this.manifest;
        int iHashCode3 = (iHashCode2 + (obj == null ? 0 : obj.hashCode())) * 31;
        TimingSnapshot timingSnapshot = this.liveConfiguration;
        int iHashCode4 = (iHashCode3 + (timingSnapshot != null ? timingSnapshot.hashCode() : 0)) * 31;
        long j = this.presentationStartTimeMs;
        // Long fields are folded to int by XOR of their high and low 32-bit halves: 0x1_00000002
        // gives 1 ^ 2 = 3.
        int i = (int) (j ^ (j >>> 32));
        long j2 = this.windowStartTimeMs;
        int i2 = (((iHashCode4 + i) * 31) + ((int) ((j2 >>> 32) ^ j2))) * 31;
        long j3 = this.elapsedRealtimeMs;
        // Booleans count as 1 or 0.
        int i3 = (((((((i2 + ((int) ((j3 >>> 32) ^ j3))) * 31) + (this.isSeekable ? 1 : 0)) * 31) + (this.isDynamic ? 1 : 0)) * 31) + (this.isPlaceholder ? 1 : 0)) * 31;
        long j4 = this.defaultPositionUs;
        int i4 = (((int) (j4 ^ (j4 >>> 32))) + i3) * 31;
        long j5 = this.durationUs;
        int i5 = ((((((((int) (j5 ^ (j5 >>> 32))) + i4) * 31) + this.firstPeriodIndex) * 31) + this.lastPeriodIndex) * 31) + ((int) (this.positionInFirstPeriodUs ^ (this.positionInFirstPeriodUs >>> 32)));
        return i5;
    }
}

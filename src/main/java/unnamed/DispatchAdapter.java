/*
 * Single adapter class implementing many small callback interfaces: each instance holds one target
 * plus an integer kind, and the interface method that gets called decides what type the target is
 * cast to. A kind or target that does not match the callback being invoked fails with
 * ClassCastException. The i method scrubs a Sentry event in place through LogRedactor and
 * ScrubRules and returns it, or null when reporting is off. The other methods forward player,
 * extractor, codec and Sentry span events to their target. No state exists beyond the two final
 * fields.
 */
package unnamed;

import android.app.Activity;

import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.android.core.FeedbackShakeIntegration;

import java.io.IOException;
import java.lang.ref.Reference;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Shared implementation of several small callbacks; {@code kind} selects the behaviour
 * where one method serves more than one of them.
 */
public final class DispatchAdapter implements Action, TrackInfoFactory, Supplier2, OffsetMapper, Measurer, ProgressListener2, io.sentry.C2, ListenerEvent, io.sentry.b3, io.sentry.F1, io.sentry.android.core.C0 {
    /**
     * Only some values are tested (23 in accept, 27 in d, 9 in get, 2 to 5 and 11 to 15 in
     * invoke); any other value takes the method's default branch.
     */
    public final int kind;
    /**
     * Its expected type depends on the callback being invoked and, where branches exist, on kind.
     */
    public final Object target;

    public DispatchAdapter(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onProgress(final long n, final BitReader bitReader) {
        // Passes the value and reader to ComposeNodeFactory.consume together with the target's
        // outputs cast to TrackSink[].
        ComposeNodeFactory.consume(n, bitReader, (TrackSink[])((CaptionReader)this.target).outputs);
    }

    @Override
    public void accept(final Object o) {
        switch (this.kind) {
            // Any kind other than 23 treats the target as an ItemListBuilder and appends the
            // chunk.
            default: {
                ((ItemListBuilder)this.target).add((ChunkRange)o);
                return;
            }
            case 23: {
                final ChunkRange chunkRange = (ChunkRange)o;
                final SubtitleExtractor subtitleExtractor = (SubtitleExtractor)this.target;
                // The chunk's items are encoded with its duration into a payload keyed by start
                // time.
                final TimestampedBytes timestampedBytes = new TimestampedBytes(chunkRange.startTimeUs, EmptyMarker2.encode(chunkRange.items, chunkRange.durationUs));
                // Every chunk is stored, but only some are passed on immediately.
                subtitleExtractor.c.add(timestampedBytes);
                final long seekTimeUs = subtitleExtractor.j;
                // With j equal to -9223372036854775807 every chunk is forwarded; otherwise only
                // those starting at or after j, e.g. with j = 5000000 a chunk at 4000000 is only
                // stored and one at 5000000 is forwarded.
                if (seekTimeUs == -9223372036854775807L || chunkRange.startTimeUs >= seekTimeUs) {
                    subtitleExtractor.a(timestampedBytes);
                }
                return;
            }
        }
    }

    @Override
    public void b() {
        // The activity comes from a reference that may be null or already cleared.
        final FeedbackShakeIntegration feedbackShakeIntegration = (FeedbackShakeIntegration)this.target;
        final Reference reference = feedbackShakeIntegration.o;
        Activity activity;
        if (reference != null) {
            activity = (Activity)reference.get();
        }
        else {
            activity = null;
        }
        final Boolean shown = io.sentry.android.core.I.p.o;
        // Work is posted only when an activity is reachable, n is set, p is false and the shared
        // flag is not TRUE; a null flag counts as false.
        if (activity != null && feedbackShakeIntegration.n != null && !feedbackShakeIntegration.p && !Boolean.TRUE.equals(shown)) {
            // runOnUiThread posts to the activity's main thread, or runs at once when already on
            // it.
            activity.runOnUiThread(new DispatchTask2(feedbackShakeIntegration, 29, activity));
        }
    }

    @Override
    public void c(final io.sentry.Z2 z2) {
        // The target's listener q, when present, sees z2 before the completion checks.
        final io.sentry.W2 w2 = (io.sentry.W2)this.target;
        final io.sentry.n q = w2.q;
        if (q != null) {
            q.d(z2);
        }
        final io.sentry.V2 f = w2.f;
        final io.sentry.i3 r = w2.r;
        // With r.g set, completion goes through w2.l(), possibly deferred while children run;
        // otherwise w2.r(f.b, null) runs only if f.a is true.
        if (r.g != null) {
            if (r.f) {
                // Keep waiting while any child span is still running.
                final ListIterator iterator = w2.c_2.listIterator();
                // A child counts as running when its f is false and b_2 is null; the first such
                // child returns without calling l.
                while (iterator.hasNext()) {
                    final io.sentry.Z2 child = (io.sentry.Z2)iterator.next();
                    if (!child.f && child.b_2 == null) {
                        return;
                    }
                }
            }
            w2.l();
        }
        else if (f.a) {
            w2.r(f.b, null);
        }
    }

    @Override
    public void d(final io.sentry.e0 e0) {
        switch (this.kind) {
            default: {
                // Default kind stores the transaction's start time only while the counter is still
                // 0, so later calls keep the first value.
                final AtomicLong startTime = ((io.sentry.android.core.h0)this.target).l;
                if (startTime.get() == 0L) {
                    final io.sentry.Y2 transaction = e0.z();
                    if (transaction != null) {
                        final Date date = transaction.l;
                        // A transaction without a date leaves the counter at 0, so a later call
                        // can still set it.
                        if (date != null) {
                            startTime.set(date.getTime());
                        }
                    }
                }
                return;
            }
            case 27: {
                // Kind 27: the target is a String handed to e0.I.
                final String s = (String)this.target;
                final int g = ActivityLifecycleIntegration.G;
                e0.I(s);
                return;
            }
        }
    }

    @Override
    public int measure(final Object o) {
        // Scores 1 when the codec's MIME type equals the format's or CodecSelector's alternative
        // and the codec supports the format, else 0; e.g. a matching MIME that is unsupported
        // scores 0.
        final TrackFormat trackFormat = (TrackFormat)this.target;
        final String formatMimeType = trackFormat.mimeType;
        final CodecInfo codecInfo = (CodecInfo)o;
        final String codecMimeType = codecInfo.mimeType;
        boolean mimeTypeMatches;
        if (!codecMimeType.equals(formatMimeType) && !codecMimeType.equals(CodecSelector.alternativeMimeType(trackFormat))) {
            mimeTypeMatches = false;
        }
        else {
            mimeTypeMatches = true;
        }
        return (mimeTypeMatches && codecInfo.supportsFormat(trackFormat, false)) ? 1 : 0;
    }

    public void addToCache() {
        final Function2 function2 = (Function2)this.target;
        // Reassigning observers under the lock keeps this read-modify-write from racing other
        // writers that take the same lock.
        synchronized (SnapshotHolder.lock) {
            SnapshotHolder.observers = CollectionUtils.plus(function2, (List)SnapshotHolder.observers);
        }
    }

    @Override
    public long mapOffset(final long n) {
        final StreamInfo streamInfo = (StreamInfo)this.target;
        // Microseconds become a sample index clamped to [0, totalSamples - 1]; e.g. 48000 Hz at
        // 1500000 gives 72000, clamped to 47999 when totalSamples is 48000.
        return BundleKeys.clamp(n * streamInfo.sampleRate / 1000000L, 0L, streamInfo.totalSamples - 1L);
    }

    @Override
    public Object get() {
        // Kind 9 and the default both return the target unchanged.
        switch (this.kind) {
            default: {
                return this.target;
            }
            case 9: {
                return this.target;
            }
        }
    }

    @Override
    public ReadOnlyList create(final int rendererIndex, final TrackGroupInfo group, final int[] supports) {
        final ItemListBuilder builder = ListBuilders.newBuilder();
        // One candidate per track in the group; supports needs at least group.length entries.
        for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
            final int support = supports[trackIndex];
            final SelectionParameters parameters = (SelectionParameters)this.target;
            builder.add(new TextTrackCandidate(rendererIndex, group, trackIndex, parameters, support));
        }
        return builder.build();
    }

    /**
     * Redacts the request, thread names, breadcrumbs, exception messages, tags, extras and
     * contexts in place, then returns the same event, or null when reporting is disabled.
     */
    public io.sentry.f2 i(io.sentry.f2 f2, final io.sentry.K k) {
        final ReportingSettings reportingSettings = (ReportingSettings)this.target;
        final LogRedactor instance = LogRedactor.INSTANCE;
        // Nothing is sent while reporting is switched off.
        if (!reportingSettings.enabled) {
            return null;
        }
        final io.sentry.protocol.q request = f2.B;
        if (request != null) {
            final String url = request.l;
            String redact;
            if (url != null) {
                redact = instance.redact(url);
            }
            else {
                redact = null;
            }
            request.l = redact;
            final String query = request.m;
            request.m = ((query != null) ? instance.redact(query) : null);
            // n is cleared outright rather than redacted.
            request.n = null;
        }
        final Iterable threads = f2.d();
        if (threads != null) {
            final Iterator iterator = threads.iterator();
            while (iterator.hasNext()) {
                final io.sentry.protocol.w thread = (io.sentry.protocol.w)iterator.next();
                final String name = thread.m;
                String redact2;
                if (name != null) {
                    redact2 = instance.redact(name);
                }
                else {
                    redact2 = null;
                }
                thread.m = redact2;
            }
        }
        final Iterable breadcrumbs = f2.x;
        if (breadcrumbs != null) {
            final Iterator iterator2 = breadcrumbs.iterator();
            while (iterator2.hasNext()) {
                final io.sentry.g breadcrumb = (io.sentry.g)iterator2.next();
                Intrinsics.checkNotNull(breadcrumb);
                // Breadcrumbs are scrubbed in place; a null entry fails the check.
                ScrubRules.scrubBreadcrumb(breadcrumb);
            }
        }
        final ArrayList exceptions = f2.e();
        if (exceptions != null) {
            final Iterator iterator3 = exceptions.iterator();
            while (iterator3.hasNext()) {
                final io.sentry.protocol.F exception = (io.sentry.protocol.F)iterator3.next();
                String message = exception.n;
                if (message != null) {
                    // Non-empty messages are redacted and then passed through HOST_NAME.replace;
                    // empty ones are kept as is.
                    if (message.length() != 0) {
                        final String redact3 = instance.redact(message);
                        final StreamOptionMapper streamOptionMapper = new StreamOptionMapper(17);
                        message = LogRedactor.HOST_NAME.replace(redact3, streamOptionMapper);
                    }
                }
                else {
                    message = null;
                }
                exception.n = message;
            }
        }
        final Map tags = f2.p;
        if (tags != null) {
            // Tags go into a new insertion-ordered map under redacted keys; two keys that redact
            // to the same text collapse into one, the later value winning.
            final Map redactedTags = new LinkedHashMap();
            final Iterable tagEntries = (Iterable)tags.entrySet();
            final ArrayList tagPairs = new ArrayList(CollectionSizes.sizeOrDefault(tagEntries, 10));
            for (final Map.Entry entry : (Iterable<Map.Entry>)tagEntries) {
                tagPairs.add(new KeyValue(entry.getKey(), entry.getValue()));
            }
            for (final KeyValue pair : (ArrayList<KeyValue>)tagPairs) {
                final String key = (String)pair.first;
                final String value = (String)pair.second;
                Intrinsics.checkNotNull(key);
                final String redact4 = instance.redact(key);
                String redactedValue;
                // Values under sensitive keys become two full-block characters; the test uses the
                // original key, not the redacted one.
                if (SensitiveKeys.isSensitive(key)) {
                    redactedValue = "\u2588\u2588";
                }
                else {
                    // A null tag value fails this check.
                    Intrinsics.checkNotNull(value);
                    redactedValue = instance.redact(value);
                }
                redactedTags.put(redact4, redactedValue);
            }
            f2.c(redactedTags);
        }
        final Map extras = f2.z;
        if (extras != null) {
            final LinkedHashMap redactedExtras = new LinkedHashMap();
            final Iterable extraEntries = (Iterable)extras.entrySet();
            final ArrayList extraPairs = new ArrayList(CollectionSizes.sizeOrDefault(extraEntries, 10));
            for (final Map.Entry entry : (Iterable<Map.Entry>)extraEntries) {
                extraPairs.add(new KeyValue(entry.getKey(), entry.getValue()));
            }
            for (final KeyValue pair : (ArrayList<KeyValue>)extraPairs) {
                final String key = (String)pair.first;
                Intrinsics.checkNotNull(key);
                // Values are scrubbed by ScrubRules with 0 and the original key, then stored under
                // the redacted key.
                redactedExtras.put(instance.redact(key), ScrubRules.scrubValue(pair.second, instance, 0, key));
            }
            // Entries whose scrubbed value is null are dropped, and the result replaces z as a
            // HashMap, so the ordering is lost here.
            final AbstractMap nonNullExtras = new LinkedHashMap();
            for (final Map.Entry entry : (Set<Map.Entry>)redactedExtras.entrySet()) {
                if (entry.getValue() != null) {
                    nonNullExtras.put(entry.getKey(), entry.getValue());
                }
            }
            f2.z = new HashMap(nonNullExtras);
        }
        final io.sentry.protocol.e contexts = f2.m;
        // contexts is read without a null check, so f2.m must be set.
        final Set set = contexts.l.entrySet();
        final Iterable contextEntries = (Iterable)set;
        // Entries are copied into a list before the loop, which then calls contexts.m and
        // contexts.k.
        final ArrayList contextPairs = new ArrayList(CollectionSizes.sizeOrDefault(contextEntries, 10));
        for (final Map.Entry entry : (Iterable<Map.Entry>)contextEntries) {
            contextPairs.add(new KeyValue(entry.getKey(), entry.getValue()));
        }
        for (final KeyValue pair : (ArrayList<KeyValue>)contextPairs) {
            final String key = (String)pair.first;
            final Object value = pair.second;
            // Device contexts keep their key and have only field l redacted.
            if (value instanceof io.sentry.protocol.i) {
                final io.sentry.protocol.i device = (io.sentry.protocol.i)value;
                final String deviceName = device.l;
                String redact6;
                if (deviceName != null) {
                    redact6 = instance.redact(deviceName);
                }
                else {
                    redact6 = null;
                }
                device.l = redact6;
            }
            else {
                // L0 values are left untouched.
                if (value instanceof io.sentry.L0) {
                    continue;
                }
                Intrinsics.checkNotNull(key);
                final String redact7 = instance.redact(key);
                // A key changed by redaction is passed to contexts.m; k then stores the scrubbed
                // value under the redacted key, and a null scrubbed value stores nothing.
                if (!Intrinsics.areEqual(redact7, key)) {
                    contexts.m(key);
                }
                final Object scrubbed = ScrubRules.scrubValue(value, instance, 0, key);
                if (scrubbed == null) {
                    continue;
                }
                contexts.k(scrubbed, redact7);
            }
        }
        return f2;
    }

    @Override
    public void invoke(final Object o) {
        // Kinds 11 to 15 and the default pass the target to a PlayerEvents method; kinds 2, 3 and
        // 5 update PlaybackMetrics; kind 4 does nothing.
        switch (this.kind) {
            case 15: {
                ((PlayerEvents)o).onMetadataChanged((MetadataSet)this.target);
                return;
            }
            case 14: {
                ((PlayerEvents)o).onParametersChanged(((VideoSurfaceCallbacks)this.target).view.playbackParams);
                return;
            }
            case 13: {
                ((PlayerEvents)o).onDeviceInfoChanged((OutputDeviceState)this.target);
                return;
            }
            case 12: {
                ((PlayerEvents)o).onTracksChanged((TrackSet)this.target);
                return;
            }
            case 11: {
                ((PlayerEvents)o).onParametersChanged((PlaybackSettings)this.target);
                return;
            }
            default: {
                ((PlayerEvents)o).onCuesChanged((List)this.target);
                return;
            }
            case 5: {
                final PlaybackMetrics playbackMetrics = (PlaybackMetrics)o;
                playbackMetrics.loadErrorType = ((LoadData)this.target).dataType;
                return;
            }
            case 3: {
                ((PlaybackMetrics)o).pendingError = (PlaybackError)this.target;
                return;
            }
            case 4: {
                return;
            }
            case 2: {
                final PlaybackMetrics metrics = (PlaybackMetrics)o;
                // Both counts are added to running totals, not assigned.
                metrics.droppedFrames += ((DecoderStats)this.target).droppedCount;
                metrics.renderedFrames += ((DecoderStats)this.target).renderedCount;
                return;
            }
        }
    }

    /**
     * Only loadData is kept, with kind 5, so invoke later copies its dataType into loadErrorType.
     */
    public DispatchAdapter(final Message2 message2, final LoadInfo loadInfo, final LoadData loadData, final IOException error, final boolean canceled) {
        this.kind = 5;
        this.target = loadData;
    }

    /**
     * message2 is ignored.
     */
    public DispatchAdapter(final Message2 message2, final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 4, whose invoke branch does nothing; message2 and n are not stored.
     */
    public DispatchAdapter(final Message2 message2, final Object target, final long n) {
        this.kind = 4;
        this.target = target;
    }

    /**
     * Kind 21 with the settings as target; i reads enabled from it.
     */
    public DispatchAdapter(final ReportingSettings target) {
        this.kind = 21;
        final LogRedactor redactor = LogRedactor.INSTANCE;
        this.target = target;
    }
}

/*
 * Tracks playback entries keyed by generated ids, together with which entry is current. Messages
 * are mapped to entries by window index and position token. prepareEntry and update resolve or
 * create entries through findOrCreateEntry, then mark them ready or started and tell the listener.
 * clearAll and removeMatching drop entries, releasing the current one first, and removeMatching
 * then re-resolves the current entry through update. lastTime keeps the last known position of a
 * released entry so that later messages behind it can be ignored. Every method that reaches the
 * listener's getClass call throws a NullPointerException when no listener is set.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.Random;

public final class MediaCache2 {
    /**
     * New entry ids come from this shared pool and are used as keys in entries.
     */
    public static final IdPool idPool = new IdPool(7);
    public static final Random random = new Random();
    public CacheListener listener;
    public String currentId;
    public final TimelineWindow timeline = new TimelineWindow();
    public final ux1 tracker = new ux1();
    public final HashMap entries = new HashMap();
    public wx1 state = wx1.a;
    /**
     * Starts at -1, so before any release the lower bound lastTime + 1 is 0.
     */
    public long lastTime = -1L;

    /**
     * Keeps the entry's position as the new lower-bound base only when it is known (not -1), then
     * leaves no entry current.
     */
    public final void releaseEntry(CacheEntry entry) {
        long pos = entry.position;
        if (pos != -1L) {
            this.lastTime = pos;
        }
        this.currentId = null;
    }

    public final synchronized void clearAll(Message2 message) {
        String id = this.currentId;
        if (id != null) {
            CacheEntry current = (CacheEntry) this.entries.get(id);
            Objects.requireNonNull(current);
            // The current entry is released before the map is emptied, so lastTime reflects it.
            releaseEntry(current);
        }

        Collection collection = this.entries.values();
        Iterator iterator = collection.iterator();

        while (iterator.hasNext()) {
            CacheEntry entry = (CacheEntry) iterator.next();
            iterator.remove();
            // Only entries that were marked ready are reported as removed; others are dropped
            // without notice.
            if (entry.ready) {
                CacheListener listener = this.listener;
                if (listener != null) {
                    String id1 = entry.id;
                    listener.onEntryRemoved(message, id1);
                }
            }
        }
    }

    /**
     * Scans for entries whose source index or token matches. It prefers the smallest known
     * position; among equal positions it switches to the later entry only when both keys are
     * non-null. An entry with position -1 replaces the best so far, and after that any positioned
     * entry is skipped because its position is at least -1. With no match, a fresh entry is
     * created, stored and returned.
     */
    public final CacheEntry findOrCreateEntry(int targetSource, TrackedValue targetToken) {
        HashMap map = this.entries;
        CacheEntry bestEntry = null;
        long bestPos = Long.MAX_VALUE;

        for (CacheEntry entry : (Collection<CacheEntry>) map.values()) {
            // An entry without a position takes the token's offset once that is not behind the current entry.
            if (entry.position == -1L && targetSource == entry.sourceIndex && targetToken != null) {
                MediaCache2 outer = entry.owner;
                CacheEntry activeEntry = (CacheEntry) outer.entries.get(outer.currentId);
                long currentPos;
                if (activeEntry == null || (currentPos = activeEntry.position) == -1L) {
                    // With no current position, the bound is one past the last released position;
                    // initially -1 + 1 = 0.
                    currentPos = outer.lastTime + 1L;
                }

                TrackedValue token = targetToken;
                if (token.offset >= currentPos) {
                    entry.position = token.offset;
                }
            }

            TrackedValue entryKey = entry.key;
            if (targetToken == null) {
                // Without a token, matching is by source index alone.
                if (targetSource != entry.sourceIndex) continue;
            } else {
                TrackedValue targetKey = targetToken;
                if (entryKey == null) {
                    // A keyless entry matches only a token that is not set and whose offset equals
                    // the entry's position.
                    if (targetToken.isSet()) continue;
                    if (targetKey.offset != entry.position) continue;
                } else if (targetKey.offset != entryKey.offset || targetToken.track != entryKey.track || targetToken.slot != entryKey.slot) {
                    continue;
                }
            }

            long entryPos = entry.position;
            if (entryPos != -1L && entryPos >= bestPos) {
                if (entryPos == bestPos) {
                    int version = MediaUtil.version;
                    if (bestEntry.key != null && entryKey != null) {
                        bestEntry = entry;
                    }
                }
                continue;
            }
            bestEntry = entry;
            bestPos = entryPos;
        }

        if (bestEntry != null) {
            return bestEntry;
        }

        // Runs only when nothing matched, so every call returns an entry that is in entries.
        String newId = (String) idPool.get();
        CacheEntry created = new CacheEntry(this, newId, targetSource, targetToken);
        map.put(newId, created);
        return created;
    }

    public final synchronized String resolveId(wx1 timeline, TrackedValue value) {
        ux1 independentPeriod = this.tracker;
        // The source index is field c of the timeline lookup for value.value, filled into tracker.
        int periodIndex = timeline.g(value.value, independentPeriod).c;
        CacheEntry entry = findOrCreateEntry(periodIndex, value);
        return entry.id;
    }

    public final void update(Message2 message) {
        // When p() is true on the message timeline, the current entry is only released and nothing
        // is resolved.
        if (message.timeline.p()) {
            String currentId = this.currentId;
            if (currentId != null) {
                CacheEntry current = (CacheEntry) this.entries.get(currentId);
                Objects.requireNonNull(current);
                releaseEntry(current);
            }
            return;
        }

        // The previous current entry is read before currentId is overwritten, so the repeat check
        // below can compare against it.
        CacheEntry entry = (CacheEntry) this.entries.get(this.currentId);
        int periodIndex = message.windowIndex;
        TrackedValue token = message.value;
        CacheEntry resolved = findOrCreateEntry(periodIndex, token);
        this.currentId = resolved.id;

        prepareEntry(message);

        if (token != null && token.isSet()) {
            long offset = token.offset;
            if (entry != null && entry.position == offset) {
                TrackedValue entryKey = entry.key;
                if (entryKey != null && entryKey.track == token.track && entryKey.slot == token.slot) {
                    // Same position, track and slot as the previous entry means nothing changed,
                    // so no further entry is resolved.
                    return;
                }
            }

            // Makes sure an entry exists for the token's offset and value alone.
            findOrCreateEntry(periodIndex, new TrackedValue(offset, token.value));
            this.listener.getClass();
        }
    }

    public final synchronized void prepareEntry(Message2 message) {
        this.listener.getClass();
        if (message.timeline.p()) {
            return;
        }

        TrackedValue value = message.value;
        if (value != null) {
            long position = value.offset;

            CacheEntry entry = (CacheEntry) this.entries.get(this.currentId);
            long lowerBound;
            if (entry == null || (lowerBound = entry.position) == -1L) {
                lowerBound = this.lastTime + 1L;
            }

            // Messages whose offset lies behind the current or last released position are ignored;
            // with lastTime 9 and no current position, offset 5 is dropped.
            if (position < lowerBound) {
                return;
            }

            CacheEntry currentEntry = (CacheEntry) this.entries.get(this.currentId);
            // An unpositioned current entry blocks messages from other windows until it gets a
            // position.
            if (currentEntry != null && currentEntry.position == -1L && currentEntry.sourceIndex != message.windowIndex) {
                return;
            }
        }

        CacheEntry bucket = findOrCreateEntry(message.windowIndex, message.value);

        if (this.currentId == null) {
            // The first resolved bucket becomes current only when nothing is current yet.
            this.currentId = bucket.id;
        }

        TrackedValue value2 = message.value;
        if (value2 != null && value2.isSet()) {
            TrackedValue token = message.value;
            TrackedValue adjusted = new TrackedValue(token.value, token.offset, token.track);
            CacheEntry adjustedEntry = findOrCreateEntry(message.windowIndex, adjusted);

            // The ready flag makes this setup run once per entry.
            if (!adjustedEntry.ready) {
                adjustedEntry.ready = true;
                message.timeline.g(message.value.value, this.tracker);
                this.tracker.d(message.value.track);
                Math.max(0L, MediaUtil.scaleTime(0L) + MediaUtil.scaleTime(this.tracker.e));
                this.listener.getClass();
            }
        }

        if (!bucket.ready) {
            bucket.ready = true;
            this.listener.getClass();
        }

        // started stays true afterwards, so the listener hears about a bucket's start at most
        // once.
        if (bucket.id.equals(this.currentId) && !bucket.started) {
            bucket.started = true;

            CacheListener listener = this.listener;
            String startingId = bucket.id;
            listener.getClass();
            TrackedValue source = message.value;
            if (source == null || !source.isSet()) {
                // Only a message with no set token resets the listener and records the start id,
                // the start time in milliseconds and the timeline.
                listener.onClear();
                listener.currentId = startingId;
                listener.timestamp = TimeUtils.toMillis(TimeUtils.fromNanos(RenderEffectApi.now()));
                listener.onEntryAdded(message.timeline, message.value);
            }
        }
    }

    public final synchronized void removeMatching(Message2 message, int removalReason) {
        this.listener.getClass();
        // Reason 0 sets preserveLatest, but the only branch that reads it has no effect on the
        // outcome.
        boolean preserveLatest = removalReason == 0;
        Collection collection = this.entries.values();
        Iterator iterator = collection.iterator();

        while (iterator.hasNext()) {
            CacheEntry entry = (CacheEntry) iterator.next();
            if (entry.matches(message)) {
                iterator.remove();

                if (entry.ready) {
                    boolean wasCurrent = entry.id.equals(this.currentId);
                    if (preserveLatest && wasCurrent) {
                        boolean started = entry.started;
                    }
                    if (wasCurrent) {
                        // Releasing the current entry records its position and clears currentId
                        // before the listener is told.
                        releaseEntry(entry);
                    }

                    this.listener.onEntryRemoved(message, entry.id);
                }
            }
        }

        // Runs after the removal loop, so update re-resolves the current entry against the entries
        // that remain.
        update(message);
    }
}

/*
 * A base for media tracked from a non-empty entry list. The constructor fixes the key, the entries
 * as passed through Ha0.k, read-only extras, a tracker and a duration.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class TrackedMedia {
    public final f20 key;
    public final Ha0 entries;
    public final List extras;
    public final WZ0 tracker;
    public final long durationNanos;

    public TrackedMedia(f20 format, Ha0 entries, jc1 base, ArrayList extras) {
        // An empty entries list fails this check before any field is set.
        rV1.U(!entries.isEmpty());
        this.key = format;
        this.entries = Ha0.k(entries);
        // A null extras list becomes an empty list, so the field is never null.
        this.extras = extras == null ? Collections.emptyList() : DesugarCollections.unmodifiableList(extras);
        this.tracker = base.a(this);
        // Computed once from base.c, 1000000 and base.b, with rounding down.
        this.durationNanos = aZ1.U(base.c, 1000000L, base.b, RoundingMode.DOWN);
    }

    public abstract WZ0 createTracker();

    public abstract String getTitle();

    public abstract TG getKind();
}

package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The receiving side of the stream hand-off: a player screen's view model that takes the stream
 * list a {@link StreamTokenViewModel} registered under a token (its launch arguments carry the
 * token as streamsRef). It holds each list it loaded in the shared {@link WeakReferenceCache}
 * until it is cleared, so the list stays while either screen still needs it.
 */
public final class CachedListViewModel extends BaseViewModel implements Checkable {
    public volatile boolean cleared;
    public final WeakReferenceCache registry;
    /** The tokens this view model holds, released when it is cleared. */
    public final Set<String> heldRefs = new LinkedHashSet<>();

    public CachedListViewModel() {
        this.registry = WeakReferenceCache.instance;
    }

    @Override // unnamed.Checkable
    public final boolean isEnabled() {
        return !cleared;
    }

    /** The streams registered under ref, or null when no group has that name (any more). */
    public final List loadList(String ref) {
        Intrinsics.checkNotNullParameter(ref, "ref");
        List streams = registry.acquire(this, ref);
        if (streams != null) {
            synchronized (heldRefs) {
                heldRefs.add(ref);
            }
        }
        return streams;
    }

    /**
     * The stream picker's name of {@link #loadList}: it takes the streams relayed under ref for
     * itself, or null when nothing is registered under it.
     */
    public final List removeRelay(String ref) {
        return loadList(ref);
    }

    @Override
    public final void onCleared() {
        cleared = true;
        String[] refs;
        synchronized (heldRefs) {
            refs = heldRefs.toArray(new String[0]);
            heldRefs.clear();
        }
        for (String ref : refs) {
            registry.release(this, ref);
        }
    }
}

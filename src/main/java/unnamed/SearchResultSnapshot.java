/*
 * Holds a named, timestamped result: items and history are stored as unmodifiable list views, so
 * callers cannot change them through this object, but later changes to the original lists still
 * show through.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.List;

public final class SearchResultSnapshot {
    public final List history;
    public final List items;
    public final String name;
    public final long timestamp;

    public SearchResultSnapshot(String name, long timestamp, ArrayList items, List history) {
        this.name = name;
        this.timestamp = timestamp;
        this.items = DesugarCollections.unmodifiableList(items);
        this.history = DesugarCollections.unmodifiableList(history);
    }
}

/*
 * Named group of streams with a replaceable weak reference and an entries list of its own.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class StreamGroup {
    public final String name;
    public final List streams;
    public WeakReference ref;
    public final List entries;

    public StreamGroup(String name, List streams, WeakReference ref) {
        // entries starts as a fresh empty ArrayList, separate from streams; only streams is passed
        // to Intrinsics.A.
        ArrayList list = new ArrayList<>();
        Intrinsics.A(streams, "streams");
        this.name = name;
        this.streams = streams;
        this.ref = ref;
        this.entries = list;
    }
}

// Stand-in for kotlin.collections.CollectionsKt (MutableCollections) under another renamed name.
package unnamed;

import java.util.List;

/** Kotlin's in-place list helpers under the names their Java callers use. */
public final class CollectionUtils3 {
    private CollectionUtils3() {
    }

    /** removeAll(predicate): drops every element the predicate accepts; true when one was dropped. */
    @SuppressWarnings("unchecked")
    public static boolean removeMatching(List list, Function1 predicate) {
        return kotlin.collections.CollectionsKt.removeAll((List<Object>) list,
                (kotlin.jvm.functions.Function1<Object, Boolean>) element -> (Boolean) predicate.invoke(element));
    }
}

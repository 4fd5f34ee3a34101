// Stand-in for kotlin.collections.CollectionsKt.toList under the renamed holder ListValues.
package unnamed;

import java.util.List;

/** Kotlin's toList: a list with the iterable's elements in order. */
public final class ListValues {
    private ListValues() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List toList(Iterable values) {
        return kotlin.collections.CollectionsKt.toList(values);
    }
}

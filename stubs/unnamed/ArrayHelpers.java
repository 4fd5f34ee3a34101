// Stand-in for kotlin.collections.ArraysKt (toList) under a renamed name.
package unnamed;

import java.util.List;

/** Array operations as EmitterLambda calls them. */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    /** toList: the array's elements in a new list, in order. */
    public static List toList(Object[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }
}

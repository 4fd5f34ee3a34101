// Stand-in for kotlin.collections.CollectionsKt under its renamed name SingletonLists.
package unnamed;

import java.util.Collections;
import java.util.List;

/** Another name of {@link CollectionUtils}; {@code of(element)} is Kotlin's listOf(element). */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SingletonLists extends CollectionUtils {
    protected SingletonLists() {
    }

    public static List of(Object element) {
        return Collections.singletonList(element);
    }
}

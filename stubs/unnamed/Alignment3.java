// Stand-in for kotlin.collections.EmptyMap under a renamed name (Compose passes it as "no alignment lines").
package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The shared empty, read-only map under another name; equal to every other empty map. Its callers
 * read the one instance under several field names.
 */
@SuppressWarnings("rawtypes")
public final class Alignment3 extends AbstractMap implements Serializable {
    public static final Alignment3 INSTANCE = new Alignment3();
    public static final Alignment3 EMPTY = INSTANCE;
    public static final Alignment3 EMPTY_MAP = INSTANCE;
    public static final Alignment3 DEFAULT = INSTANCE;
    public static final Alignment3 NONE = INSTANCE;
    public static final Alignment3 l = INSTANCE;

    private Alignment3() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Map && ((Map<?, ?>) other).isEmpty();
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "{}";
    }

    private Object readResolve() {
        return INSTANCE;
    }
}

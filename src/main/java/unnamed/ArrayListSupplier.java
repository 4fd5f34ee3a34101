package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Supplies a new {@link ArrayList} per key, sized by {@code expectedValuesPerKey}.
 */
public final class ArrayListSupplier implements Supplier2, Serializable {

    public final int expectedValuesPerKey;

    public ArrayListSupplier() {
        // The size 2 is checked under its name before it is stored.
        CursorUtils.k(2, "expectedValuesPerKey");
        expectedValuesPerKey = 2;
    }

    @Override
    public final Object get() {
        // Every call returns a new list, so keys never share one.
        return new ArrayList(expectedValuesPerKey);
    }
}

// Stand-in for kotlin.enums.EnumEntriesList (an enum's `entries`) under a renamed name.
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/** The read-only list of an enum's constants in declaration order, as Kotlin's {@code entries} gives it. */
public class EnumList<E extends Enum<E>> extends AbstractList<E> implements RandomAccess, Serializable {
    private final E[] constants;

    public EnumList(E[] constants) {
        this.constants = constants.clone();
    }

    @Override
    public E get(int index) {
        return constants[index];
    }

    @Override
    public int size() {
        return constants.length;
    }

    /** Kotlin's {@code size} property as compiled Java callers read it. */
    public int getSize() {
        return constants.length;
    }
}

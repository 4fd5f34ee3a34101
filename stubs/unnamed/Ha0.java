// Stand-in for an immutable list (guava's ImmutableList) under its minified name; only what callers use.
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** A list that never changes after it is made. {@link B21} is the array-backed one. */
public abstract class Ha0 extends AbstractList<Object> implements RandomAccess {
    protected Ha0() {
    }
}

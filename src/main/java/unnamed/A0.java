/*
 * Abstract base pairing an int computed from a WireSchema with writing to a WireOutput.
 */
package unnamed;

import java.io.IOException;

public abstract class A0 {
    protected int memoizedHashCode;

    public abstract int a(WireSchema schema);

    public abstract void b(WireOutput output) throws IOException;
}

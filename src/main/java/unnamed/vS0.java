/*
 * Implements s02 and adds only a static initializer whose Serializable check result is discarded.
 */
package unnamed;

import java.io.Serializable;

public final class vS0 implements s02 {
    static {
        boolean z = (Object) new BI(24) instanceof Serializable;
    }
}

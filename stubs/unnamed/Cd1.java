// Stand-in for kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL under the minified holder Cd1.
package unnamed;

import kotlinx.serialization.descriptors.SerialKind;

/** SerialKind.CONTEXTUAL as {@link #d}. */
public final class Cd1 {
    public static final Gj0 d = SerialKind.CONTEXTUAL;

    private Cd1() {
    }
}

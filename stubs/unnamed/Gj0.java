// Stand-in for kotlinx.serialization.descriptors.SerialKind under its renamed name Gj0.
package unnamed;

import kotlinx.serialization.descriptors.SerialKind;

/** Another name of SerialKind, which the copied descriptors return from c(). */
public abstract class Gj0 extends SerialKind {
    protected Gj0(String name) {
        super(name);
    }
}

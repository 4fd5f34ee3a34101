// Stand-in for kotlinx.serialization.descriptors.PolymorphicKind under its minified name dW0.
package unnamed;

/** Another name of PolymorphicKind (which extends it), as the JSON write-mode check tests for it. */
public abstract class dW0 extends Gj0 {
    protected dW0(String name) {
        super(name);
    }
}

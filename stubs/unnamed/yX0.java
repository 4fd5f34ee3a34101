// Stand-in for kotlinx.serialization.descriptors.PrimitiveKind under its renamed name yX0.
package unnamed;

/** Another name of PrimitiveKind (which extends it), the kind the copied PrimitiveDescriptor takes. */
public abstract class yX0 extends Gj0 {
    protected yX0(String name) {
        super(name);
    }
}

// Stand-in for kotlinx.serialization.descriptors.PolymorphicKind.
package kotlinx.serialization.descriptors;

/** Kinds of values whose concrete class is written beside them. */
public class PolymorphicKind extends unnamed.dW0 {
    public static final PolymorphicKind SEALED = new PolymorphicKind("SEALED");
    public static final PolymorphicKind OPEN = new PolymorphicKind("OPEN");

    protected PolymorphicKind(String name) {
        super(name);
    }
}

// Stand-in for kotlinx.serialization.descriptors.SerialKind and its ENUM and CONTEXTUAL kinds.
package kotlinx.serialization.descriptors;

/**
 * The shape of a serialized value, which tells a format how to write and read it. Every kind
 * is also a Gj0, the name the copied descriptors return from c().
 */
public abstract class SerialKind {
    public static final unnamed.Gj0 ENUM = new unnamed.Gj0("ENUM") {};
    public static final unnamed.Gj0 CONTEXTUAL = new unnamed.Gj0("CONTEXTUAL") {};

    private final String name;

    protected SerialKind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

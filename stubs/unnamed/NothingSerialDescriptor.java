// Stand-in for kotlinx.serialization.internal.NothingSerialDescriptor under its renamed name NothingSerialDescriptor.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;

/**
 * The descriptor of kotlin.Nothing: an object kind with no elements, so every per-element lookup
 * fails.
 */
public final class NothingSerialDescriptor implements SerialDescriptor {
    /**
     * hashCode is left as Object's identity hash here, unlike kotlinx.serialization, which hashes
     * serialName and kind; equality is identity in both.
     */
    public static final NothingSerialDescriptor INSTANCE = new NothingSerialDescriptor();

    private static final String SERIAL_NAME = "kotlin.Nothing";

    private NothingSerialDescriptor() {
    }

    @Override
    public String b() {
        return SERIAL_NAME;
    }

    @Override
    public Gj0 c() {
        return StructureKind.OBJECT;
    }

    @Override
    public int e() {
        return 0;
    }

    @Override
    public String f(int index) {
        throw noElements();
    }

    @Override
    public SerialDescriptor k(int index) {
        throw noElements();
    }

    @Override
    public boolean l(int index) {
        throw noElements();
    }

    @Override
    public java.util.List j(int index) {
        throw noElements();
    }

    @Override
    public int a(String name) {
        throw noElements();
    }

    private static IllegalStateException noElements() {
        return new IllegalStateException("Descriptor for type `kotlin.Nothing` does not have elements");
    }

    @Override
    public String toString() {
        return "NothingSerialDescriptor";
    }
}

// Stand-in for kotlinx.serialization.internal.SerialDescriptorForNullable under the name the copied NullableSerializer uses.
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** The descriptor of a nullable value: the original's, with isNullable true and a "?" on the name. */
public final class NullableSerialDescriptor implements SerialDescriptor {
    /**
     * Unlike kotlinx.serialization's SerialDescriptorForNullable, this stub does not implement
     * CachedNames, so the original's cached serial names are not passed on through it.
     */
    public final SerialDescriptor original;
    private final String serialName;

    public NullableSerialDescriptor(SerialDescriptor original) {
        this.original = original;
        this.serialName = original.getSerialName() + "?";
    }

    @Override
    public String b() {
        return serialName;
    }

    @Override
    public Gj0 c() {
        return original.getKind();
    }

    @Override
    public int e() {
        return original.getElementsCount();
    }

    @Override
    public String f(int index) {
        return original.getElementName(index);
    }

    @Override
    public SerialDescriptor k(int index) {
        return original.getElementDescriptor(index);
    }

    @Override
    public boolean l(int index) {
        return original.isElementOptional(index);
    }

    @Override
    public List j(int index) {
        return original.getElementAnnotations(index);
    }

    @Override
    public List d() {
        return original.getAnnotations();
    }

    @Override
    public boolean g() {
        return true;
    }

    @Override
    public boolean i() {
        return original.isInline();
    }

    @Override
    public int a(String name) {
        return original.getElementIndex(name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NullableSerialDescriptor && original.equals(((NullableSerialDescriptor) other).original);
    }

    @Override
    public int hashCode() {
        return original.hashCode() * 31;
    }

    @Override
    public String toString() {
        return original + "?";
    }
}

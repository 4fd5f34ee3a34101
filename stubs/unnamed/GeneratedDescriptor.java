// Stand-in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor under its renamed name GeneratedDescriptor.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;

/**
 * Descriptor of a class with a generated serializer: its elements are added in index order by
 * the serializer's static block (name and whether it is optional); their descriptors come from
 * the serializer's childSerializers on first use.
 */
public class GeneratedDescriptor implements SerialDescriptor {
    public final String serialName;
    public final ParametrizedSerializer parametrizedSerializer;
    public final int elementsCount;
    private final String[] names;
    private final boolean[] optional;
    private final List<Object>[] elementAnnotations;
    private final Map<String, Integer> indices = new HashMap<>();
    private int added;
    private volatile SerialDescriptor[] childDescriptors;

    @SuppressWarnings("unchecked")
    public GeneratedDescriptor(String serialName, ParametrizedSerializer parametrizedSerializer, int elementsCount) {
        this.serialName = serialName;
        this.parametrizedSerializer = parametrizedSerializer;
        this.elementsCount = elementsCount;
        this.names = new String[elementsCount];
        this.optional = new boolean[elementsCount];
        this.elementAnnotations = new List[elementsCount];
        for (int index = 0; index < elementsCount; index++) {
            names[index] = "[UNINITIALIZED]";
        }
    }

    /** Adds the next element; isOptional is true when the class has a default for it. */
    public final void addElement(String name, boolean isOptional) {
        int index = ++added - 1;
        names[index] = name;
        optional[index] = isOptional;
        elementAnnotations[index] = null;
        // Here a duplicated element name keeps its first index; kotlinx-serialization's descriptor
        // maps each name to the last index that carries it.
        indices.putIfAbsent(name, index);
    }

    public final void m(String name, boolean isOptional) {
        addElement(name, isOptional);
    }

    public final void addElementDecode(String name, boolean isOptional) {
        addElement(name, isOptional);
    }

    /** Adds an annotation to the element added last (JsonNames and the like). */
    public final void pushAnnotation(Object annotation) {
        int index = added - 1;
        if (elementAnnotations[index] == null) {
            elementAnnotations[index] = new ArrayList<>(1);
        }
        elementAnnotations[index].add(annotation);
    }

    private SerialDescriptor[] childDescriptors() {
        SerialDescriptor[] result = childDescriptors;
        if (result == null) {
            KSerializer[] serializers = parametrizedSerializer == null ? null : parametrizedSerializer.childSerializers();
            result = new SerialDescriptor[elementsCount];
            for (int index = 0; index < elementsCount; index++) {
                KSerializer serializer = serializers != null && index < serializers.length ? serializers[index] : null;
                result[index] = serializer == null ? null : serializer.getDescriptor();
            }
            childDescriptors = result;
        }
        return result;
    }

    @Override
    public final String b() {
        return serialName;
    }

    @Override
    public Gj0 c() {
        return StructureKind.CLASS;
    }

    @Override
    public final int e() {
        return elementsCount;
    }

    @Override
    public final String f(int index) {
        return names[index];
    }

    @Override
    public final SerialDescriptor k(int index) {
        SerialDescriptor descriptor = childDescriptors()[index];
        if (descriptor == null) {
            throw new IllegalStateException("No serializer known for element " + names[index] + " of " + serialName);
        }
        return descriptor;
    }

    @Override
    public final boolean l(int index) {
        return optional[index];
    }

    @Override
    public final List j(int index) {
        List<Object> annotations = elementAnnotations[index];
        return annotations == null ? Collections.emptyList() : annotations;
    }

    @Override
    public final int a(String name) {
        Integer index = indices.get(name);
        return index == null ? -3 : index;
    }

    @Override
    public final int getElementIndex(String name) {
        return a(name);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeneratedDescriptor)) {
            return false;
        }
        GeneratedDescriptor that = (GeneratedDescriptor) other;
        // Only the serial name and element names are compared here, whereas
        // kotlinx-serialization's descriptor compares the type parameter descriptors, the element
        // count, and each element descriptor's serial name and kind.
        return serialName.equals(that.serialName) && java.util.Arrays.equals(names, that.names);
    }

    @Override
    public int hashCode() {
        return serialName.hashCode() * 31 + java.util.Arrays.hashCode(names);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(serialName).append('(');
        for (int index = 0; index < elementsCount; index++) {
            if (index > 0) {
                text.append(", ");
            }
            // An element with no known serializer prints as "?" here, where the library's toString
            // fails on the missing serializer.
            text.append(names[index]).append(": ").append(childDescriptors()[index] == null ? "?" : childDescriptors()[index].getSerialName());
        }
        return text.append(')').toString();
    }

    // Serialization layer: the lazily built descriptors of the type parameters (an xh0 whose value
    // is a SerialDescriptor[], empty when the serializer has none).

    private SerialDescriptor[] typeParameterDescriptors() {
        KSerializer[] serializers = parametrizedSerializer == null ? null : parametrizedSerializer.typeParametersSerializers();
        if (serializers == null) {
            return new SerialDescriptor[0];
        }
        SerialDescriptor[] descriptors = new SerialDescriptor[serializers.length];
        for (int index = 0; index < serializers.length; index++) {
            descriptors[index] = serializers[index].getDescriptor();
        }
        return descriptors;
    }
}

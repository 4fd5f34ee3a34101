// Stand-in for kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder under its renamed name DescriptorBuilder.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The receiver of a buildSerialDescriptor / buildClassSerialDescriptor block: collects the
 * descriptor's annotations and its elements in index order (name, descriptor, optional).
 */
public final class DescriptorBuilder {
    public final String serialName;
    /** Annotations of the descriptor itself; a block may replace the list. */
    public List annotations = Collections.emptyList();
    public final List<String> elementNames = new ArrayList<>();
    public final List<SerialDescriptor> elementDescriptors = new ArrayList<>();
    public final List<Boolean> elementOptionality = new ArrayList<>();

    public DescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }

    /** Adds a required element; a name may be added once only. */
    public final void element(String elementName, SerialDescriptor descriptor, boolean isOptional) {
        if (elementNames.contains(elementName)) {
            throw new IllegalArgumentException("Element with name '" + elementName + "' is already registered in " + serialName);
        }
        elementNames.add(elementName);
        elementDescriptors.add(descriptor);
        elementOptionality.add(isOptional);
    }

    /** element(name, descriptor) with the default arguments (not optional). */
    public static void element$default(DescriptorBuilder builder, String elementName, SerialDescriptor descriptor) {
        builder.element(elementName, descriptor, false);
    }

    /** The same as element$default, under the name the pair descriptors use. */
    public static void addElement(DescriptorBuilder builder, String elementName, SerialDescriptor descriptor) {
        builder.element(elementName, descriptor, false);
    }
}

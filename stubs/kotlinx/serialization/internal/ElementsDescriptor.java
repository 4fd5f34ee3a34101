// Stand-in for kotlinx.serialization's descriptors of lists, maps and enums (ListLikeDescriptor, MapLikeDescriptor, EnumDescriptor).
package kotlinx.serialization.internal;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

/**
 * A descriptor with a fixed list of elements. Lists have one element whose descriptor is the
 * item's, maps two (key and value), enums one per constant; list and map elements are named by
 * their index.
 */
public class ElementsDescriptor implements SerialDescriptor {
    private final String serialName;
    private final unnamed.Gj0 kind;
    private final String[] names;
    private final SerialDescriptor[] descriptors;

    public ElementsDescriptor(String serialName, unnamed.Gj0 kind, String[] names, SerialDescriptor[] descriptors) {
        this.serialName = serialName;
        this.kind = kind;
        this.names = names;
        this.descriptors = descriptors;
    }

    public static ElementsDescriptor list(String serialName, SerialDescriptor element) {
        return new ElementsDescriptor(serialName, StructureKind.LIST, new String[]{"0"}, new SerialDescriptor[]{element});
    }

    public static ElementsDescriptor map(String serialName, SerialDescriptor key, SerialDescriptor value) {
        return new ElementsDescriptor(serialName, StructureKind.MAP, new String[]{"key", "value"}, new SerialDescriptor[]{key, value});
    }

    public static ElementsDescriptor enumeration(String serialName, String[] names) {
        SerialDescriptor[] descriptors = new SerialDescriptor[names.length];
        for (int index = 0; index < names.length; index++) {
            descriptors[index] = new ElementsDescriptor(serialName + "." + names[index], StructureKind.OBJECT, new String[0], new SerialDescriptor[0]);
        }
        return new ElementsDescriptor(serialName, SerialKind.ENUM, names, descriptors);
    }

    private boolean indexedElements() {
        return kind == StructureKind.LIST || kind == StructureKind.MAP;
    }

    @Override
    public String b() {
        return serialName;
    }

    @Override
    public unnamed.Gj0 c() {
        return kind;
    }

    @Override
    public int e() {
        return indexedElements() ? descriptors.length : names.length;
    }

    @Override
    public String f(int index) {
        return indexedElements() ? String.valueOf(index) : names[index];
    }

    @Override
    public SerialDescriptor k(int index) {
        // Negative indexes are not rejected here: a list returns its item descriptor, and a map
        // gives the key for -2 and ArrayIndexOutOfBoundsException for -1; the library's list and
        // map descriptors throw IllegalArgumentException for any negative index.
        return indexedElements() ? descriptors[index % descriptors.length] : descriptors[index];
    }

    @Override
    public boolean l(int index) {
        return false;
    }

    @Override
    public int a(String name) {
        if (indexedElements()) {
            try {
                return Integer.parseInt(name);
            } catch (NumberFormatException notNumber) {
                // Here a non-numeric name gives -3; the library's list and map descriptors throw
                // IllegalArgumentException instead.
                return -3;
            }
        }
        for (int index = 0; index < names.length; index++) {
            if (names[index].equals(name)) {
                return index;
            }
        }
        return -3;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ElementsDescriptor)) {
            return false;
        }
        ElementsDescriptor that = (ElementsDescriptor) other;
        return serialName.equals(that.serialName) && kind == that.kind && java.util.Arrays.equals(descriptors, that.descriptors);
    }

    @Override
    public int hashCode() {
        return serialName.hashCode() * 31 + java.util.Arrays.hashCode(descriptors);
    }

    @Override
    public String toString() {
        return serialName + java.util.Arrays.toString(indexedElements() ? descriptors : names);
    }
}

// Stand-in for kotlinx.serialization.internal.EnumSerializer and createSimpleEnumSerializer.
package kotlinx.serialization.internal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Serializer of an enum, written as its constant's name. */
public final class EnumSerializer implements KSerializer {
    private final Enum[] values;
    private final SerialDescriptor descriptor;

    public EnumSerializer(String serialName, Enum[] values) {
        this.values = values;
        String[] names = new String[values.length];
        for (int index = 0; index < values.length; index++) {
            names[index] = values[index].name();
        }
        this.descriptor = ElementsDescriptor.enumeration(serialName, names);
    }

    /** What the generated code calls for a plain enum. */
    public static EnumSerializer createSimpleEnumSerializer(String serialName, Enum[] values) {
        return new EnumSerializer(serialName, values);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int index = decoder.decodeEnum(descriptor);
        if (index < 0 || index >= values.length) {
            throw new SerializationException(index + " is not among valid " + descriptor.getSerialName() + " enum values, values size is " + values.length);
        }
        return values[index];
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Enum constant = (Enum) value;
        // Uses ordinal() with no check; the library's EnumSerializer writes the value's position
        // in its values array and throws SerializationException when the value is absent from it.
        encoder.encodeEnum(descriptor, constant.ordinal());
    }

    @Override
    public String toString() {
        return "kotlinx.serialization.internal.EnumSerializer<" + descriptor.getSerialName() + ">";
    }
}

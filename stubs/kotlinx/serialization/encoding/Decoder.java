// Stand-in for kotlinx.serialization.encoding.Decoder, with its renamed members.
package kotlinx.serialization.encoding;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import unnamed.az;

/**
 * Reads one value from a format. Implementations give the real names; the short names that the
 * Java serializers call forward to them.
 */
public interface Decoder {
    /** False when the next value is null. */
    boolean decodeNotNullMark();

    Void decodeNull();

    boolean decodeBoolean();

    byte decodeByte();

    short decodeShort();

    char decodeChar();

    int decodeInt();

    long decodeLong();

    float decodeFloat();

    double decodeDouble();

    String decodeString();

    int decodeEnum(SerialDescriptor enumDescriptor);

    Decoder decodeInline(SerialDescriptor descriptor);

    az beginStructure(SerialDescriptor descriptor);

    default <T> T decodeSerializableValue(DeserializationStrategy<? extends T> deserializer) {
        return deserializer.deserialize(this);
    }

    default <T> T decodeNullableSerializableValue(DeserializationStrategy<? extends T> deserializer) {
        return decodeNotNullMark() ? decodeSerializableValue(deserializer) : (T) decodeNull();
    }

    default az a(SerialDescriptor descriptor) {
        return beginStructure(descriptor);
    }

    default byte A() {
        return decodeByte();
    }

    default String C() {
        return decodeString();
    }

    default double E() {
        return decodeDouble();
    }

    default long e() {
        return decodeLong();
    }

    default boolean k() {
        return decodeNotNullMark();
    }

    default Object h(DeserializationStrategy deserializer) {
        return decodeSerializableValue(deserializer);
    }
}

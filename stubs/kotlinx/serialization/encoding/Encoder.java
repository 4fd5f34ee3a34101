// Stand-in for kotlinx.serialization.encoding.Encoder, with its renamed members.
package kotlinx.serialization.encoding;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import unnamed.bz;

/**
 * Writes one value to a format. Implementations give the real names; the short names that the
 * Java serializers call forward to them.
 */
public interface Encoder {
    default void encodeNotNullMark() {
    }

    void encodeNull();

    void encodeBoolean(boolean value);

    void encodeByte(byte value);

    void encodeShort(short value);

    void encodeChar(char value);

    void encodeInt(int value);

    void encodeLong(long value);

    void encodeFloat(float value);

    void encodeDouble(double value);

    void encodeString(String value);

    void encodeEnum(SerialDescriptor enumDescriptor, int index);

    Encoder encodeInline(SerialDescriptor descriptor);

    bz beginStructure(SerialDescriptor descriptor);

    default bz beginCollection(SerialDescriptor descriptor, int collectionSize) {
        return beginStructure(descriptor);
    }

    default <T> void encodeSerializableValue(SerializationStrategy<? super T> serializer, T value) {
        serializer.serialize(this, value);
    }

    default <T> void encodeNullableSerializableValue(SerializationStrategy<? super T> serializer, T value) {
        // This stub goes straight to the null check; the library's Encoder first hands the value,
        // null included, to a serializer whose descriptor is nullable.
        if (value == null) {
            encodeNull();
        } else {
            encodeNotNullMark();
            encodeSerializableValue(serializer, value);
        }
    }

    default bz a(SerialDescriptor descriptor) {
        return beginStructure(descriptor);
    }

    default void D(String value) {
        encodeString(value);
    }

    default void u(long value) {
        encodeLong(value);
    }

    default void g(double value) {
        encodeDouble(value);
    }

    default void k(byte value) {
        encodeByte(value);
    }

    default void e() {
        encodeNull();
    }

    default void r(SerializationStrategy serializer, Object value) {
        encodeSerializableValue(serializer, value);
    }
}

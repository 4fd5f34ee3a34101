// Stand-in for kotlinx.serialization.internal's ArrayListSerializer and LinkedHashSetSerializer, merged by the minifier into one class with a kind number (the name ListSerializer).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ElementsDescriptor;

/**
 * Serializer of a collection of elements written as a JSON array. Kind 0 reads an ArrayList,
 * kind 1 a LinkedHashSet.
 */
public class ListSerializer implements KSerializer {
    public final KSerializer elementSerializer;
    public final int kind;
    public final SerialDescriptor descriptor;

    public ListSerializer(KSerializer elementSerializer, int kind) {
        this.elementSerializer = elementSerializer;
        this.kind = kind;
        this.descriptor = ElementsDescriptor.list(kind == 1 ? "kotlin.collections.LinkedHashSet" : "kotlin.collections.ArrayList",
                elementSerializer.getDescriptor());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Collection<Object> result = kind == 1 ? new LinkedHashSet<>() : new ArrayList<>();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // This stub always loops on decodeElementIndex until DECODE_DONE, unlike
        // kotlinx.serialization's collection serializers, which first ask decodeSequentially and,
        // when it is true, read a size and then that many elements in order.
        while (true) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            result.add(composite.decodeSerializableElement(descriptor, index, elementSerializer, null));
        }
        composite.endStructure(descriptor);
        return result;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Collection<?> items = (Collection<?>) value;
        CompositeEncoder composite = encoder.beginCollection(descriptor, items.size());
        int index = 0;
        for (Object item : items) {
            composite.encodeSerializableElement(descriptor, index++, elementSerializer, item);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ListSerializer && ((ListSerializer) other).kind == kind
                && ((ListSerializer) other).elementSerializer.equals(elementSerializer);
    }

    @Override
    public int hashCode() {
        return elementSerializer.hashCode() * 31 + kind;
    }
}

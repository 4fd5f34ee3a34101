// Stand-in for kotlinx.serialization.internal.LinkedHashMapSerializer under its renamed name MapSerializer.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ElementsDescriptor;

/**
 * Serializer of a map, read into a LinkedHashMap. Element 2i is the key of entry i and element
 * 2i+1 its value, so a format writes key and value in turn.
 */
public class MapSerializer implements KSerializer {
    public final KSerializer keySerializer;
    public final KSerializer valueSerializer;
    public final SerialDescriptor descriptor;

    public MapSerializer(KSerializer keySerializer, KSerializer valueSerializer) {
        this.keySerializer = keySerializer;
        this.valueSerializer = valueSerializer;
        this.descriptor = ElementsDescriptor.map("kotlin.collections.LinkedHashMap", keySerializer.getDescriptor(), valueSerializer.getDescriptor());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Map<Object, Object> result = new LinkedHashMap<>();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Unlike kotlinx.serialization's map serializer, this stub never checks
        // decodeSequentially() and always reads by decodeElementIndex, even for a decoder that
        // reads sequentially. It also always passes the key's earlier value to the value
        // serializer, whereas kotlinx.serialization does so only for non-primitive values.
        while (true) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            Object key = composite.decodeSerializableElement(descriptor, index, keySerializer, null);
            int valueIndex = composite.decodeElementIndex(descriptor);
            if (valueIndex != index + 1) {
                throw new kotlinx.serialization.SerializationException("Value must follow key in a map, index for key: " + index + ", returned index for value: " + valueIndex);
            }
            Object previous = result.get(key);
            result.put(key, composite.decodeSerializableElement(descriptor, valueIndex, valueSerializer, previous));
        }
        composite.endStructure(descriptor);
        return result;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Map<?, ?> map = (Map<?, ?>) value;
        CompositeEncoder composite = encoder.beginCollection(descriptor, map.size());
        int index = 0;
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            composite.encodeSerializableElement(descriptor, index++, keySerializer, entry.getKey());
            composite.encodeSerializableElement(descriptor, index++, valueSerializer, entry.getValue());
        }
        composite.endStructure(descriptor);
    }
}

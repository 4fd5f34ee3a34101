// Stand-in for kotlinx.serialization.SealedClassSerializer.
package kotlinx.serialization;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ElementsDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import unnamed.JsonDecoder;

/**
 * Serializer of a sealed class: each value is written with its subclass's serial name. In JSON
 * the name goes under the configuration's class discriminator ("type") beside the subclass's own
 * fields, {"type":"bool","value":true}; other formats get a "type" and "value" pair. The
 * subclasses (KClass objects) and their serializers are matched by position.
 */
public class SealedClassSerializer implements KSerializer {
    private final Object baseClass;
    private final Object[] subclasses;
    private final KSerializer[] subclassSerializers;
    private final Map<String, KSerializer> serializersByName = new LinkedHashMap<>();
    private final SerialDescriptor descriptor;

    public SealedClassSerializer(Object baseClass, Object[] subclasses, KSerializer[] subclassSerializers, Object[] classAnnotations) {
        if (subclasses.length != subclassSerializers.length) {
            throw new IllegalArgumentException("All subclasses of sealed class " + baseClass + " should be marked @Serializable");
        }
        this.baseClass = baseClass;
        this.subclasses = subclasses;
        this.subclassSerializers = subclassSerializers;
        for (KSerializer serializer : subclassSerializers) {
            String name = serializer.getDescriptor().getSerialName();
            if (serializersByName.put(name, serializer) != null) {
                throw new IllegalStateException("Multiple sealed subclasses of " + baseClass + " have the same serial name " + name);
            }
        }
        // Named from baseClass because this stub takes no serial name; in kotlinx.serialization
        // the value descriptor also lists each subclass and carries classAnnotations, which go
        // unused here.
        this.descriptor = new ElementsDescriptor("kotlinx.serialization.Sealed<" + baseClass + ">", PolymorphicKind.SEALED,
                new String[]{"type", "value"},
                new SerialDescriptor[]{
                        new ElementsDescriptor("kotlin.String", kotlinx.serialization.descriptors.PrimitiveKind.STRING, new String[0], new SerialDescriptor[0]),
                        new ElementsDescriptor("kotlinx.serialization.Sealed<" + baseClass + ">.value", kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL, new String[0], new SerialDescriptor[0])});
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /** The serializer of the subclass that value is an instance of. */
    private KSerializer serializerFor(Object value) {
        // The first isInstance match in list order wins; kotlinx.serialization looks up the exact
        // runtime class and then tries the serializers module before throwing.
        for (int index = 0; index < subclasses.length; index++) {
            Object subclass = subclasses[index];
            boolean matches = subclass instanceof kotlin.reflect.KClass
                    ? ((kotlin.reflect.KClass) subclass).isInstance(value)
                    : subclass instanceof Class && ((Class) subclass).isInstance(value);
            if (matches) {
                return subclassSerializers[index];
            }
        }
        throw new SerializationException("Class '" + value.getClass().getSimpleName() + "' is not registered for polymorphic serialization in the scope of " + baseClass);
    }

    private KSerializer serializerNamed(String name) {
        KSerializer serializer = serializersByName.get(name);
        if (serializer == null) {
            throw new SerializationException("Serializer for subclass '" + name + "' is not found in the polymorphic scope of " + baseClass);
        }
        return serializer;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        KSerializer serializer = serializerFor(value);
        if (encoder instanceof kotlinx.serialization.json.JsonEncoder) {
            kotlinx.serialization.json.JsonEncoder jsonEncoder = (kotlinx.serialization.json.JsonEncoder) encoder;
            Json json = jsonEncoder.getJson();
            JsonElement fields = json.encodeToJsonElement(serializer, value);
            LinkedHashMap<String, JsonElement> content = new LinkedHashMap<>();
            content.put(json.configuration.classDiscriminator, JsonElementKt.JsonPrimitive(serializer.getDescriptor().getSerialName()));
            // putAll runs after the discriminator put, so a subclass field with that name
            // overwrites it; kotlinx.serialization's JSON encoder throws on such a clash.
            content.putAll(JsonElementKt.getJsonObject(fields));
            jsonEncoder.encodeJsonElement(new JsonObject(content));
            return;
        }
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, serializer.getDescriptor().getSerialName());
        composite.encodeSerializableElement(descriptor, 1, serializer, value);
        composite.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        if (decoder instanceof JsonDecoder) {
            JsonDecoder jsonDecoder = (JsonDecoder) decoder;
            Json json = jsonDecoder.getJson();
            JsonObject object = JsonElementKt.getJsonObject(jsonDecoder.decodeJsonElement());
            String discriminator = json.configuration.classDiscriminator;
            JsonElement type = object.get(discriminator);
            if (!(type instanceof JsonPrimitive) || !((JsonPrimitive) type).isString()) {
                throw new SerializationException("Class discriminator '" + discriminator + "' is missing for " + baseClass);
            }
            LinkedHashMap<String, JsonElement> fields = new LinkedHashMap<>(object);
            fields.remove(discriminator);
            return json.decodeFromJsonElement(serializerNamed(((JsonPrimitive) type).getContent()), new JsonObject(fields));
        }
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String name = null;
        Object value = null;
        // Indices are always requested here; kotlinx.serialization first checks decodeSequentially
        // and, if true, reads type then value without asking for indices.
        while (true) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                name = composite.decodeStringElement(descriptor, 0);
            } else if (index == 1) {
                if (name == null) {
                    throw new SerializationException("Cannot read polymorphic value before its type token");
                }
                value = composite.decodeSerializableElement(descriptor, 1, serializerNamed(name), null);
            } else {
                throw new SerializationException("Invalid index in polymorphic deserialization of " + (name == null ? "unknown class" : name));
            }
        }
        composite.endStructure(descriptor);
        if (value == null) {
            throw new SerializationException("Polymorphic value has not been read for class " + name);
        }
        return value;
    }
}

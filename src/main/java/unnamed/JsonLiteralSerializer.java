/*
 * Serializes and deserializes a JSON literal with kotlinx.serialization. Reading decodes a whole
 * JSON element, returns it only if it is a literal and raises a JSON error otherwise. Writing
 * chooses the first fitting form of the literal's text: a quoted string, inline text under the
 * literal's own descriptor, a long, an unsigned long, a double, a boolean, or finally a plain
 * string.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class JsonLiteralSerializer implements KSerializer {
    public static final JsonLiteralSerializer INSTANCE = new JsonLiteralSerializer();

    public static final PrimitiveDescriptor descriptor;

    static {
        StringKind primitiveKind = StringKind.INSTANCE;
        // The descriptor is a string-kind primitive under the JsonLiteral serial name, built once
        // for all uses of INSTANCE.
        descriptor = Savers.createDescriptor("kotlinx.serialization.json.JsonLiteral", primitiveKind);
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        ResultValue element = CompatClassLoader.asJsonDecoder(decoder).decodeJsonElement();
        if (element instanceof JsonLiteral) {
            return (JsonLiteral) element;
        }
        // The error text names the element's actual type and includes the element itself, for
        // example when an object or array is found.
        throw PaddingModifier.jsonError(-1, "Unexpected JSON element, expected JsonLiteral, had " + Reflection.typeName(element.getClass()), element.toString());
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        JsonLiteral jsonLiteral = (JsonLiteral) value;
        Intrinsics.checkNotNullParameter(jsonLiteral, "value");
        CompatClassLoader.asJsonEncoder(encoder);
        boolean z = jsonLiteral.isString;
        String str = jsonLiteral.content;
        // A quoted literal is always written as a string, even when its text looks numeric, so a
        // string "42" stays a string.
        if (z) {
            encoder.encodeString(str);
            return;
        }
        SerialDescriptor serialDescriptor = jsonLiteral.descriptor;
        // A literal carrying its own descriptor is written as its raw text through that
        // descriptor's inline encoder, with no parsing.
        if (serialDescriptor != null) {
            encoder.encodeInline(serialDescriptor).encodeString(str);
            return;
        }
        // The integer parse is tried before the double parse, so "42" is written as the long 42,
        // not as 42.0.
        Number parseNumberOrNull = NumberParser.parseNumberOrNull(str);
        if (parseNumberOrNull != null) {
            encoder.encodeLong(parseNumberOrNull.longValue());
            return;
        }
        // Text the first parse rejects but this unsigned parse accepts goes through the unsigned
        // long serializer.
        UnsignedLong parseLongOrNull = AppUtils.parseLongOrNull(str);
        if (parseLongOrNull != null) {
            encoder.encodeInline(KSerializerRegistry.unsignedLongSerializer).encodeLong(parseLongOrNull.value);
            return;
        }
        // Fractional text such as "1.5" reaches this step and is written as a double.
        Number doubleOrNull = NumberParsing.toDoubleOrNull(str);
        if (doubleOrNull != null) {
            encoder.encodeDouble(doubleOrNull.doubleValue());
            return;
        }
        Boolean boolOrNull = null;
        // Only the exact lowercase words become booleans. "True" falls through and is written as a
        // string.
        if (str.equals("true")) {
            boolOrNull = Boolean.TRUE;
        } else if (str.equals("false")) {
            boolOrNull = Boolean.FALSE;
        }
        if (boolOrNull != null) {
            encoder.encodeBoolean(boolOrNull);
        } else {
            encoder.encodeString(str);
        }
    }
}

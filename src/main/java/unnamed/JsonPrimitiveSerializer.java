/*
 * Serializes JSON primitive elements through one shared INSTANCE. Decoding reads a whole element
 * through the JSON decoder and rejects anything that is not a primitive. Encoding sends the JSON
 * null value to the null serializer and every other primitive to the literal serializer. The
 * descriptor is built once at class load with the primitive kind and no type parameters.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class JsonPrimitiveSerializer implements KSerializer {
   public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();
   public static final PrimitiveDescriptor descriptor;

   static {
      SerialDescriptor[] typeParameters = new SerialDescriptor[0];
      descriptor = Savers.buildSerialDescriptor("kotlinx.serialization.json.JsonPrimitive", SerialKinds.PRIMITIVE, typeParameters, new DescriptorBuilderLambda(17));
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      JsonElementValue element = PaddingModifier.asJsonDecoder(decoder).decodeJsonElement();
      if (!(element instanceof JsonPrimitiveValue)) {
         // The error names the class actually found, such as an object or array element, and
         // carries the element's text; -1 is passed as the position.
         throw JsonErrors.createException(-1, "Unexpected JSON element, expected JsonPrimitive, had " + ClassRefs.classOf(element.getClass()), element.toString());
      }
      return (JsonPrimitiveValue)element;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object rawValue) {
      JsonPrimitiveValue value = (JsonPrimitiveValue)rawValue;
      Checks.checkNotNullParameter(value, "value");
      PaddingModifier.asJsonEncoder(encoder);
      // Null is checked first so that the cast to a literal value below applies only to non-null
      // primitives.
      if (value instanceof JsonNullValue) {
         encoder.encodeSerializableValue(JsonNullValueSerializer.INSTANCE, JsonNullValue.INSTANCE);
      } else {
         encoder.encodeSerializableValue(JsonLiteralValueSerializer.INSTANCE, (JsonLiteralValue)value);
      }

   }
}

/*
 * Holds one boolean setting value together with its serializer, which writes it as a one-element
 * structure named "bool" and reads it back. While decoding, the serializer collects the element
 * into locals and records in a seen bitmask whether it arrived. It then hands both to the (int,
 * boolean) constructor, which rejects a missing element. Equality, hashing and toString depend on
 * the boolean alone, so two instances holding the same value are interchangeable.
 */
package com.dordavan.core.backup.payload;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DelayHelper;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.PluginGenerated;
import unnamed.SerializerDefaults;
import unnamed.SettingValueHolder;
import unnamed.UnknownFieldException;
import unnamed.WithSerializer;

@WithSerializer
public final class SettingValue$BoolValue implements SettingValueHolder {
    public final boolean value;
    public static final Companion Companion = new Companion();

    // Bit 0 of seen is set when "value" was decoded.
    public SettingValue$BoolValue(int seen, boolean value) {

        if (1 == (seen & 1)) {
            this.value = value;
        } else {
            DelayHelper.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same constants as Boolean.hashCode: true gives 1231 and false gives 1237, so
        // equal instances always share a hash.
        return this.value ? 1231 : 1237;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (!(o instanceof SettingValue$BoolValue)) {
                return false;
            } else {
                SettingValue$BoolValue that = (SettingValue$BoolValue)o;
                return this.value == that.value;
            }
        }
    }

    @Override
    public final String toString() {
        // For example, a true value prints as BoolValue(value=true).
        return "BoolValue(value=" + this.value + ")";
    }

    @PluginGenerated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is assigned earlier in textual order, so this block can pass the finished
            // serializer to the descriptor. The 1 is the element count, matched by the single
            // addElement call.
            GeneratedDescriptor generated = new GeneratedDescriptor("bool", INSTANCE, 1);
            generated.addElement("value", false);
            descriptor = generated;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public final SettingValue$BoolValue deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            // The element loop runs between beginStructure and endStructure on this one composite
            // decoder, and endStructure is reached only after the end marker.
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            int reading = 1;
            int seen = 0;
            boolean value = false;
            // Reads elements until the decoder reports the end with -1.
            while (reading != 0) {
                // Index 0 is the only known element and any other index throws
                // UnknownFieldException. A repeated index 0 just overwrites value, so the last
                // occurrence wins.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    value = composite.decodeBooleanElement(descriptor, 0);
                    seen = 1;
                    continue;
                }
                reading = 0;
            }
            composite.endStructure(descriptor);
            // An empty structure leaves seen at 0, so the constructor reports the missing "value"
            // field.
            return new SettingValue$BoolValue(seen, value);
        }

        public final void serialize(Encoder encoder, SettingValue$BoolValue value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Writes the boolean at index 0, the same index that deserialize accepts.
            composite.encodeBooleanElement(descriptor, 0, value.value);
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerDefaults.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped entry point used through the interface; an argument of another type fails
            // the cast with ClassCastException.
            serialize(encoder, (SettingValue$BoolValue) o);
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Every call returns the one shared serializer instance.
            return $serializer.INSTANCE;
        }
    }
}

/*
 * Holds one int setting value and its serializer, which writes it as a one-element structure named
 * "int". Decoding gathers the element into a local and sets bit 0 of a seen mask when it arrives,
 * then passes both to the (int, int) constructor, which refuses to build an instance without the
 * element. equals and hashCode look only at the int, and the serializer reached through Companion
 * is the single shared instance.
 */
package com.dordavan.core.backup.payload;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DelayHelper;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer2;
import unnamed.PluginGenerated;
import unnamed.SerializerDefaults;
import unnamed.SettingValueHolder;
import unnamed.StringUtils;
import unnamed.UnknownFieldException;
import unnamed.WithSerializer;

@WithSerializer
public final class SettingValue$IntValue implements SettingValueHolder {
    public final int value;
    public static final Companion Companion = new Companion();

    // Bit 0 of seen is set when "value" was decoded.
    public SettingValue$IntValue(int seen, int value) {

        if (1 == (seen & 1)) {
            this.value = value;
        } else {
            DelayHelper.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final String toString() {
        return StringUtils.appendValue(new StringBuilder("IntValue(value="), this.value, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (!(o instanceof SettingValue$IntValue)) {
                return false;
            } else {
                SettingValue$IntValue that = (SettingValue$IntValue)o;
                return this.value == that.value;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The value is its own hash, as in Integer.hashCode: an IntValue holding 42 hashes to 42,
        // and one holding -1 hashes to -1.
        return this.value;
    }

    @PluginGenerated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The static INSTANCE field is initialised first, so it can be handed to the
            // descriptor here. The count of 1 matches the single "value" element added next.
            GeneratedDescriptor generated = new GeneratedDescriptor("int", INSTANCE, 1);
            generated.addElement("value", false);
            descriptor = generated;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{IntSerializer2.INSTANCE};
        }

        @Override
        public final SettingValue$IntValue deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            // The read loop must stay between beginStructure and endStructure on the same
            // composite decoder.
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            int reading = 1;
            int seen = 0;
            int value = 0;
            // Reads elements until the decoder reports the end with -1.
            while (reading != 0) {
                // -1 ends the loop and index 0 reads the int. Any other index throws
                // UnknownFieldException, and a duplicated index 0 keeps only the last value read.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    value = composite.decodeIntElement(descriptor, 0);
                    seen = 1;
                    continue;
                }
                reading = 0;
            }
            composite.endStructure(descriptor);
            // If the structure held no elements, seen is still 0 here and the constructor raises
            // the missing-field error instead of defaulting to 0.
            return new SettingValue$IntValue(seen, value);
        }

        public final void serialize(Encoder encoder, SettingValue$IntValue value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Index 0 here must match the index deserialize reads, or the written data will not
            // read back.
            composite.encodeIntElement(descriptor, 0, value.value);
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerDefaults.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped overload reached through the interface; passing any other type throws
            // ClassCastException at the cast.
            serialize(encoder, (SettingValue$IntValue) o);
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the one shared serializer, so repeated calls give the same object.
            return $serializer.INSTANCE;
        }
    }
}

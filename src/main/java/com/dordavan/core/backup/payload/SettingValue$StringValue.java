/*
 * Holds one String setting value and its serializer, which writes it as a one-element structure
 * named "string" and reads it back. deserialize fills a local string and a seen flag from the
 * element stream, then calls the (int, String) constructor, which throws when the element is
 * absent. Equality goes through Intrinsics.areEqual on the two strings and hashing uses the
 * string's own hash. The only serializer instance is $serializer.INSTANCE, which Companion also
 * returns.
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
import unnamed.Intrinsics;
import unnamed.PluginGenerated;
import unnamed.SerializerDefaults;
import unnamed.SettingValueHolder;
import unnamed.StringSerializer;
import unnamed.StringUtils;
import unnamed.UnknownFieldException;
import unnamed.WithSerializer;

@WithSerializer
public final class SettingValue$StringValue implements SettingValueHolder {
    public final String value;
    public static final Companion Companion = new Companion();

    // Bit 0 of seen is set when "value" was decoded.
    public SettingValue$StringValue(int seen, String value) {

        if (1 == (seen & 1)) {
            this.value = value;
        } else {
            DelayHelper.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final String toString() {
        return StringUtils.appendValue(new StringBuilder("StringValue(value="), this.value, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (!(o instanceof SettingValue$StringValue)) {
                return false;
            } else {
                SettingValue$StringValue that = (SettingValue$StringValue)o;
                // Two instances are equal when their strings are equal by content, as judged by
                // Intrinsics.areEqual, so separate String objects with the same characters compare
                // equal.
                return !Intrinsics.areEqual(this.value, that.value) ? false : true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses String.hashCode, so instances that are equal by content share a hash.
        return this.value.hashCode();
    }

    @PluginGenerated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Runs after INSTANCE is assigned, so the descriptor is given a ready serializer. The
            // element count 1 matches the single addElement call.
            GeneratedDescriptor generated = new GeneratedDescriptor("string", INSTANCE, 1);
            generated.addElement("value", false);
            descriptor = generated;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final SettingValue$StringValue deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // value starts as null and stays null only when no element arrives; in that case seen
            // is 0 and the constructor rejects it.
            String value = null;
            int reading = 1;
            int seen = 0;
            // Reads elements until the decoder reports the end with -1.
            while (reading != 0) {
                // -1 marks the end of the structure, and any index other than 0 throws
                // UnknownFieldException. A repeated index 0 replaces the string, so the last one
                // read wins.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    value = composite.decodeStringElement(descriptor, 0);
                    seen = 1;
                    continue;
                }
                reading = 0;
            }
            // Closes the structure opened by beginStructure; it runs only after the -1 marker.
            composite.endStructure(descriptor);
            return new SettingValue$StringValue(seen, value);
        }

        public final void serialize(Encoder encoder, SettingValue$StringValue value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Writes the string at index 0, the index deserialize reads.
            composite.encodeStringElement(descriptor, 0, value.value);
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerDefaults.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Entry point through the untyped interface; an argument that is not a StringValue
            // fails the cast with ClassCastException.
            serialize(encoder, (SettingValue$StringValue) o);
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Every call returns the same shared serializer instance.
            return $serializer.INSTANCE;
        }
    }
}

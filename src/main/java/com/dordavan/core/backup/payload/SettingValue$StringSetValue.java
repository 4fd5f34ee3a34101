/*
 * Holds a list of strings as a setting value, with a serializer that writes it as a one-element
 * structure named "stringSet". The list's element serializer is stored once in the static
 * $childSerializers array. childSerializers, deserialize and serialize all read it from that
 * array, so the three always agree on how the list is encoded. Decoding tracks a seen flag and
 * gives it to the (int, List) constructor, which refuses to build an instance when the list never
 * arrived. Equality and hashing defer to the list itself.
 */
package com.dordavan.core.backup.payload;

import java.util.List;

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
import unnamed.ListSerializer;
import unnamed.PluginGenerated;
import unnamed.SerializerDefaults;
import unnamed.SettingValueHolder;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;
import unnamed.WithSerializer;

@WithSerializer
public final class SettingValue$StringSetValue implements SettingValueHolder {
    public final List value;
    /**
     * One slot per element, filled by the static block below: slot 0 is a ListSerializer over
     * StringSerializer.
     */
    public static final KSerializer[] $childSerializers;
    public static final Companion Companion = new Companion();

    // Bit 0 of seen is set when "value" was decoded.
    public SettingValue$StringSetValue(int seen, List value) {

        if (1 == (seen & 1)) {
            this.value = value;
        } else {
            DelayHelper.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (!(o instanceof SettingValue$StringSetValue)) {
                return false;
            } else {
                SettingValue$StringSetValue that = (SettingValue$StringSetValue)o;
                // Two instances are equal exactly when Intrinsics.areEqual accepts their lists, so
                // two lists holding the same strings in the same order compare equal.
                return !Intrinsics.areEqual(this.value, that.value) ? false : true;
            }        }
    }

    @Override
    public final int hashCode() {
        // Uses the list's own hash, which keeps hashCode consistent with equals.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "StringSetValue(value=" + this.value + ")";
    }

    static {
        // Built once when the class initialises. Both the serializer and the read and write paths
        // index slot 0, so the array layout must match the descriptor's single element.
        KSerializer[] serializers = new KSerializer[1];
        serializers[0] = new ListSerializer(StringSerializer.INSTANCE, 0);
        $childSerializers = serializers;
    }

    @PluginGenerated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is already assigned when this block runs. The count of 1 matches the one
            // "value" element registered next.
            GeneratedDescriptor generated = new GeneratedDescriptor("stringSet", INSTANCE, 1);
            generated.addElement("value", false);
            descriptor = generated;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns the shared list serializer from the outer class rather than building a new
            // one, so it matches what serialize and deserialize use.
            return new KSerializer[]{SettingValue$StringSetValue.$childSerializers[0]};
        }

        @Override
        public final SettingValue$StringSetValue deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // Taken once before the loop so every element read uses the same list serializer.
            KSerializer[] childSerializers = SettingValue$StringSetValue.$childSerializers;
            List list = null;
            int reading = 1;
            int seen = 0;
            // Reads elements until the decoder reports the end with -1.
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The current list, null on the first read, is passed as the previous value. A
                    // repeated index 0 decodes again and replaces list with the result.
                    list = (List) composite.decodeSerializableElement(descriptor, 0, childSerializers[0], list);
                    seen = 1;
                    continue;
                }
                // Reached when decodeElementIndex reports -1; any index other than 0 or -1 has
                // already thrown UnknownFieldException.
                reading = 0;
            }
            composite.endStructure(descriptor);
            // With no element decoded, list is still null and seen is 0, so the constructor
            // reports the missing field rather than storing null.
            return new SettingValue$StringSetValue(seen, list);
        }

        public final void serialize(Encoder encoder, SettingValue$StringSetValue value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Writes the list through the same shared serializer at index 0 that deserialize uses
            // to read it.
            composite.encodeSerializableElement(descriptor, 0, SettingValue$StringSetValue.$childSerializers[0], value.value);
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerDefaults.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped overload reached through the interface; an argument of another class throws
            // ClassCastException.
            serialize(encoder, (SettingValue$StringSetValue) o);
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single shared serializer instance on every call.
            return $serializer.INSTANCE;
        }
    }
}

/*
 * Holds one long setting value plus its serializer, which writes it as a one-element structure
 * named "long" and reads it back. deserialize collects the element and a seen flag, then passes
 * both to the (int, long) constructor, which fails when the element never arrived. The long alone
 * drives equals, hashCode and toString, and every path to the serializer, through Companion or the
 * constructor's error path, uses the one shared instance.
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
import unnamed.LongSerializer;
import unnamed.PluginGenerated;
import unnamed.SerializerDefaults;
import unnamed.SettingValueHolder;
import unnamed.StringBuilders;
import unnamed.UnknownFieldException;
import unnamed.WithSerializer;

@WithSerializer
public final class SettingValue$LongValue implements SettingValueHolder {
    public final long value;
    public static final Companion Companion = new Companion();

    // Bit 0 of seen is set when "value" was decoded.
    public SettingValue$LongValue(int seen, long value) {

        if (1 == (seen & 1)) {
            this.value = value;
        } else {
            DelayHelper.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final int hashCode() {
        long value = this.value;
        // Folds the high 32 bits into the low 32, as Long.hashCode does; >>> binds tighter than ^.
        // Example: 0x100000001 gives 0x100000001 ^ 1 = 0x100000000, which casts to the int 0.
        return (int)(value ^ value >>> 32);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LongValue(value=");
        return StringBuilders.appendAndBuild(this.value, ")", builder);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (!(o instanceof SettingValue$LongValue)) {
                return false;
            } else {
                SettingValue$LongValue that = (SettingValue$LongValue)o;
                return this.value == that.value;
            }
        }
    }

    @PluginGenerated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Runs after INSTANCE is assigned, so the descriptor receives a non-null serializer.
            // The element count of 1 agrees with the single addElement call.
            GeneratedDescriptor generated = new GeneratedDescriptor("long", INSTANCE, 1);
            generated.addElement("value", false);
            descriptor = generated;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{LongSerializer.INSTANCE};
        }

        @Override
        public final SettingValue$LongValue deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // value starts at 0L only as a placeholder; when no element arrives the constructor
            // rejects it through seen, so the placeholder is never stored.
            long value = 0L;
            int reading = 1;
            int seen = 0;
            // Reads elements until the decoder reports the end with -1.
            while (reading != 0) {
                // The decoder yields -1 at the end of the structure. Index 0 decodes the long, a
                // second occurrence overwrites the first, and any other index throws
                // UnknownFieldException.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    value = composite.decodeLongElement(descriptor, 0);
                    seen = 1;
                    continue;
                }
                reading = 0;
            }
            // endStructure is reached only after the -1 marker, closing the structure opened by
            // beginStructure.
            composite.endStructure(descriptor);
            return new SettingValue$LongValue(seen, value);
        }

        public final void serialize(Encoder encoder, SettingValue$LongValue value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Writes at index 0, matching the only index that deserialize accepts.
            composite.encodeLongElement(descriptor, 0, value.value);
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerDefaults.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Interface-level entry point that narrows the argument; a non-LongValue argument
            // throws ClassCastException.
            serialize(encoder, (SettingValue$LongValue) o);
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Always returns the shared serializer singleton.
            return $serializer.INSTANCE;
        }
    }
}

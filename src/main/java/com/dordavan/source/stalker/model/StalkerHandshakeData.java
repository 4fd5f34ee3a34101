/*
 * Holds a required token string and an optional random string, and converts them to and from the
 * kotlinx.serialization format through the nested $serializer. Decoding reads keys in whatever
 * order the decoder reports them and records each key in a bit mask. It then hands that mask to
 * the constructor, which rejects input without a token and sets random to null when it was absent.
 * Encoding always writes token, and writes random only when it is non-null or the check just
 * before it returns true. Companion.serializer returns the one shared serializer instance.
 */
package com.dordavan.source.stalker.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Deprecated;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.PluginExceptions;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Serializable;
import unnamed.SerializerHelpers;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;

@Serializable
public final class StalkerHandshakeData {
    public final String token;
    public final String random;

    public static final Companion Companion = new Companion();

    // Used by the generated serializer; each bit of seen marks a field that was present in the input
    public StalkerHandshakeData(int seen, String token, String random) {
        // Bit 1 marks token and the required mask is 1. For {"random":"x"}, seen is 2 and 2 & 1 =
        // 0, so construction stops here through throwMissingFieldException, which is given seen,
        // the mask and the descriptor.
        if (1 != (seen & 1)) {
            PluginExceptions.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.token = token;
        // Bit 2 marks random. If that key is absent, random is null whatever argument was passed
        // in.
        if ((seen & 2) == 0) {
            this.random = null;
        } else {
            this.random = random;
        }
    }

    @Override
    public final String toString() {
        return "StalkerHandshakeData(token=" + this.token + ", random=" + this.random + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StalkerHandshakeData)) return false;
        StalkerHandshakeData that = (StalkerHandshakeData) other;
        if (!Intrinsics.areEqual(this.token, that.token)) return false;
        return Intrinsics.areEqual(this.random, that.random);
    }

    @Override
    public final int hashCode() {
        // The multiplier is 31. token is hashed without a null test because decodeStringElement
        // supplies it as a non-null String. A null random adds 0.
        int result = this.token.hashCode();
        result = result * 31 + (this.random == null ? 0 : this.random.hashCode());
        return result;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is declared above this block, so it is already set when it is passed here.
            // The element order fixes index 0 (token, required) and index 1 (random, optional),
            // which the decode loop and the encoder both use.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                    "com.dordavan.source.stalker.model.StalkerHandshakeData", INSTANCE, 2);
            generated.addElement("token", false);
            generated.addElement("random", true);
            descriptor = generated;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer string = StringSerializer.INSTANCE;
            // Entries follow the descriptor indices: a plain string serializer for token and the
            // nullable wrapper for random.
            return new KSerializer[]{string, SerializerHelpers.nullable(string)};
        }

        @Override
        public final StalkerHandshakeData deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String token = null;
            int reading = 1;
            int seen = 0;
            String random = null;
            // decodeElementIndex returns -1 once no keys remain, which ends the loop. Any index
            // other than 0 or 1 throws UnknownFieldException.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        random = (String) input.decodeNullableSerializableElement(descriptor, 1,
                                StringSerializer.INSTANCE, random);
                        seen |= 2;
                        continue;
                    }
                    token = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            return new StalkerHandshakeData(seen, token, random);
        }

        public final void serialize(Encoder encoder, StalkerHandshakeData value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.token);
            // true when default values have to be written as well
            boolean encodeDefaults = output.A(descriptor);
            String random = value.random;
            // When the flag is false, a null random is not written at all. Decoding that output
            // leaves bit 2 clear and yields null again.
            if (encodeDefaults || random != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, random);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point of the interface. An object of another class fails the cast with
            // ClassCastException.
            serialize(encoder, (StalkerHandshakeData) value);
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

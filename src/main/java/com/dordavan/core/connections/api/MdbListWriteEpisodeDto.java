/*
 * Holds one episode entry for a write request: a required episode number and an optional
 * watched_at text. The nested $serializer singleton converts it to and from kotlinx.serialization
 * elements. Decoding collects element values into locals plus a presence bitmask, then passes both
 * to the mask constructor. That constructor stops construction when number was not seen and nulls
 * watchedAt when it was absent. Encoding always writes number and writes watched_at under the
 * existing rule, while equality and hashing use both fields.
 */
package com.dordavan.core.connections.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DelayHelper;
import unnamed.Intrinsics;
import unnamed.WithSerializer;
import unnamed.GeneratedDescriptor;
import unnamed.UnknownFieldException;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.IntSerializer2;
import unnamed.Serializer;
import unnamed.DelayKt;
import unnamed.StringSerializer;
import unnamed.ParametrizedSerializer;

@WithSerializer
public final class MdbListWriteEpisodeDto {
    /**
     * Element 0 and the only required element, so every decoded instance has it taken from input
     * rather than left at 0.
     */
    public final int number;

    /**
     * Element 1; null when the element was absent from input or was explicitly null.
     */
    public final String watchedAt;

    public static final Companion Companion = new Companion();

    // Used by the generated serializer; bit 0 of seen0 marks "number", bit 1 marks "watched_at".
    public MdbListWriteEpisodeDto(String watchedAt, int seen0, int number) {
        // Bit 0 clear means the required number element never arrived, so no instance is built
        // with a default 0.
        if (1 != (seen0 & 1)) {
            DelayHelper.missingField(seen0, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.number = number;
        // Bit 1 clear leaves watchedAt null instead of using the passed argument; for example,
        // mask 1 from input holding only number does this.
        if ((seen0 & 2) == 0) {
            this.watchedAt = null;
        } else {
            this.watchedAt = watchedAt;
        }
    }

    /**
     * Direct constructor for building a request; it performs no presence checks and stores both
     * values as given.
     */
    public MdbListWriteEpisodeDto(int number, String watchedAt) {
        this.number = number;
        this.watchedAt = watchedAt;
    }

    @Override
    public final String toString() {
        // Returns fixed text, so field values never appear in the string form.
        return "MdbListWriteEpisodeDto(redacted)";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MdbListWriteEpisodeDto)) {
            return false;
        }
        MdbListWriteEpisodeDto mdbListWriteEpisodeDto = (MdbListWriteEpisodeDto) other;
        int i = mdbListWriteEpisodeDto.number;
        // Equal only when number matches and watchedAt matches, with two nulls counting as a
        // match.
        if (this.number != i) {
            return false;
        }
        if (!Intrinsics.areEqual(this.watchedAt, mdbListWriteEpisodeDto.watchedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For number 3 and no watchedAt, the hash is 3 × 31 + 0 = 93.
        int iNumber = Integer.hashCode(this.number) * 31;
        String str = this.watchedAt;
        return iNumber + (str == null ? 0 : str.hashCode());
    }

    @Serializer
    public static final class $serializer implements ParametrizedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order must match the descriptor indices: the int serializer at 0 and the nullable
            // string serializer at 1.
            KSerializer it = DelayKt.nullable(StringSerializer.INSTANCE);
            return new KSerializer[]{IntSerializer2.INSTANCE, it};
        }

        @Override
        public final MdbListWriteEpisodeDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            // These locals keep their defaults unless their element arrives, and the mask records
            // which ones did.
            int iDecodeIntElement = 0;
            int iDecodeElementIndex = 0;
            String strDecodeNullableSerializableElement = null;
            boolean z = true;
            while (z) {
                int iDecodeElementIndex2 = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                // -1 ends the element stream, index 0 reads the int, index 1 reads the nullable
                // string, and any other index throws UnknownFieldException.
                if (iDecodeElementIndex2 == -1) {
                    z = false;
                } else if (iDecodeElementIndex2 != 0) {
                    if (iDecodeElementIndex2 != 1) {
                        throw new UnknownFieldException(iDecodeElementIndex2);
                    }
                    strDecodeNullableSerializableElement = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, strDecodeNullableSerializableElement);
                    iDecodeElementIndex |= 2;
                } else {
                    iDecodeIntElement = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 0);
                    iDecodeElementIndex |= 1;
                }
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // Arguments go in the order watchedAt, mask, number. Input with only watched_at yields
            // mask 2 and fails the constructor's bit 0 check.
            return new MdbListWriteEpisodeDto(strDecodeNullableSerializableElement, iDecodeElementIndex, iDecodeIntElement);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return DelayKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.core.connections.api.MdbListWriteEpisodeDto", INSTANCE, 2);
            // The false flag makes number required and the true flag makes watched_at optional.
            // These serialized names, not the Java field names, are used in the format.
            generatedDescriptor.addElement("number", false);
            generatedDescriptor.addElement("watched_at", true);
            descriptor = generatedDescriptor;
        }

        public final void serialize(Encoder encoder, MdbListWriteEpisodeDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            // number is written unconditionally, matching its required status in the descriptor.
            compositeEncoderBeginStructure.q(0, value.number, serialDescriptor);
            // The optional field is written when it is set or when defaults are encoded.
            if (compositeEncoderBeginStructure.A(serialDescriptor) || value.watchedAt != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.watchedAt);
            }
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (MdbListWriteEpisodeDto) o);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer singleton, so every caller uses the same descriptor.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

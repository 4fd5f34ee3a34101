/*
 * Carries the optional identifiers for a write request item, an imdb text and a tmdb number, and
 * converts them through the nested $serializer singleton. Both elements are optional, so decoding
 * never fails for a missing field. The presence bitmask only decides which fields take the decoded
 * value and which stay null. Encoding writes each identifier under the existing rule, and equality
 * and hashing cover both. MdbListWriteMovieDto embeds this type as its required ids element.
 */
package com.dordavan.core.connections.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.LongSerializer;
import unnamed.Intrinsics;
import unnamed.WithSerializer;
import unnamed.GeneratedDescriptor;
import unnamed.UnknownFieldException;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Serializer;
import unnamed.DelayKt;
import unnamed.StringSerializer;
import unnamed.ParametrizedSerializer;

@WithSerializer
public final class MdbListWriteIdsDto {

    /**
     * Element 0; null when absent from input.
     */
    public final String imdb;

    /**
     * Boxed Long so the absent case can be null; element 1.
     */
    public final Long tmdb;

    public static final Companion Companion = new Companion();

    // Used by the generated serializer; bit 0 of seen0 marks "imdb", bit 1 marks "tmdb".
    public MdbListWriteIdsDto(int seen0, Long l, String str) {
        // There is no required-field check here: a mask of 0 from an empty object gives an
        // instance with both identifiers null.
        if ((seen0 & 1) == 0) {
            this.imdb = null;
        } else {
            this.imdb = str;
        }
        if ((seen0 & 2) == 0) {
            this.tmdb = null;
        } else {
            this.tmdb = l;
        }
    }

    /**
     * Takes tmdb first and imdb second, the reverse of the descriptor order, so a swapped call
     * would still compile with mismatched types only for literals.
     */
    public MdbListWriteIdsDto(Long tmdb, String str) {
        this.imdb = str;
        this.tmdb = tmdb;
    }

    @Override
    public final String toString() {
        // Returns fixed text, so neither identifier appears in the string form.
        return "MdbListWriteIdsDto(redacted)";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MdbListWriteIdsDto)) {
            return false;
        }
        MdbListWriteIdsDto mdbListWriteIdsDto = (MdbListWriteIdsDto) other;
        String str = mdbListWriteIdsDto.imdb;
        String str2 = this.imdb;
        // Both identifiers must match, and null matches only null.
        if (!Intrinsics.areEqual(str2, str)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tmdb, mdbListWriteIdsDto.tmdb)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.imdb;
        // With imdb null and tmdb 5, the hash is 0 × 31 + Long.hashCode(5) = 5. With both null it
        // is 0.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        Long l = this.tmdb;
        return iHashCode + (l != null ? l.hashCode() : 0);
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
            // Both serializers are nullable, in index order: the string at 0 and the Long at 1.
            return new KSerializer[]{DelayKt.nullable(StringSerializer.INSTANCE), DelayKt.nullable(LongSerializer.INSTANCE)};
        }

        @Override
        public final MdbListWriteIdsDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            // The mask starts at 0 and gains bit 1 for imdb and bit 2 for tmdb as each element is
            // read.
            int iDecodeElementIndex = 0;
            boolean z = true;
            String strDecodeNullableSerializableElement = null;
            Long lDecodeNullableSerializableElement = null;
            while (z) {
                int iDecodeElementIndex2 = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                if (iDecodeElementIndex2 == -1) {
                    z = false;
                } else if (iDecodeElementIndex2 == 0) {
                    strDecodeNullableSerializableElement = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, strDecodeNullableSerializableElement);
                    iDecodeElementIndex |= 1;
                } else {
                    if (iDecodeElementIndex2 != 1) {
                        throw new UnknownFieldException(iDecodeElementIndex2);
                    }
                    lDecodeNullableSerializableElement = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, lDecodeNullableSerializableElement);
                    iDecodeElementIndex |= 2;
                }
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // Arguments go in the order mask, tmdb, imdb. Input holding only tmdb gives mask 2, so
            // imdb stays null.
            return new MdbListWriteIdsDto(iDecodeElementIndex, lDecodeNullableSerializableElement, strDecodeNullableSerializableElement);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return DelayKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.core.connections.api.MdbListWriteIdsDto", INSTANCE, 2);
            // Both flags are true, so either identifier may be omitted from input.
            generatedDescriptor.addElement("imdb", true);
            generatedDescriptor.addElement("tmdb", true);
            descriptor = generatedDescriptor;
        }

        public final void serialize(Encoder encoder, MdbListWriteIdsDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            // Optional fields are written when they are set or when defaults are encoded.
            if (compositeEncoderBeginStructure.A(serialDescriptor) || value.imdb != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.imdb);
            }
            if (compositeEncoderBeginStructure.A(serialDescriptor) || value.tmdb != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, value.tmdb);
            }
            // With both fields null and defaults not requested, neither branch runs and the
            // structure closes with no elements.
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (MdbListWriteIdsDto) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared $serializer singleton; MdbListWriteMovieDto refers to it directly
            // through $serializer.INSTANCE.
            return $serializer.INSTANCE;
        }
    }
}

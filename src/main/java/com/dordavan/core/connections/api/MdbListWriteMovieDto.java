/*
 * Describes one movie entry for a write request: a required nested MdbListWriteIdsDto and an
 * optional watched_at text. The nested $serializer delegates the ids element to
 * MdbListWriteIdsDto.$serializer in both directions, so the identifier object is embedded in the
 * movie's structure. Decoding gathers elements and a presence bitmask and passes them to the mask
 * constructor, which stops on input without ids. Equality and hashing combine both fields.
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
import unnamed.Serializer;
import unnamed.DelayKt;
import unnamed.StringSerializer;
import unnamed.ParametrizedSerializer;

@WithSerializer
public final class MdbListWriteMovieDto {

    /**
     * Required element 0; compared and hashed through MdbListWriteIdsDto's own equals and
     * hashCode.
     */
    public final MdbListWriteIdsDto ids;

    /**
     * Element 1; null when absent from input or explicitly null.
     */
    public final String watchedAt;

    public static final Companion Companion = new Companion();

    // Used by the generated serializer; bit 0 of seen0 marks "ids", bit 1 marks "watched_at".
    public MdbListWriteMovieDto(int seen0, MdbListWriteIdsDto ids, String watchedAt) {
        // Bit 0 clear means no ids object was seen, so construction does not proceed.
        if (1 != (seen0 & 1)) {
            DelayHelper.missingField(seen0, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ids = ids;
        // Bit 1 clear, as with mask 1 from input holding only ids, leaves watchedAt null.
        if ((seen0 & 2) == 0) {
            this.watchedAt = null;
        } else {
            this.watchedAt = watchedAt;
        }
    }

    /**
     * Direct constructor for building a request; it stores both values as given, with no presence
     * checks.
     */
    public MdbListWriteMovieDto(MdbListWriteIdsDto ids, String watchedAt) {
        this.ids = ids;
        this.watchedAt = watchedAt;
    }

    @Override
    public final String toString() {
        // Returns fixed text, so neither ids nor watchedAt appears in the string form.
        return "MdbListWriteMovieDto(redacted)";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MdbListWriteMovieDto)) {
            return false;
        }
        MdbListWriteMovieDto mdbListWriteMovieDto = (MdbListWriteMovieDto) other;
        // Ids equality compares both imdb and tmdb, so two movies with the same tmdb but different
        // imdb are unequal.
        if (!Intrinsics.areEqual(this.ids, mdbListWriteMovieDto.ids)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.watchedAt, mdbListWriteMovieDto.watchedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With an ids hash of 5 and no watchedAt, the hash is 5 × 31 + 0 = 155.
        int iHashCode = this.ids.hashCode() * 31;
        String str = this.watchedAt;
        return iHashCode + (str == null ? 0 : str.hashCode());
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
            // Index 0 uses the non-nullable MdbListWriteIdsDto serializer, unlike the nullable
            // string serializer at index 1.
            return new KSerializer[]{MdbListWriteIdsDto.$serializer.INSTANCE, DelayKt.nullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final MdbListWriteMovieDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            String strDecodeNullableSerializableElement = null;
            MdbListWriteIdsDto mdbListWriteIdsDto2 = null;
            boolean z = true;
            int iDecodeElementIndex = 0;
            while (z) {
                int iDecodeElementIndex2 = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                if (iDecodeElementIndex2 == -1) {
                    z = false;
                } else if (iDecodeElementIndex2 == 0) {
                    // ids is read as a non-null nested element by MdbListWriteIdsDto's serializer,
                    // whose own optional rules apply inside it.
                    mdbListWriteIdsDto2 = (MdbListWriteIdsDto) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, MdbListWriteIdsDto.$serializer.INSTANCE, mdbListWriteIdsDto2);
                    iDecodeElementIndex |= 1;
                } else {
                    if (iDecodeElementIndex2 != 1) {
                        throw new UnknownFieldException(iDecodeElementIndex2);
                    }
                    strDecodeNullableSerializableElement = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, strDecodeNullableSerializableElement);
                    iDecodeElementIndex |= 2;
                }
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // Arguments go in the order mask, ids, watchedAt. Input holding only watched_at gives
            // mask 2 and is stopped by the constructor's bit 0 check.
            return new MdbListWriteMovieDto(iDecodeElementIndex, mdbListWriteIdsDto2, strDecodeNullableSerializableElement);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return DelayKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.core.connections.api.MdbListWriteMovieDto", INSTANCE, 2);
            // The false flag makes ids required, and the true flag makes watched_at optional.
            generatedDescriptor.addElement("ids", false);
            generatedDescriptor.addElement("watched_at", true);
            descriptor = generatedDescriptor;
        }

        public final void serialize(Encoder encoder, MdbListWriteMovieDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            // ids is always written, through the nested serializer, matching its required status.
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 0, MdbListWriteIdsDto.$serializer.INSTANCE, value.ids);
            // The optional field is written when it is set or when defaults are encoded.
            if (compositeEncoderBeginStructure.A(serialDescriptor) || value.watchedAt != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.watchedAt);
            }
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (MdbListWriteMovieDto) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared $serializer singleton for this movie entry.
            return $serializer.INSTANCE;
        }
    }
}

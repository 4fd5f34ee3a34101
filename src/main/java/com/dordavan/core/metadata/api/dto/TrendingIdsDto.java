/*
 * Holds the ids of one item and converts it to and from a serial form through the nested
 * serializer. Decoding reads elements by index into locals, records each seen index as a bit in a
 * mask, and hands the mask and the values to the mask-taking constructor. That constructor
 * requires the trakt element and sets every optional id it did not see to null. Encoding always
 * writes trakt and writes each optional id only when it is non-null or the encoder asks for
 * defaults. Companion.serializer() hands out the single shared serializer instance.
 */
package com.dordavan.core.metadata.api.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DelayHelper;
import unnamed.DelayKt;
import unnamed.GeneratedDescriptor;
import unnamed.IntSerializer2;
import unnamed.Intrinsics;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ParametrizedSerializer;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;
import unnamed.WithSerializer;

/**
 * Ids of a Trakt item: the required Trakt id plus optional slug, IMDb and TMDB ids.
 */
@WithSerializer
public final class TrendingIdsDto {
    /**
     * Lets callers reach the serializer through the class without naming the nested serializer
     * type.
     */
    public static final Companion Companion = new Companion();

    /**
     * The only required element; its serial key is "trakt", not the field name.
     */
    public final int traktId;

    public final String slug;

    public final String imdbId;

    /**
     * Boxed so that an absent TMDB id stays null instead of reading as 0.
     */
    public final Integer tmdbId;

    /**
     * Labels the values with their serial keys (trakt, imdb, tmdb) rather than the field names, so
     * logs match the wire form.
     */
    @Override
    public final String toString() {
        int i = this.traktId;
        String str = this.slug;
        String str2 = this.imdbId;
        Integer num = this.tmdbId;
        StringBuilder sb = new StringBuilder("TrendingIdsDto(trakt=");
        sb.append(i);
        sb.append(", slug=");
        sb.append(str);
        sb.append(", imdb=");
        sb.append(str2);
        sb.append(", tmdb=");
        sb.append(num);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain, and each null field adds 0; for example traktId 5
        // with every other field null gives ((5*31+0)*31+0)*31+0 = 148955.
        int result = Integer.hashCode(this.traktId);
        String str = this.slug;
        int result2 = str == null ? 0 : str.hashCode();
        String str2 = this.imdbId;
        Integer num = this.tmdbId;
        return ((((((result * 31) + result2) * 31) + (str2 == null ? 0 : str2.hashCode())) * 31) + (num == null ? 0 : num.hashCode()));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrendingIdsDto)) {
            return false;
        }
        TrendingIdsDto trendingIdsDto = (TrendingIdsDto) other;
        // Compares the same four fields that hashCode mixes, so equal objects always hash equal.
        return this.traktId == trendingIdsDto.traktId && Intrinsics.areEqual(this.slug, trendingIdsDto.slug) && Intrinsics.areEqual(this.imdbId, trendingIdsDto.imdbId) && Intrinsics.areEqual(this.tmdbId, trendingIdsDto.tmdbId);
    }

    /**
     * Constructor used by deserialize. Bit n of i is set when element n was read. The parameter
     * order (traktId, tmdbId, slug, imdbId) differs from the element order (trakt, slug, imdb,
     * tmdb), so arguments must be matched by position.
     */
    public TrendingIdsDto(int i, int traktId, Integer tmdbId, String slug, String imdbId) {
        // Bit 1 is the required trakt element. For example, input holding only "slug" gives mask
        // 2, and 1 & 2 = 0, so the missing field is reported through DelayHelper.throwMissingField
        // with this descriptor.
        if (1 != (i & 1)) {
            DelayHelper.throwMissingField(i, 1, TrendingIdsDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.traktId = traktId;
        // The bit, not the argument, decides whether an optional value is kept: an unset bit
        // yields null even if a non-null value was passed.
        if ((i & 2) == 0) {
            this.slug = null;
        } else {
            this.slug = slug;
        }
        if ((i & 4) == 0) {
            this.imdbId = null;
        } else {
            this.imdbId = imdbId;
        }
        if ((i & 8) == 0) {
            this.tmdbId = null;
        } else {
            this.tmdbId = tmdbId;
        }
    }

    @Serializer
    public static final class TrendingIdsDtoSerializer implements ParametrizedSerializer {
        /**
         * Built once in the static block, and the descriptor is then created with this instance as
         * its owner.
         */
        public static final TrendingIdsDtoSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private TrendingIdsDtoSerializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The type has no type parameters, so there are no parameter serializers to report.
            return DelayKt.EMPTY_SERIALIZERS;
        }

        /**
         * The array follows element indices 0 to 3; the three optional elements are wrapped with
         * DelayKt.nullable because they may be encoded as null.
         */
        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer2 iSerializer2 = IntSerializer2.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{iSerializer2, DelayKt.nullable(stringSerializer), DelayKt.nullable(stringSerializer), DelayKt.nullable(iSerializer2)};
        }

        @Override
        public final TrendingIdsDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
            String str = null;
            Integer num = null;
            String str2 = null;
            // i2 collects the presence bits. traktId3 starts at 0, but that value can only reach a
            // built object if trakt was read, because the constructor rejects a mask without bit
            // 1.
            int i2 = 0;
            boolean z = true;
            int traktId3 = 0;
            while (z) {
                // -1 ends the loop. A repeated element overwrites the earlier value and leaves its
                // bit set, and any index outside 0 to 3 throws UnknownFieldException.
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
                if (iDecodeElementIndex == -1) {
                    z = false;
                } else if (iDecodeElementIndex == 0) {
                    traktId3 = compositeDecoderBeginStructure.decodeIntElement(descriptor2, 0);
                    i2 |= 1;
                } else if (iDecodeElementIndex == 1) {
                    // The value decoded so far is passed back in as the previous value for this
                    // element.
                    str = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str);
                    i2 |= 2;
                } else if (iDecodeElementIndex == 2) {
                    str2 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str2);
                    i2 |= 4;
                } else {
                    if (iDecodeElementIndex != 3) {
                        throw new UnknownFieldException(iDecodeElementIndex);
                    }
                    num = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 3, IntSerializer2.INSTANCE, num);
                    i2 |= 8;
                }
            }
            compositeDecoderBeginStructure.endStructure(descriptor2);
            // The arguments follow the constructor's order, tmdb before slug and imdb, not the
            // element order.
            return new TrendingIdsDto(i2, traktId3, num, str, str2);
        }

        public final void serialize(Encoder encoder, TrendingIdsDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
            compositeEncoderBeginStructure.encodeIntElement(descriptor2, 0, value.traktId);
            // An optional id is omitted when it is null unless shouldEncodeElementDefault says
            // defaults must be written. Omitting it is harmless because decoding turns an absent
            // element back into null.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2) || value.slug != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, value.slug);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2) || value.imdbId != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, value.imdbId);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2) || value.tmdbId != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 3, IntSerializer2.INSTANCE, value.tmdbId);
            }
            compositeEncoderBeginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TrendingIdsDto) value);
        }

        static {
            TrendingIdsDtoSerializer trendingIdsDtoSerializer = new TrendingIdsDtoSerializer();
            INSTANCE = trendingIdsDtoSerializer;
            // The element names added below are the wire keys. The boolean marks an element
            // optional, and the count 4 must equal the number of addElement calls.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.core.metadata.api.dto.TrendingIdsDto", trendingIdsDtoSerializer, 4);
            generatedDescriptor.addElement("trakt", false);
            generatedDescriptor.addElement("slug", true);
            generatedDescriptor.addElement("imdb", true);
            generatedDescriptor.addElement("tmdb", true);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Always returns the same singleton serializer.
         */
        public final KSerializer serializer() {
            return TrendingIdsDtoSerializer.INSTANCE;
        }
    }
}

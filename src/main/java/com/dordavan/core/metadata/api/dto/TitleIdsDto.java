/*
 * Stores a title's identifiers: a required trakt number and optional slug, imdb and tmdb values,
 * read and written by the nested $serializer singleton. It has the same element layout and rules
 * as RelatedIdsDto but is a separate type, so the two never compare equal. Decoding gathers
 * elements into locals and a presence mask and passes them to the mask constructor, which requires
 * trakt and nulls every missing optional. Encoding writes trakt every time and each optional
 * element only when it is set or defaults are requested.
 */
package com.dordavan.core.metadata.api.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DelayHelper;
import unnamed.DelayKt;
import unnamed.GeneratedDescriptor;
import unnamed.IntSerializer2;
import unnamed.Intrinsics;
import unnamed.ParametrizedSerializer;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;
import unnamed.WithSerializer;

@WithSerializer
public final class TitleIdsDto {

    public static final Companion Companion = new Companion();

    /**
     * Required in the input; its absence makes the decoding constructor call throwMissingFields.
     */
    public final int trakt;

    public final String slug;

    public final String imdb;

    public final Integer tmdb;

    @Serializer
    public static final class $serializer implements ParametrizedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The descriptor holds four elements, and only trakt is added as non-optional. The
            // indices 0..3 come from the order of these calls and are shared by the decode loop
            // and serialize.
            GeneratedDescriptor builder = new GeneratedDescriptor("com.dordavan.core.metadata.api.dto.TitleIdsDto", INSTANCE, 4);
            builder.addElement("trakt", false);
            builder.addElement("slug", true);
            builder.addElement("imdb", true);
            builder.addElement("tmdb", true);
            descriptor = builder;
        }

        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer2 intSerializer = IntSerializer2.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The entries line up with indices 0..3; the three optional elements use nullable
            // serializers so explicit nulls decode.
            return new KSerializer[]{intSerializer, DelayKt.nullable(stringSerializer), DelayKt.nullable(stringSerializer), DelayKt.nullable(intSerializer)};
        }

        @Override
        public final TitleIdsDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            int seen = 0;
            // Placeholder value; the constructor's bit-1 check catches input that never supplied
            // trakt.
            int trakt = 0;
            Integer tmdb = null;
            String slug = null;
            String imdb = null;
            int decoding = 1;
            // Reads elements until index -1. For each known index it stores the value and sets 1
            // << index, and an unknown index throws UnknownFieldException. Input with only trakt
            // and tmdb ends with seen = 1 | 8 = 9.
            while (decoding != 0) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                // The previous tmdb is handed to the decode call, so a duplicated
                                // key is decoded again and the later result is kept.
                                tmdb = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, IntSerializer2.INSTANCE, tmdb);
                                seen |= 8;
                            }
                            else {
                                imdb = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, imdb);
                                seen |= 4;
                            }
                        }
                        else {
                            slug = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, slug);
                            seen |= 2;
                        }
                    }
                    else {
                        trakt = compositeDecoder.decodeIntElement(descriptor, 0);
                        seen |= 1;
                    }
                }
                else {
                    decoding = 0;
                }
            }
            compositeDecoder.endStructure(descriptor);
            // Argument order is trakt, tmdb, slug, imdb, matching the constructor rather than the
            // element order.
            return new TitleIdsDto(seen, trakt, tmdb, slug, imdb);
        }

        public final void serialize(Encoder encoder, TitleIdsDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);

            TitleIdsDto self = value;
            CompositeEncoder output = compositeEncoder;
            SerialDescriptor serialDesc = descriptor;

            // Written first and always, since trakt is not optional.
            output.encodeIntElement(serialDesc, 0, self.trakt);
            // The check repeats for each optional element: null values are left out of the output
            // unless shouldEncodeElementDefault returns true.
            if (output.shouldEncodeElementDefault(serialDesc) || self.slug != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.slug);
            }
            if (output.shouldEncodeElementDefault(serialDesc) || self.imdb != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.imdb);
            }
            if (output.shouldEncodeElementDefault(serialDesc) || self.tmdb != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, IntSerializer2.INSTANCE, self.tmdb);
            }
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return DelayKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point that casts and delegates; passing another type throws
            // ClassCastException.
            serialize(encoder, (TitleIdsDto) value);
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {
            // Returns the singleton $serializer, the same object every time.
            return TitleIdsDto.$serializer.INSTANCE;
        }
    }

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public TitleIdsDto(int seen, int trakt, Integer tmdb, String slug, String imdb) {
        // seen must contain bit 1. With seen = 9 (trakt and tmdb), 9 & 1 = 1 and the check passes,
        // while slug and imdb become null below.
        if (1 != (seen & 1)) {
            DelayHelper.throwMissingFields(seen, 1, TitleIdsDto.$serializer.INSTANCE.getDescriptor());
        }
        this.trakt = trakt;
        // An absent element stores null even though a non-null argument may have been passed.
        if ((seen & 2) == 0) {
            this.slug = null;
        }
        else {
            this.slug = slug;
        }
        if ((seen & 4) == 0) {
            this.imdb = null;
        }
        else {
            this.imdb = imdb;
        }
        if ((seen & 8) == 0) {
            this.tmdb = null;
        }
        else {
            this.tmdb = tmdb;
        }
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // The exact-type check means a RelatedIdsDto with identical values is not equal to this
        // object.
        if (!(other instanceof TitleIdsDto)) {
            return false;
        }
        TitleIdsDto dto = (TitleIdsDto) other;
        if (trakt != dto.trakt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slug, dto.slug)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imdb, dto.imdb)) {
            return false;
        }
        return Intrinsics.areEqual(this.tmdb, dto.tmdb);
    }

    @Override
    public final int hashCode() {
        // Mixes trakt and the three optionals with factor 31, with nulls counted as 0. For trakt =
        // 2 and everything else null, the result is 2 * 29791 = 59582.
        return ((((trakt * 31 + (slug == null ? 0 : slug.hashCode())) * 31 + (imdb == null ? 0 : imdb.hashCode())) * 31 + (tmdb == null ? 0 : tmdb.hashCode())));
    }

    @Override
    public final String toString() {
        return "TitleIdsDto(trakt=" + trakt + ", slug=" + slug + ", imdb=" + imdb + ", tmdb=" + tmdb + ')';
    }
}

/*
 * Holds the identifier set of a related entry: the required trakt number plus optional slug, imdb
 * and tmdb values. The nested $serializer singleton handles decoding and encoding. deserialize
 * collects elements in any order into locals and a bit mask, and the mask-taking constructor
 * requires trakt and sets every absent optional to null. serialize always writes trakt and writes
 * each optional element only when it is non-null or when the encoder asks for defaults.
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
public final class RelatedIdsDto {

    public static final Companion Companion = new Companion();

    /**
     * This is the only required element, tracked as bit 1 in the decoding mask.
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
            // trakt is the only element added with false (not optional), which matches the
            // constructor's required mask 1. Element indices follow the order of these calls.
            GeneratedDescriptor builder = new GeneratedDescriptor("com.dordavan.core.metadata.api.dto.RelatedIdsDto", INSTANCE, 4);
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
            // Indexed like the descriptor: plain int for trakt, then nullable serializers for
            // slug, imdb and tmdb.
            return new KSerializer[]{intSerializer, DelayKt.nullable(stringSerializer), DelayKt.nullable(stringSerializer), DelayKt.nullable(intSerializer)};
        }

        @Override
        public final RelatedIdsDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            int seen = 0;
            // Starts at 0, but the constructor rejects any input whose bit 1 is unset, so this
            // placeholder cannot end up in an object unnoticed.
            int trakt = 0;
            Integer tmdb = null;
            String slug = null;
            String imdb = null;
            int decoding = 1;
            // Each reported index decodes one element and sets bit 1 << index. The index -1 ends
            // the loop, and indices above 3 throw UnknownFieldException.
            while (decoding != 0) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                tmdb = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, IntSerializer2.INSTANCE, tmdb);
                                seen |= 8;
                            }
                            else {
                                // An explicit null in the input still sets bit 4, so imdb ends up
                                // null, the same as when it is absent.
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
            // Arguments go in the order trakt, tmdb, slug, imdb, which is not the element order.
            // They must stay aligned with the constructor signature, or two same-typed values
            // would be swapped silently.
            return new RelatedIdsDto(seen, trakt, tmdb, slug, imdb);
        }

        public final void serialize(Encoder encoder, RelatedIdsDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);

            RelatedIdsDto self = value;
            CompositeEncoder output = compositeEncoder;
            SerialDescriptor serialDesc = descriptor;

            // trakt is written unconditionally; it has no default to skip.
            output.encodeIntElement(serialDesc, 0, self.trakt);
            // Each optional element is omitted while null unless the encoder requests defaults, in
            // which case a null is written explicitly.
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
            // Bridge for untyped callers; any other type fails the cast.
            serialize(encoder, (RelatedIdsDto) value);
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
            // Always hands out the one shared $serializer instance.
            return RelatedIdsDto.$serializer.INSTANCE;
        }
    }

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public RelatedIdsDto(int seen, int trakt, Integer tmdb, String slug, String imdb) {
        // Only bit 1 is required. Input carrying slug, imdb and tmdb but no trakt gives seen = 14,
        // and 14 & 1 = 0, so throwMissingFields is called with the descriptor.
        if (1 != (seen & 1)) {
            DelayHelper.throwMissingFields(seen, 1, RelatedIdsDto.$serializer.INSTANCE.getDescriptor());
        }

        this.trakt = trakt;
        // For each optional element an unset bit stores null and ignores the passed argument.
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
        // Because of the exact-type check, a TitleIdsDto holding the same four values is never
        // equal to this object.
        if (!(other instanceof RelatedIdsDto)) {
            return false;
        }
        RelatedIdsDto dto = (RelatedIdsDto) other;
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
        // Nulls contribute 0. For trakt = 7 with all optionals null, the result is 7 * 31 * 31 *
        // 31 = 208537.
        return ((((trakt * 31 + (slug == null ? 0 : slug.hashCode())) * 31 + (imdb == null ? 0 : imdb.hashCode())) * 31 + (tmdb == null ? 0 : tmdb.hashCode())));
    }

    @Override
    public final String toString() {

        return "RelatedIdsDto(trakt=" + trakt + ", slug=" + slug + ", imdb=" + imdb + ", tmdb=" + tmdb + ')';
    }
}

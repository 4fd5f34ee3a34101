/*
 * Holds one related title entry (a title, an optional year, its ids and images) and converts it to
 * and from a structured format through the nested $serializer singleton. Decoding takes elements
 * in whatever order the decoder reports them and sets one bit in a mask for each element read. It
 * then passes the values and the mask to the mask-taking constructor, which rejects input that
 * lacks title or ids and fills defaults for the rest. Encoding always writes title and ids, and
 * skips year and images while they hold their defaults unless the encoder asks for defaults.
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
public final class RelatedEntryDto {

    public static final Companion Companion = new Companion();

    public final String title;

    /**
     * Null either when the input had no year or when it held an explicit null; the decoding
     * constructor does not tell these two cases apart.
     */
    public final Integer year;
    public final RelatedIdsDto ids;

    /**
     * Set to new ImagesDto(null, null) when the input has no images, and serialize leaves it out
     * while it equals that value.
     */
    public final ImagesDto images;

    @Serializer
    public static final class $serializer implements ParametrizedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block. The indices 0..3 used by both deserialize and serialize
         * follow the order of the addElement calls, so reordering those calls would shift every
         * index.
         */
        private static final SerialDescriptor descriptor;

        static {
            // The last argument is the element count. The boolean on each addElement marks the
            // element as optional, and the false ones (title and ids) match the constructor's
            // required mask 5.
            GeneratedDescriptor builder = new GeneratedDescriptor("com.dordavan.core.metadata.api.dto.RelatedEntryDto", INSTANCE, 4);
            builder.addElement("title", false);
            builder.addElement("year", true);
            builder.addElement("ids", false);
            builder.addElement("images", true);
            descriptor = builder;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer nullableYear = DelayKt.nullable(IntSerializer2.INSTANCE);
            // Array order must match the element indices; year is the only entry wrapped as
            // nullable.
            return new KSerializer[]{StringSerializer.INSTANCE, nullableYear, RelatedIdsDto.$serializer.INSTANCE, ImagesDto.$serializer.INSTANCE};
        }

        @Override
        public final RelatedEntryDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            // Each beginStructure is paired with the endStructure after the loop; returning or
            // throwing between them skips the close.
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // Bit 1 << index is set for each element read. Input with only title and ids gives 1 |
            // 4 = 5.
            int seen = 0;
            String title = null;
            Integer year = null;
            RelatedIdsDto ids = null;
            ImagesDto images = null;
            int decoding = 1;
            // Runs until decodeElementIndex returns -1, and any index above 3 throws
            // UnknownFieldException. A repeated element is decoded again with the earlier value
            // passed in, the later result replaces the variable, and ORing its bit again changes
            // nothing.
            while (decoding != 0) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                images = (ImagesDto) compositeDecoder.decodeSerializableElement(descriptor, 3, ImagesDto.$serializer.INSTANCE, images);
                                seen |= 8;
                            }
                            else {
                                ids = (RelatedIdsDto) compositeDecoder.decodeSerializableElement(descriptor, 2, RelatedIdsDto.$serializer.INSTANCE, ids);
                                seen |= 4;
                            }
                        }
                        else {
                            year = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, IntSerializer2.INSTANCE, year);
                            seen |= 2;
                        }
                    }
                    else {
                        title = compositeDecoder.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    }
                }
                else {
                    decoding = 0;
                }
            }
            compositeDecoder.endStructure(descriptor);
            // Required-field checks and defaults are left to the constructor, which reads the seen
            // mask.
            return new RelatedEntryDto(seen, title, year, ids, images);
        }

        public final void serialize(Encoder encoder, RelatedEntryDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);

            RelatedEntryDto self = value;
            CompositeEncoder output = compositeEncoder;
            SerialDescriptor serialDesc = descriptor;

            output.encodeStringElement(serialDesc, 0, self.title);
            // A null year is skipped unless the encoder wants defaults, in which case it is
            // written as an explicit null.
            if (output.shouldEncodeElementDefault(serialDesc) || self.year != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer2.INSTANCE, self.year);
            }
            output.encodeSerializableElement(serialDesc, 2, RelatedIdsDto.$serializer.INSTANCE, self.ids);
            // images is compared with a fresh ImagesDto(null, null), the same value the decoding
            // constructor fills in when images is absent.
            if (output.shouldEncodeElementDefault(serialDesc) || !Intrinsics.areEqual(self.images, new ImagesDto(null, null))) {
                output.encodeSerializableElement(serialDesc, 3, ImagesDto.$serializer.INSTANCE, self.images);
            }
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return DelayKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for untyped callers; a value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (RelatedEntryDto) value);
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
            // Returns the shared singleton, so every call yields the same instance.
            return RelatedEntryDto.$serializer.INSTANCE;
        }
    }

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public RelatedEntryDto(int seen, String title, Integer year, RelatedIdsDto ids, ImagesDto images) {
        // Mask 5 requires bit 1 (title) and bit 4 (ids). With seen = 1 (title only), 1 & 5 = 1,
        // which is not 5, so throwMissingFields receives seen, the mask and the descriptor.
        if (5 != (seen & 5)) {
            DelayHelper.throwMissingFields(seen, 5, RelatedEntryDto.$serializer.INSTANCE.getDescriptor());
        }

        this.title = title;
        // With bit 2 unset, year is forced to null whatever value was passed in.
        if ((seen & 2) == 0) {
            this.year = null;
        }
        else {
            this.year = year;
        }
        this.ids = ids;
        // With bit 8 unset, the passed value is ignored and a new empty ImagesDto is stored.
        if ((seen & 8) == 0) {
            this.images = new ImagesDto(null, null);
        }
        else {
            this.images = images;
        }
    }

    public RelatedEntryDto(String title, Integer year, RelatedIdsDto ids, ImagesDto images) {
        // Only title and ids are checked here; year and images are stored exactly as given.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(ids, "ids");

        this.title = title;
        this.year = year;
        this.ids = ids;
        this.images = images;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelatedEntryDto)) {
            return false;
        }
        RelatedEntryDto dto = (RelatedEntryDto) other;
        if (!Intrinsics.areEqual(this.title, dto.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.year, dto.year)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ids, dto.ids)) {
            return false;
        }
        return Intrinsics.areEqual(this.images, dto.images);
    }

    @Override
    public final int hashCode() {
        // Combines the four fields with factor 31 in field order, with a null year contributing 0.
        // Because equals compares the same four fields, equal objects get equal hashes.
        return ((((title.hashCode() * 31 + (year == null ? 0 : year.hashCode())) * 31 + ids.hashCode()) * 31 + images.hashCode()));
    }

    @Override
    public final String toString() {

        return "RelatedEntryDto(title=" + title + ", year=" + year + ", ids=" + ids + ", images=" + images + ')';
    }
}

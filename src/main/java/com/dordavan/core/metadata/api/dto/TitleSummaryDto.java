/*
 * Holds one title summary record and converts it to and from a structured format through
 * kotlinx.serialization. The nested `$serializer` reads elements in whatever order the decoder
 * reports them. It keeps each value in a local and sets one bit per element in `seen`, then hands
 * everything to the bitmask constructor. That constructor rejects the record unless kind, ids and
 * title were all seen, and fills a default for each optional element that was not. Serializing
 * writes the three required elements every time and leaves out each optional one that still equals
 * its constructor default, unless the encoder asks for defaults. The static `serializers` array
 * supplies the list serializers for genres and subgenres to decoding, encoding and
 * `childSerializers` alike.
 */
package com.dordavan.core.metadata.api.dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.EmptyList;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer2;
import unnamed.Intrinsics;
import unnamed.ListSerializer;
import unnamed.SerializationErrors;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;
import unnamed.WithSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;

@WithSerializer
public final class TitleSummaryDto {
    /**
     * Single holder through which callers reach the serializer instance.
     */
    public static final Companion Companion = new Companion();
    public final String kind;
    public final TitleIdsDto ids;
    public final String title;
    public final Integer year;
    public final Integer runtime;
    /**
     * A raw List whose items are read and written as strings by `serializers[5]`; it becomes
     * `EmptyList.INSTANCE` when the input lacks it.
     */
    public final List genres;
    public final List subgenres;
    public final CertificationDto certification;
    public final RatingDto rating;
    public final String status;
    public final String updatedAt;
    /**
     * Never null after construction by the decoder path: an absent element becomes `new
     * ImagesDto(null, null)`.
     */
    public final ImagesDto images;
    /**
     * Indexed by element position 0..11. Only slots 5 and 6 (genres, subgenres) hold a serializer,
     * a list of strings; the other slots stay null because `childSerializers` and the decode and
     * encode code build those serializers directly.
     */
    public static final KSerializer[] serializers = new KSerializer[]{
            null, null, null, null, null,
            new ListSerializer(StringSerializer.INSTANCE, 0),
            new ListSerializer(StringSerializer.INSTANCE, 0),
            null, null, null, null,
            null
    };

    /**
     * Bit i of `seen` is 1 << i and marks element i as present in the input. For example, seen =
     * 1|2|4|8 = 15 means kind, ids, title and year were read, and everything else falls back to
     * defaults.
     */
    public TitleSummaryDto(int seen, String kind, TitleIdsDto ids, String title, Integer year, Integer runtime, List genres,
                           List subgenres, CertificationDto certification, RatingDto rating, String status,
                           String updatedAt, ImagesDto images) {
        // kind, ids and title are required
        if((seen & 7) != 7) {
            // The mask 7 covers bits 1, 2 and 4. If the helper ever returns instead of throwing,
            // `throw null` raises a NullPointerException, so construction never continues with a
            // required element missing.
            SerializationErrors.throwMissingField(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.kind = kind;
        this.ids = ids;
        this.title = title;
        // For each optional element the bit, not the argument, decides. With the bit set, a null
        // argument is kept as an explicit null. With the bit clear, the argument is ignored and
        // the default is used.
        if((seen & 8) == 0) {
            this.year = null;
        } else {
            this.year = year;
        }

        if((seen & 16) == 0) {
            this.runtime = null;
        } else {
            this.runtime = runtime;
        }

        // `serialize` omits genres and subgenres by comparing them to `EmptyList.INSTANCE`, so
        // these defaults and that check must change together or round trips stop producing equal
        // objects.
        if((seen & 32) == 0) {
            this.genres = EmptyList.INSTANCE;
        } else {
            this.genres = genres;
        }

        if((seen & 64) == 0) {
            this.subgenres = EmptyList.INSTANCE;
        } else {
            this.subgenres = subgenres;
        }

        if((seen & 128) == 0) {
            this.certification = null;
        } else {
            this.certification = certification;
        }

        if((seen & 256) == 0) {
            this.rating = null;
        } else {
            this.rating = rating;
        }

        if((seen & 512) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }

        if((seen & 1024) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }

        if((seen & 2048) == 0) {
            // A new ImagesDto with both values null is built for each instance. `serialize` omits
            // images only when `areEqual` finds the value equal to such an object, so omission
            // depends on ImagesDto's own equality.
            this.images = new ImagesDto(null, null);
        } else {
            this.images = images;
        }

    }

    @Override
    public final int hashCode() {
        // Folds all twelve fields in declaration order with multiplier 31. The six nullable fields
        // (year, runtime, certification, rating, status, updatedAt) add 0 when null; the other six
        // are dereferenced directly.
        int result = this.kind.hashCode();
        result = result * 31 + this.ids.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + (this.year == null ? 0 : this.year.hashCode());
        result = result * 31 + (this.runtime == null ? 0 : this.runtime.hashCode());
        result = result * 31 + this.genres.hashCode();
        result = result * 31 + this.subgenres.hashCode();
        result = result * 31 + (this.certification == null ? 0 : this.certification.hashCode());
        result = result * 31 + (this.rating == null ? 0 : this.rating.hashCode());
        result = result * 31 + (this.status == null ? 0 : this.status.hashCode());
        result = result * 31 + (this.updatedAt == null ? 0 : this.updatedAt.hashCode());
        result = result * 31 + this.images.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        // Checks the same twelve fields in the same order as `hashCode`, using
        // `Intrinsics.areEqual` so that null fields compare equal to null. This keeps equal
        // objects' hash codes equal.
        if(this == other) {
            return true;
        } else if(!(other instanceof TitleSummaryDto)) {
            return false;
        } else {
            TitleSummaryDto dto = (TitleSummaryDto)other;

            if(!Intrinsics.areEqual(this.kind, dto.kind)) {
                return false;
            } else if(!Intrinsics.areEqual(this.ids, dto.ids)) {
                return false;
            } else if(!Intrinsics.areEqual(this.title, dto.title)) {
                return false;
            } else if(!Intrinsics.areEqual(this.year, dto.year)) {
                return false;
            } else if(!Intrinsics.areEqual(this.runtime, dto.runtime)) {
                return false;
            } else if(!Intrinsics.areEqual(this.genres, dto.genres)) {
                return false;
            } else if(!Intrinsics.areEqual(this.subgenres, dto.subgenres)) {
                return false;
            } else if(!Intrinsics.areEqual(this.certification, dto.certification)) {
                return false;
            } else if(!Intrinsics.areEqual(this.rating, dto.rating)) {
                return false;
            } else if(!Intrinsics.areEqual(this.status, dto.status)) {
                return false;
            } else if(!Intrinsics.areEqual(this.updatedAt, dto.updatedAt)) {
                return false;
            } else if(!Intrinsics.areEqual(this.images, dto.images)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final String toString() {
        return "TitleSummaryDto(kind=" + this.kind + ", ids=" + this.ids + ", title=" + this.title + ", year=" + this.year + ", runtime=" + this.runtime + ", genres=" + this.genres + ", subgenres=" + this.subgenres + ", certification=" + this.certification + ", rating=" + this.rating + ", status=" + this.status + ", updatedAt=" + this.updatedAt + ", images=" + this.images + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = TitleSummaryDto.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer2 intSerializer = IntSerializer2.INSTANCE;
            // Entries must line up with descriptor indices 0..11. Elements 3, 4, 7, 8, 9 and 10
            // are wrapped in `nullable`, matching the nullable decode and encode calls used for
            // them.
            return new KSerializer[]{stringSerializer, TitleIdsDto.$serializer.INSTANCE, stringSerializer, BuiltinSerializers.nullable(intSerializer), BuiltinSerializers.nullable(intSerializer), serializers[5], serializers[6], BuiltinSerializers.nullable(CertificationDto.$serializer.INSTANCE), BuiltinSerializers.nullable(RatingDto.$serializer.INSTANCE), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), ImagesDto.$serializer.INSTANCE};
        }

        @Override
        public final TitleSummaryDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer[] serializers = TitleSummaryDto.serializers;
            String kind = null;
            TitleIdsDto ids = null;
            String title = null;
            Integer year = null;
            Integer runtime = null;
            List genres = null;
            List subgenres = null;
            CertificationDto certification = null;
            RatingDto rating = null;
            String status = null;
            String updatedAt = null;
            ImagesDto images = null;
            boolean reading = true;
            // Accumulates one bit per element read; the constructor interprets it after the loop
            // ends.
            int seen = 0;

            while(reading) {
                // The decoder returns the next element's index, or -1 when the structure has no
                // more elements; any other value falls to `default` and throws
                // UnknownFieldException.
                int index = composite.decodeElementIndex(descriptor);
                switch(index) {
                    case 0:
                        kind = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The value read so far is passed along, so an element that appears twice
                        // is decoded again with the earlier value as its previous value.
                        ids = (TitleIdsDto)composite.decodeSerializableElement(descriptor, 1, TitleIdsDto.$serializer.INSTANCE, ids);
                        seen |= 2;
                        break;
                    case 2:
                        title = composite.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        year = (Integer)composite.decodeNullableSerializableElement(descriptor, 3, IntSerializer2.INSTANCE, year);
                        seen |= 8;
                        break;
                    case 4:
                        runtime = (Integer)composite.decodeNullableSerializableElement(descriptor, 4, IntSerializer2.INSTANCE, runtime);
                        seen |= 16;
                        break;
                    case 5:
                        genres = (List)composite.decodeSerializableElement(descriptor, 5, serializers[5], genres);
                        seen |= 32;
                        break;
                    case 6:
                        subgenres = (List)composite.decodeSerializableElement(descriptor, 6, serializers[6], subgenres);
                        seen |= 64;
                        break;
                    case 7:
                        certification = (CertificationDto)composite.decodeNullableSerializableElement(descriptor, 7, CertificationDto.$serializer.INSTANCE, certification);
                        seen |= 128;
                        break;
                    case 8:
                        rating = (RatingDto)composite.decodeNullableSerializableElement(descriptor, 8, RatingDto.$serializer.INSTANCE, rating);
                        seen |= 256;
                        break;
                    case 9:
                        status = (String)composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, status);
                        seen |= 512;
                        break;
                    case 10:
                        updatedAt = (String)composite.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, updatedAt);
                        seen |= 1024;
                        break;
                    case 11:
                        images = (ImagesDto)composite.decodeSerializableElement(descriptor, 11, ImagesDto.$serializer.INSTANCE, images);
                        seen |= 2048;
                        break;
                    case -1:
                        reading = false;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // The structure is closed before validation, so a missing required element is reported
            // only after the whole object has been consumed.
            composite.endStructure(descriptor);
            // Required-field checking and default filling both happen inside this constructor, not
            // in the loop.
            return new TitleSummaryDto(seen, kind, ids, title, year, runtime, genres, subgenres, certification, rating, status, updatedAt, images);
        }

        public final void serialize(Encoder encoder, TitleSummaryDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // kind, ids and title are written unconditionally because the constructor demands them
            // on the way back in.
            composite.encodeStringElement(descriptor, 0, value.kind);
            composite.encodeSerializableElement(descriptor, 1, TitleIdsDto.$serializer.INSTANCE, value.ids);
            composite.encodeStringElement(descriptor, 2, value.title);
            // Unless the encoder wants defaults, a null year is left out; decoding then sees bit 8
            // clear and restores null, so the round-tripped object equals the original.
            if(composite.shouldEncodeElementDefault(descriptor) || value.year != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, IntSerializer2.INSTANCE, value.year);
            }

            if(composite.shouldEncodeElementDefault(descriptor) || value.runtime != null) {
                composite.encodeNullableSerializableElement(descriptor, 4, IntSerializer2.INSTANCE, value.runtime);
            }

            // A genres list equal to `EmptyList.INSTANCE` is omitted, mirroring the constructor
            // default for bit 32.
            if(composite.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(value.genres, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(descriptor, 5, TitleSummaryDto.serializers[5], value.genres);
            }

            if(composite.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(value.subgenres, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(descriptor, 6, TitleSummaryDto.serializers[6], value.subgenres);
            }

            if(composite.shouldEncodeElementDefault(descriptor) || value.certification != null) {
                composite.encodeNullableSerializableElement(descriptor, 7, CertificationDto.$serializer.INSTANCE, value.certification);
            }

            if(composite.shouldEncodeElementDefault(descriptor) || value.rating != null) {
                composite.encodeNullableSerializableElement(descriptor, 8, RatingDto.$serializer.INSTANCE, value.rating);
            }

            if(composite.shouldEncodeElementDefault(descriptor) || value.status != null) {
                composite.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.status);
            }

            if(composite.shouldEncodeElementDefault(descriptor) || value.updatedAt != null) {
                composite.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, value.updatedAt);
            }

            // A new default ImagesDto is built just for this comparison. It matches the value the
            // constructor uses when bit 2048 is clear.
            if(composite.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(value.images, new ImagesDto(null, null))) {
                composite.encodeSerializableElement(descriptor, 11, ImagesDto.$serializer.INSTANCE, value.images);
            }

            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The record has no type parameters, so it reports an empty serializer array.
            return BuiltinSerializers.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point; a value that is not a TitleSummaryDto fails the cast with
            // ClassCastException.
            serialize(encoder, (TitleSummaryDto) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {}

        static {
            // INSTANCE is assigned first because the descriptor is constructed with a reference to
            // it.
            INSTANCE = new $serializer();
            // Declares 12 elements. The order of the `addElement` calls fixes each element's
            // index, and the boolean marks it optional.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.core.metadata.api.dto.TitleSummaryDto", INSTANCE, 12);
            generatedDescriptor.addElement("kind", false);
            generatedDescriptor.addElement("ids", false);
            generatedDescriptor.addElement("title", false);
            generatedDescriptor.addElement("year", true);
            generatedDescriptor.addElement("runtime", true);
            generatedDescriptor.addElement("genres", true);
            generatedDescriptor.addElement("subgenres", true);
            generatedDescriptor.addElement("certification", true);
            generatedDescriptor.addElement("rating", true);
            generatedDescriptor.addElement("status", true);
            // Element 10 is named "updated_at" in the serial form, while the field is `updatedAt`.
            generatedDescriptor.addElement("updated_at", true);
            generatedDescriptor.addElement("images", true);
            descriptor = generatedDescriptor;
        }
    }
}

/*
 * Wraps one optional ratings list and converts it through the nested $serializer, which reads and
 * writes the list with the shared MdbListRatingSerializers.ratingList serializer. deserialize sets
 * bit 0 when the ratings element is reported, and the constructor keeps the list only when that
 * bit is set. An absent key and a value that decodes to null both leave the field null. serialize
 * leaves out a null list unless A(descriptor) returns true.
 */
package com.dordavan.core.connections.api;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DelayKt;
import unnamed.GeneratedDescriptor;
import unnamed.Intrinsics;
import unnamed.UnknownFieldException;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Serializer;
import unnamed.WithSerializer;
import unnamed.ParametrizedSerializer;

@WithSerializer
public final class MdbListTitleRatingsDto {

    public final List ratings;

    public static final Companion Companion = new Companion();

    // Bit 0 of seenFields is set when the property was present in the decoded input.
    public MdbListTitleRatingsDto(final int seenFields, final List ratings) {
        // A seenFields of 0 yields null even for a non-null argument, and any odd value keeps the
        // list.
        if ((seenFields & 1) == 0) {
            this.ratings = null;
        } else {
            this.ratings = ratings;
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MdbListTitleRatingsDto)) {
            return false;
        }
        final MdbListTitleRatingsDto mdbListTitleRatingsDto = (MdbListTitleRatingsDto) o;
        if (!Intrinsics.areEqual(this.ratings, mdbListTitleRatingsDto.ratings)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is the list's own hash, or 0 when the list is null, so the ratings field
        // alone decides equality buckets.
        int hashCode;
        if (this.ratings == null) {
            hashCode = 0;
        } else {
            hashCode = this.ratings.hashCode();
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        // Prints the whole list through its toString, so the output grows with the number of
        // ratings.
        return "MdbListTitleRatingsDto(ratings=" + this.ratings + ")";
    }

    public static final class Companion {

        public final KSerializer serializer() {
            // Returns the single $serializer instance shared by all callers.
            return MdbListTitleRatingsDto.$serializer.INSTANCE;
        }
    }

    @Serializer
    public static final class $serializer implements ParametrizedSerializer {

        public static final MdbListTitleRatingsDto.$serializer INSTANCE = new MdbListTitleRatingsDto.$serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The one element, named ratings, is index 0 in every method below.
            final GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.core.connections.api.MdbListTitleRatingsDto", MdbListTitleRatingsDto.$serializer.INSTANCE, 1);
            generatedDescriptor.addElement("ratings", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() { }

        @Override
        public final KSerializer[] childSerializers() {
            // Uses the same ratingList serializer that deserialize and serialize use, passed
            // through DelayKt.nullable.
            return new KSerializer[] { DelayKt.nullable((KSerializer)MdbListRatingSerializers.ratingList) };
        }

        @Override
        public final MdbListTitleRatingsDto deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = MdbListTitleRatingsDto.$serializer.descriptor;
            final CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seenFields = 0;
            List ratings = null;
            while (reading) {
                // There is only one element, so any index other than -1 or 0 throws
                // UnknownFieldException, and -1 ends the loop.
                final int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                }
                else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The previous local goes in as the prior value, so if the key is repeated,
                    // the later decode sees the first result.
                    ratings = (List)composite.decodeNullableSerializableElement(descriptor, 0, (KSerializer)MdbListRatingSerializers.ratingList, (Object)ratings);
                    seenFields |= 0x1;
                }
            }
            composite.endStructure(descriptor);
            return new MdbListTitleRatingsDto(seenFields, ratings);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return DelayKt.EMPTY_SERIALIZERS;
        }

        public final void serialize(final Encoder encoder, final MdbListTitleRatingsDto mdbListTitleRatingsDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(mdbListTitleRatingsDto, "value");
            final SerialDescriptor descriptor = MdbListTitleRatingsDto.$serializer.descriptor;
            final CompositeEncoder composite = encoder.beginStructure(descriptor);
            // A null list is emitted only when A(descriptor) returns true. An empty list is
            // non-null and always written.
            if (composite.A(descriptor) || mdbListTitleRatingsDto.ratings != null) {
                composite.encodeNullableSerializableElement(descriptor, 0, (KSerializer)MdbListRatingSerializers.ratingList, (Object)mdbListTitleRatingsDto.ratings);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(final Encoder encoder, final Object o) {
            // This bridges the untyped interface method by casting to MdbListTitleRatingsDto;
            // other types fail the cast.
            serialize(encoder, (MdbListTitleRatingsDto) o);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }
    }
}

/*
 * Holds the ratings fetched for one title, along with when they were fetched and whether the title
 * was found, and converts this record to and from a serial form. Code builds instances through the
 * three-argument constructor. The nested serializer reads elements in any order and records each
 * one it sees as a bit in a mask. It passes that mask to the four-argument constructor, which
 * rejects input lacking fetchedAtMillis or found and puts an empty list in place of absent
 * ratings. Writing always emits the two required fields, and leaves out ratings when it equals the
 * empty list unless the output asks for defaults.
 */
package com.dordavan.core.connections.storage;

import com.dordavan.core.connections.api.CachedRating;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.GeneratedApi;
import unnamed.GeneratedDescriptor;
import unnamed.Intrinsics;
import unnamed.ListSerializer;
import unnamed.LongSerializer;
import unnamed.MissingFieldErrors;
import unnamed.ParametrizedSerializer;
import unnamed.SerialModel;
import unnamed.SerializerSupport;
import unnamed.UnknownFieldException;

/**
 * Cached rating sources for one title.
 */
@SerialModel
public final class CachedTitleRatings {
    /**
     * Shared holder whose serializer() returns the single generated serializer instance.
     */
    public static final Companion Companion = new Companion();
    public static KSerializer<CachedTitleRatings> serializer() {
        return Companion.serializer();
    }
    /**
     * Slots follow element positions, and only ratings needs a prebuilt serializer: a list of
     * CachedRating entries. Slots 0 and 1 stay null because childSerializers supplies the long and
     * boolean serializers itself.
     */
    public static final KSerializer[] $childSerializers = {null, null,
            new ListSerializer(CachedRating.$serializer.INSTANCE, 0)};
    public final long fetchedAtMillis;
    public final boolean found;
    public final List ratings;

    // Used by the serializer; each bit of seen marks a field that was present.
    public CachedTitleRatings(int seen, long fetchedAtMillis, boolean found, List ratings) {
        // Bits 1 and 2 mark fetchedAtMillis and found, and both must be set. For example, a mask
        // of 5 (fetchedAtMillis and ratings only) masks to 1, not 3, so the read fails here.
        if (3 != (seen & 3)) {
            // raise always throws
            MissingFieldErrors.raise(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.fetchedAtMillis = fetchedAtMillis;
        this.found = found;
        // Bit 4 marks ratings. When it is clear, the field becomes the shared empty list, which is
        // the same value serialize compares against when it decides to skip the element.
        if ((seen & 4) == 0) {
            this.ratings = EmptyList.INSTANCE;
        } else {
            this.ratings = ratings;
        }
    }

    @Override
    public final int hashCode() {
        long fetchedAtMillis = this.fetchedAtMillis;
        // Folds the fields in declaration order with multiplier 31. The long is reduced by xoring
        // its high and low halves, and the boolean contributes 1231 or 1237.
        int result = ((int) (fetchedAtMillis ^ fetchedAtMillis >>> 32) * 31 + (found ? 1231 : 1237)) * 31;
        return ratings.hashCode() + result;
    }

    public CachedTitleRatings(long fetchedAtMillis, List ratings, boolean found) {
        // Only ratings is checked here, since the other two parameters are primitives and cannot
        // be null.
        Intrinsics.checkNotNullParameter(ratings, "ratings");
        this.fetchedAtMillis = fetchedAtMillis;
        this.found = found;
        this.ratings = ratings;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CachedTitleRatings)) {
            return false;
        }
        CachedTitleRatings other = (CachedTitleRatings) o;
        long fetchedAtMillis = other.fetchedAtMillis;
        if (this.fetchedAtMillis != fetchedAtMillis) {
            return false;
        }
        if (found != other.found) {
            return false;
        }
        // The lists are compared through areEqual, so two records with equal entries in the same
        // order match.
        if (!Intrinsics.areEqual(ratings, other.ratings)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "CachedTitleRatings(fetchedAtMillis=" + fetchedAtMillis + ", found=" + found + ", ratings=" + ratings
                + ")";
    }

    @GeneratedApi
    public static final class $serializer implements ParametrizedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order of these elements fixes the indices 0, 1 and 2 used by deserialize and
            // serialize. The flag marks ratings as the only optional element.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor(
                    "com.dordavan.core.connections.storage.CachedTitleRatings", INSTANCE, 3);
            generatedDescriptor.addElement("fetchedAtMillis", false);
            generatedDescriptor.addElement("found", false);
            generatedDescriptor.addElement("ratings", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer ratingsSerializer = CachedTitleRatings.$childSerializers[2];
            return new KSerializer[]{LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, ratingsSerializer};
        }

        @Override
        public final CachedTitleRatings deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = CachedTitleRatings.$childSerializers;
            int seen = 0;
            boolean found = false;
            List ratings = null;
            long fetchedAtMillis = 0L;
            // Loops until decodeElementIndex returns -1, which ends the structure. Each known
            // index decodes its value and sets its bit in seen, and any other index throws.
            int reading = 1;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            // If ratings appears twice, the earlier result is passed in as the
                            // previous value and bit 4 simply stays set.
                            ratings = (List) input.decodeSerializableElement(descriptor, 2, serializers[2], ratings);
                            seen |= 4;
                            continue;
                        }
                        found = input.decodeBooleanElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    fetchedAtMillis = input.decodeLongElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // The constructor, not this loop, decides whether a missing field is an error.
            return new CachedTitleRatings(seen, fetchedAtMillis, found, ratings);
        }

        public final void serialize(Encoder encoder, CachedTitleRatings value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeLongElement(descriptor, 0, value.fetchedAtMillis);
            output.encodeBooleanElement(descriptor, 1, value.found);
            boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor);
            List ratings = value.ratings;
            // With defaults off, an empty ratings list is left out, and reading the output back
            // restores the empty list, so the record read back equals the one written.
            if (encodeDefaults || !Intrinsics.areEqual(ratings, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 2, CachedTitleRatings.$childSerializers[2], ratings);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The type has no type parameters, so there are no serializers to supply for them.
            return SerializerSupport.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridges the untyped interface method to the typed overload; a value of another type
            // fails the cast.
            serialize(encoder, (CachedTitleRatings) o);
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

/*
 * Holds a score, the scale it is out of and an optional vote count, and converts them through
 * kotlinx.serialization. The nested $serializer reads elements in any order and ORs a bit per
 * element into a mask. It hands that mask to the mask constructor, which requires score, falls
 * back to 10 for outOf and to null for votes. serialize mirrors those defaults by skipping outOf
 * when it equals 10 and votes when null, unless the encoder asks for defaults.
 */
package com.dordavan.core.domain.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DelayHelper;
import unnamed.LongSerializer;
import unnamed.Intrinsics;
import unnamed.WithSerializer;
import unnamed.DoubleSerializer;
import unnamed.UnknownFieldException;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Serializer;
import unnamed.DelayKt;
import unnamed.ParametrizedSerializer;
import unnamed.GeneratedDescriptor;

@WithSerializer
public final class Rating {
    public static final Companion Companion = new Companion();
    /**
     * Scale of the score; 10.0 when not supplied.
     */
    public final double outOf;
    public final double score;
    /**
     * Optional vote count, null when absent.
     */
    public final Long votes;

    @Serializer
    public static final class $serializer implements ParametrizedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // score is the one element added with false; outOf and votes are added with true and
            // get defaults in the mask constructor.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.core.domain.model.Rating", serializer, 3);
            generatedDescriptor.addElement("score", false);
            generatedDescriptor.addElement("outOf", true);
            generatedDescriptor.addElement("votes", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return DelayKt.EMPTY_SERIALIZERS;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // score and outOf share the plain double serializer; only votes is wrapped as
            // nullable.
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            return new KSerializer[]{doubleSerializer, doubleSerializer, DelayKt.nullable(LongSerializer.INSTANCE)};
        }

        @Override
        public final Rating deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int mask = 0;
            // These zeros are only placeholders: a missing score is rejected by the constructor
            // and a missing outOf is replaced by 10.
            double score = 0.0d;
            double outOf = 0.0d;
            Long votes = null;
            while (reading) {
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    score = beginStructure.decodeDoubleElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    outOf = beginStructure.decodeDoubleElement(serialDescriptor, 1);
                    mask |= 2;
                } else {
                    // Any index outside -1 to 2 throws UnknownFieldException.
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    votes = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, votes);
                    mask |= 4;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new Rating(mask, score, outOf, votes);
        }

        public final void serialize(Encoder encoder, Rating value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeDoubleElement(serialDescriptor, 0, value.score);
            // For score 7.5, outOf 10 and no votes, only score is written unless defaults are
            // requested; reading that back sets outOf to 10 again, so the value survives the round
            // trip.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || Double.compare(value.outOf, 10.0d) != 0) {
                beginStructure.encodeDoubleElement(serialDescriptor, 1, value.outOf);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || value.votes != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, value.votes);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Rating) o);
        }
    }

    public static final class Companion {
        public final KSerializer<Rating> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Bit 1 marks score, 2 outOf and 4 votes. A mask of 1 gives outOf 10 and votes null, while a
     * mask of 7 keeps all three decoded values. A mask lacking bit 1 is reported as a missing
     * field and builds nothing.
     */
    public Rating(int mask, double score, double outOf, Long votes) {
        if ((mask & 1) == 0) {
            DelayHelper.throwMissingField(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.score = score;
        if ((mask & 2) == 0) {
            this.outOf = 10.0d;
        } else {
            this.outOf = outOf;
        }
        if ((mask & 4) == 0) {
            this.votes = null;
        } else {
            this.votes = votes;
        }
    }

    // Bit 2 of the mask replaces outOf with the default of 10.
    public Rating(double score, double outOf, int mask) {
        double resolvedOutOf = (mask & 2) != 0 ? 10.0d : outOf;
        this.score = score;
        this.outOf = resolvedOutOf;
        // votes is always null from this constructor.
        this.votes = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rating)) {
            return false;
        }
        Rating rating = (Rating) obj;
        // Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
        // which matches the bit-based hashCode.
        return Double.compare(this.score, rating.score) == 0 && Double.compare(this.outOf, rating.outOf) == 0 && Intrinsics.areEqual(this.votes, rating.votes);
    }

    @Override
    public final String toString() {
        return "Rating(score=" + this.score + ", outOf=" + this.outOf + ", votes=" + this.votes + ")";
    }

    @Override
    public final int hashCode() {
        // Each double is hashed by XOR-ing the high and low halves of its doubleToLongBits, then
        // combined with multiplier 31 in the order score, outOf, votes.
        long doubleToLongBits = Double.doubleToLongBits(this.score);
        int scoreHash = ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31;
        long doubleToLongBits2 = Double.doubleToLongBits(this.outOf);
        int outOfHash = (((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32))) + scoreHash) * 31;
        Long votes = this.votes;
        return outOfHash + (votes == null ? 0 : votes.hashCode());
    }
}

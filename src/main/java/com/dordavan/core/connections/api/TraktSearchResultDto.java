/*
 * Models one search hit with an optional score, an optional type string, and optional movie and
 * show entries, each a TraktTitleDto. The nested $serializer converts it from and to a serialized
 * form. Deserialization reads elements by index in a loop, sets bits 1, 2, 4 and 8 for score,
 * type, movie and show, and hands the mask to the mask constructor, which nulls every field whose
 * bit is clear. Serialization skips null fields unless composite.A returns true. No public
 * constructor takes plain values, and nothing here checks type against which of movie or show is
 * set.
 */
package com.dordavan.core.connections.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Cd0;
import unnamed.Ed1;
import unnamed.JV0;
import unnamed.MN;
import unnamed.Ze0;
import unnamed.az;
import unnamed.bz;
import unnamed.jL;
import unnamed.qT1;
import unnamed.tq1;
import unnamed.x30;

@Ed1
public final class TraktSearchResultDto {

    public static final Companion Companion = new Companion();
    public final Double score;
    public final String type;
    public final TraktTitleDto movie;
    public final TraktTitleDto show;

    // Used by the serializer; fields whose bit is not set in the mask stay null.
    public TraktSearchResultDto(int mask, Double score, String type, TraktTitleDto movie, TraktTitleDto show) {
        if ((mask & 1) == 0) {
            this.score = null;
        } else {
            this.score = score;
        }
        if ((mask & 2) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((mask & 4) == 0) {
            this.movie = null;
        } else {
            this.movie = movie;
        }
        if ((mask & 8) == 0) {
            this.show = null;
        } else {
            this.show = show;
        }
    }

    @jL
    public static final class $serializer implements x30 {
        private static final SerialDescriptor descriptor;

        public static final $serializer INSTANCE = new $serializer();

        static {
            // All four elements are flagged true, consistent with each being optional in the mask
            // constructor. The index order 0 score, 1 type, 2 movie, 3 show is relied on by
            // deserialize and serialize.
            JV0 desc = new JV0("com.dordavan.core.connections.api.TraktSearchResultDto", INSTANCE, 4);
            desc.m("score", true);
            desc.m("type", true);
            desc.m("movie", true);
            desc.m("show", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            MN doubleSerializer = MN.a;
            tq1 stringSerializer = tq1.a;
            TraktTitleDto.$serializer titleSerializer = TraktTitleDto.$serializer.INSTANCE;
            // The same TraktTitleDto serializer instance serves both movie and show, and each is
            // wrapped by qT1.H like the double and string serializers.
            return new KSerializer[]{qT1.H(doubleSerializer), qT1.H(stringSerializer), qT1.H(titleSerializer), qT1.H(titleSerializer)};
        }

        @Override
        public final TraktSearchResultDto deserialize(Decoder decoder) {
            Cd0.A(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            az composite = decoder.a(serialDescriptor);
            int mask = 0;
            int reading = 1;
            Double score = null;
            String type = null;
            TraktTitleDto movie = null;
            TraktTitleDto show = null;
            // -1 ends the loop. Indices 0 to 3 each read their field with the earlier value passed
            // in and set that field's bit, and any other index throws Ze0.
            while (reading != 0) {
                int index = composite.n(serialDescriptor);
                if (index == -1) {
                    reading = 0;
                } else if (index == 0) {
                    MN doubleSerializer = MN.a;
                    score = (Double) composite.q(serialDescriptor, 0, doubleSerializer, score);
                    mask |= 1;
                } else if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            throw new Ze0(index);
                        }
                        TraktTitleDto.$serializer showSerializer = TraktTitleDto.$serializer.INSTANCE;
                        show = (TraktTitleDto) composite.q(serialDescriptor, 3, showSerializer, show);
                        mask |= 8;
                    } else {
                        TraktTitleDto.$serializer movieSerializer = TraktTitleDto.$serializer.INSTANCE;
                        movie = (TraktTitleDto) composite.q(serialDescriptor, 2, movieSerializer, movie);
                        mask |= 4;
                    }
                } else {
                    tq1 stringSerializer = tq1.a;
                    type = (String) composite.q(serialDescriptor, 1, stringSerializer, type);
                    mask |= 2;
                }
            }
            composite.b(serialDescriptor);
            return new TraktSearchResultDto(mask, score, type, movie, show);
        }

        public final void serialize(Encoder encoder, TraktSearchResultDto value) {
            Cd0.A(encoder, "encoder");
            Cd0.A(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            bz composite = encoder.a(serialDescriptor);
            // The composite.A check is repeated before each field. When it returns true a null
            // value is written too; otherwise only non-null fields reach composite.F.
            boolean forceScore = composite.A(serialDescriptor);
            Double score = value.score;
            if (forceScore || score != null) {
                composite.F(serialDescriptor, 0, MN.a, score);
            }
            boolean forceType = composite.A(serialDescriptor);
            String type = value.type;
            if (forceType || type != null) {
                composite.F(serialDescriptor, 1, tq1.a, type);
            }
            boolean forceMovie = composite.A(serialDescriptor);
            TraktTitleDto movie = value.movie;
            if (forceMovie || movie != null) {
                composite.F(serialDescriptor, 2, TraktTitleDto.$serializer.INSTANCE, movie);
            }
            boolean forceShow = composite.A(serialDescriptor);
            TraktTitleDto show = value.show;
            if (forceShow || show != null) {
                composite.F(serialDescriptor, 3, TraktTitleDto.$serializer.INSTANCE, show);
            }
            composite.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (TraktSearchResultDto) o);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return qT1.e;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TraktSearchResultDto)) {
            return false;
        }
        TraktSearchResultDto traktSearchResultDto = (TraktSearchResultDto) other;
        // Both movie and show take part in the comparison, so two hits with the same movie but
        // different show values are unequal.
        return Cd0.u(this.score, traktSearchResultDto.score) && Cd0.u(this.type, traktSearchResultDto.type) && Cd0.u(this.movie, traktSearchResultDto.movie) && Cd0.u(this.show, traktSearchResultDto.show);
    }

    @Override
    public final int hashCode() {
        Double score = this.score;
        // This uses the same 31-multiplier chain as TraktIdsDto, counting null as 0. A result with
        // only score present hashes to score.hashCode() * 29791 (31 cubed) in int arithmetic,
        // wrapping on overflow.
        int hashCode = (score == null ? 0 : score.hashCode()) * 31;
        String type = this.type;
        int hashCode2 = (hashCode + (type == null ? 0 : type.hashCode())) * 31;
        TraktTitleDto movie = this.movie;
        int hashCode3 = (hashCode2 + (movie == null ? 0 : movie.hashCode())) * 31;
        TraktTitleDto show = this.show;
        return hashCode3 + (show != null ? show.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TraktSearchResultDto(score=" + this.score + ", type=" + this.type + ", movie=" + this.movie + ", show=" + this.show + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

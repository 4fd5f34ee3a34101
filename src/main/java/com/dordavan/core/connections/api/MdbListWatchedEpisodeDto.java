/*
 * Holds one watched-episode record, a timestamp string and a nested MdbListWatchedEpisodeRefDto,
 * and carries its own serializer that maps the keys last_watched_at and episode onto those two
 * fields. The nested $serializer builds a two-field descriptor once in its static block.
 * deserialize walks field indices from the decoder, records in a bitmask which indices appeared,
 * and hands that mask with the values to the public constructor. serialize writes the fields back
 * in the same index order. Companion.serializer() returns the single INSTANCE, so all callers
 * share one serializer object and one descriptor.
 */
package com.dordavan.core.connections.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Cd0;
import unnamed.Ed1;
import unnamed.JV0;
import unnamed.Ze0;
import unnamed.az;
import unnamed.bz;
import unnamed.jL;
import unnamed.qT1;
import unnamed.tq1;
import unnamed.x30;

@Ed1
public final class MdbListWatchedEpisodeDto {
    public static final MdbListWatchedEpisodeDto.Companion Companion = new MdbListWatchedEpisodeDto.Companion();
    /**
     * Null whenever bit 2 of seen0 is clear; when that bit is set it holds whatever deserialize
     * passed, which may itself be null.
     */
    public final MdbListWatchedEpisodeRefDto episode;
    public final String lastWatchedAt;

    // Bit n of seen0 is set when field n was present in the decoded input.
    public MdbListWatchedEpisodeDto(int seen0, String lastWatchedAt, MdbListWatchedEpisodeRefDto episode) {
        // Example: input with only an episode key gives seen0 = 2, so lastWatchedAt is stored as
        // null here even if a non-null argument was passed, while the branch below keeps the
        // episode argument.
        if ((seen0 & 1) == 0) {
            this.lastWatchedAt = null;
        } else {
            this.lastWatchedAt = lastWatchedAt;
        }

        if ((seen0 & 2) == 0) {
            this.episode = null;
        } else {
            this.episode = episode;
        }

    }

    @Override
    public final String toString() {
        return "MdbListWatchedEpisodeDto(lastWatchedAt=" + this.lastWatchedAt + ", episode=" + this.episode + ")";
    }

    @Override
    public final int hashCode() {
        String lastWatchedAt = this.lastWatchedAt;
        // Null fields count as 0, and the timestamp hash is multiplied by 31 before the episode
        // hash is added, so two nulls give 0. Both fields are the same ones equals compares, which
        // keeps the two methods consistent.
        int result = (lastWatchedAt == null ? 0 : lastWatchedAt.hashCode()) * 31;
        MdbListWatchedEpisodeRefDto episode = this.episode;
        return result + (episode == null ? 0 : episode.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MdbListWatchedEpisodeDto)) {
            return false;
        } else {
            MdbListWatchedEpisodeDto otherDto = (MdbListWatchedEpisodeDto)other;
            // Fields are compared in declaration order through Cd0.u, and the first mismatch
            // returns false without checking the episode.
            if (!Cd0.u(this.lastWatchedAt, otherDto.lastWatchedAt)) {
                return false;
            } else {
                return Cd0.u(this.episode, otherDto.episode);
            }
        }
    }

    @jL
    public static final class $serializer implements x30 {
        public static final MdbListWatchedEpisodeDto.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is assigned before the descriptor is built because the JV0 constructor
            // receives this same instance along with the field count 2.
            MdbListWatchedEpisodeDto.$serializer instance = new MdbListWatchedEpisodeDto.$serializer();
            INSTANCE = instance;
            JV0 generatedDescriptor = new JV0("com.dordavan.core.connections.api.MdbListWatchedEpisodeDto", instance, 2);
            // The order of these m calls fixes the field indices, last_watched_at as 0 and episode
            // as 1. The switch in deserialize, the seen bits and the serialize calls all depend on
            // that order, so reordering here alone would put values into the wrong fields.
            generatedDescriptor.m("last_watched_at", true);
            generatedDescriptor.m("episode", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entries follow descriptor order: index 0 wraps tq1.a for the timestamp and index 1
            // wraps the nested episode serializer, the same two serializers that deserialize and
            // serialize use.
            return new KSerializer[]{qT1.H(tq1.a), qT1.H(MdbListWatchedEpisodeRefDto.$serializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return qT1.e;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final MdbListWatchedEpisodeDto deserialize(Decoder decoder) {
            Cd0.A(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            az input = decoder.a(descriptor);
            boolean reading = true;
            int seen = 0;
            String lastWatchedAt = null;
            MdbListWatchedEpisodeRefDto episode = null;

            // input.n supplies the next field index until it returns -1. Indices 0 and 1 fill the
            // matching local and set bit 1 or 2 of seen, and any other index throws Ze0 and aborts
            // decoding. A repeated index overwrites the local with the newer result and re-sets
            // the same bit, which has no further effect.
            while (reading) {
                int index = input.n(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        lastWatchedAt = (String)input.q(descriptor, 0, tq1.a, lastWatchedAt);
                        seen |= 1;
                        break;
                    case 1:
                        episode = (MdbListWatchedEpisodeRefDto)input.q(descriptor, 1, MdbListWatchedEpisodeRefDto.$serializer.INSTANCE, episode);
                        seen |= 2;
                        break;
                    default:
                        throw new Ze0(index);
                }
            }

            // Reached only after the loop ends on -1; a thrown Ze0 skips this call and the
            // constructor.
            input.b(descriptor);
            return new MdbListWatchedEpisodeDto(seen, lastWatchedAt, episode);
        }

        public final void serialize(Encoder encoder, MdbListWatchedEpisodeDto value) {
            Cd0.A(encoder, "encoder");
            Cd0.A(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            bz output = encoder.a(descriptor);
            // A field is written when output.A(descriptor) returns true or the field is non-null,
            // so with A false a null field is omitted. A is evaluated here for field 0 and again
            // for field 1.
            boolean encodeDefault = output.A(descriptor);
            if (encodeDefault || value.lastWatchedAt != null) {
                output.F(descriptor, 0, tq1.a, value.lastWatchedAt);
            }

            if (output.A(descriptor) || value.episode != null) {
                output.F(descriptor, 1, MdbListWatchedEpisodeRefDto.$serializer.INSTANCE, value.episode);
            }

            output.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge method; a value of another type fails at this cast with
            // ClassCastException.
            serialize(encoder, (MdbListWatchedEpisodeDto)value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared singleton rather than a new serializer on each call.
            return MdbListWatchedEpisodeDto.$serializer.INSTANCE;
        }
    }
}

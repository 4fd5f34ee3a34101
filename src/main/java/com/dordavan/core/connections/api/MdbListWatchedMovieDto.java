/*
 * Holds one watched-movie record, a timestamp string and a nested MdbListMovieRefDto, together
 * with the serializer that binds them to the keys last_watched_at and movie. Its structure matches
 * the episode record's, with movie in place of episode at field index 1. The $serializer static
 * block builds the two-field descriptor once, deserialize turns the decoder's field indices into
 * locals plus a presence mask for the constructor, and serialize writes the fields back in index
 * order. All access to the serializer goes through the shared INSTANCE returned by
 * Companion.serializer().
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
public final class MdbListWatchedMovieDto {
    public static final MdbListWatchedMovieDto.Companion Companion = new MdbListWatchedMovieDto.Companion();
    public final String lastWatchedAt;
    /**
     * Null whenever bit 2 of seen0 is clear; otherwise the value supplied by deserialize, possibly
     * null.
     */
    public final MdbListMovieRefDto movie;

    // Bit n of seen0 is set when field n was present in the decoded input.
    public MdbListWatchedMovieDto(int seen0, String lastWatchedAt, MdbListMovieRefDto movie) {
        // Example: input containing only last_watched_at gives seen0 = 1, so lastWatchedAt keeps
        // its argument here and movie is set to null below.
        if ((seen0 & 1) == 0) {
            this.lastWatchedAt = null;
        } else {
            this.lastWatchedAt = lastWatchedAt;
        }

        if ((seen0 & 2) == 0) {
            this.movie = null;
        } else {
            this.movie = movie;
        }

    }

    @Override
    public final String toString() {
        return "MdbListWatchedMovieDto(lastWatchedAt=" + this.lastWatchedAt + ", movie=" + this.movie + ")";
    }

    @Override
    public final int hashCode() {
        String lastWatchedAt = this.lastWatchedAt;
        // The timestamp hash, or 0 when null, is multiplied by 31 and the movie hash, or 0, is
        // added. A record with both fields null hashes to 0.
        int result = (lastWatchedAt == null ? 0 : lastWatchedAt.hashCode()) * 31;
        MdbListMovieRefDto movie = this.movie;
        return result + (movie == null ? 0 : movie.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MdbListWatchedMovieDto)) {
            return false;
        } else {
            MdbListWatchedMovieDto otherDto = (MdbListWatchedMovieDto)other;
            // lastWatchedAt is checked before movie, and a mismatch returns false at once.
            if (!Cd0.u(this.lastWatchedAt, otherDto.lastWatchedAt)) {
                return false;
            } else {
                return Cd0.u(this.movie, otherDto.movie);
            }
        }
    }

    @jL
    public static final class $serializer implements x30 {
        public static final MdbListWatchedMovieDto.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // The instance is stored first because the JV0 constructor is handed it along with the
            // field count 2.
            MdbListWatchedMovieDto.$serializer instance = new MdbListWatchedMovieDto.$serializer();
            INSTANCE = instance;
            JV0 generatedDescriptor = new JV0("com.dordavan.core.connections.api.MdbListWatchedMovieDto", instance, 2);
            // The sequence of m calls assigns last_watched_at to index 0 and movie to index 1. The
            // switch, the seen bits and serialize all assume these indices.
            generatedDescriptor.m("last_watched_at", true);
            generatedDescriptor.m("movie", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Descriptor order again: tq1.a wrapped for the timestamp, then the wrapped
            // MdbListMovieRefDto serializer.
            return new KSerializer[]{qT1.H(tq1.a), qT1.H(MdbListMovieRefDto.$serializer.INSTANCE)};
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
        public final MdbListWatchedMovieDto deserialize(Decoder decoder) {
            Cd0.A(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            az input = decoder.a(descriptor);
            boolean reading = true;
            int seen = 0;
            String lastWatchedAt = null;
            MdbListMovieRefDto movie = null;

            // The loop reads indices from input.n until -1. Index 0 stores the timestamp and sets
            // bit 1, index 1 stores the movie and sets bit 2, and any other index throws Ze0. A
            // duplicate index keeps only the last value read.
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
                        movie = (MdbListMovieRefDto)input.q(descriptor, 1, MdbListMovieRefDto.$serializer.INSTANCE, movie);
                        seen |= 2;
                        break;
                    default:
                        throw new Ze0(index);
                }
            }

            // Reached only when the loop ends on -1. seen then decides which of the two locals the
            // constructor keeps.
            input.b(descriptor);
            return new MdbListWatchedMovieDto(seen, lastWatchedAt, movie);
        }

        public final void serialize(Encoder encoder, MdbListWatchedMovieDto value) {
            Cd0.A(encoder, "encoder");
            Cd0.A(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            bz output = encoder.a(descriptor);
            // Field 0 is written when this A result is true or lastWatchedAt is non-null; field 1
            // calls A again, so under a false A a null movie is not written.
            boolean encodeDefault = output.A(descriptor);
            if (encodeDefault || value.lastWatchedAt != null) {
                output.F(descriptor, 0, tq1.a, value.lastWatchedAt);
            }

            if (output.A(descriptor) || value.movie != null) {
                output.F(descriptor, 1, MdbListMovieRefDto.$serializer.INSTANCE, value.movie);
            }

            output.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped method to the typed one; a mismatched value type fails at the
            // cast.
            serialize(encoder, (MdbListWatchedMovieDto)value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Hands out the one shared serializer instance.
            return MdbListWatchedMovieDto.$serializer.INSTANCE;
        }
    }
}

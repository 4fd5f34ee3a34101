/*
 * Holds a request body with two optional lists, movies and shows, and pairs it with a nested
 * serializer that converts it to and from the kotlinx.serialization encoder and decoder model. The
 * static descriptor names the two fields at positions 0 and 1. The static serializers array
 * supplies one element serializer per position. The serializer's serialize method writes each
 * field through those positions. Its deserialize method records which positions arrived in a
 * bitmask and passes that mask to the mask-first constructor, which nulls every field whose bit is
 * clear. Companion.serializer hands out the single shared serializer instance.
 */
package com.dordavan.core.connections.api;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Cd0;
import unnamed.Ed1;
import unnamed.JV0;
import unnamed.Od;
import unnamed.Ze0;
import unnamed.az;
import unnamed.bz;
import unnamed.jL;
import unnamed.qT1;
import unnamed.x30;

@Ed1
public final class SyncHistoryRequestDto {
    public static final Companion Companion = new Companion();
    /**
     * One entry per list field, in descriptor order: index 0 wraps the HistoryMovieDto serializer
     * and index 1 wraps the HistoryShowDto serializer. childSerializers, serialize and deserialize
     * all index into this array, so its order must stay aligned with the descriptor.
     */
    public static final KSerializer[] serializers = {new Od(HistoryMovieDto.$serializer.INSTANCE, 0), new Od(HistoryShowDto.$serializer.INSTANCE, 0)};
    public final List movies;
    public final List shows;

    public static final class Companion {
        /**
         * Returns the same singleton on every call, so every caller shares one descriptor.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @jL
    public static final class $serializer implements x30 {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();

        static {
            // The trailing 2 is the field count. The names are registered in order, so "movies"
            // becomes position 0 and "shows" becomes position 1, matching the indices used below.
            JV0 generatedDescriptor = new JV0("com.dordavan.core.connections.api.SyncHistoryRequestDto", INSTANCE, 2);
            generatedDescriptor.m("movies", true);
            generatedDescriptor.m("shows", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] fieldSerializers = SyncHistoryRequestDto.serializers;
            // Built from the serializers array in the same 0 and 1 order as the descriptor, each
            // entry passed through qT1.H.
            return new KSerializer[]{qT1.H(fieldSerializers[0]), qT1.H(fieldSerializers[1])};
        }

        /**
         * Rejects a null encoder or value through Cd0.A before anything is written. The field
         * writes happen between encoder.a and output.b, so both calls are needed to open and close
         * the structure.
         */
        public final void serialize(Encoder encoder, SyncHistoryRequestDto value) {
            Cd0.A(encoder, "encoder");
            Cd0.A(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            bz output = encoder.a(serialDescriptor);
            boolean encodeMovies = output.A(serialDescriptor);
            KSerializer[] fieldSerializers = SyncHistoryRequestDto.serializers;
            List movies = value.movies;
            // A null list is still written when the boolean from output.A is true. A non-null list
            // is always written.
            if (encodeMovies || movies != null) {
                output.F(serialDescriptor, 0, fieldSerializers[0], movies);
            }
            boolean encodeShows = output.A(serialDescriptor);
            List shows = value.shows;
            if (encodeShows || shows != null) {
                output.F(serialDescriptor, 1, fieldSerializers[1], shows);
            }
            output.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for untyped callers; the cast throws ClassCastException if the value is any
            // other type.
            serialize(encoder, (SyncHistoryRequestDto) value);
        }

        @Override
        public final SyncHistoryRequestDto deserialize(Decoder decoder) {
            Cd0.A(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            // Every read goes through input until input.b closes the structure after the loop.
            az input = decoder.a(serialDescriptor);
            KSerializer[] fieldSerializers = SyncHistoryRequestDto.serializers;
            List movies = null;
            List shows = null;
            boolean reading = true;
            int presentMask = 0;
            while (reading) {
                // Fields can arrive in any order; each returned index selects the branch that
                // reads that position.
                int index = input.n(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The previous movies value is passed in, so a repeated key is read again with
                    // the earlier result at hand.
                    movies = (List) input.q(serialDescriptor, 0, fieldSerializers[0], movies);
                    presentMask |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than -1, 0 or 1 aborts decoding with a Ze0 carrying that
                        // index.
                        throw new Ze0(index);
                    }
                    shows = (List) input.q(serialDescriptor, 1, fieldSerializers[1], shows);
                    presentMask |= 2;
                }
            }
            input.b(serialDescriptor);
            // Example: input with only "shows" leaves presentMask at 2, so the result has movies
            // null and shows set to the decoded list.
            return new SyncHistoryRequestDto(presentMask, movies, shows);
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

    // Each set bit in the mask marks a field that was present when decoding.
    public SyncHistoryRequestDto(int mask, List movies, List shows) {
        // A clear bit forces null even when a list is passed; for example, mask 1 keeps movies and
        // drops shows.
        if ((mask & 1) == 0) {
            this.movies = null;
        } else {
            this.movies = movies;
        }
        if ((mask & 2) == 0) {
            this.shows = null;
        } else {
            this.shows = shows;
        }
    }

    // Each set bit in the mask leaves the matching field at its default, null.
    public SyncHistoryRequestDto(List movies, List shows, int mask) {
        // This is the inverse of the decoding constructor. Mask 0 keeps both lists, mask 1 nulls
        // movies, and mask 3 nulls both.
        movies = (mask & 1) != 0 ? null : movies;
        shows = (mask & 2) != 0 ? null : shows;
        this.movies = movies;
        this.shows = shows;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncHistoryRequestDto)) {
            return false;
        }
        SyncHistoryRequestDto syncHistoryRequestDto = (SyncHistoryRequestDto) obj;
        // Compares movies first and shows second; the && stops at the first field that differs.
        return Cd0.u(this.movies, syncHistoryRequestDto.movies) && Cd0.u(this.shows, syncHistoryRequestDto.shows);
    }

    @Override
    public final int hashCode() {
        List movies = this.movies;
        // Computes 31 times the movies hash plus the shows hash, with null counting as 0, so an
        // instance with both fields null hashes to 0.
        int hashCode = (movies == null ? 0 : movies.hashCode()) * 31;
        List shows = this.shows;
        return hashCode + (shows != null ? shows.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SyncHistoryRequestDto(movies=" + this.movies + ", shows=" + this.shows + ")";
    }
}

/*
 * Holds a watchlist request body with optional movies and shows lists, both built from
 * TraktIdsHolderDto elements. The nested serializer maps the two lists to descriptor positions 0
 * and 1, using the static serializers array for the per-position element handling. Decoding tracks
 * which positions appeared in a two-bit mask and builds the result through the mask-first
 * constructor. The second constructor takes the opposite view, where a set bit means the field
 * falls back to null, and it serves callers building a request by hand.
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
public final class SyncWatchlistRequestDto {
    public static final Companion Companion = new Companion();
    /**
     * Index 0 (movies) and index 1 (shows) both wrap the TraktIdsHolderDto serializer. The
     * serializer methods read this array by position, so the order must stay aligned with the
     * descriptor.
     */
    public static final KSerializer[] serializers = {new Od(TraktIdsHolderDto.$serializer.INSTANCE, 0), new Od(TraktIdsHolderDto.$serializer.INSTANCE, 0)};
    public final List movies;
    public final List shows;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @jL
    public static final class $serializer implements x30 {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();

        static {
            // Two fields, registered so that "movies" is position 0 and "shows" is position 1.
            JV0 generatedDescriptor = new JV0("com.dordavan.core.connections.api.SyncWatchlistRequestDto", INSTANCE, 2);
            generatedDescriptor.m("movies", true);
            generatedDescriptor.m("shows", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] fieldSerializers = SyncWatchlistRequestDto.serializers;
            // Returns the array entries in position order, each passed through qT1.H.
            return new KSerializer[]{qT1.H(fieldSerializers[0]), qT1.H(fieldSerializers[1])};
        }

        /**
         * Validates encoder and value with Cd0.A, then writes between encoder.a and output.b. A
         * list is written if it is non-null, or if output.A returns true even though it is null.
         */
        public final void serialize(Encoder encoder, SyncWatchlistRequestDto value) {
            Cd0.A(encoder, "encoder");
            Cd0.A(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            bz output = encoder.a(serialDescriptor);
            boolean encodeMovies = output.A(serialDescriptor);
            KSerializer[] fieldSerializers = SyncWatchlistRequestDto.serializers;
            List movies = value.movies;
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
            // Casts and delegates; a value of any other type throws ClassCastException.
            serialize(encoder, (SyncWatchlistRequestDto) value);
        }

        @Override
        public final SyncWatchlistRequestDto deserialize(Decoder decoder) {
            Cd0.A(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            az input = decoder.a(serialDescriptor);
            KSerializer[] fieldSerializers = SyncWatchlistRequestDto.serializers;
            List movies = null;
            List shows = null;
            boolean reading = true;
            int presentMask = 0;
            while (reading) {
                // The value -1 ends decoding, while 0 and 1 each read their list and set their
                // bit.
                int index = input.n(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    movies = (List) input.q(serialDescriptor, 0, fieldSerializers[0], movies);
                    presentMask |= 1;
                } else {
                    if (index != 1) {
                        // An index other than -1, 0 or 1 throws Ze0 with the offending index.
                        throw new Ze0(index);
                    }
                    shows = (List) input.q(serialDescriptor, 1, fieldSerializers[1], shows);
                    presentMask |= 2;
                }
            }
            input.b(serialDescriptor);
            // Example: input with only "movies" gives presentMask 1, so shows ends up null.
            return new SyncWatchlistRequestDto(presentMask, movies, shows);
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
    public SyncWatchlistRequestDto(int mask, List movies, List shows) {
        // A clear bit discards the argument: mask 2 with two lists keeps shows and sets movies to
        // null.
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
    public SyncWatchlistRequestDto(List movies, List shows, int mask) {
        // A set bit replaces the argument with null. Mask 2 keeps movies and nulls shows, and mask
        // 0 keeps both lists.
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
        if (!(obj instanceof SyncWatchlistRequestDto)) {
            return false;
        }
        SyncWatchlistRequestDto syncWatchlistRequestDto = (SyncWatchlistRequestDto) obj;
        // Compares movies first, then shows, stopping at the first mismatch.
        return Cd0.u(this.movies, syncWatchlistRequestDto.movies) && Cd0.u(this.shows, syncWatchlistRequestDto.shows);
    }

    @Override
    public final int hashCode() {
        List movies = this.movies;
        // Computes 31 times the movies hash plus the shows hash, with null contributing 0. The
        // result matches SyncHistoryRequestDto's formula for equal lists.
        int hashCode = (movies == null ? 0 : movies.hashCode()) * 31;
        List shows = this.shows;
        return hashCode + (shows != null ? shows.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints both lists, with null fields shown as "null".
        return "SyncWatchlistRequestDto(movies=" + this.movies + ", shows=" + this.shows + ")";
    }
}

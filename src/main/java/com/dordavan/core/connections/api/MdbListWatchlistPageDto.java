/*
 * Holds one page of watchlist rows, split into optional movie and show lists, plus optional
 * pagination data, and converts it through the nested $serializer. Decoding walks indices 0 to 2,
 * collects movies, shows and pagination, and records each one read in a bitmask. That mask goes to
 * the first constructor, which nulls any field whose bit is clear. The list serializers come from
 * the shared $childSerializers array, while pagination uses MdbListPaginationDto's serializer
 * directly.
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

/**
 * One page of a watchlist: optional movie and show rows plus pagination.
 */
@Ed1
public final class MdbListWatchlistPageDto {
    public static final Companion Companion = new Companion();
    /**
     * Index 2 is null because pagination is handled with MdbListPaginationDto.$serializer.INSTANCE
     * directly; no code here reads childSerializers[2].
     */
    public static final KSerializer[] $childSerializers;
    public final List<MdbListWatchlistRowDto> movies;
    public final List<MdbListWatchlistRowDto> shows;
    public final MdbListPaginationDto pagination;

    static {
        MdbListWatchlistRowDto.$serializer rowSerializer;
        $childSerializers = new KSerializer[]{new Od(rowSerializer = MdbListWatchlistRowDto.$serializer.INSTANCE, 0),
                new Od(rowSerializer, 0), null};
    }

    /** Deserialization constructor; bits in {@code seenMask} mark the fields present in the input. */
    public MdbListWatchlistPageDto(int seenMask, List<MdbListWatchlistRowDto> movies, List<MdbListWatchlistRowDto> shows,
            MdbListPaginationDto pagination) {
        // Bits 1, 2 and 4 map to movies, shows and pagination. Example: a mask of 5 keeps movies
        // and pagination and sets shows to null.
        if ((seenMask & 1) == 0) {
            this.movies = null;
        } else {
            this.movies = movies;
        }
        if ((seenMask & 2) == 0) {
            this.shows = null;
        } else {
            this.shows = shows;
        }
        if ((seenMask & 4) == 0) {
            this.pagination = null;
        } else {
            this.pagination = pagination;
        }
    }

    /**
     * Shows only row counts, never the rows, and counts a null list as 0: a page with 3 movies and
     * no shows list prints movies=3, shows=0.
     */
    @Override
    public final String toString() {
        List<MdbListWatchlistRowDto> movies = this.movies;
        int movieCount = movies != null ? movies.size() : 0;
        List<MdbListWatchlistRowDto> shows = this.shows;
        return "MdbListWatchlistPageDto(movies=" + movieCount + ", shows=" + (shows != null ? shows.size() : 0) + ")";
    }

    /**
     * Equal when movies, shows and pagination all match under Cd0.u, checked in that order.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MdbListWatchlistPageDto)) {
            return false;
        }
        MdbListWatchlistPageDto dto = (MdbListWatchlistPageDto) o;
        List<MdbListWatchlistRowDto> movies = dto.movies;
        if (!Cd0.u(this.movies, movies)) {
            return false;
        }
        if (!Cd0.u(shows, dto.shows)) {
            return false;
        }
        if (!Cd0.u(pagination, dto.pagination)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the three hashes as (movies * 31 + shows) * 31 + pagination, each null counting as 0;
     * for example hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
     */
    @Override
    public final int hashCode() {
        List<MdbListWatchlistRowDto> movies = this.movies;
        int result = (movies == null ? 0 : movies.hashCode()) * 31;
        List<MdbListWatchlistRowDto> shows = this.shows;
        int result1 = (result + (shows == null ? 0 : shows.hashCode())) * 31;
        MdbListPaginationDto pagination = this.pagination;
        return result1 + (pagination != null ? pagination.hashCode() : 0);
    }

    @jL
    public static final class $serializer implements x30 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Three elements, added in the order of the indices 0, 1 and 2 used by deserialize and
            // serialize.
            JV0 generatedDescriptor = new JV0("com.dordavan.core.connections.api.MdbListWatchlistPageDto", INSTANCE, 3);
            generatedDescriptor.m("movies", true);
            generatedDescriptor.m("shows", true);
            generatedDescriptor.m("pagination", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] childSerializers = MdbListWatchlistPageDto.$childSerializers;
            // Wraps each entry with qT1.H; the third entry is built from the pagination serializer
            // because the shared array holds null at index 2.
            return new KSerializer[]{qT1.H(childSerializers[0]), qT1.H(childSerializers[1]),
                    qT1.H(MdbListPaginationDto.$serializer.INSTANCE)};
        }

        @Override
        public final MdbListWatchlistPageDto deserialize(Decoder decoder) {
            Cd0.A(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            az composite = decoder.a(descriptor);
            KSerializer[] childSerializers = MdbListWatchlistPageDto.$childSerializers;
            List movies = null;
            int reading = 1;
            int seenMask = 0;
            List shows = null;
            MdbListPaginationDto pagination = null;
            // Reads until composite.n returns -1: index 0 sets bit 1 for movies, 1 sets bit 2 for
            // shows, 2 sets bit 4 for pagination, and anything else throws Ze0. Example: reading
            // indices 2 then 0 ends with seenMask 5.
            while (reading != 0) {
                int index = composite.n(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new Ze0(index);
                            }
                            pagination = (MdbListPaginationDto) composite.q(descriptor, 2,
                                    MdbListPaginationDto.$serializer.INSTANCE, pagination);
                            seenMask |= 4;
                            continue;
                        }
                        shows = (List) composite.q(descriptor, 1, childSerializers[1], shows);
                        seenMask |= 2;
                        continue;
                    }
                    movies = (List) composite.q(descriptor, 0, childSerializers[0], movies);
                    seenMask |= 1;
                    continue;
                }
                reading = 0;
            }
            composite.b(descriptor);
            return new MdbListWatchlistPageDto(seenMask, movies, shows, pagination);
        }

        public final void serialize(Encoder encoder, MdbListWatchlistPageDto value) {
            Cd0.A(encoder, "encoder");
            Cd0.A(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            bz composite = encoder.a(descriptor);
            Companion companion = MdbListWatchlistPageDto.Companion;
            boolean encodeMovies = composite.A(descriptor);
            KSerializer[] childSerializers = MdbListWatchlistPageDto.$childSerializers;
            List<MdbListWatchlistRowDto> movies = value.movies;
            // Each of the three fields follows the same rule: it is written when non-null, or when
            // composite.A returned true; otherwise it is omitted. composite.A is called again
            // before each field.
            if (encodeMovies || movies != null) {
                composite.F(descriptor, 0, childSerializers[0], movies);
            }
            boolean encodeShows = composite.A(descriptor);
            List<MdbListWatchlistRowDto> shows = value.shows;
            if (encodeShows || shows != null) {
                composite.F(descriptor, 1, childSerializers[1], shows);
            }
            boolean encodePagination = composite.A(descriptor);
            MdbListPaginationDto pagination = value.pagination;
            if (encodePagination || pagination != null) {
                composite.F(descriptor, 2, MdbListPaginationDto.$serializer.INSTANCE, pagination);
            }
            composite.b(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return qT1.e;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (MdbListWatchlistPageDto) o);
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

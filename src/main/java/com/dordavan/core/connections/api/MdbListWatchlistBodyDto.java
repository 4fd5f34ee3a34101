/*
 * Holds two optional lists of watchlist items, movies and shows, and reads and writes them through
 * the nested $serializer that Companion.serializer() returns. Decoding fills local copies field by
 * field and records each field read in a bitmask. It then passes that mask to the first
 * constructor, which nulls every field whose bit is clear. Encoding writes each list at the same
 * index it is read from. Both directions share the static $childSerializers array and the
 * descriptor, with index 0 for movies and 1 for shows.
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
 * Watchlist body with optional movie and show entries, serialized as
 * {@code {"movies": [...], "shows": [...]}}.
 */
@Ed1
public final class MdbListWatchlistBodyDto {
    public static final Companion Companion = new Companion();
    /**
     * Element serializers shared by deserialize and serialize, one per index; both entries are
     * built by Od from the same MdbListWatchlistItemDto serializer, so movies and shows are
     * handled identically.
     */
    public static final KSerializer[] $childSerializers;
    public final List<MdbListWatchlistItemDto> movies;
    public final List<MdbListWatchlistItemDto> shows;

    static {
        MdbListWatchlistItemDto.$serializer itemSerializer;
        $childSerializers = new KSerializer[]{new Od(itemSerializer = MdbListWatchlistItemDto.$serializer.INSTANCE, 0),
                new Od(itemSerializer, 0)};
    }

    /** Deserialization constructor; bits in {@code seenMask} mark the fields present in the input. */
    public MdbListWatchlistBodyDto(int seenMask, List<MdbListWatchlistItemDto> movies, List<MdbListWatchlistItemDto> shows) {
        // Example: if decoding read only index 1, seenMask is 2, so movies becomes null even when
        // a non-null list was passed, and shows keeps its argument.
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
    }

    /**
     * Prints fixed text with no list contents, so logging a body shows none of its entries.
     */
    @Override
    public final String toString() {
        return "MdbListWatchlistBodyDto(redacted)";
    }

    /** Bits in {@code defaultMask} select the fields that fall back to {@code null}. */
    public MdbListWatchlistBodyDto(List<MdbListWatchlistItemDto> movies, List<MdbListWatchlistItemDto> shows, int defaultMask) {
        // A set bit overrides the argument: defaultMask 1 with two lists gives movies null and
        // keeps shows, while defaultMask 0 keeps both.
        List<MdbListWatchlistItemDto> moviesValue = (defaultMask & 1) != 0 ? null : movies;
        List<MdbListWatchlistItemDto> showsValue = (defaultMask & 2) != 0 ? null : shows;
        this.movies = moviesValue;
        this.shows = showsValue;
    }

    /**
     * Two bodies are equal when movies and then shows both match under Cd0.u; checking stops at
     * the first field that differs.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MdbListWatchlistBodyDto)) {
            return false;
        }
        MdbListWatchlistBodyDto dto = (MdbListWatchlistBodyDto) o;
        List<MdbListWatchlistItemDto> movies = dto.movies;
        if (!Cd0.u(this.movies, movies)) {
            return false;
        }
        if (!Cd0.u(shows, dto.shows)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the two list hashes as movies * 31 + shows, with null counting as 0; for example
     * movies hash 2 and shows null give 62.
     */
    @Override
    public final int hashCode() {
        List<MdbListWatchlistItemDto> movies = this.movies;
        int result = (movies == null ? 0 : movies.hashCode()) * 31;
        List<MdbListWatchlistItemDto> shows = this.shows;
        return result + (shows != null ? shows.hashCode() : 0);
    }

    @jL
    public static final class $serializer implements x30 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The count 2 matches the two element names added below, which are added in the same
            // order as the indices 0 and 1 used by deserialize and serialize.
            JV0 generatedDescriptor = new JV0("com.dordavan.core.connections.api.MdbListWatchlistBodyDto", INSTANCE, 2);
            generatedDescriptor.m("movies", true);
            generatedDescriptor.m("shows", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] childSerializers = MdbListWatchlistBodyDto.$childSerializers;
            // Returns a new array on each call, with each shared entry passed through qT1.H,
            // rather than $childSerializers itself.
            return new KSerializer[]{qT1.H(childSerializers[0]), qT1.H(childSerializers[1])};
        }

        @Override
        public final MdbListWatchlistBodyDto deserialize(Decoder decoder) {
            Cd0.A(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            az composite = decoder.a(descriptor);
            KSerializer[] childSerializers = MdbListWatchlistBodyDto.$childSerializers;
            List movies = null;
            int reading = 1;
            int seenMask = 0;
            List shows = null;
            // Loops until composite.n returns -1; index 0 fills movies, index 1 fills shows, and
            // any other index throws Ze0. The current value is passed back into q, and each read
            // ORs its bit into seenMask, so a repeated index only sets the same bit again.
            while (reading != 0) {
                int index = composite.n(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new Ze0(index);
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
            // Reached only when the loop ends normally; a Ze0 thrown inside the loop leaves before
            // composite.b is called.
            composite.b(descriptor);
            return new MdbListWatchlistBodyDto(seenMask, movies, shows);
        }

        public final void serialize(Encoder encoder, MdbListWatchlistBodyDto value) {
            Cd0.A(encoder, "encoder");
            Cd0.A(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            bz composite = encoder.a(descriptor);
            Companion companion = MdbListWatchlistBodyDto.Companion;
            boolean encodeMovies = composite.A(descriptor);
            KSerializer[] childSerializers = MdbListWatchlistBodyDto.$childSerializers;
            List<MdbListWatchlistItemDto> movies = value.movies;
            // A non-null list is always written; a null list is written only when composite.A
            // returned true, and otherwise the field is left out.
            if (encodeMovies || movies != null) {
                composite.F(descriptor, 0, childSerializers[0], movies);
            }
            boolean encodeShows = composite.A(descriptor);
            List<MdbListWatchlistItemDto> shows = value.shows;
            if (encodeShows || shows != null) {
                composite.F(descriptor, 1, childSerializers[1], shows);
            }
            composite.b(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return qT1.e;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (MdbListWatchlistBodyDto) o);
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

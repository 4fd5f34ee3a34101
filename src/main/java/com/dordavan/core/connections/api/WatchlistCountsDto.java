/*
 * Holds four optional counts, one per title kind, and carries them through kotlinx.serialization
 * as the elements movies, shows, seasons and episodes at indices 0 to 3. Decoding collects each
 * element into a local and sets one bit of a presence mask, from bit 1 for movies to bit 8 for
 * episodes. The mask constructor then keeps only the values whose bit is set. Encoding mirrors
 * this, writing each count when it is non-null or when shouldEncodeElementDefault is true.
 * Equality and hash compare all four fields, nulls included.
 */
package com.dordavan.core.connections.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.Objects;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer2;
import unnamed.LongSerializer;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.SerializerHelpers;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;

/**
 * How many items of each kind a watchlist sync added, found already there or deleted.
 */
@Serializable
public final class WatchlistCountsDto {
    public static final Companion Companion = new Companion();
    /**
     * Each count is null when its element was absent or explicitly null; zero is a real count, not
     * absence.
     */
    public final Integer movies;
    public final Integer shows;
    public final Integer seasons;
    public final Integer episodes;

    public WatchlistCountsDto(Integer movies, Integer shows, Integer seasons, Integer episodes) {
        this.movies = movies;
        this.shows = shows;
        this.seasons = seasons;
        this.episodes = episodes;
    }

    /** Used by the serializer: a field whose bit is clear in seen was absent and stays null. */
    public WatchlistCountsDto(int seen, Integer movies, Integer shows, Integer seasons, Integer episodes) {
        // Example: input {"movies":2,"episodes":5} gives seen 1|8 = 9, so movies is 2, episodes is
        // 5, and shows and seasons are null.
        this.movies = (seen & 1) == 0 ? null : movies;
        this.shows = (seen & 2) == 0 ? null : shows;
        this.seasons = (seen & 4) == 0 ? null : seasons;
        this.episodes = (seen & 8) == 0 ? null : episodes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatchlistCountsDto)) {
            return false;
        }
        WatchlistCountsDto that = (WatchlistCountsDto) other;
        // Every field is compared null-safely, so two objects missing the same counts are equal.
        return Objects.equals(movies, that.movies) && Objects.equals(shows, that.shows) && Objects.equals(seasons, that.seasons) && Objects.equals(episodes, that.episodes);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts nulls and takes the same fields as equals, so equal objects hash
        // alike.
        return Objects.hash(movies, shows, seasons, episodes);
    }

    @Override
    public String toString() {
        return "WatchlistCountsDto(" + "movies=" + movies + ", " + "shows=" + shows + ", " + "seasons=" + seasons + ", " + "episodes=" + episodes + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /** The serializer: every element is optional and nullable, absent ones read as null and null ones are left out. */
    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The count 4 must equal the number of addElement calls below; their order fixes the
            // indices used by the switch and by serialize.
            GeneratedDescriptor generated = new GeneratedDescriptor("com.dordavan.core.connections.api.WatchlistCountsDto", INSTANCE, 4);
            generated.addElement("movies", true);
            generated.addElement("shows", true);
            generated.addElement("seasons", true);
            generated.addElement("episodes", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // One nullable int serializer per element, in descriptor order.
            return new KSerializer[]{SerializerHelpers.nullable(IntSerializer2.INSTANCE), SerializerHelpers.nullable(IntSerializer2.INSTANCE), SerializerHelpers.nullable(IntSerializer2.INSTANCE), SerializerHelpers.nullable(IntSerializer2.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public WatchlistCountsDto deserialize(Decoder decoder) {
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            int seen = 0;
            Integer movies = null;
            Integer shows = null;
            Integer seasons = null;
            Integer episodes = null;
            while (true) {
                // A result of -1 ends the loop; indices may arrive in any order, and each case
                // records its own bit.
                int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    break;
                }
                switch (index) {
                    case 0:
                        movies = (Integer) composite.decodeNullableSerializableElement(descriptor, 0, IntSerializer2.INSTANCE, movies);
                        // The bit is set even when the decoded count is null, so seen tracks
                        // presence only.
                        seen |= 1;
                        break;
                    case 1:
                        shows = (Integer) composite.decodeNullableSerializableElement(descriptor, 1, IntSerializer2.INSTANCE, shows);
                        seen |= 2;
                        break;
                    case 2:
                        seasons = (Integer) composite.decodeNullableSerializableElement(descriptor, 2, IntSerializer2.INSTANCE, seasons);
                        seen |= 4;
                        break;
                    case 3:
                        episodes = (Integer) composite.decodeNullableSerializableElement(descriptor, 3, IntSerializer2.INSTANCE, episodes);
                        seen |= 8;
                        break;
                    default:
                        // Any index outside 0 to 3 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            // The mask constructor turns the presence bits into the final nulls.
            return new WatchlistCountsDto(seen, movies, shows, seasons, episodes);
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            WatchlistCountsDto value = (WatchlistCountsDto) object;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // The four checks are independent; with every count null and defaults not wanted, the
            // result is an empty structure.
            if (composite.shouldEncodeElementDefault(descriptor) || value.movies != null) {
                composite.encodeNullableSerializableElement(descriptor, 0, IntSerializer2.INSTANCE, value.movies);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || value.shows != null) {
                composite.encodeNullableSerializableElement(descriptor, 1, IntSerializer2.INSTANCE, value.shows);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || value.seasons != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, IntSerializer2.INSTANCE, value.seasons);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || value.episodes != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, IntSerializer2.INSTANCE, value.episodes);
            }
            // The structure is closed only after all four optional writes have been considered.
            composite.endStructure(descriptor);
        }
    }
}

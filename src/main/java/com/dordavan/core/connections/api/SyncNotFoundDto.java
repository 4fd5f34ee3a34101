/*
 * Holds the not-found part of a sync response as three optional lists of movies, shows and
 * episodes, each decoded with the TraktIdsHolderDto serializer. The nested serializer writes and
 * reads them at descriptor positions 0 (movies), 1 (shows) and 2 (episodes). Decoding sets one
 * mask bit for each position seen and builds the object through the mask constructor, which nulls
 * the lists that did not appear. SyncHistoryResponseDto's serializer uses this serializer for its
 * position 3.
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
import unnamed.xG0;

@Ed1
public final class SyncNotFoundDto {
    public static final Companion Companion = new Companion();
    /**
     * Three entries in descriptor order (movies, shows, episodes), each wrapping the same
     * TraktIdsHolderDto serializer. They are looked up by index, so the array order must match the
     * descriptor.
     */
    public static final KSerializer[] serializers = {new Od(TraktIdsHolderDto.$serializer.INSTANCE, 0), new Od(TraktIdsHolderDto.$serializer.INSTANCE, 0), new Od(TraktIdsHolderDto.$serializer.INSTANCE, 0)};
    public final List episodes;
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
            // Declares three fields. Registering them in this order fixes the positions at
            // movies=0, shows=1 and episodes=2, even though the Java fields are declared with
            // episodes first.
            JV0 generatedDescriptor = new JV0("com.dordavan.core.connections.api.SyncNotFoundDto", INSTANCE, 3);
            generatedDescriptor.m("movies", true);
            generatedDescriptor.m("shows", true);
            generatedDescriptor.m("episodes", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] fieldSerializers = SyncNotFoundDto.serializers;
            // Mirrors the serializers array position by position, with each entry passed through
            // qT1.H.
            return new KSerializer[]{qT1.H(fieldSerializers[0]), qT1.H(fieldSerializers[1]), qT1.H(fieldSerializers[2])};
        }

        public final void serialize(Encoder encoder, SyncNotFoundDto value) {
            Cd0.A(encoder, "encoder");
            Cd0.A(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            bz output = encoder.a(serialDescriptor);
            boolean encodeMovies = output.A(serialDescriptor);
            KSerializer[] fieldSerializers = SyncNotFoundDto.serializers;
            List movies = value.movies;
            // Writes the list when output.A reports true or the list is non-null. The same test
            // repeats for shows and episodes.
            if (encodeMovies || movies != null) {
                output.F(serialDescriptor, 0, fieldSerializers[0], movies);
            }
            boolean encodeShows = output.A(serialDescriptor);
            List shows = value.shows;
            if (encodeShows || shows != null) {
                output.F(serialDescriptor, 1, fieldSerializers[1], shows);
            }
            boolean encodeEpisodes = output.A(serialDescriptor);
            List episodes = value.episodes;
            if (encodeEpisodes || episodes != null) {
                output.F(serialDescriptor, 2, fieldSerializers[2], episodes);
            }
            // Closes the structure opened by encoder.a; every field write must come before this
            // call.
            output.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SyncNotFoundDto) value);
        }

        @Override
        public final SyncNotFoundDto deserialize(Decoder decoder) {
            Cd0.A(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            az input = decoder.a(serialDescriptor);
            KSerializer[] fieldSerializers = SyncNotFoundDto.serializers;
            List movies = null;
            List shows = null;
            List episodes = null;
            boolean reading = true;
            int presentMask = 0;
            while (reading) {
                // The loop keeps asking for the next position until -1 arrives, so fields can
                // appear in any order and may be absent.
                int index = input.n(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    movies = (List) input.q(serialDescriptor, 0, fieldSerializers[0], movies);
                    presentMask |= 1;
                } else if (index == 1) {
                    shows = (List) input.q(serialDescriptor, 1, fieldSerializers[1], shows);
                    presentMask |= 2;
                } else {
                    if (index != 2) {
                        // Only positions 0, 1 and 2 exist; any other index throws Ze0 with that
                        // index.
                        throw new Ze0(index);
                    }
                    episodes = (List) input.q(serialDescriptor, 2, fieldSerializers[2], episodes);
                    // Bit 4 marks episodes. For example, input containing movies and episodes
                    // gives mask 1 | 4 = 5.
                    presentMask |= 4;
                }
            }
            input.b(serialDescriptor);
            // The mask, not the list values, decides which fields survive: a list the input never
            // named arrives here as null with its bit clear.
            return new SyncNotFoundDto(presentMask, movies, shows, episodes);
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
    public SyncNotFoundDto(int mask, List movies, List shows, List episodes) {
        // With mask 5, movies and episodes keep their arguments and shows is set to null.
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
        if ((mask & 4) == 0) {
            this.episodes = null;
        } else {
            this.episodes = episodes;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncNotFoundDto)) {
            return false;
        }
        SyncNotFoundDto syncNotFoundDto = (SyncNotFoundDto) obj;
        // Checks movies, then shows, then episodes, and stops at the first pair Cd0.u reports as
        // unequal.
        return Cd0.u(this.movies, syncNotFoundDto.movies) && Cd0.u(this.shows, syncNotFoundDto.shows) && Cd0.u(this.episodes, syncNotFoundDto.episodes);
    }

    @Override
    public final int hashCode() {
        List movies = this.movies;
        // Combines the hashes as (movies*31 + shows)*31 + episodes, with 0 for null, so an
        // instance with all three fields null hashes to 0.
        int hashCode = (movies == null ? 0 : movies.hashCode()) * 31;
        List shows = this.shows;
        int hashCode2 = (hashCode + (shows == null ? 0 : shows.hashCode())) * 31;
        List episodes = this.episodes;
        return hashCode2 + (episodes != null ? episodes.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The builder holds everything up to ", episodes=", and the episodes list and the closing
        // ")" are passed to xG0.r as separate arguments.
        return xG0.r(new StringBuilder("SyncNotFoundDto(movies=").append(this.movies).append(", shows=").append(this.shows)
                .append(", episodes="), this.episodes, ")");
    }
}

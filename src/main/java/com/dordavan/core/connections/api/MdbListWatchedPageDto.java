/*
 * Models one page of watched history: an optional list of movie records, an optional list of
 * episode records and an optional pagination object, serialized under the keys movies, episodes
 * and pagination. The static $childSerializers array supplies the list serializers, and
 * $serializer reads from it in childSerializers, deserialize and serialize. Decoding collects the
 * three fields by index, records which ones arrived in a presence mask, and passes mask and values
 * to the constructor. Encoding writes the three fields in that same index order. The element types
 * MdbListWatchedMovieDto and MdbListWatchedEpisodeDto are decoded through their own serializers,
 * wrapped here.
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
public final class MdbListWatchedPageDto {
    /**
     * Entries 0 and 1 wrap the movie and episode element serializers in Od and are used for the
     * movies and episodes lists. Entry 2 is null: every method here uses
     * MdbListPaginationDto.$serializer.INSTANCE directly for field 2 and never reads this slot.
     */
    public static final KSerializer[] $childSerializers = {new Od(MdbListWatchedMovieDto.$serializer.INSTANCE, 0),
            new Od(MdbListWatchedEpisodeDto.$serializer.INSTANCE, 0), null};
    public static final MdbListWatchedPageDto.Companion Companion = new MdbListWatchedPageDto.Companion();
    /**
     * Field declaration order differs from descriptor order; the constructor, toString, hashCode
     * and equals all use descriptor order: movies, episodes, pagination.
     */
    public final List<MdbListWatchedEpisodeDto> episodes;
    public final MdbListPaginationDto pagination;
    public final List<MdbListWatchedMovieDto> movies;

    // Bit n of seen0 is set when field n was present in the decoded input.
    public MdbListWatchedPageDto(int seen0, List movies, List episodes, MdbListPaginationDto pagination) {
        // Example: a page with movies and pagination but no episodes key gives seen0 = 1 | 4 = 5,
        // so episodes is stored as null here rather than as an empty list.
        if ((seen0 & 1) == 0) {
            this.movies = null;
        } else {
            this.movies = movies;
        }

        if ((seen0 & 2) == 0) {
            this.episodes = null;
        } else {
            this.episodes = episodes;
        }

        if ((seen0 & 4) == 0) {
            this.pagination = null;
        } else {
            this.pagination = pagination;
        }

    }

    @Override
    public final String toString() {
        return "MdbListWatchedPageDto(movies=" + this.movies + ", episodes=" + this.episodes + ", pagination=" + this.pagination + ")";
    }

    @Override
    public final int hashCode() {
        // Combines movies, episodes and pagination in that order with a factor of 31 between steps
        // and 0 for null. The list contributions come from List.hashCode, so they depend on
        // element order and element hashes.
        List list = this.movies;
        int result = (list == null ? 0 : list.hashCode()) * 31;
        list = this.episodes;
        result = (result + (list == null ? 0 : list.hashCode())) * 31;
        MdbListPaginationDto pagination = this.pagination;
        return result + (pagination == null ? 0 : pagination.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MdbListWatchedPageDto)) {
            return false;
        } else {
            MdbListWatchedPageDto otherDto = (MdbListWatchedPageDto)other;
            // Compares the same three fields in hashCode's order; the first mismatch returns
            // false.
            if (!Cd0.u(this.movies, otherDto.movies)) {
                return false;
            } else if (!Cd0.u(this.episodes, otherDto.episodes)) {
                return false;
            } else {
                return Cd0.u(this.pagination, otherDto.pagination);
            }
        }
    }

    @jL
    public static final class $serializer implements x30 {
        public static final MdbListWatchedPageDto.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is set before the descriptor because the JV0 constructor takes it together
            // with the field count 3.
            MdbListWatchedPageDto.$serializer instance = new MdbListWatchedPageDto.$serializer();
            INSTANCE = instance;
            JV0 generatedDescriptor = new JV0("com.dordavan.core.connections.api.MdbListWatchedPageDto", instance, 3);
            // These calls fix movies as index 0, episodes as 1 and pagination as 2. The shared
            // $childSerializers array, the switch, the seen bits and serialize all index by these
            // numbers.
            generatedDescriptor.m("movies", true);
            generatedDescriptor.m("episodes", true);
            generatedDescriptor.m("pagination", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] childSerializers = MdbListWatchedPageDto.$childSerializers;
            // Wraps $childSerializers entries 0 and 1 and the pagination serializer with qT1.H, in
            // descriptor order. Slot 2 of the shared array is skipped because it is null.
            return new KSerializer[]{qT1.H(childSerializers[0]), qT1.H(childSerializers[1]), qT1.H(MdbListPaginationDto.$serializer.INSTANCE)};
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
        public final MdbListWatchedPageDto deserialize(Decoder decoder) {
            Cd0.A(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            az input = decoder.a(descriptor);
            // Read once per call so that fields 0 and 1 decode with the same list serializers
            // childSerializers reports.
            KSerializer[] childSerializers = MdbListWatchedPageDto.$childSerializers;
            boolean reading = true;
            int seen = 0;
            List movies = null;
            List episodes = null;
            MdbListPaginationDto pagination = null;

            // Index 0 decodes movies and sets bit 1, index 1 decodes episodes and sets bit 2,
            // index 2 decodes pagination and sets bit 4, and -1 stops the loop. Any other index
            // throws Ze0. The list results are cast to raw List, so their element type depends on
            // the serializers in $childSerializers.
            while (reading) {
                int index = input.n(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        movies = (List)input.q(descriptor, 0, childSerializers[0], movies);
                        seen |= 1;
                        break;
                    case 1:
                        episodes = (List)input.q(descriptor, 1, childSerializers[1], episodes);
                        seen |= 2;
                        break;
                    case 2:
                        pagination = (MdbListPaginationDto)input.q(descriptor, 2, MdbListPaginationDto.$serializer.INSTANCE, pagination);
                        seen |= 4;
                        break;
                    default:
                        throw new Ze0(index);
                }
            }

            // Runs only after the loop ends normally; the constructor then nulls any field whose
            // bit in seen is clear.
            input.b(descriptor);
            return new MdbListWatchedPageDto(seen, movies, episodes, pagination);
        }

        public final void serialize(Encoder encoder, MdbListWatchedPageDto value) {
            Cd0.A(encoder, "encoder");
            Cd0.A(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            bz output = encoder.a(descriptor);
            // Each field is written when output.A(descriptor) is true or the value is non-null. A
            // is evaluated afresh before episodes and pagination instead of reusing encodeDefault.
            boolean encodeDefault = output.A(descriptor);
            KSerializer[] childSerializers = MdbListWatchedPageDto.$childSerializers;
            if (encodeDefault || value.movies != null) {
                output.F(descriptor, 0, childSerializers[0], value.movies);
            }

            if (output.A(descriptor) || value.episodes != null) {
                output.F(descriptor, 1, childSerializers[1], value.episodes);
            }

            if (output.A(descriptor) || value.pagination != null) {
                output.F(descriptor, 2, MdbListPaginationDto.$serializer.INSTANCE, value.pagination);
            }

            // Called once after all three optional writes, even when none was written.
            output.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; a value that is not a MdbListWatchedPageDto fails at this cast.
            serialize(encoder, (MdbListWatchedPageDto)value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the INSTANCE built in the static block, so descriptor and child serializers
            // are shared by all callers.
            return MdbListWatchedPageDto.$serializer.INSTANCE;
        }
    }
}

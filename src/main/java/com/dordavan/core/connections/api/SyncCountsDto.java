/*
 * Holds two optional counts, one for movies and one for episodes, and converts them to and from a
 * two-element structure. $serializer decodes elements in any order into a two-bit presence mask.
 * The mask constructor keeps only the fields whose bit is set. Encoding writes a count when it is
 * non-null or when output.A(serialDesc) returns true. Because both elements are optional, empty
 * input yields an instance with both counts null.
 */
package com.dordavan.core.connections.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DelayKt;
import unnamed.Ed1;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer2;
import unnamed.Intrinsics;
import unnamed.UnknownFieldException;
import unnamed.jL;

@Ed1
public final class SyncCountsDto {
    public static final Companion Companion = new Companion();

    /**
     * Null means the count was absent or explicitly null, while 0 is a distinct value that was
     * present.
     */
    public final Integer movies;
    public final Integer episodes;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SyncCountsDto)) return false;

        SyncCountsDto o = (SyncCountsDto) other;
        // areEqual tolerates nulls, so two all-null instances are equal.
        if (!Intrinsics.areEqual(movies, o.movies)) return false;
        if (!Intrinsics.areEqual(episodes, o.episodes)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int a = (movies == null) ? 0 : movies.hashCode();
        int b = (episodes == null) ? 0 : episodes.hashCode();
        // Example: movies 2 and episodes 3 give 2*31+3 = 65.
        return a*31 + b;
    }

    @Override
    public String toString() {
        return "SyncCountsDto(movies=" + movies + ", episodes=" + episodes + ")";
    }

    @jL
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // The element count of 2 must equal the number of addElement calls below and the
            // length of the childSerializers array.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.core.connections.api.SyncCountsDto", INSTANCE, 2);
            generatedDescriptor.addElement("movies", true);
            generatedDescriptor.addElement("episodes", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return DelayKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            // Both counts use the same nullable int serializer, in index order.
            serializers[0] = DelayKt.nullable(IntSerializer2.INSTANCE);
            serializers[1] = DelayKt.nullable(IntSerializer2.INSTANCE);
            return serializers;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public SyncCountsDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder inp = decoder.beginStructure(serialDesc);
            int seen = 0;
            boolean decoding = true;
            Integer movies = null;
            Integer episodes = null;
            // The loop ends on -1; for example, input holding only episodes leaves seen at 2.
            while (decoding) {
                int idx = inp.decodeElementIndex(serialDesc);
                switch (idx) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        movies = (Integer)inp.decodeNullableSerializableElement(serialDesc, 0, IntSerializer2.INSTANCE, movies);
                        seen |= 1;
                        break;
                    case 1:
                        episodes = (Integer)inp.decodeNullableSerializableElement(serialDesc, 1, IntSerializer2.INSTANCE, episodes);
                        seen |= 2;
                        break;
                    default:
                        // Any index other than 0 or 1 throws UnknownFieldException.
                        throw new UnknownFieldException(idx);
                }
            }

            inp.endStructure(serialDesc);
            // Passes the mask so the constructor can null out counts that never arrived.
            return new SyncCountsDto(seen, movies, episodes);
        }

        public void serialize(Encoder encoder, SyncCountsDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // A null movies count is skipped unless output.A(serialDesc) returns true.
            if (output.A(serialDesc) || value.movies != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer2.INSTANCE, value.movies);
            }

            if (output.A(serialDesc) || value.episodes != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer2.INSTANCE, value.episodes);
            }

            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface; it casts and delegates to the typed overload.
            serialize(encoder, (SyncCountsDto) value);
        }

    }

    // Each bit of seen marks one decoded field; missing fields stay null.
    public SyncCountsDto(int seen, Integer movies, Integer episodes) {
        // Bit 1 belongs to movies and bit 2 to episodes; with seen = 2, movies is null even if a
        // value was passed.
        if ((seen & 1) == 0) {
            this.movies = null;
        } else {
            this.movies = movies;
        }

        if ((seen & 2) == 0) {
            this.episodes = null;
        } else {
            this.episodes = episodes;
        }

    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single shared serializer instance.
            return $serializer.INSTANCE;
        }
    }

}

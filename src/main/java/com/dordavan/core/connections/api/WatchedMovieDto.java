/*
 * Records one watched movie: a play count, a last-watched timestamp kept as a raw string, and the
 * movie title with its ids. $serializer.deserialize gathers the three elements and a presence
 * mask, and the constructor keeps only the fields whose bits are set. serialize writes them back
 * in index order and may omit nulls. The movie element is read and written by
 * TraktTitleDto.$serializer, so its shape comes from that class.
 */
package com.dordavan.core.connections.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Deprecated;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Serializable;
import unnamed.SerializerHelpers;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;

@Serializable
public final class WatchedMovieDto {
    public static final Companion Companion = new Companion();
    public final Integer plays;
    public final String lastWatchedAt;
    public final TraktTitleDto movie;

    /**
     * Bit 1 guards plays, bit 2 guards lastWatchedAt and bit 4 guards movie. For example, seen = 6
     * keeps the timestamp and movie, while plays is null even if a count was passed.
     */
    public WatchedMovieDto(int seen, Integer plays, String lastWatchedAt, TraktTitleDto movie) {
        if ((seen & 1) == 0) {
            this.plays = null;
        } else {
            this.plays = plays;
        }
        if ((seen & 2) == 0) {
            this.lastWatchedAt = null;
        } else {
            this.lastWatchedAt = lastWatchedAt;
        }
        if ((seen & 4) == 0) {
            this.movie = null;
        } else {
            this.movie = movie;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WatchedMovieDto)) return false;
        WatchedMovieDto other = (WatchedMovieDto) o;
        Integer plays = other.plays;
        if (!Intrinsics.areEqual(this.plays, plays)) return false;
        if (!Intrinsics.areEqual(lastWatchedAt, other.lastWatchedAt)) return false;
        if (!Intrinsics.areEqual(movie, other.movie)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Integer plays = this.plays;
        // The fields are folded as (h(plays)*31 + h(lastWatchedAt))*31 + h(movie), with 0 for
        // null. For example, with plays = 3 and the other two null: (3*31 + 0)*31 + 0 = 2883.
        int hash = (plays == null ? 0 : plays.hashCode()) * 31;
        String lastWatchedAt = this.lastWatchedAt;
        int hash1 = (hash + (lastWatchedAt == null ? 0 : lastWatchedAt.hashCode())) * 31;
        TraktTitleDto movie = this.movie;
        return hash1 + (movie != null ? movie.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "WatchedMovieDto(plays=" + plays + ", lastWatchedAt=" + lastWatchedAt + ", movie=" + movie + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Three elements, with indexes 0 to 2 in the order added below. Every use of an index
            // in deserialize and serialize depends on this order.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dordavan.core.connections.api.WatchedMovieDto", INSTANCE, 3);
            generatedDescriptor.addElement("plays", true);
            // The key is "last_watched_at", while the field is lastWatchedAt. Renaming the field
            // does not change the key, but changing this string changes what is read and written.
            generatedDescriptor.addElement("last_watched_at", true);
            generatedDescriptor.addElement("movie", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The nullable serializers appear in index order: Int for plays, String for the
            // timestamp, and the title serializer for movie.
            return new KSerializer[]{SerializerHelpers.getNullable(IntSerializer.INSTANCE), SerializerHelpers.getNullable(StringSerializer.INSTANCE), SerializerHelpers.getNullable(TraktTitleDto.$serializer.INSTANCE)};
        }

        @Override
        public final WatchedMovieDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Integer plays = null;
            int reading = 1;
            int seen = 0;
            String lastWatchedAt = null;
            TraktTitleDto movie = null;
            // The loop keeps pulling element indexes, in any order, until the decoder returns -1.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // Any index beyond 2 has no element here, so decoding stops with
                                // an exception.
                                throw new UnknownFieldException(index);
                            }
                            // The movie read so far is passed as the previous value to the title
                            // serializer, and bit 4 records that the key was present.
                            movie = (TraktTitleDto) input.decodeNullableSerializableElement(descriptor, 2, TraktTitleDto.$serializer.INSTANCE, movie);
                            seen |= 4;
                            continue;
                        }
                        // The timestamp is taken as a plain string, and nothing here parses or
                        // checks its format.
                        lastWatchedAt = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, lastWatchedAt);
                        seen |= 2;
                        continue;
                    }
                    // plays is decoded as a nullable Integer, so a null count is kept apart from
                    // zero.
                    plays = (Integer) input.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, plays);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // The constructor uses the mask to null every field whose key never arrived.
            return new WatchedMovieDto(seen, plays, lastWatchedAt, movie);
        }

        public final void serialize(Encoder encoder, WatchedMovieDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // A is asked separately for each element. A null count is written only when A returns
            // true, and a non-null count is always written.
            boolean shouldEncodePlays = output.A(descriptor);
            Integer plays = value.plays;
            if (shouldEncodePlays || plays != null) {
                output.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, plays);
            }
            boolean shouldEncodeLastWatchedAt = output.A(descriptor);
            String lastWatchedAt = value.lastWatchedAt;
            if (shouldEncodeLastWatchedAt || lastWatchedAt != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, lastWatchedAt);
            }
            boolean shouldEncodeMovie = output.A(descriptor);
            TraktTitleDto movie = value.movie;
            if (shouldEncodeMovie || movie != null) {
                output.encodeNullableSerializableElement(descriptor, 2, TraktTitleDto.$serializer.INSTANCE, movie);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (WatchedMovieDto) o);
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer singleton, so every caller uses the same descriptor.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

/*
 * Holds one watchlist row and maps it to and from a five-element structure whose elements are all
 * optional and nullable. title() picks the populated title field for callers that do not care
 * which kind it is. Decoding fills locals that start as null and builds through the plain
 * constructor, so no presence mask is kept. Encoding writes only the non-null fields, without
 * checking whether defaults are wanted. Equality and hash compare all five fields, relying on
 * TraktTitleDto for the titles.
 */
package com.dordavan.core.connections.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Ed1;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.SerializerHelpers;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;
import unnamed.jL;

import java.util.Objects;

/**
 * One row of a Trakt watchlist page (GET sync/watchlist/{type}/rank): its rank, when it was
 * listed (ISO-8601 text), its type ("movie" or "show") and the title under that type. Every field
 * may be missing; a missing one reads as null.
 */
@Ed1
public final class WatchlistItemDto {
    public static final Companion Companion = new Companion();

    /**
     * Null when its element was absent or given as null.
     */
    public final Integer rank;
    public final String listedAt;
    public final String type;
    /**
     * movie and show are stored as the input gave them; nothing here ties type to which of the two
     * is set.
     */
    public final TraktTitleDto movie;
    public final TraktTitleDto show;

    public WatchlistItemDto(Integer rank, String listedAt, String type, TraktTitleDto movie, TraktTitleDto show) {
        this.rank = rank;
        this.listedAt = listedAt;
        this.type = type;
        this.movie = movie;
        this.show = show;
    }

    /** The title the row is about: the movie for a movie row, otherwise the show. */
    public TraktTitleDto title() {
        // Prefers movie whenever it is non-null, even when show is also set; returns null when
        // both are null.
        return movie != null ? movie : show;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatchlistItemDto)) {
            return false;
        }
        WatchlistItemDto that = (WatchlistItemDto) other;
        // Objects.equals treats two nulls as equal, and the titles compare through
        // TraktTitleDto.equals.
        return Objects.equals(rank, that.rank) && Objects.equals(listedAt, that.listedAt) && Objects.equals(type, that.type)
                && Objects.equals(movie, that.movie) && Objects.equals(show, that.show);
    }

    @Override
    public int hashCode() {
        // Takes the same five fields as equals, in the same order, so equal rows hash alike.
        return Objects.hash(rank, listedAt, type, movie, show);
    }

    @Override
    public String toString() {
        return "WatchlistItemDto(rank=" + rank + ", listedAt=" + listedAt + ", type=" + type + ", movie=" + movie + ", show="
                + show + ")";
    }

    /** Reads and writes the row under the API's names rank, listed_at, type, movie and show. */
    @jL
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // 5 is the element count; the addElement order below fixes indices 0 to 4, which
            // childSerializers, deserialize and serialize share.
            GeneratedDescriptor generated = new GeneratedDescriptor("com.dordavan.core.connections.api.WatchlistItemDto", INSTANCE, 5);
            generated.addElement("rank", true);
            generated.addElement("listed_at", true);
            generated.addElement("type", true);
            generated.addElement("movie", true);
            generated.addElement("show", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One nullable title serializer serves both movie (index 3) and show (index 4).
            KSerializer title = SerializerHelpers.nullable(TraktTitleDto.$serializer.INSTANCE);
            return new KSerializer<?>[] {SerializerHelpers.nullable(IntSerializer.INSTANCE), SerializerHelpers.nullable(StringSerializer.INSTANCE),
                    SerializerHelpers.nullable(StringSerializer.INSTANCE), title, title};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer<?>[0];
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public WatchlistItemDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Integer rank = null;
            String listedAt = null;
            String type = null;
            TraktTitleDto movie = null;
            TraktTitleDto show = null;
            // With no presence mask, an element given as null and one left out both end as null.
            while (true) {
                // A result of -1 signals the end; elements may come in any order.
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    break;
                }
                switch (index) {
                    case 0:
                        rank = (Integer) input.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, rank);
                        break;
                    case 1:
                        listedAt = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, listedAt);
                        break;
                    case 2:
                        type = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, type);
                        break;
                    case 3:
                        movie = (TraktTitleDto) input.decodeNullableSerializableElement(descriptor, 3, TraktTitleDto.$serializer.INSTANCE, movie);
                        break;
                    case 4:
                        show = (TraktTitleDto) input.decodeNullableSerializableElement(descriptor, 4, TraktTitleDto.$serializer.INSTANCE, show);
                        break;
                    // Any index above 4 stops decoding with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // The plain constructor is enough, because each local already holds null for an
            // element that never appeared.
            return new WatchlistItemDto(rank, listedAt, type, movie, show);
        }

        public void serialize(Encoder encoder, WatchlistItemDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Absent fields are left out rather than written as null.
            if (value.rank != null) {
                // Each guard rules out null first, so these calls only ever write values, and the
                // output does not change with the encoder's defaults setting.
                output.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, value.rank);
            }
            if (value.listedAt != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.listedAt);
            }
            if (value.type != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.type);
            }
            if (value.movie != null) {
                output.encodeNullableSerializableElement(descriptor, 3, TraktTitleDto.$serializer.INSTANCE, value.movie);
            }
            if (value.show != null) {
                output.encodeNullableSerializableElement(descriptor, 4, TraktTitleDto.$serializer.INSTANCE, value.show);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts and delegates to the typed overload; an argument of another type fails with
            // ClassCastException.
            serialize(encoder, (WatchlistItemDto) value);
        }
    }

    public static final class Companion {
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

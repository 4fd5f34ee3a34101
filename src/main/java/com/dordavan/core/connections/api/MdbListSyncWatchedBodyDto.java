/*
 * Carries two optional lists, movies and shows, as a body object and converts it through the
 * nested $serializer. The serializers for both lists live in the static serializers array, which
 * childSerializers, deserialize and serialize all read by index, so index 0 must stay the movie
 * list and index 1 the show list. deserialize tracks which keys were present in a bit mask passed
 * to the first constructor. The second constructor takes a mask that nulls out chosen arguments.
 * toString never prints the list contents.
 */
package com.dordavan.core.connections.api;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DelayKt;
import unnamed.GeneratedDescriptor;
import unnamed.Intrinsics;
import unnamed.ListSerializer;
import unnamed.UnknownFieldException;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Serializer;
import unnamed.WithSerializer;
import unnamed.ParametrizedSerializer;

@WithSerializer
public final class MdbListSyncWatchedBodyDto {

    public final List movies;

    public final List shows;

    public static final Companion Companion = new Companion();
    /**
     * Each ListSerializer wraps the element type's $serializer singleton, and the positions match
     * the descriptor elements: movies, then shows.
     */
    public static final KSerializer[] serializers = { new ListSerializer(MdbListWriteMovieDto.$serializer.INSTANCE, 0),
            new ListSerializer(MdbListWriteShowDto.$serializer.INSTANCE, 0) };

    // Bit i of seenFields is set when property i was present in the decoded input.
    public MdbListSyncWatchedBodyDto(final int seenFields, final List movies, final List shows) {
        // seenFields 2 keeps only shows and sets movies to null; 0 leaves both lists null.
        if ((seenFields & 1) == 0) {
            this.movies = null;
        } else {
            this.movies = movies;
        }
        if ((seenFields & 2) == 0) {
            this.shows = null;
        } else {
            this.shows = shows;
        }
    }

    @Override
    public final String toString() {
        // Returns a fixed string, so neither list nor any of its entries ever appears in the
        // result.
        return "MdbListSyncWatchedBodyDto(redacted)";
    }

    // Bit i of defaults is set when argument i should fall back to null.
    public MdbListSyncWatchedBodyDto(final List movies, final List shows, final int defaults) {
        // For example, defaults 3 yields a body with both lists null whatever was passed, and
        // defaults 0 keeps both arguments as given. Bits above the second are ignored.
        final List movieList = (defaults & 1) != 0 ? null : movies;
        final List showList = (defaults & 2) != 0 ? null : shows;
        this.movies = movieList;
        this.shows = showList;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MdbListSyncWatchedBodyDto)) {
            return false;
        }
        final MdbListSyncWatchedBodyDto mdbListSyncWatchedBodyDto = (MdbListSyncWatchedBodyDto) o;
        if (!Intrinsics.areEqual(this.movies, mdbListSyncWatchedBodyDto.movies)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shows, mdbListSyncWatchedBodyDto.shows)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null list counts as 0. A body with only shows therefore hashes to that list's hash,
        // and one with only movies hashes to that list's hash times 31, wrapping on overflow.
        return ((this.movies == null ? 0 : this.movies.hashCode()) * 31) + (this.shows != null ? this.shows.hashCode() : 0);
    }

    public static final class Companion {

        public Companion() {
            super();
        }

        public final KSerializer serializer() {
            return MdbListSyncWatchedBodyDto.$serializer.INSTANCE;
        }
    }

    @Serializer
    public static final class $serializer implements ParametrizedSerializer {

        public static final MdbListSyncWatchedBodyDto.$serializer INSTANCE = new MdbListSyncWatchedBodyDto.$serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The names movies and shows fix both the keys in the encoded form and the indices 0
            // and 1 used in the code below.
            final GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.core.connections.api.MdbListSyncWatchedBodyDto", MdbListSyncWatchedBodyDto.$serializer.INSTANCE, 2);
            generatedDescriptor.addElement("movies", true);
            generatedDescriptor.addElement("shows", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() { }

        @Override
        public final KSerializer[] childSerializers() {
            final KSerializer[] serializers = MdbListSyncWatchedBodyDto.serializers;
            // Reads the shared static array instead of building new serializers, so each list type
            // keeps a single ListSerializer.
            return new KSerializer[] { DelayKt.nullable(serializers[0]), DelayKt.nullable(serializers[1]) };
        }

        @Override
        public final MdbListSyncWatchedBodyDto deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = MdbListSyncWatchedBodyDto.$serializer.descriptor;
            final CompositeDecoder composite = decoder.beginStructure(descriptor);
            // The value -1 ends the loop. Index 0 or 1 decodes that list, passing the current
            // local as the previous value, and sets its bit. Any other index throws
            // UnknownFieldException.
            final KSerializer[] serializers = MdbListSyncWatchedBodyDto.serializers;
            boolean reading = true;
            int seenFields = 0;
            List movies = null;
            List shows = null;
            while (reading) {
                final int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                }
                else if (index == 0) {
                    movies = (List)composite.decodeNullableSerializableElement(descriptor, 0, (KSerializer)serializers[0], (Object)movies);
                    seenFields |= 0x1;
                }
                else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    shows = (List)composite.decodeNullableSerializableElement(descriptor, 1, (KSerializer)serializers[1], (Object)shows);
                    seenFields |= 0x2;
                }
            }
            composite.endStructure(descriptor);
            return new MdbListSyncWatchedBodyDto(seenFields, movies, shows);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return DelayKt.EMPTY_SERIALIZERS;
        }

        public final void serialize(final Encoder encoder, final MdbListSyncWatchedBodyDto mdbListSyncWatchedBodyDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(mdbListSyncWatchedBodyDto, "value");
            final SerialDescriptor descriptor = MdbListSyncWatchedBodyDto.$serializer.descriptor;
            final CompositeEncoder composite = encoder.beginStructure(descriptor);
            final MdbListSyncWatchedBodyDto.Companion companion = MdbListSyncWatchedBodyDto.Companion;
            // A null list is written only when A(descriptor) returns true. An empty list is not
            // null, so it is always written.
            if (composite.A(descriptor) || mdbListSyncWatchedBodyDto.movies != null) {
                composite.encodeNullableSerializableElement(descriptor, 0, (KSerializer)MdbListSyncWatchedBodyDto.serializers[0], (Object)mdbListSyncWatchedBodyDto.movies);
            }
            if (composite.A(descriptor) || mdbListSyncWatchedBodyDto.shows != null) {
                composite.encodeNullableSerializableElement(descriptor, 1, (KSerializer)MdbListSyncWatchedBodyDto.serializers[1], (Object)mdbListSyncWatchedBodyDto.shows);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(final Encoder encoder, final Object o) {
            // This bridges the untyped interface method; a value of any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (MdbListSyncWatchedBodyDto) o);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }
    }
}

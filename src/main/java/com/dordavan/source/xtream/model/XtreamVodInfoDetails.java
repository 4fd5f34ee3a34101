/*
 * Holds a movie's info block and converts it through the nested $serializer. The block has ten
 * optional elements: mostly nullable strings, a list of backdrop paths and an integer running
 * time. Decoding reads keys in whatever order the input gives, stores each through the serializer
 * fixed for its index, and ORs one bit per element into seen. The seen constructor then nulls
 * every element not seen, except the backdrop list, which falls back to EmptyList.INSTANCE.
 * Encoding mirrors that: a null field, or a backdrop list equal to EmptyList.INSTANCE, is skipped
 * unless the format asks for defaults, and several elements also accept a second key name when
 * decoded.
 */
package com.dordavan.source.xtream.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.EmptyList;
import unnamed.GeneratedApi;
import unnamed.GeneratedDescriptor;
import unnamed.IntSerializer2;
import unnamed.Intrinsics;
import unnamed.ListSerializer;
import unnamed.ParametrizedSerializer;
import unnamed.SerialModel;
import unnamed.SerializerSupport;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;
import unnamed.XtreamExternalIdSerializer;

/**
 * The info block of an Xtream movie (get_vod_info): plot, backdrops, poster, release date,
 * rating, TMDB and IMDb ids, genres and running time (in seconds, or as "HH:MM:SS").
 */
@SerialModel
public final class XtreamVodInfoDetails {
    public static final Companion Companion = new Companion();
    /** Serializers of the list elements, by element index; the others are written out in $serializer. */
    public static final KSerializer[] $childSerializers = {null, new ListSerializer(StringSerializer.INSTANCE, 0), null, null, null, null, null, null, null, null};
    public final String plot;
    /**
     * Non-null through either constructor shown when built as they do: the public one checks it,
     * and the seen one substitutes EmptyList.INSTANCE when the key was missing.
     */
    public final List backdropPaths;
    public final String movieImage;
    public final String releaseDate;
    public final String rating;
    public final String tmdbId;
    public final String imdbId;
    public final String genre;
    /**
     * Read from duration_secs as an integer, while duration below is read as a string; both can be
     * present, and neither is derived from the other here.
     */
    public final Integer durationSecs;
    public final String duration;

    public XtreamVodInfoDetails(String plot, List backdropPaths, String movieImage, String releaseDate, String rating, String tmdbId, String imdbId, String genre, Integer durationSecs, String duration) {
        // Only the list is checked; every other argument may be null.
        Intrinsics.checkNotNullParameter(backdropPaths, "backdropPaths");
        this.plot = plot;
        this.backdropPaths = backdropPaths;
        this.movieImage = movieImage;
        this.releaseDate = releaseDate;
        this.rating = rating;
        this.tmdbId = tmdbId;
        this.imdbId = imdbId;
        this.genre = genre;
        this.durationSecs = durationSecs;
        this.duration = duration;
    }

    // Used by the serializer; each bit of seen marks an element that was present, in element order.
    public XtreamVodInfoDetails(int seen, String plot, List backdropPaths, String movieImage, String releaseDate, String rating, String tmdbId, String imdbId, String genre, Integer durationSecs, String duration) {
        this.plot = (seen & 1) == 0 ? null : plot;
        // Example: seen = 5 (bits 1 and 4) keeps plot and movieImage, replaces the backdrop list
        // with EmptyList.INSTANCE, and nulls the other seven fields.
        this.backdropPaths = (seen & 2) == 0 ? EmptyList.INSTANCE : backdropPaths;
        this.movieImage = (seen & 4) == 0 ? null : movieImage;
        this.releaseDate = (seen & 8) == 0 ? null : releaseDate;
        this.rating = (seen & 16) == 0 ? null : rating;
        this.tmdbId = (seen & 32) == 0 ? null : tmdbId;
        this.imdbId = (seen & 64) == 0 ? null : imdbId;
        this.genre = (seen & 128) == 0 ? null : genre;
        this.durationSecs = (seen & 256) == 0 ? null : durationSecs;
        this.duration = (seen & 512) == 0 ? null : duration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof XtreamVodInfoDetails)) {
            return false;
        }
        XtreamVodInfoDetails that = (XtreamVodInfoDetails) other;
        // Compares all ten fields in declaration order. For the backdrop list this is the List's
        // own equals, so two lists with the same paths in the same order match.
        return Intrinsics.areEqual(plot, that.plot)
                && Intrinsics.areEqual(backdropPaths, that.backdropPaths)
                && Intrinsics.areEqual(movieImage, that.movieImage)
                && Intrinsics.areEqual(releaseDate, that.releaseDate)
                && Intrinsics.areEqual(rating, that.rating)
                && Intrinsics.areEqual(tmdbId, that.tmdbId)
                && Intrinsics.areEqual(imdbId, that.imdbId)
                && Intrinsics.areEqual(genre, that.genre)
                && Intrinsics.areEqual(durationSecs, that.durationSecs)
                && Intrinsics.areEqual(duration, that.duration);
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = result * 31 + (plot == null ? 0 : plot.hashCode());
        // Hashed without a null check, unlike every other field, because the constructors fill the
        // list rather than leaving it null.
        result = result * 31 + backdropPaths.hashCode();
        result = result * 31 + (movieImage == null ? 0 : movieImage.hashCode());
        result = result * 31 + (releaseDate == null ? 0 : releaseDate.hashCode());
        result = result * 31 + (rating == null ? 0 : rating.hashCode());
        result = result * 31 + (tmdbId == null ? 0 : tmdbId.hashCode());
        result = result * 31 + (imdbId == null ? 0 : imdbId.hashCode());
        result = result * 31 + (genre == null ? 0 : genre.hashCode());
        result = result * 31 + (durationSecs == null ? 0 : durationSecs.hashCode());
        result = result * 31 + (duration == null ? 0 : duration.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "XtreamVodInfoDetails(plot=" + plot + ", backdropPaths=" + backdropPaths + ", movieImage=" + movieImage + ", releaseDate=" + releaseDate + ", rating=" + rating + ", tmdbId=" + tmdbId + ", imdbId=" + imdbId + ", genre=" + genre + ", durationSecs=" + durationSecs + ", duration=" + duration + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @GeneratedApi
    public static final class $serializer implements ParametrizedSerializer {
        /**
         * Declared before the static block so that INSTANCE is already set when the descriptor is
         * built with it.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.source.xtream.model.XtreamVodInfoDetails", INSTANCE, 10);
            // The order of these addElement calls fixes indices 0 to 9. deserialize, serialize,
            // childSerializers and the seen bits (1 shifted left by the index) all rely on them,
            // so inserting an element shifts every later index and bit. The true makes each
            // element optional.
            generatedDescriptor.addElement("plot", true);
            // Each pushAnnotation follows the addElement it belongs to. plot also accepts
            // description, movie_image accepts cover_big, releasedate accepts release_date and
            // tmdb_id accepts tmdb, when the format honours alternative names.
            generatedDescriptor.pushAnnotation(new JsonNamesAnnotation(new String[]{"description"}));
            generatedDescriptor.addElement("backdrop_path", true);
            generatedDescriptor.addElement("movie_image", true);
            generatedDescriptor.pushAnnotation(new JsonNamesAnnotation(new String[]{"cover_big"}));
            generatedDescriptor.addElement("releasedate", true);
            generatedDescriptor.pushAnnotation(new JsonNamesAnnotation(new String[]{"release_date"}));
            generatedDescriptor.addElement("rating", true);
            generatedDescriptor.addElement("tmdb_id", true);
            generatedDescriptor.pushAnnotation(new JsonNamesAnnotation(new String[]{"tmdb"}));
            generatedDescriptor.addElement("imdb_id", true);
            generatedDescriptor.addElement("genre", true);
            generatedDescriptor.addElement("duration_secs", true);
            generatedDescriptor.addElement("duration", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Listed in element order. rating, tmdbId and imdbId use XtreamExternalIdSerializer
            // rather than StringSerializer, here and in deserialize and serialize, and all three
            // places must stay in step. Index 1 alone is not wrapped as nullable.
            return new KSerializer[]{SerializerSupport.nullable(StringSerializer.INSTANCE), XtreamVodInfoDetails.$childSerializers[1], SerializerSupport.nullable(StringSerializer.INSTANCE), SerializerSupport.nullable(StringSerializer.INSTANCE), SerializerSupport.nullable(XtreamExternalIdSerializer.INSTANCE), SerializerSupport.nullable(XtreamExternalIdSerializer.INSTANCE), SerializerSupport.nullable(XtreamExternalIdSerializer.INSTANCE), SerializerSupport.nullable(StringSerializer.INSTANCE), SerializerSupport.nullable(IntSerializer2.INSTANCE), SerializerSupport.nullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final XtreamVodInfoDetails deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen = 0;
            String plot = null;
            List backdropPaths = null;
            String movieImage = null;
            String releaseDate = null;
            String rating = null;
            String tmdbId = null;
            String imdbId = null;
            String genre = null;
            Integer durationSecs = null;
            String duration = null;
            // Elements come in the order of the input; a key given twice keeps its last value.
            while (true) {
                int elementIndex = input.decodeElementIndex(descriptor);
                if (elementIndex == -1) {
                    break;
                }
                switch (elementIndex) {
                    case 0:
                        plot = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, plot);
                        seen |= 1;
                        break;
                    case 1:
                        // Unlike the other nine, this element is read with the non-nullable call,
                        // which matches the unwrapped list serializer in childSerializers.
                        backdropPaths = (List) input.decodeSerializableElement(descriptor, 1, XtreamVodInfoDetails.$childSerializers[1], backdropPaths);
                        seen |= 2;
                        break;
                    case 2:
                        movieImage = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, movieImage);
                        seen |= 4;
                        break;
                    case 3:
                        releaseDate = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, releaseDate);
                        seen |= 8;
                        break;
                    case 4:
                        // The result is cast to String, so the serializer used here and for the
                        // two ids below must yield a String or null.
                        rating = (String) input.decodeNullableSerializableElement(descriptor, 4, XtreamExternalIdSerializer.INSTANCE, rating);
                        seen |= 16;
                        break;
                    case 5:
                        tmdbId = (String) input.decodeNullableSerializableElement(descriptor, 5, XtreamExternalIdSerializer.INSTANCE, tmdbId);
                        seen |= 32;
                        break;
                    case 6:
                        imdbId = (String) input.decodeNullableSerializableElement(descriptor, 6, XtreamExternalIdSerializer.INSTANCE, imdbId);
                        seen |= 64;
                        break;
                    case 7:
                        genre = (String) input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, genre);
                        seen |= 128;
                        break;
                    case 8:
                        // Cast to Integer; a non-null duration_secs is kept as given, with no
                        // check on its range.
                        durationSecs = (Integer) input.decodeNullableSerializableElement(descriptor, 8, IntSerializer2.INSTANCE, durationSecs);
                        seen |= 256;
                        break;
                    case 9:
                        duration = (String) input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, duration);
                        seen |= 512;
                        break;
                    default:
                        throw new UnknownFieldException(elementIndex);
                }
            }
            input.endStructure(descriptor);
            // With every element present, seen ends at 1023 (bits 1 through 512). An empty object
            // gives 0, which yields an empty backdrop list and null for the rest.
            return new XtreamVodInfoDetails(seen, plot, backdropPaths, movieImage, releaseDate, rating, tmdbId, imdbId, genre, durationSecs, duration);
        }

        public final void serialize(Encoder encoder, XtreamVodInfoDetails value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // An element at its default is left out unless the format asks for defaults.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.plot != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.plot);
            }
            // The list is compared with EmptyList.INSTANCE by equals. A list equal to it is left
            // out as the default, which is the same value the seen constructor restores when the
            // key is absent; a non-empty list is always written.
            if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value.backdropPaths, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 1, XtreamVodInfoDetails.$childSerializers[1], value.backdropPaths);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.movieImage != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.movieImage);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.releaseDate != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.releaseDate);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.rating != null) {
                // Written back through the same serializer that decoded it, so rating and the two
                // ids keep one format both ways.
                output.encodeNullableSerializableElement(descriptor, 4, XtreamExternalIdSerializer.INSTANCE, value.rating);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || value.tmdbId != null) {
                output.encodeNullableSerializableElement(descriptor, 5, XtreamExternalIdSerializer.INSTANCE, value.tmdbId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || value.imdbId != null) {
                output.encodeNullableSerializableElement(descriptor, 6, XtreamExternalIdSerializer.INSTANCE, value.imdbId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || value.genre != null) {
                output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.genre);
            }
            if (output.shouldEncodeElementDefault(descriptor, 8) || value.durationSecs != null) {
                output.encodeNullableSerializableElement(descriptor, 8, IntSerializer2.INSTANCE, value.durationSecs);
            }
            if (output.shouldEncodeElementDefault(descriptor, 9) || value.duration != null) {
                output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.duration);
            }
            output.endStructure(descriptor);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            // Bridge for untyped callers; a value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (XtreamVodInfoDetails) value);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are none to report.
            return SerializerSupport.EMPTY_SERIALIZERS;
        }
    }
}

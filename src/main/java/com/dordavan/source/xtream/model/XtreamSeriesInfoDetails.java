/*
 * Holds the info block of a series answer and reads and writes it with kotlinx.serialization.
 * $serializer declares eight optional elements. Five of them are plain nullable strings.
 * backdrop_path is a list of strings. rating, tmdb_id and tmdb are read and written with
 * XtreamExternalIdSerializer. deserialize records each key it finds as a bit in seen, and the mask
 * constructor gives an absent list EmptyList and every other absent field null. serialize writes
 * the elements back in the same order, skipping those at these defaults, so a round trip keeps the
 * values. XtreamSeriesInfo reads this type as its nullable info element through the one
 * $serializer instance.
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
import unnamed.Intrinsics;
import unnamed.ListSerializer;
import unnamed.ParametrizedSerializer;
import unnamed.SerialModel;
import unnamed.SerializerSupport;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;
import unnamed.XtreamExternalIdSerializer;

/**
 * The info block of an Xtream series: plot, cover, backdrops, release date, rating, TMDB id
 * (under tmdb_id or tmdb) and trailer.
 */
@SerialModel
public final class XtreamSeriesInfoDetails {
    public static final Companion Companion = new Companion();
    /** Serializers of the list elements, by element index; the others are written out in $serializer. */
    public static final KSerializer[] $childSerializers = {null, null, new ListSerializer(StringSerializer.INSTANCE, 0), null, null, null, null, null};
    /**
     * Null when the plot key is absent or null.
     */
    public final String plot;
    public final String cover;
    /**
     * The main constructor checks this for null; on the serializer path an absent backdrop_path
     * gives EmptyList.
     */
    public final List backdropPaths;
    public final String releaseDate;
    /**
     * Read as text through XtreamExternalIdSerializer rather than StringSerializer, like the two
     * TMDB fields.
     */
    public final String rating;
    /**
     * tmdbId and tmdb come from the separate keys tmdb_id and tmdb. An object carrying both fills
     * both, and nothing in this class chooses between them.
     */
    public final String tmdbId;
    public final String tmdb;
    public final String youtubeTrailer;

    public XtreamSeriesInfoDetails(String plot, String cover, List backdropPaths, String releaseDate, String rating, String tmdbId, String tmdb, String youtubeTrailer) {
        // Only the list is checked; every string field here may be null.
        Intrinsics.checkNotNullParameter(backdropPaths, "backdropPaths");
        this.plot = plot;
        this.cover = cover;
        this.backdropPaths = backdropPaths;
        this.releaseDate = releaseDate;
        this.rating = rating;
        this.tmdbId = tmdbId;
        this.tmdb = tmdb;
        this.youtubeTrailer = youtubeTrailer;
    }

    // Used by the serializer; each bit of seen marks an element that was present, in element order.
    public XtreamSeriesInfoDetails(int seen, String plot, String cover, List backdropPaths, String releaseDate, String rating, String tmdbId, String tmdb, String youtubeTrailer) {
        // Example: input with only plot, tmdb and youtube_trailer gives seen = 1|64|128 = 193.
        // backdropPaths becomes EmptyList, even though the local in deserialize was still null,
        // and every other absent field stays null. These defaults must match what serialize skips.
        this.plot = (seen & 1) == 0 ? null : plot;
        this.cover = (seen & 2) == 0 ? null : cover;
        this.backdropPaths = (seen & 4) == 0 ? EmptyList.INSTANCE : backdropPaths;
        this.releaseDate = (seen & 8) == 0 ? null : releaseDate;
        this.rating = (seen & 16) == 0 ? null : rating;
        this.tmdbId = (seen & 32) == 0 ? null : tmdbId;
        this.tmdb = (seen & 64) == 0 ? null : tmdb;
        this.youtubeTrailer = (seen & 128) == 0 ? null : youtubeTrailer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof XtreamSeriesInfoDetails)) {
            return false;
        }
        XtreamSeriesInfoDetails that = (XtreamSeriesInfoDetails) other;
        // Compares all eight fields through areEqual, including the backdrop list element by
        // element, in step with hashCode.
        return Intrinsics.areEqual(plot, that.plot)
                && Intrinsics.areEqual(cover, that.cover)
                && Intrinsics.areEqual(backdropPaths, that.backdropPaths)
                && Intrinsics.areEqual(releaseDate, that.releaseDate)
                && Intrinsics.areEqual(rating, that.rating)
                && Intrinsics.areEqual(tmdbId, that.tmdbId)
                && Intrinsics.areEqual(tmdb, that.tmdb)
                && Intrinsics.areEqual(youtubeTrailer, that.youtubeTrailer);
    }

    @Override
    public final int hashCode() {
        // Factor-31 fold in declaration order with int overflow wrapping. A null string counts as
        // 0, and the list is hashed directly since it is set on both construction paths.
        int result = 0;
        result = result * 31 + (plot == null ? 0 : plot.hashCode());
        result = result * 31 + (cover == null ? 0 : cover.hashCode());
        result = result * 31 + backdropPaths.hashCode();
        result = result * 31 + (releaseDate == null ? 0 : releaseDate.hashCode());
        result = result * 31 + (rating == null ? 0 : rating.hashCode());
        result = result * 31 + (tmdbId == null ? 0 : tmdbId.hashCode());
        result = result * 31 + (tmdb == null ? 0 : tmdb.hashCode());
        result = result * 31 + (youtubeTrailer == null ? 0 : youtubeTrailer.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "XtreamSeriesInfoDetails(plot=" + plot + ", cover=" + cover + ", backdropPaths=" + backdropPaths + ", releaseDate=" + releaseDate + ", rating=" + rating + ", tmdbId=" + tmdbId + ", tmdb=" + tmdb + ", youtubeTrailer=" + youtubeTrailer + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @GeneratedApi
    public static final class $serializer implements ParametrizedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Runs after INSTANCE is assigned, because static fields are set in text order. The
            // count 8 must match the addElement calls, and each position is the case number in
            // deserialize.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.source.xtream.model.XtreamSeriesInfoDetails", INSTANCE, 8);
            generatedDescriptor.addElement("plot", true);
            generatedDescriptor.addElement("cover", true);
            // The backdrop_path key feeds the string list at index 2.
            generatedDescriptor.addElement("backdrop_path", true);
            generatedDescriptor.addElement("releaseDate", true);
            // Pushed right after releaseDate, this lists releasedate and release_date as further
            // keys for that element, so its place in the sequence matters.
            generatedDescriptor.pushAnnotation(new JsonNamesAnnotation(new String[]{"releasedate", "release_date"}));
            generatedDescriptor.addElement("rating", true);
            // tmdb_id and tmdb are separate elements at indexes 5 and 6, not alternate names for
            // one element.
            generatedDescriptor.addElement("tmdb_id", true);
            generatedDescriptor.addElement("tmdb", true);
            generatedDescriptor.addElement("youtube_trailer", true);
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
            // One serializer per element, in descriptor order. Indexes 4 to 6 use
            // XtreamExternalIdSerializer instead of StringSerializer. deserialize and serialize
            // must use the same serializer at those indexes, or reading and writing would
            // disagree. Index 2 reuses the string-list serializer from $childSerializers.
            return new KSerializer[]{SerializerSupport.nullable(StringSerializer.INSTANCE), SerializerSupport.nullable(StringSerializer.INSTANCE), XtreamSeriesInfoDetails.$childSerializers[2], SerializerSupport.nullable(StringSerializer.INSTANCE), SerializerSupport.nullable(XtreamExternalIdSerializer.INSTANCE), SerializerSupport.nullable(XtreamExternalIdSerializer.INSTANCE), SerializerSupport.nullable(XtreamExternalIdSerializer.INSTANCE), SerializerSupport.nullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final XtreamSeriesInfoDetails deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen = 0;
            String plot = null;
            String cover = null;
            List backdropPaths = null;
            String releaseDate = null;
            String rating = null;
            String tmdbId = null;
            String tmdb = null;
            String youtubeTrailer = null;
            // Elements come in the order of the input; a key given twice keeps its last value.
            while (true) {
                // -1 is the decoder's signal that the object has no more elements.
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
                        cover = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, cover);
                        seen |= 2;
                        break;
                    case 2:
                        // Decoded with the same shared list serializer as in childSerializers; the
                        // list read so far is passed in as the previous value.
                        backdropPaths = (List) input.decodeSerializableElement(descriptor, 2, XtreamSeriesInfoDetails.$childSerializers[2], backdropPaths);
                        seen |= 4;
                        break;
                    case 3:
                        releaseDate = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, releaseDate);
                        seen |= 8;
                        break;
                    case 4:
                        // XtreamExternalIdSerializer's result is cast to String, so it must
                        // produce text for the rating as well as for the ids.
                        rating = (String) input.decodeNullableSerializableElement(descriptor, 4, XtreamExternalIdSerializer.INSTANCE, rating);
                        seen |= 16;
                        break;
                    case 5:
                        // The tmdb_id key is handled here and the tmdb key in the next case, each
                        // under its own bit.
                        tmdbId = (String) input.decodeNullableSerializableElement(descriptor, 5, XtreamExternalIdSerializer.INSTANCE, tmdbId);
                        seen |= 32;
                        break;
                    case 6:
                        tmdb = (String) input.decodeNullableSerializableElement(descriptor, 6, XtreamExternalIdSerializer.INSTANCE, tmdb);
                        seen |= 64;
                        break;
                    case 7:
                        youtubeTrailer = (String) input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, youtubeTrailer);
                        seen |= 128;
                        break;
                    default:
                        // Reached for any index outside the eight elements the descriptor
                        // declares.
                        throw new UnknownFieldException(elementIndex);
                }
            }
            input.endStructure(descriptor);
            // Goes through the mask constructor, so absent keys get the defaults rather than the
            // locals.
            return new XtreamSeriesInfoDetails(seen, plot, cover, backdropPaths, releaseDate, rating, tmdbId, tmdb, youtubeTrailer);
        }

        public final void serialize(Encoder encoder, XtreamSeriesInfoDetails value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // An element at its default is left out unless the format asks for defaults.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.plot != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.plot);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.cover != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.cover);
            }
            // A backdrop list equal to the EmptyList default is left out and comes back as
            // EmptyList on reading.
            if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.backdropPaths, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 2, XtreamSeriesInfoDetails.$childSerializers[2], value.backdropPaths);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.releaseDate != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.releaseDate);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.rating != null) {
                // Written back through XtreamExternalIdSerializer, mirroring how rating is read.
                output.encodeNullableSerializableElement(descriptor, 4, XtreamExternalIdSerializer.INSTANCE, value.rating);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || value.tmdbId != null) {
                // Both TMDB fields are written back through the same serializer they were read
                // with.
                output.encodeNullableSerializableElement(descriptor, 5, XtreamExternalIdSerializer.INSTANCE, value.tmdbId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || value.tmdb != null) {
                output.encodeNullableSerializableElement(descriptor, 6, XtreamExternalIdSerializer.INSTANCE, value.tmdb);
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || value.youtubeTrailer != null) {
                output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.youtubeTrailer);
            }
            output.endStructure(descriptor);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            // Bridge for untyped callers; the cast fails for any other type.
            serialize(encoder, (XtreamSeriesInfoDetails) value);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // XtreamSeriesInfoDetails has no type parameters, so the array is empty.
            return SerializerSupport.EMPTY_SERIALIZERS;
        }
    }
}

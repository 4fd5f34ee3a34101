/*
 * Holds the parsed answer to a series-info request and reads and writes it with
 * kotlinx.serialization. $serializer handles three optional keys: seasons as a list decoded
 * element by element with XtreamSeason.$serializer, info as an optional XtreamSeriesInfoDetails,
 * and episodes through XtreamEpisodesByNumberSerializer into a map. The mask constructor turns
 * missing keys into an empty list, null and an empty map. serialize leaves out elements equal to
 * those defaults, so writing and reading back gives the same values. The shared $childSerializers
 * array supplies the seasons list serializer to childSerializers, deserialize and serialize alike.
 */
package com.dordavan.source.xtream.model;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.EmptyList;
import unnamed.EmptyMap;
import unnamed.GeneratedApi;
import unnamed.GeneratedDescriptor;
import unnamed.Intrinsics;
import unnamed.ListSerializer;
import unnamed.ParametrizedSerializer;
import unnamed.SerialModel;
import unnamed.SerializerSupport;
import unnamed.UnknownFieldException;

/**
 * What get_series_info answers: the seasons, the series' info block and its episodes by season
 * number (the episode map also comes as an array from some servers, see
 * XtreamEpisodesByNumberSerializer).
 */
@SerialModel
public final class XtreamSeriesInfo {
    public static final Companion Companion = new Companion();
    /** Serializers of the list elements, by element index; the others are written out in $serializer. */
    public static final KSerializer[] $childSerializers = {new ListSerializer(XtreamSeason.$serializer.INSTANCE, 0), null, null};
    /**
     * The main constructor checks this for null; on the serializer path an absent seasons key
     * gives EmptyList.
     */
    public final List seasons;
    /**
     * Null when info is absent or explicitly null.
     */
    public final XtreamSeriesInfoDetails details;
    /**
     * Filled by XtreamEpisodesByNumberSerializer, or EmptyMap when the episodes key is absent.
     */
    public final Map episodesBySeason;

    public XtreamSeriesInfo(List seasons, XtreamSeriesInfoDetails details, Map episodesBySeason) {
        // Only seasons is checked here; details may be null.
        Intrinsics.checkNotNullParameter(seasons, "seasons");
        this.seasons = seasons;
        this.details = details;
        this.episodesBySeason = episodesBySeason;
    }

    // Used by the serializer; each bit of seen marks an element that was present, in element order.
    public XtreamSeriesInfo(int seen, List seasons, XtreamSeriesInfoDetails details, Map episodesBySeason) {
        // Here the defaults differ from the locals in deserialize, where seasons and the map start
        // as null, so the mask is what keeps them non-null when keys are missing. Example: input
        // carrying only info gives seen = 2, so seasons becomes EmptyList and episodesBySeason
        // EmptyMap.
        this.seasons = (seen & 1) == 0 ? EmptyList.INSTANCE : seasons;
        this.details = (seen & 2) == 0 ? null : details;
        this.episodesBySeason = (seen & 4) == 0 ? EmptyMap.INSTANCE : episodesBySeason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof XtreamSeriesInfo)) {
            return false;
        }
        XtreamSeriesInfo that = (XtreamSeriesInfo) other;
        // Compares the three fields through areEqual; the list and map comparisons go element by
        // element through their own equals.
        return Intrinsics.areEqual(seasons, that.seasons)
                && Intrinsics.areEqual(details, that.details)
                && Intrinsics.areEqual(episodesBySeason, that.episodesBySeason);
    }

    @Override
    public final int hashCode() {
        // Same factor-31 fold as XtreamSeason over the three fields in declaration order, with a
        // null details counting as 0.
        int result = 0;
        result = result * 31 + seasons.hashCode();
        result = result * 31 + (details == null ? 0 : details.hashCode());
        result = result * 31 + episodesBySeason.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "XtreamSeriesInfo(seasons=" + seasons + ", details=" + details + ", episodesBySeason=" + episodesBySeason + ")";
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
            // Three optional elements whose positions 0, 1 and 2 are the case numbers in
            // deserialize; info and episodes are the server's keys for details and the episode
            // map.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.source.xtream.model.XtreamSeriesInfo", INSTANCE, 3);
            generatedDescriptor.addElement("seasons", true);
            generatedDescriptor.addElement("info", true);
            generatedDescriptor.addElement("episodes", true);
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
            // Index 0 reuses the list serializer from $childSerializers. Only details is wrapped
            // in nullable; the episode map's serializer is not.
            return new KSerializer[]{XtreamSeriesInfo.$childSerializers[0], SerializerSupport.nullable(XtreamSeriesInfoDetails.$serializer.INSTANCE), XtreamEpisodesByNumberSerializer.INSTANCE};
        }

        @Override
        public final XtreamSeriesInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen = 0;
            List seasons = null;
            XtreamSeriesInfoDetails details = null;
            Map episodesBySeason = null;
            // Elements come in the order of the input; a key given twice keeps its last value.
            while (true) {
                int elementIndex = input.decodeElementIndex(descriptor);
                if (elementIndex == -1) {
                    break;
                }
                switch (elementIndex) {
                    case 0:
                        seasons = (List) input.decodeSerializableElement(descriptor, 0, XtreamSeriesInfo.$childSerializers[0], seasons);
                        seen |= 1;
                        break;
                    case 1:
                        // An explicit null under info also sets bit 2, and details is left null
                        // either way.
                        details = (XtreamSeriesInfoDetails) input.decodeNullableSerializableElement(descriptor, 1, XtreamSeriesInfoDetails.$serializer.INSTANCE, details);
                        seen |= 2;
                        break;
                    case 2:
                        // Whatever map XtreamEpisodesByNumberSerializer builds is stored as it is.
                        episodesBySeason = (Map) input.decodeSerializableElement(descriptor, 2, XtreamEpisodesByNumberSerializer.INSTANCE, episodesBySeason);
                        seen |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(elementIndex);
                }
            }
            input.endStructure(descriptor);
            return new XtreamSeriesInfo(seen, seasons, details, episodesBySeason);
        }

        public final void serialize(Encoder encoder, XtreamSeriesInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // An element at its default is left out unless the format asks for defaults.
            if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(value.seasons, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 0, XtreamSeriesInfo.$childSerializers[0], value.seasons);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.details != null) {
                output.encodeNullableSerializableElement(descriptor, 1, XtreamSeriesInfoDetails.$serializer.INSTANCE, value.details);
            }
            // Same rule for the map: one equal to EmptyMap is left out and comes back as EmptyMap.
            if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.episodesBySeason, EmptyMap.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 2, XtreamEpisodesByNumberSerializer.INSTANCE, value.episodesBySeason);
            }
            output.endStructure(descriptor);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            // Bridge for untyped callers; the cast fails for any other type.
            serialize(encoder, (XtreamSeriesInfo) value);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // XtreamSeriesInfo has no type parameters, so the array is empty.
            return SerializerSupport.EMPTY_SERIALIZERS;
        }
    }
}

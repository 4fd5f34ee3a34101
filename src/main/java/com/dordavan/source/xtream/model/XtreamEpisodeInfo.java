/*
 * Holds an episode's info block as three optional strings and converts it through the nested
 * $serializer singleton, which XtreamEpisode's serializer calls for its info element. Decoding
 * collects keys by element index into locals and tracks them in a three-bit mask. It then builds
 * the object through the mask constructor. Encoding skips null fields unless the format asks for
 * defaults. The descriptor uses serial names that differ from the field names, movie_image for
 * cover and releasedate for releaseDate, and attaches extra names to those two elements through
 * JsonNamesAnnotation.
 */
package com.dordavan.source.xtream.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.GeneratedApi;
import unnamed.GeneratedDescriptor;
import unnamed.Intrinsics;
import unnamed.ParametrizedSerializer;
import unnamed.SerialModel;
import unnamed.SerializerSupport;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;

/**
 * The info block of an Xtream episode: its still, plot and release date.
 */
@SerialModel
public final class XtreamEpisodeInfo {
    public static final Companion Companion = new Companion();
    public final String cover;
    public final String plot;
    public final String releaseDate;

    /**
     * No argument is checked; an object with all three fields null is what an empty info block
     * decodes to.
     */
    public XtreamEpisodeInfo(String cover, String plot, String releaseDate) {
        this.cover = cover;
        this.plot = plot;
        this.releaseDate = releaseDate;
    }

    // Used by the serializer; each bit of seen marks an element that was present, in element order.
    public XtreamEpisodeInfo(int seen, String cover, String plot, String releaseDate) {
        // Worked example: a block with plot only gives seen = 2, so cover and releaseDate are
        // null.
        this.cover = (seen & 1) == 0 ? null : cover;
        this.plot = (seen & 2) == 0 ? null : plot;
        this.releaseDate = (seen & 4) == 0 ? null : releaseDate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof XtreamEpisodeInfo)) {
            return false;
        }
        XtreamEpisodeInfo that = (XtreamEpisodeInfo) other;
        // All three fields must match pairwise, in declaration order.
        return Intrinsics.areEqual(cover, that.cover)
                && Intrinsics.areEqual(plot, that.plot)
                && Intrinsics.areEqual(releaseDate, that.releaseDate);
    }

    @Override
    public final int hashCode() {
        // A null field adds 0 before the next multiply by 31, so an object with every field null
        // hashes to 0.
        int result = 0;
        result = result * 31 + (cover == null ? 0 : cover.hashCode());
        result = result * 31 + (plot == null ? 0 : plot.hashCode());
        result = result * 31 + (releaseDate == null ? 0 : releaseDate.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "XtreamEpisodeInfo(cover=" + cover + ", plot=" + plot + ", releaseDate=" + releaseDate + ")";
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
            // The 3 must match the addElement calls; every element is optional, so an info object
            // with none of the keys still decodes.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.source.xtream.model.XtreamEpisodeInfo", INSTANCE, 3);
            generatedDescriptor.addElement("movie_image", true);
            // pushAnnotation applies to the element added just before it, so this belongs to
            // movie_image and must stay right after that addElement call.
            generatedDescriptor.pushAnnotation(new JsonNamesAnnotation(new String[]{"cover_big"}));
            generatedDescriptor.addElement("plot", true);
            generatedDescriptor.addElement("releasedate", true);
            // Likewise tied to releasedate; moving it above the plot element would attach it to
            // the wrong element.
            generatedDescriptor.pushAnnotation(new JsonNamesAnnotation(new String[]{"release_date", "air_date"}));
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
            // Three nullable string serializers, in index order.
            return new KSerializer[]{SerializerSupport.nullable(StringSerializer.INSTANCE), SerializerSupport.nullable(StringSerializer.INSTANCE), SerializerSupport.nullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final XtreamEpisodeInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen = 0;
            String cover = null;
            String plot = null;
            String releaseDate = null;
            // Elements come in the order of the input; a key given twice keeps its last value.
            while (true) {
                // -1 ends the loop; an index past 2 throws UnknownFieldException.
                int elementIndex = input.decodeElementIndex(descriptor);
                if (elementIndex == -1) {
                    break;
                }
                switch (elementIndex) {
                    case 0:
                        // The decoder reports an element by index, so every name tied to index 0
                        // ends up in cover.
                        cover = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, cover);
                        seen |= 1;
                        break;
                    case 1:
                        plot = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, plot);
                        seen |= 2;
                        break;
                    case 2:
                        // If the input carries several keys that map to index 2, each one
                        // overwrites releaseDate, so the last in the input wins.
                        releaseDate = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, releaseDate);
                        seen |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(elementIndex);
                }
            }
            input.endStructure(descriptor);
            // The locals already start null, so the mask only repeats what the plain constructor
            // would build from the same values.
            return new XtreamEpisodeInfo(seen, cover, plot, releaseDate);
        }

        public final void serialize(Encoder encoder, XtreamEpisodeInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // An element at its default is left out unless the format asks for defaults.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.cover != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.cover);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.plot != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.plot);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.releaseDate != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.releaseDate);
            }
            output.endStructure(descriptor);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method; a value of another type fails with
            // ClassCastException at the cast.
            serialize(encoder, (XtreamEpisodeInfo) value);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // The info block has no type parameters, so there are no argument serializers to give.
            return SerializerSupport.EMPTY_SERIALIZERS;
        }
    }
}

/*
 * Holds the two blocks of a movie-info answer and converts them to and from a serial format
 * through the nested $serializer, which Companion.serializer() returns. Decoding walks the keys
 * the decoder reports and reads each block through its own serializer. It records in a bit mask
 * which keys appeared and hands that mask to the second constructor, which keeps only the blocks
 * that were seen. Encoding writes a block only when it is non-null or the format wants defaults,
 * so on both paths null stands for "absent". Both blocks are nullable and optional, and nothing
 * here rejects a missing one.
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
import unnamed.UnknownFieldException;

/**
 * What get_vod_info answers: the movie's info block and its movie_data block; either may come as
 * an empty array, which reads as an empty block.
 */
@SerialModel
public final class XtreamVodInfo {
    public static final Companion Companion = new Companion();
    /**
     * Null when the info key was missing or decoded as null. This element is read through
     * VodInfoDetailsSerializer rather than XtreamVodInfoDetails' own $serializer.
     */
    public final XtreamVodInfoDetails details;
    public final XtreamVodMovieData movieData;

    public XtreamVodInfo(XtreamVodInfoDetails details, XtreamVodMovieData movieData) {
        this.details = details;
        this.movieData = movieData;
    }

    // Used by the serializer; each bit of seen marks an element that was present, in element order.
    public XtreamVodInfo(int seen, XtreamVodInfoDetails details, XtreamVodMovieData movieData) {
        // Example: a body with only movie_data gives seen = 2, so details is forced to null
        // whatever was passed, and movieData is kept.
        this.details = (seen & 1) == 0 ? null : details;
        this.movieData = (seen & 2) == 0 ? null : movieData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof XtreamVodInfo)) {
            return false;
        }
        XtreamVodInfo that = (XtreamVodInfo) other;
        // Compares the two blocks pairwise and null-safely, which agrees with hashCode because it
        // folds the same fields in the same order.
        return Intrinsics.areEqual(details, that.details)
                && Intrinsics.areEqual(movieData, that.movieData);
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Starts from 0 and multiplies by 31 before adding each field, and a null field adds 0, so
        // with both blocks null the hash is 0.
        result = result * 31 + (details == null ? 0 : details.hashCode());
        result = result * 31 + (movieData == null ? 0 : movieData.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "XtreamVodInfo(details=" + details + ", movieData=" + movieData + ")";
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
         * built with it; moved below the block, it would hand the descriptor a null.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.source.xtream.model.XtreamVodInfo", INSTANCE, 2);
            // The true marks each element optional, so a body missing either key still decodes.
            // Indices 0 and 1 fixed here are what deserialize switches on and what seen bits 1 and
            // 2 stand for.
            generatedDescriptor.addElement("info", true);
            generatedDescriptor.addElement("movie_data", true);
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
            // Serializers must be listed in element order. Both are wrapped as nullable, so an
            // explicit null value is accepted for either key.
            return new KSerializer[]{SerializerSupport.nullable(VodInfoDetailsSerializer.INSTANCE), SerializerSupport.nullable(VodMovieDataSerializer.INSTANCE)};
        }

        @Override
        public final XtreamVodInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen = 0;
            XtreamVodInfoDetails details = null;
            XtreamVodMovieData movieData = null;
            // Elements come in the order of the input; a key given twice keeps its last value.
            while (true) {
                int elementIndex = input.decodeElementIndex(descriptor);
                // -1 means no more elements; any other index outside 0 and 1 ends in
                // UnknownFieldException.
                if (elementIndex == -1) {
                    break;
                }
                switch (elementIndex) {
                    case 0:
                        details = (XtreamVodInfoDetails) input.decodeNullableSerializableElement(descriptor, 0, VodInfoDetailsSerializer.INSTANCE, details);
                        seen |= 1;
                        break;
                    case 1:
                        movieData = (XtreamVodMovieData) input.decodeNullableSerializableElement(descriptor, 1, VodMovieDataSerializer.INSTANCE, movieData);
                        seen |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(elementIndex);
                }
            }
            input.endStructure(descriptor);
            return new XtreamVodInfo(seen, details, movieData);
        }

        public final void serialize(Encoder encoder, XtreamVodInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // An element at its default is left out unless the format asks for defaults.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.details != null) {
                output.encodeNullableSerializableElement(descriptor, 0, VodInfoDetailsSerializer.INSTANCE, value.details);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.movieData != null) {
                output.encodeNullableSerializableElement(descriptor, 1, VodMovieDataSerializer.INSTANCE, value.movieData);
            }
            output.endStructure(descriptor);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            // Bridge for untyped callers; a value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (XtreamVodInfo) value);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are none to report.
            return SerializerSupport.EMPTY_SERIALIZERS;
        }
    }
}

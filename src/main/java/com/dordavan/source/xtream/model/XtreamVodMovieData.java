/*
 * Holds a movie's movie_data block and converts it through the nested $serializer, which
 * Companion.serializer() returns. The block has a stream id, a name and a container extension, all
 * nullable and optional. Decoding loops over the element indices the decoder reports, reads each
 * through a nullable int or string serializer, and sets one bit per element in seen. The seen
 * constructor then keeps only the fields whose bit is set. Encoding writes a field only when it is
 * non-null or the format wants defaults, so by default a value decoded from a body missing a key
 * encodes back without that key.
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
import unnamed.IntSerializer2;
import unnamed.Intrinsics;
import unnamed.ParametrizedSerializer;
import unnamed.SerialModel;
import unnamed.SerializerSupport;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;

/**
 * The movie_data block of get_vod_info: the stream's id, name and container extension.
 */
@SerialModel
public final class XtreamVodMovieData {
    public static final Companion Companion = new Companion();
    /**
     * Null when stream_id was absent or null; it is read through IntSerializer2 and cast to
     * Integer.
     */
    public final Integer streamId;
    public final String name;
    public final String containerExtension;

    public XtreamVodMovieData(Integer streamId, String name, String containerExtension) {
        this.streamId = streamId;
        this.name = name;
        this.containerExtension = containerExtension;
    }

    // Used by the serializer; each bit of seen marks an element that was present, in element order.
    public XtreamVodMovieData(int seen, Integer streamId, String name, String containerExtension) {
        // Example: seen = 5 (bits 1 and 4) keeps streamId and containerExtension, and sets name to
        // null even if a name was passed.
        this.streamId = (seen & 1) == 0 ? null : streamId;
        this.name = (seen & 2) == 0 ? null : name;
        this.containerExtension = (seen & 4) == 0 ? null : containerExtension;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof XtreamVodMovieData)) {
            return false;
        }
        XtreamVodMovieData that = (XtreamVodMovieData) other;
        // Compares the three fields pairwise and null-safely, in the same order that hashCode
        // folds them, so equal values hash alike.
        return Intrinsics.areEqual(streamId, that.streamId)
                && Intrinsics.areEqual(name, that.name)
                && Intrinsics.areEqual(containerExtension, that.containerExtension);
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Worked example: streamId 7 with the other two fields null gives ((0*31+7)*31+0)*31+0 =
        // 6727.
        result = result * 31 + (streamId == null ? 0 : streamId.hashCode());
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + (containerExtension == null ? 0 : containerExtension.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "XtreamVodMovieData(streamId=" + streamId + ", name=" + name + ", containerExtension=" + containerExtension + ")";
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
         * built with it; swapping them would give the descriptor a null.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.source.xtream.model.XtreamVodMovieData", INSTANCE, 3);
            // stream_id, name and container_extension get indices 0, 1 and 2, which are seen bits
            // 1, 2 and 4. The true marks each optional, so a body missing any of them still
            // decodes.
            generatedDescriptor.addElement("stream_id", true);
            generatedDescriptor.addElement("name", true);
            generatedDescriptor.addElement("container_extension", true);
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
            // Serializers must be listed in element order. All three are nullable, so an explicit
            // null is accepted for every key.
            return new KSerializer[]{SerializerSupport.nullable(IntSerializer2.INSTANCE), SerializerSupport.nullable(StringSerializer.INSTANCE), SerializerSupport.nullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final XtreamVodMovieData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen = 0;
            Integer streamId = null;
            String name = null;
            String containerExtension = null;
            // Elements come in the order of the input; a key given twice keeps its last value.
            while (true) {
                int elementIndex = input.decodeElementIndex(descriptor);
                // -1 means no more elements; any index other than 0, 1 or 2 ends in
                // UnknownFieldException.
                if (elementIndex == -1) {
                    break;
                }
                switch (elementIndex) {
                    case 0:
                        streamId = (Integer) input.decodeNullableSerializableElement(descriptor, 0, IntSerializer2.INSTANCE, streamId);
                        seen |= 1;
                        break;
                    case 1:
                        name = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
                        seen |= 2;
                        break;
                    case 2:
                        containerExtension = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, containerExtension);
                        seen |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(elementIndex);
                }
            }
            input.endStructure(descriptor);
            // seen is at most 7 (all three keys present). An empty object gives 0, and all three
            // fields end up null.
            return new XtreamVodMovieData(seen, streamId, name, containerExtension);
        }

        public final void serialize(Encoder encoder, XtreamVodMovieData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // An element at its default is left out unless the format asks for defaults.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.streamId != null) {
                output.encodeNullableSerializableElement(descriptor, 0, IntSerializer2.INSTANCE, value.streamId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.name != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.name);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.containerExtension != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.containerExtension);
            }
            output.endStructure(descriptor);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            // Bridge for untyped callers; a value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (XtreamVodMovieData) value);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are none to report.
            return SerializerSupport.EMPTY_SERIALIZERS;
        }
    }
}

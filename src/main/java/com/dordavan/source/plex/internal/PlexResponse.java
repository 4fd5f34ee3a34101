/*
 * Wraps a single PlexMediaContainer that sits under the element name MediaContainer in the encoded
 * form. Deserialization reads at most that one element and sets a one-bit mask. When the mask is
 * clear, the constructor builds a new PlexMediaContainer in its place. Serialization compares the
 * value with a freshly built PlexMediaContainer and omits it when they are equal and defaults are
 * not forced, so a decode after such an encode yields an equal default again.
 */
package com.dordavan.source.plex.internal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DelayKt;
import unnamed.GeneratedDescriptor;
import unnamed.Intrinsics;
import unnamed.ParametrizedSerializer;
import unnamed.Serializer;
import unnamed.UnknownFieldException;
import unnamed.WithSerializer;

@WithSerializer
public final class PlexResponse {
    public static final Companion Companion = new Companion();
    public final PlexMediaContainer mediaContainer;

    /**
     * seen uses only bit 1. A new PlexMediaContainer is built for each response that lacks the
     * element, so two such responses hold separate instances that still compare by
     * mediaContainer's equality.
     */
    public PlexResponse(int seen, PlexMediaContainer mediaContainer) {
        // Without the container in the input an empty one is used.
        if ((seen & 1) == 0) {
            this.mediaContainer = new PlexMediaContainer();
        } else {
            this.mediaContainer = mediaContainer;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlexResponse)) {
            return false;
        }
        PlexResponse response = (PlexResponse) o;
        if (!Intrinsics.areEqual(mediaContainer, response.mediaContainer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return mediaContainer.hashCode();
    }

    @Override
    public final String toString() {
        // The text labels the field "container", not mediaContainer.
        return "PlexResponse(container=" + mediaContainer + ")";
    }

    @Serializer
    public static final class $serializer implements ParametrizedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor generated = new GeneratedDescriptor("com.dordavan.source.plex.internal.PlexResponse", INSTANCE, 1);
            // The element is named MediaContainer with a capital M, so that is the key the decoder
            // matches, while the Java field is mediaContainer.
            generated.addElement("MediaContainer", true);
            descriptor = generated;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{PlexMediaContainer.$serializer.INSTANCE};
        }

        @Override
        public final PlexResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            PlexMediaContainer container = null;
            int reading = 1;
            int seen = 0;
            // Only index 0 is accepted and any other index throws UnknownFieldException. With one
            // element, seen is simply set to 1 rather than OR'd.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    container = (PlexMediaContainer) input.decodeSerializableElement(descriptor, 0,
                            PlexMediaContainer.$serializer.INSTANCE, container);
                    seen = 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            return new PlexResponse(seen, container);
        }

        public final void serialize(Encoder encoder, PlexResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            boolean forceContainer = output.shouldEncodeElementDefault(descriptor);
            PlexMediaContainer mediaContainer = value.mediaContainer;
            // A new PlexMediaContainer is built on every call as the default to compare against.
            // The element is omitted when the value equals it and defaults are not forced, and
            // decoding then rebuilds an equal default.
            if (forceContainer || !Intrinsics.areEqual(mediaContainer, new PlexMediaContainer())) {
                output.encodeSerializableElement(descriptor, 0, PlexMediaContainer.$serializer.INSTANCE, mediaContainer);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return DelayKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (PlexResponse) o);
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the same $serializer.INSTANCE on every call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

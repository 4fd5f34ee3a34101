/*
 * Wraps a list of AddonStream entries and converts it to and from a serialized structure with a
 * single element named "streams". Decoding reads that element through a list serializer built
 * around AddonStream's serializer and records its presence in bit 0 of a mask. The constructor
 * uses an empty list when the element was absent. Encoding leaves the element out when the list
 * equals that empty default, unless the encoder asks for defaults.
 */
package com.dordavan.source.addon.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializerMarker;
import unnamed.Intrinsics;
import unnamed.ListSerializer;
import unnamed.ParametrizedSerializer;
import unnamed.SerializerUtils;
import unnamed.UnknownFieldException;
import unnamed.WithSerializer;

@WithSerializer
public final class AddonStreamResponse {
    public static final Companion Companion = new Companion();
    /**
     * Slot 0 holds the list serializer shared by childSerializers, deserialize and serialize, so
     * each entry in the list goes through AddonStream.$serializer.
     */
    public static final KSerializer[] serializers = {new ListSerializer(AddonStream.$serializer.INSTANCE, 0)};
    public final List streams;

    // bit n of seen is set when element n was present in the input
    public AddonStreamResponse(int seen, List streams) {
        if ((seen & 1) == 0) {
            // An absent streams element gives EmptyList.INSTANCE, so a response decoded from an
            // empty structure has an empty list rather than null.
            this.streams = EmptyList.INSTANCE;
        } else {
            this.streams = streams;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddonStreamResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.streams, ((AddonStreamResponse) obj).streams);
    }

    @Override
    public final int hashCode() {
        // Calls streams.hashCode() directly with no null check. Decoding does not store null here:
        // it uses the non-nullable decode path, and a missing element falls back to the empty
        // list.
        return this.streams.hashCode();
    }

    @Override
    public final String toString() {
        return "AddonStreamResponse(streams=" + this.streams + ")";
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements ParametrizedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            // INSTANCE is assigned before the descriptor that takes a reference to it.
            INSTANCE = new $serializer();
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.source.addon.model.AddonStreamResponse", INSTANCE, 1);
            generatedDescriptor.addElement("streams", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{AddonStreamResponse.serializers[0]};
        }

        @Override
        public final AddonStreamResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = AddonStreamResponse.serializers;
            List list = null;
            boolean decoding = true;
            int seen = 0;
            while (decoding) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else {
                    // Index 0 is the only element, so any other index aborts decoding.
                    if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // The result replaces the local, so if streams appears more than once, the
                    // last decoded list is kept.
                    list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, serializers[0], list);
                    seen |= 1;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // When seen is still 0, the null local is ignored and the constructor substitutes the
            // empty list.
            return new AddonStreamResponse(seen, list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AddonStreamResponse addonStreamResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(addonStreamResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Omits streams only when it equals EmptyList.INSTANCE and defaults are not requested;
            // a list that differs from it is always written.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(addonStreamResponse.streams, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 0, AddonStreamResponse.serializers[0], addonStreamResponse.streams);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload, casting the value to
            // AddonStreamResponse.
            serialize(encoder, (AddonStreamResponse) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerUtils.EMPTY_SERIALIZERS;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

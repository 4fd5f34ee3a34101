/*
 * Wraps a single list of PlexDecisionMedia entries and lets it be read and written with
 * kotlinx.serialization; PlexDecisionContainer keeps these wrappers in its metadata list. Decoding
 * accepts only element 0, keyed "Media". If that element never appears, the seen-mask constructor
 * stores an empty list. Encoding writes the list only when it differs from that empty default or
 * the format asks for defaults. Equality, hashing and the text form rest on the media list alone.
 */
package com.dordavan.source.plex.internal;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.GeneratedDescriptor;
import unnamed.Intrinsics;
import unnamed.ListSerializer;
import unnamed.ParametrizedSerializer;
import unnamed.Serializable;
import unnamed.SerializerHelpers;
import unnamed.SynthesizedDeclaration;
import unnamed.UnknownFieldException;

@Serializable
public final class PlexDecisionMetadata {
    /**
     * Defaults to EmptyList.INSTANCE rather than null, so hashCode and toString use it without
     * null checks.
     */
    public final List media;
    public static final PlexDecisionMetadata.Companion Companion = new Companion();
    public static final KSerializer[] $childSerializers;



    @Override
    public final boolean equals(Object o) {
        // Identity gives true and a non-PlexDecisionMetadata gives false; otherwise the result is
        // list equality of media.
        return this == o ? true : (!(o instanceof PlexDecisionMetadata) ? false : Intrinsics.areEqual(this.media, ((PlexDecisionMetadata)o).media));
    }

    @Override
    public final int hashCode() {
        // The hash is the list's own hash, so two wrappers with equal media lists hash alike, as
        // equals requires.
        return this.media.hashCode();
    }

    @Override
    public final String toString() {
        return "PlexDecisionMetadata(media=" + this.media + ')';
    }

    // Bit 1 of seen0 marks the media list as present in the decoded input; otherwise it stays empty.
    public PlexDecisionMetadata(int seen0, List media) {
        if ((seen0 & 1) == 0) {
            this.media = EmptyList.INSTANCE;
        }
        else {
            this.media = media;
        }
    }

    static {
        // Slot 0 holds the list serializer built from PlexDecisionMedia.$serializer, shared by
        // deserialize, serialize and childSerializers.
        $childSerializers = new KSerializer[]{new ListSerializer(PlexDecisionMedia.$serializer.INSTANCE, 0)};
    }

    @SynthesizedDeclaration
    public static final class $serializer implements ParametrizedSerializer {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // One element, so the array has a single entry matching descriptor index 0.
            return new KSerializer[]{PlexDecisionMetadata.$childSerializers[0]};
        }

        @Override
        public PlexDecisionMetadata deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            KSerializer[] childSerializers = PlexDecisionMetadata.$childSerializers;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            List media = null;
            boolean reading = true;
            int seen = 0;

            while(reading) {
                // -1 ends the loop; any index other than 0 raises UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The list read so far is passed in as the previous value, and bit 1 is
                        // set so the constructor keeps the decoded list.
                        media = (List)input.decodeSerializableElement(descriptor, 0, childSerializers[0], media);
                        seen |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            return new PlexDecisionMetadata(seen, media);
        }

        public void serialize(Encoder encoder, PlexDecisionMetadata value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Skips the element when the list equals EmptyList.INSTANCE, unless the format encodes
            // defaults; decoding restores the same empty list.
            if (output.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(value.media, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 0, PlexDecisionMetadata.$childSerializers[0], value.media);
            }

            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (PlexDecisionMetadata) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
        }


        private $serializer() {
        }

        static {
            INSTANCE = new $serializer();
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.source.plex.internal.PlexDecisionMetadata", INSTANCE, 1);
            // Key "Media" is capitalised, unlike the Java field media.
            generatedDescriptor.addElement("Media", true);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            // Returns the shared serializer singleton.
            return PlexDecisionMetadata.$serializer.INSTANCE;
        }
    }
}

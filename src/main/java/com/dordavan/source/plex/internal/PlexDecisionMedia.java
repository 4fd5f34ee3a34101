/*
 * Holds one media entry: nullable videoCodec, audioCodec and container strings plus a list of
 * PlexDecisionPart values, with kotlinx.serialization support. $serializer.deserialize reads
 * elements by index, sets one bit per element seen, and passes the mask to the seen-mask
 * constructor. That constructor supplies null strings and an empty parts list for anything
 * missing. serialize writes the four elements in the same order, omitting null strings and an
 * empty parts list unless the format encodes defaults. equals and hashCode use all four fields,
 * and two null strings count as equal.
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
import unnamed.StringSerializer;
import unnamed.SynthesizedDeclaration;
import unnamed.UnknownFieldException;

@Serializable
public final class PlexDecisionMedia {
    public final String videoCodec;
    public final String audioCodec;
    public final String container;
    /**
     * List of PlexDecisionPart, going by $childSerializers; its default is EmptyList.INSTANCE, so
     * hashCode calls parts.hashCode() unguarded.
     */
    public final List parts;
    public static final PlexDecisionMedia.Companion Companion = new Companion();
    /**
     * Only slot 3, the parts list serializer, is filled; slots 0 to 2 are strings named directly
     * where they are used.
     */
    public static final KSerializer[] $childSerializers;


    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder()).append("PlexDecisionMedia(videoCodec=").append(this.videoCodec).append(", audioCodec=").append(this.audioCodec).append(", container=").append(this.container).append(", parts=").append(this.parts).append(')');
        return builder.toString();
    }


    @Override
    public final boolean equals(Object o) {
        // Identity returns true at once; otherwise all four fields must match for the final true.
        if (this != o) {
            if (!(o instanceof PlexDecisionMedia)) {
                return false;
            }

            PlexDecisionMedia media = (PlexDecisionMedia)o;
            if (!Intrinsics.areEqual(this.videoCodec, media.videoCodec)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.audioCodec, media.audioCodec)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.container, media.container)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.parts, media.parts)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Each null string contributes 0. With all three strings null, every step stays 0 and the
        // hash reduces to parts.hashCode().
        int hash = this.videoCodec == null ? 0 : this.videoCodec.hashCode();
        int shifted = hash * 31;
        hash = this.audioCodec == null ? 0 : this.audioCodec.hashCode();
        hash = (shifted + hash) * 31;
        String container = this.container;
        return (hash + (container == null ? 0 : container.hashCode())) * 31 + this.parts.hashCode();
    }

    // Each bit of seen0 marks a field present in the decoded input; absent fields get their defaults.
    public PlexDecisionMedia(int seen0, String videoCodec, String audioCodec, String container, List parts) {
        // Example: input with only Part gives seen0 = 8, so the three strings are null and parts
        // takes the decoded list.
        if ((seen0 & 1) == 0) {
            this.videoCodec = null;
        }
        else {
            this.videoCodec = videoCodec;
        }

        if ((seen0 & 2) == 0) {
            this.audioCodec = null;
        }
        else {
            this.audioCodec = audioCodec;
        }

        if ((seen0 & 4) == 0) {
            this.container = null;
        }
        else {
            this.container = container;
        }

        if ((seen0 & 8) == 0) {
            this.parts = EmptyList.INSTANCE;
        }
        else {
            this.parts = parts;
        }
    }

    static {
        // Reads PlexDecisionPart.$serializer.INSTANCE, so that serializer is initialised before
        // this list serializer is built.
        $childSerializers = new KSerializer[]{null, null, null, new ListSerializer(PlexDecisionPart.$serializer.INSTANCE, 0)};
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
            // Order must match descriptor indices 0 to 3: three nullable strings, then the cached
            // list serializer.
            return new KSerializer[]{SerializerHelpers.nullable(StringSerializer.INSTANCE), SerializerHelpers.nullable(StringSerializer.INSTANCE), SerializerHelpers.nullable(StringSerializer.INSTANCE), PlexDecisionMedia.$childSerializers[3]};
        }

        @Override
        public PlexDecisionMedia deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            KSerializer[] childSerializers = PlexDecisionMedia.$childSerializers;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String videoCodec = null;
            String audioCodec = null;
            String container = null;
            List parts = null;
            boolean reading = true;
            int seen = 0;

            while(reading) {
                // -1 ends the loop, and any index beyond 3 raises UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The value read so far is passed in as the previous value; an explicit
                        // null leaves the field null but still sets its bit.
                        videoCodec = (String)input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, videoCodec);
                        seen |= 1;
                        break;
                    case 1:
                        audioCodec = (String)input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, audioCodec);
                        seen |= 2;
                        break;
                    case 2:
                        container = (String)input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, container);
                        seen |= 4;
                        break;
                    case 3:
                        // Decodes the list through the cached serializer, so each entry becomes a
                        // PlexDecisionPart.
                        parts = (List)input.decodeSerializableElement(descriptor, 3, childSerializers[3], parts);
                        seen |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            return new PlexDecisionMedia(seen, videoCodec, audioCodec, container, parts);
        }

        public void serialize(Encoder encoder, PlexDecisionMedia value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            if (output.shouldEncodeDefaults(descriptor) || value.videoCodec != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.videoCodec);
            }

            if (output.shouldEncodeDefaults(descriptor) || value.audioCodec != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.audioCodec);
            }

            if (output.shouldEncodeDefaults(descriptor) || value.container != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.container);
            }

            // The list is omitted when it equals EmptyList.INSTANCE, the value the constructor
            // restores when element 3 is missing.
            if (output.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(value.parts, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 3, PlexDecisionMedia.$childSerializers[3], value.parts);
            }

            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (PlexDecisionMedia) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
        }


        private $serializer() {
        }

        static {
            INSTANCE = new $serializer();
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.source.plex.internal.PlexDecisionMedia", INSTANCE, 4);
            generatedDescriptor.addElement("videoCodec", true);
            generatedDescriptor.addElement("audioCodec", true);
            generatedDescriptor.addElement("container", true);
            // Element 3 is named "Part", so the input key is Part while the Java field is parts.
            generatedDescriptor.addElement("Part", true);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns the shared serializer singleton.
         */
        public final KSerializer serializer() {
            return PlexDecisionMedia.$serializer.INSTANCE;
        }
    }
}

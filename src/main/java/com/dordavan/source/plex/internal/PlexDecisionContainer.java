/*
 * Holds two nullable code/text pairs, one named general and one named mde, plus a list of
 * PlexDecisionMetadata entries, and converts them with kotlinx.serialization. Lists chain the
 * classes into a tree: metadata holds PlexDecisionMetadata values, each holding PlexDecisionMedia
 * values, each holding PlexDecisionPart values. Each level's list serializer is built from the
 * next level's $serializer. Deserialize reads elements by index into locals, tracks which appeared
 * in a bitmask, and passes both to the seen-mask constructor, which fills nulls and an empty list
 * for the rest. Serialize writes the same indices, skipping null codes and texts and an empty list
 * unless the format encodes defaults.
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
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.ListSerializer;
import unnamed.ParametrizedSerializer;
import unnamed.Serializable;
import unnamed.SerializerHelpers;
import unnamed.StringSerializer;
import unnamed.SynthesizedDeclaration;
import unnamed.UnknownFieldException;

@Serializable
public final class PlexDecisionContainer {
    /**
     * Null means the element was absent or explicitly null; equals, hashCode and serialize all
     * handle null for these four fields.
     */
    public final Integer generalDecisionCode;
    public final String generalDecisionText;
    public final Integer mdeDecisionCode;
    public final String mdeDecisionText;
    /**
     * List of PlexDecisionMetadata, going by the list serializer in $childSerializers. It defaults
     * to EmptyList.INSTANCE rather than null, which is why hashCode calls metadata.hashCode()
     * unguarded.
     */
    public final List metadata;
    public static final PlexDecisionContainer.Companion Companion = new Companion();
    /**
     * Indexed by element position, with only slot 4 (the metadata list serializer) filled. The
     * null slots are elements whose serializers are named directly in childSerializers and
     * deserialize.
     */
    public static final KSerializer[] $childSerializers;


    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder()).append("PlexDecisionContainer(generalDecisionCode=").append(this.generalDecisionCode).append(", generalDecisionText=").append(this.generalDecisionText).append(", mdeDecisionCode=").append(this.mdeDecisionCode).append(", mdeDecisionText=").append(this.mdeDecisionText).append(", metadata=").append(this.metadata).append(')');
        return builder.toString();
    }

    /**
     * Produces the same state as decoding an object with no elements (seen0 = 0).
     */
    public PlexDecisionContainer() {
        this.metadata = EmptyList.INSTANCE;
        this.generalDecisionCode = null;
        this.generalDecisionText = null;
        this.mdeDecisionCode = null;
        this.mdeDecisionText = null;
    }


    @Override
    public final boolean equals(Object o) {
        // Identity returns true at once; otherwise every field must match, and passing all five
        // checks falls through to the final true.
        if (this != o) {
            if (!(o instanceof PlexDecisionContainer)) {
                return false;
            }

            PlexDecisionContainer container = (PlexDecisionContainer)o;
            if (!Intrinsics.areEqual(this.generalDecisionCode, container.generalDecisionCode)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.generalDecisionText, container.generalDecisionText)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.mdeDecisionCode, container.mdeDecisionCode)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.mdeDecisionText, container.mdeDecisionText)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.metadata, container.metadata)) {
                return false;
            }
        }

        return true;
    }


    @Override
    public final int hashCode() {
        // Same fold as 31 * hash + next over five fields, with 0 standing for null. With all four
        // scalars null, every step stays 0 and the result reduces to metadata.hashCode().
        int hash = this.generalDecisionCode == null ? 0 : this.generalDecisionCode.hashCode();
        int shifted = hash * 31;
        hash = this.generalDecisionText == null ? 0 : this.generalDecisionText.hashCode();
        hash = (shifted + hash) * 31;
        Integer code = this.mdeDecisionCode;
        int result = hash + (code == null ? 0 : code.hashCode());
        shifted = result * 31;
        String text = this.mdeDecisionText;
        result = shifted + (text == null ? 0 : text.hashCode());
        return result * 31 + this.metadata.hashCode();
    }

    // Each bit of seen0 marks a field present in the decoded input; absent fields get their defaults.
    public PlexDecisionContainer(int seen0, Integer generalDecisionCode, String generalDecisionText, Integer mdeDecisionCode, String mdeDecisionText, List metadata) {
        // Example: input with only generalDecisionCode and Metadata gives seen0 = 1 | 16 = 17. The
        // text fields and mdeDecisionCode stay null, and metadata takes the decoded list.
        if ((seen0 & 1) == 0) {
            this.generalDecisionCode = null;
        }
        else {
            this.generalDecisionCode = generalDecisionCode;
        }

        if ((seen0 & 2) == 0) {
            this.generalDecisionText = null;
        }
        else {
            this.generalDecisionText = generalDecisionText;
        }

        if ((seen0 & 4) == 0) {
            this.mdeDecisionCode = null;
        }
        else {
            this.mdeDecisionCode = mdeDecisionCode;
        }

        if ((seen0 & 8) == 0) {
            this.mdeDecisionText = null;
        }
        else {
            this.mdeDecisionText = mdeDecisionText;
        }

        if ((seen0 & 16) == 0) {
            this.metadata = EmptyList.INSTANCE;
        }
        else {
            this.metadata = metadata;
        }
    }

    static {
        // Building the list serializer reads PlexDecisionMetadata.$serializer.INSTANCE, so that
        // serializer is initialised before this array exists.
        $childSerializers = new KSerializer[]{null, null, null, null, new ListSerializer(PlexDecisionMetadata.$serializer.INSTANCE, 0)};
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
            // Positions 0 to 3 wrap the int and string serializers as nullable to match the
            // nullable fields; position 4 reuses the cached list serializer.
            return new KSerializer[]{SerializerHelpers.nullable(IntSerializer.INSTANCE), SerializerHelpers.nullable(StringSerializer.INSTANCE), SerializerHelpers.nullable(IntSerializer.INSTANCE), SerializerHelpers.nullable(StringSerializer.INSTANCE), PlexDecisionContainer.$childSerializers[4]};
        }

        @Override
        public PlexDecisionContainer deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            // Local reference to the cached array so element 4 decodes with the same list
            // serializer used by serialize.
            KSerializer[] childSerializers = PlexDecisionContainer.$childSerializers;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Integer generalDecisionCode = null;
            String generalDecisionText = null;
            Integer mdeDecisionCode = null;
            String mdeDecisionText = null;
            List metadata = null;
            boolean reading = true;
            int seen = 0;

            while(reading) {
                // -1 ends the loop, and indices beyond 4 are rejected with UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The value read so far is passed in as the previous value. An explicit
                        // null in the input sets the bit but leaves the field null, which ends up
                        // the same as an absent element.
                        generalDecisionCode = (Integer)input.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, generalDecisionCode);
                        seen |= 1;
                        break;
                    case 1:
                        generalDecisionText = (String)input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, generalDecisionText);
                        seen |= 2;
                        break;
                    case 2:
                        mdeDecisionCode = (Integer)input.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, mdeDecisionCode);
                        seen |= 4;
                        break;
                    case 3:
                        mdeDecisionText = (String)input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, mdeDecisionText);
                        seen |= 8;
                        break;
                    case 4:
                        // The list uses the non-nullable decode path, so its element must hold an
                        // actual list.
                        metadata = (List)input.decodeSerializableElement(descriptor, 4, childSerializers[4], metadata);
                        seen |= 16;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            return new PlexDecisionContainer(seen, generalDecisionCode, generalDecisionText, mdeDecisionCode, mdeDecisionText, metadata);
        }

        public void serialize(Encoder encoder, PlexDecisionContainer value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Null is the constructor's default here, so a null code is skipped unless the format
            // encodes defaults.
            if (output.shouldEncodeDefaults(descriptor) || value.generalDecisionCode != null) {
                output.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, value.generalDecisionCode);
            }

            if (output.shouldEncodeDefaults(descriptor) || value.generalDecisionText != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.generalDecisionText);
            }

            if (output.shouldEncodeDefaults(descriptor) || value.mdeDecisionCode != null) {
                output.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, value.mdeDecisionCode);
            }

            if (output.shouldEncodeDefaults(descriptor) || value.mdeDecisionText != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.mdeDecisionText);
            }

            // The list is left out when it equals EmptyList.INSTANCE, the same value the
            // constructor restores when element 4 is missing.
            if (output.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(value.metadata, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 4, PlexDecisionContainer.$childSerializers[4], value.metadata);
            }

            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (PlexDecisionContainer) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
        }


        private $serializer() {
        }

        static {
            INSTANCE = new $serializer();
            // Five optional elements. The last is named "Metadata" with a capital M, so the input
            // key differs from the Java field name metadata.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.source.plex.internal.PlexDecisionContainer", INSTANCE, 5);
            generatedDescriptor.addElement("generalDecisionCode", true);
            generatedDescriptor.addElement("generalDecisionText", true);
            generatedDescriptor.addElement("mdeDecisionCode", true);
            generatedDescriptor.addElement("mdeDecisionText", true);
            generatedDescriptor.addElement("Metadata", true);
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
            return PlexDecisionContainer.$serializer.INSTANCE;
        }
    }
}

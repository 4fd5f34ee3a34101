/*
 * Converts a row of four string identifiers to and from kotlinx.serialization encoders and
 * decoders. The nested $serializer singleton, reached through Companion.serializer(), fixes the
 * element order as instanceId, itemId, sourceId, epgChannelId. deserialize gathers those elements
 * in any arrival order with a bit mask, and the constructor accepts the row only when all four
 * were present. serialize writes them back in the same index order, and equals, hashCode and
 * toString use all four fields.
 */
package com.dordavan.core.backup.payload;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DelayHelper;
import unnamed.Intrinsics;
import unnamed.WithSerializer;
import unnamed.GeneratedDescriptor;
import unnamed.UnknownFieldException;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Serializer;
import unnamed.DelayKt;
import unnamed.StringSerializer;
import unnamed.ParametrizedSerializer;

@WithSerializer
public final class ChannelEpgOverrideRow {

    public static final Companion Companion = new Companion();

    /**
     * Declared first, but stored as element 3, the last one written and read.
     */
    public final String epgChannelId;

    public final String instanceId;

    public final String itemId;

    public final String sourceId;

    @Serializer
    public static final class $serializer implements ParametrizedSerializer {
        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // All four elements are strings, so one serializer instance fills every slot.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final ChannelEpgOverrideRow deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            String string = null;
            // Presence mask: the bit values 1, 2, 4 and 8 stand for elements 0 to 3.
            int i2 = 0;
            String string2 = null;
            String string3 = null;
            String string4 = null;
            boolean zDecodeSequentially = true;
            // Runs until decodeElementIndex returns -1. A duplicate element replaces its local and
            // leaves the mask unchanged.
            while (zDecodeSequentially) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                if (iDecodeElementIndex == -1) {
                    zDecodeSequentially = false;
                } else if (iDecodeElementIndex == 0) {
                    string = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                    i2 |= 1;
                } else if (iDecodeElementIndex == 1) {
                    string2 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                    i2 |= 2;
                } else if (iDecodeElementIndex == 2) {
                    string3 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
                    i2 |= 4;
                } else {
                    // Any index past 3 is not part of this descriptor.
                    if (iDecodeElementIndex != 3) {
                        throw new UnknownFieldException(iDecodeElementIndex);
                    }
                    string4 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 3);
                    i2 |= 8;
                }
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // The locals string to string4 hold elements 0 to 3, matching the constructor's
            // instanceId, itemId, sourceId, epgChannelId order. For example, a missing sourceId
            // leaves mask 11, and 11 & 15 = 11 fails the check.
            return new ChannelEpgOverrideRow(i2, string, string2, string3, string4);
        }

        public final void serialize(Encoder encoder, ChannelEpgOverrideRow value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            // Writes in index order so the output lines up with the descriptor's names.
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, value.instanceId);
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 1, value.itemId);
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 2, value.sourceId);
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 3, value.epgChannelId);
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // There are no type parameters, so the shared empty array is returned.
            return DelayKt.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; an argument of another type fails the cast.
            serialize(encoder, (ChannelEpgOverrideRow) value);
        }

        static {
            $serializer $serializerVar = new $serializer();
            INSTANCE = $serializerVar;
            // The 4 must match the four addElement calls, and the serial name is a literal that
            // does not follow class renames.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.core.backup.payload.ChannelEpgOverrideRow", $serializerVar, 4);
            // In name-based formats such as JSON these names are the keys, and their order gives
            // the indexes. false makes every element required.
            generatedDescriptor.addElement("instanceId", false);
            generatedDescriptor.addElement("itemId", false);
            generatedDescriptor.addElement("sourceId", false);
            generatedDescriptor.addElement("epgChannelId", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return ChannelEpgOverrideRow.$serializer.INSTANCE;
        }

    }

    @Override
    public final int hashCode() {
        // Folds the four string hashes with multiplier 31 in element order. For example, hashes 1,
        // 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.instanceId.hashCode() * 31) + this.itemId.hashCode()) * 31) + this.sourceId.hashCode()) * 31) + this.epgChannelId.hashCode();
    }

    @Override
    public final String toString() {
        return "ChannelEpgOverrideRow(instanceId=" + this.instanceId + ", itemId=" + this.itemId + ", sourceId=" + this.sourceId + ", epgChannelId=" + this.epgChannelId + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelEpgOverrideRow)) {
            return false;
        }
        ChannelEpgOverrideRow channelEpgOverrideRow = (ChannelEpgOverrideRow) other;
        // Compares field by field with the null-safe areEqual, over the same fields hashCode uses.
        return Intrinsics.areEqual(this.instanceId, channelEpgOverrideRow.instanceId) && Intrinsics.areEqual(this.itemId, channelEpgOverrideRow.itemId) && Intrinsics.areEqual(this.sourceId, channelEpgOverrideRow.sourceId) && Intrinsics.areEqual(this.epgChannelId, channelEpgOverrideRow.epgChannelId);
    }

    /**
     * Arguments arrive with the mask first and then in element order.
     */
    public ChannelEpgOverrideRow(int i2, String str, String str2, String str3, String str4) {
        // All four elements are required; the bit mask records which ones were decoded
        if ((i2 & 15) == 15) {
            this.instanceId = str;
            this.itemId = str2;
            this.sourceId = str3;
            this.epgChannelId = str4;
        } else {
            // The bits missing from the mask tell the helper which element names to report.
            DelayHelper.throwMissingFieldException(i2, 15, $serializer.INSTANCE.getDescriptor());
            // Ends the branch so the final fields need no assignment on this path; if the helper
            // returned, throwing null would raise a NullPointerException.
            throw null;
        }
    }
}

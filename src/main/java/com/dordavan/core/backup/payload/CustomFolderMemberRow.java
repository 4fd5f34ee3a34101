/*
 * Converts a folder membership row of four string elements and an int sortOrder to and from
 * kotlinx.serialization encoders and decoders. The nested $serializer singleton, reached through
 * Companion.serializer(), holds the five-element descriptor. deserialize collects elements in any
 * arrival order along with a bit mask and passes them to the constructor. The constructor takes
 * the mask and sortOrder ahead of the strings and keeps the row only when all five bits are set.
 * serialize writes the elements in index order, and equals, hashCode and toString cover all five
 * fields.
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
import unnamed.IntSerializer2;
import unnamed.Serializer;
import unnamed.DelayKt;
import unnamed.StringSerializer;
import unnamed.ParametrizedSerializer;

@WithSerializer
public final class CustomFolderMemberRow {

    public static final Companion Companion = new Companion();

    /**
     * Element 0 on the wire. The field declaration order differs from the descriptor order, which
     * is folderId, memberType, instanceId, refId, sortOrder.
     */
    public final String folderId;

    public final String instanceId;

    public final String memberType;

    public final String refId;

    /**
     * Element 4, the only element that is not a string.
     */
    public final int sortOrder;

    @Serializer
    public static final class $serializer implements ParametrizedSerializer {
        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Four strings at indexes 0 to 3 and an int at 4, mirroring the descriptor.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, IntSerializer2.INSTANCE};
        }

        @Override
        public final CustomFolderMemberRow deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            // Holds sortOrder. Its default of 0 cannot reach a field, because the mask check fails
            // if element 4 never arrived.
            int iDecodeIntElement = 0;
            // Presence mask, with the bit values 1, 2, 4, 8 and 16 standing for elements 0 to 4.
            int i2 = 0;
            String string = null;
            String string2 = null;
            String string3 = null;
            String string4 = null;
            boolean zDecodeSequentially = true;
            // Loops until -1. A repeated element overwrites its local and sets the same bit again.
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
                } else if (iDecodeElementIndex == 3) {
                    string4 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 3);
                    i2 |= 8;
                } else {
                    // Indexes outside 0 to 4 are rejected.
                    if (iDecodeElementIndex != 4) {
                        throw new UnknownFieldException(iDecodeElementIndex);
                    }
                    iDecodeIntElement = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 4);
                    i2 |= 16;
                }
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // sortOrder goes second to match the constructor's signature. The strings follow in
            // element order, so string maps to folderId and string4 to refId.
            return new CustomFolderMemberRow(i2, iDecodeIntElement, string, string2, string3, string4);
        }

        public final void serialize(Encoder encoder, CustomFolderMemberRow value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            // Indexes here must stay paired with the names registered in the static block.
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, value.folderId);
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 1, value.memberType);
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 2, value.instanceId);
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 3, value.refId);
            compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 4, value.sortOrder);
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
            serialize(encoder, (CustomFolderMemberRow) value);
        }

        static {
            $serializer $serializerVar = new $serializer();
            INSTANCE = $serializerVar;
            // The count 5 must match the addElement calls below, and the serial name is a fixed
            // literal.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.core.backup.payload.CustomFolderMemberRow", $serializerVar, 5);
            // In name-based formats such as JSON these names key the elements, and their order
            // fixes indexes 0 to 4. false marks each element as required, so a missing one fails
            // the constructor's mask check.
            generatedDescriptor.addElement("folderId", false);
            generatedDescriptor.addElement("memberType", false);
            generatedDescriptor.addElement("instanceId", false);
            generatedDescriptor.addElement("refId", false);
            generatedDescriptor.addElement("sortOrder", false);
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
            return CustomFolderMemberRow.$serializer.INSTANCE;
        }

    }

    @Override
    public final int hashCode() {
        // Folds the fields in element order with multiplier 31 and adds sortOrder as it is. For
        // example, string hashes 1, 2, 3 and 4 with sortOrder 5 give 31810 * 31 + 5 = 986115.
        return (((((((this.folderId.hashCode() * 31) + this.memberType.hashCode()) * 31) + this.instanceId.hashCode()) * 31) + this.refId.hashCode()) * 31) + this.sortOrder;
    }

    @Override
    public final String toString() {
        return "CustomFolderMemberRow(folderId=" + this.folderId + ", memberType=" + this.memberType + ", instanceId=" + this.instanceId + ", refId=" + this.refId + ", sortOrder=" + this.sortOrder + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomFolderMemberRow)) {
            return false;
        }
        CustomFolderMemberRow customFolderMemberRow = (CustomFolderMemberRow) other;
        // Compares strings with the null-safe areEqual and sortOrder with ==, over the same fields
        // hashCode uses.
        return Intrinsics.areEqual(this.folderId, customFolderMemberRow.folderId) && Intrinsics.areEqual(this.memberType, customFolderMemberRow.memberType) && Intrinsics.areEqual(this.instanceId, customFolderMemberRow.instanceId) && Intrinsics.areEqual(this.refId, customFolderMemberRow.refId) && this.sortOrder == customFolderMemberRow.sortOrder;
    }

    /**
     * Parameter order is the mask, then sortOrder, then the four strings in element order.
     */
    public CustomFolderMemberRow(int i2, int i3, String str, String str2, String str3, String str4) {
        // All five elements are required; the bit mask records which ones were decoded
        if ((i2 & 31) == 31) {
            this.folderId = str;
            this.memberType = str2;
            this.instanceId = str3;
            this.refId = str4;
            this.sortOrder = i3;
        } else {
            // 31 is five set bits. For example, a row without sortOrder gives mask 15, and 15 & 31
            // = 15 fails the check, so the helper reports the missing element from the descriptor.
            DelayHelper.throwMissingFieldException(i2, 31, $serializer.INSTANCE.getDescriptor());
            // Ends the branch so the final fields need no assignment on this path; if the helper
            // returned, throwing null would raise a NullPointerException.
            throw null;
        }
    }
}

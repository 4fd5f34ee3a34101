/*
 * Converts one backup source record of nine string, int and boolean elements to and from
 * kotlinx.serialization encoders and decoders. The nested $serializer singleton is returned by
 * Companion.serializer() and builds its descriptor once in its static block. deserialize reads
 * elements into locals in whatever order the decoder yields them and records each one in a bit
 * mask. The constructor assigns the fields only when all nine bits are present. serialize writes
 * the elements in descriptor order, which differs from the order in which the fields are declared.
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
import unnamed.BooleanSerializer;
import unnamed.UnknownFieldException;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.IntSerializer2;
import unnamed.Serializer;
import unnamed.DelayKt;
import unnamed.StringSerializer;
import unnamed.ParametrizedSerializer;

@WithSerializer
public final class BackupSource {

    public static final Companion Companion = new Companion();

    /**
     * The field declaration order is not the wire order; the descriptor puts displayName at index
     * 3, after oldInstanceId, providerId and providerConfigVersion.
     */
    public final String displayName;

    public final String oldInstanceId;

    public final String providerId;

    /**
     * sortOrder is element 7 on the wire, just before config.
     */
    public final int sortOrder;

    public final int providerConfigVersion;


    public final boolean liveEnabled;

    public final boolean vodEnabled;

    public final boolean matchingEnabled;

    /**
     * Element 8, the last one written and read.
     */
    public final String config;

    @Serializer
    public static final class $serializer implements ParametrizedSerializer {
        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // Positions follow the descriptor: strings at 0, 1, 3 and 8, ints at 2 and 7, and
            // booleans at 4 to 6. This must line up with the addElement order in the static block.
            return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer2.INSTANCE, stringSerializer, booleanSerializer, booleanSerializer, booleanSerializer, IntSerializer2.INSTANCE, stringSerializer};
        }

        @Override
        public final BackupSource deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            // i2 is the presence mask, with one bit per element index, from bit value 1 for
            // element 0 up to 256 for element 8; i3 holds providerConfigVersion from element 2.
            int i2 = 0;
            int i3 = 0;
            // Primitive locals start at false and 0, but those defaults never reach a field,
            // because the mask check fails when their element is absent.
            boolean zDecodeBooleanElement = false;
            boolean zDecodeBooleanElement2 = false;
            boolean zDecodeBooleanElement3 = false;
            int iDecodeIntElement = 0;
            String string2 = null;
            String string3 = null;
            String string4 = null;
            String string5 = null;
            boolean zDecodeSequentially = true;
            // Reads until -1, in any arrival order. A repeated element overwrites its local and
            // ORs in the same bit again.
            while (zDecodeSequentially) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                switch (iDecodeElementIndex) {
                    case -1:
                        zDecodeSequentially = false;
                        break;
                    case 0:
                        string4 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                        i2 |= 1;
                        break;
                    case 1:
                        string5 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                        i2 |= 2;
                        break;
                    case 2:
                        i3 = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 2);
                        i2 |= 4;
                        break;
                    case 3:
                        string3 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 3);
                        i2 |= 8;
                        break;
                    case 4:
                        zDecodeBooleanElement = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 4);
                        i2 |= 16;
                        break;
                    case 5:
                        zDecodeBooleanElement2 = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 5);
                        i2 |= 32;
                        break;
                    case 6:
                        zDecodeBooleanElement3 = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 6);
                        i2 |= 64;
                        break;
                    case 7:
                        iDecodeIntElement = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 7);
                        i2 |= 128;
                        break;
                    case 8:
                        string2 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 8);
                        i2 |= 256;
                        break;
                    // Indexes beyond 8 fall outside the nine-element descriptor.
                    default:
                        throw new UnknownFieldException(iDecodeElementIndex);
                }
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // Arguments follow the constructor's parameter order, not the numbering of the locals:
            // string4 is element 0, string5 element 1, string3 element 3 and string2 element 8.
            return new BackupSource(i2, string4, string5, i3, string3, zDecodeBooleanElement, zDecodeBooleanElement2, zDecodeBooleanElement3, iDecodeIntElement, string2);
        }

        public final void serialize(Encoder encoder, BackupSource value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            // Each index argument must stay paired with the name the descriptor gives it; these
            // calls run through indexes 0 to 8 in order.
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, value.oldInstanceId);
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 1, value.providerId);
            compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 2, value.providerConfigVersion);
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 3, value.displayName);
            compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 4, value.liveEnabled);
            compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 5, value.vodEnabled);
            compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 6, value.matchingEnabled);
            compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 7, value.sortOrder);
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 8, value.config);
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // There are no type parameters, so the shared empty array is returned.
            return DelayKt.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for untyped callers; an argument of the wrong type fails the cast.
            serialize(encoder, (BackupSource) value);
        }

        static {
            $serializer $serializerVar = new $serializer();
            INSTANCE = $serializerVar;
            // The count 9 must equal the number of addElement calls, and the serial name string
            // does not follow the Java class name.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.core.backup.payload.BackupSource", $serializerVar, 9);
            // In name-based formats such as JSON these names are the keys of the encoded data, and
            // their order fixes the indexes that deserialize and serialize use. Renaming one means
            // data written under the old name no longer maps to it. false marks every element as
            // required.
            generatedDescriptor.addElement("oldInstanceId", false);
            generatedDescriptor.addElement("providerId", false);
            generatedDescriptor.addElement("providerConfigVersion", false);
            generatedDescriptor.addElement("displayName", false);
            generatedDescriptor.addElement("liveEnabled", false);
            generatedDescriptor.addElement("vodEnabled", false);
            generatedDescriptor.addElement("matchingEnabled", false);
            generatedDescriptor.addElement("sortOrder", false);
            generatedDescriptor.addElement("config", false);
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
            return BackupSource.$serializer.INSTANCE;
        }

    }

    // The config contents are left out; only their length is shown
    @Override
    public final String toString() {
        // oldInstanceId, displayName, the three flags and sortOrder are left out as well. length()
        // counts UTF-16 chars, so a three-char config prints as config=<3 chars>.
        return "BackupSource(providerId=" + this.providerId + ", providerConfigVersion=" + this.providerConfigVersion + ", config=<" + this.config.length() + " chars>)";
    }

    @Override
    public final int hashCode() {
        // Folds the fields in descriptor order with multiplier 31 and adds ints as they are. Each
        // boolean contributes 1231 when true and 1237 when false, the same values Boolean.hashCode
        // uses.
        return (((((((((((((((this.oldInstanceId.hashCode() * 31) + this.providerId.hashCode()) * 31) + this.providerConfigVersion) * 31) + this.displayName.hashCode()) * 31) + (this.liveEnabled ? 1231 : 1237)) * 31) + (this.vodEnabled ? 1231 : 1237)) * 31) + (this.matchingEnabled ? 1231 : 1237)) * 31) + this.sortOrder) * 31) + this.config.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackupSource)) {
            return false;
        }
        BackupSource backupSource = (BackupSource) other;
        // Compares all nine fields, strings with the null-safe areEqual and primitives with ==, so
        // records equal here also hash equally.
        return Intrinsics.areEqual(this.oldInstanceId, backupSource.oldInstanceId) && Intrinsics.areEqual(this.providerId, backupSource.providerId) && this.providerConfigVersion == backupSource.providerConfigVersion && Intrinsics.areEqual(this.displayName, backupSource.displayName) && this.liveEnabled == backupSource.liveEnabled && this.vodEnabled == backupSource.vodEnabled && this.matchingEnabled == backupSource.matchingEnabled && this.sortOrder == backupSource.sortOrder && Intrinsics.areEqual(this.config, backupSource.config);
    }

    /**
     * Parameters take the mask first and then descriptor order, not field declaration order.
     */
    public BackupSource(int i2, String str, String str2, int i3, String str3, boolean z2, boolean z3, boolean z4, int i4, String str4) {
        // All nine elements are required; the bit mask records which ones were decoded
        if ((i2 & 511) == 511) {
            this.oldInstanceId = str;
            this.providerId = str2;
            this.providerConfigVersion = i3;
            this.displayName = str3;
            this.liveEnabled = z2;
            this.vodEnabled = z3;
            this.matchingEnabled = z4;
            this.sortOrder = i4;
            this.config = str4;
        } else {
            // The bits absent from the mask identify the missing elements. For example, a payload
            // without config gives mask 255, and 255 & 511 = 255 fails the check, so the helper
            // reports against this descriptor.
            DelayHelper.throwMissingFieldException(i2, 511, $serializer.INSTANCE.getDescriptor());
            // Ends the branch so the final fields stay unassigned on this path; if the helper
            // returned, throwing null would raise a NullPointerException.
            throw null;
        }
    }
}

/*
 * Converts a backup setting, a string key paired with a value holder, to and from
 * kotlinx.serialization encoders and decoders. The nested $serializer singleton owns the
 * two-element descriptor and is reached through Companion.serializer(). Its deserialize and
 * serialize both send the value element through the shared static serializers array, whose slot 1
 * holds a sealed-class serializer over five value subtypes. Decoding gathers elements in any order
 * and records each one in a bit mask, and the constructor rejects the result unless both bits are
 * set.
 */
package com.dordavan.core.backup.payload;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ClassReference;
import unnamed.DelayHelper;
import unnamed.KClass;
import unnamed.Intrinsics;
import unnamed.WithSerializer;
import unnamed.SettingValueHolder;
import unnamed.GeneratedDescriptor;
import unnamed.Reflection;
import unnamed.UnknownFieldException;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Serializer;
import unnamed.SealedClassSerializer;
import unnamed.DelayKt;
import unnamed.StringSerializer;
import unnamed.ParametrizedSerializer;

@WithSerializer
public final class BackupSetting {

    /**
     * Static access point; serializer() hands back the shared $serializer singleton rather than
     * building a new one.
     */
    public static final Companion Companion = new Companion();

    // Element serializers; the value element is serialized polymorphically over the setting value subtypes
    public static final KSerializer[] serializers;

    public final String key;

    public final SettingValueHolder value;


    static {
        // Base type for the polymorphic value element. The five subclasses and their serializers
        // are listed in the same order, so each class pairs with the serializer at its position.
        ClassReference orCreateKotlinClass = Reflection.getOrCreateKotlinClass(SettingValueHolder.class);
        KClass[] kClassArr = {Reflection.getOrCreateKotlinClass(SettingValue$BoolValue.class), Reflection.getOrCreateKotlinClass(SettingValue$IntValue.class), Reflection.getOrCreateKotlinClass(SettingValue$LongValue.class), Reflection.getOrCreateKotlinClass(SettingValue$StringSetValue.class), Reflection.getOrCreateKotlinClass(SettingValue$StringValue.class)};
        Annotation[] annotationArr = new Annotation[0];
        // Slot 0 stays null because childSerializers, deserialize and serialize handle the key
        // element with StringSerializer directly; only slot 1 is ever read.
        serializers = new KSerializer[]{null, new SealedClassSerializer(orCreateKotlinClass, kClassArr, new KSerializer[]{SettingValue$BoolValue.$serializer.INSTANCE, SettingValue$IntValue.$serializer.INSTANCE, SettingValue$LongValue.$serializer.INSTANCE, SettingValue$StringSetValue.$serializer.INSTANCE, SettingValue$StringValue.$serializer.INSTANCE}, annotationArr)};
    }

    @Serializer
    public static final class $serializer implements ParametrizedSerializer {
        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            // Returns the same sealed serializer instance that deserialize and serialize use, so
            // the reported child serializers match the ones actually applied.
            KSerializer kSerializer = BackupSetting.serializers[1];
            return new KSerializer[]{StringSerializer.INSTANCE, kSerializer};
        }

        @Override
        public final BackupSetting deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = BackupSetting.serializers;
            Object objDecodeSerializableElement = null;
            String string = null;
            boolean zDecodeSequentially = true;
            int iDecodeElementIndex;
            int i2 = 0;
            // Loops until decodeElementIndex reports -1. Elements may arrive in any order, and a
            // repeated element overwrites the earlier value while its mask bit stays set.
            while (zDecodeSequentially) {
                iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                if (iDecodeElementIndex == -1) {
                    zDecodeSequentially = false;
                } else if (iDecodeElementIndex == 0) {
                    string = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                    i2 |= 1;
                } else {
                    // Any index other than 0 or 1 lies outside the two-element descriptor.
                    if (iDecodeElementIndex != 1) {
                        throw new UnknownFieldException(iDecodeElementIndex);
                    }
                    // The previously decoded value, null on the first pass, is handed back to the
                    // decoder as the old value.
                    objDecodeSerializableElement = compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], objDecodeSerializableElement);
                    i2 |= 2;
                }
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // Missing elements stay null here, and the constructor's mask check rejects them
            // before any field is set. For example, a payload with only the key gives mask 1, and
            // 1 & 3 is 1, not 3.
            return new BackupSetting(i2, string, (SettingValueHolder) objDecodeSerializableElement);
        }

        public final void serialize(Encoder encoder, BackupSetting value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, value.key);
            // Writes in descriptor order, key as element 0 and then value as element 1, matching
            // the indexes deserialize expects.
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 1, BackupSetting.serializers[1], value.value);
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Returns the shared empty array because BackupSetting has no type parameters.
            return DelayKt.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point; an argument that is not a BackupSetting fails the cast with
            // ClassCastException.
            serialize(encoder, (BackupSetting) value);
        }

        static {
            $serializer $serializerVar = new $serializer();
            INSTANCE = $serializerVar;
            // The serial name is a fixed string, so renaming or moving the class does not change
            // it. The count 2 must match the addElement calls below.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.core.backup.payload.BackupSetting", $serializerVar, 2);
            // The names and their order define indexes 0 and 1. false marks each element as
            // required, which is why the constructor demands both bits.
            generatedDescriptor.addElement("key", false);
            generatedDescriptor.addElement("value", false);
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
            return BackupSetting.$serializer.INSTANCE;
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackupSetting)) {
            return false;
        }
        BackupSetting backupSetting = (BackupSetting) other;
        return Intrinsics.areEqual(this.key, backupSetting.key) && Intrinsics.areEqual(this.value, backupSetting.value);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with multiplier 31. For example, key hash 5 and value hash 7
        // give 5 * 31 + 7 = 162. Both fields are dereferenced directly, so they must be non-null
        // here.
        return (this.key.hashCode() * 31) + this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "BackupSetting(key=" + this.key + ", value=" + this.value + ")";
    }

    /**
     * Takes the presence mask first, then the key and value in element order, as deserialize
     * passes them.
     */
    public BackupSetting(int i2, String str, SettingValueHolder settingValueHolder) {
        // Both elements are required; the bit mask records which ones were decoded
        if ((i2 & 3) == 3) {
            this.key = str;
            this.value = settingValueHolder;
        } else {
            DelayHelper.throwMissingFieldException(i2, 3, $serializer.INSTANCE.getDescriptor());
            // Ends the branch so the final fields need no assignment on this path; if the helper
            // returned, throwing null would raise a NullPointerException instead.
            throw null;
        }
    }
}

/*
 * Holds one account record: base URL, user name, password, identity profile, preferred output and
 * an optional custom name. The record is converted to and from a structured format by the nested
 * $serializer. On encode, the three strings are always written, and the other three are written
 * only when they differ from DESKTOP_BROWSER, TS and null, or when the encoder asks for defaults.
 * On decode, elements may arrive in any order, and each one sets a bit in a mask. The mask-taking
 * constructor then rejects input that lacks any of the first three elements and fills in the
 * defaults for the rest. The static serializers array supplies the shared serializers for elements
 * 3 and 4 to encoding, decoding and childSerializers.
 */
package com.dordavan.source.xtream;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Alignment;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DelayHelper;
import unnamed.DelayKt;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializerMarker;
import unnamed.HashUtils;
import unnamed.IdentityProfile;
import unnamed.Intrinsics;
import unnamed.ParametrizedSerializer;
import unnamed.StringSerializer;
import unnamed.StringUtils;
import unnamed.UnknownFieldException;
import unnamed.WithSerializer;
import unnamed.XtreamOutput;

@WithSerializer
public final class XtreamBackupConfig {

    /**
     * Elements 0 to 5 follow field order, from baseUrl to customName, and that order must match
     * the addElement calls, the mask bits and the serializers array.
     */
    public final String baseUrl;
    public final String username;
    public final String password;
    public final IdentityProfile identityProfile;
    public final XtreamOutput preferredOutput;
    public final String customName;

    /**
     * Starts from baseUrl times 31, then folds in each later field in declaration order with
     * multiplier 31. It uses the same six fields that equals compares.
     */
    @Override
    public final int hashCode() {
        int result = this.baseUrl.hashCode() * 31;
        result = HashUtils.combineHash(this.username, result, 31);
        result = HashUtils.combineHash(this.password, result, 31);
        result = (this.identityProfile.hashCode() + result) * 31;
        result = (this.preferredOutput.hashCode() + result) * 31;
        String customName = this.customName;
        // customName is the only field this method treats as nullable, and a null value adds 0 to
        // the final result.
        return result + (customName == null ? 0 : customName.hashCode());
    }

    @Override
    public final String toString() {
        // The builder already holds every field up to the "customName=" label; the helper receives
        // the builder, the nullable customName and the closing parenthesis.
        return StringUtils.appendAndBuild(new StringBuilder("XtreamBackupConfig(baseUrl=").append(this.baseUrl).append(", username=").append(this.username).append(", password=").append(this.password).append(", identityProfile=").append(this.identityProfile).append(", preferredOutput=").append(this.preferredOutput).append(", customName="), this.customName, ")");
    }

    @Override
    public final boolean equals(final Object other) {
        // Checks run in field order and stop at the first mismatch. The three strings and
        // customName go through areEqual, so two null custom names count as equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof XtreamBackupConfig)) {
            return false;
        }
        XtreamBackupConfig xtreamBackupConfig = (XtreamBackupConfig) other;
        if (!Intrinsics.areEqual(this.baseUrl, xtreamBackupConfig.baseUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, xtreamBackupConfig.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, xtreamBackupConfig.password)) {
            return false;
        }
        // The profile and output are compared by reference, so two configs are equal only when
        // they hold the same constants.
        if (this.identityProfile != xtreamBackupConfig.identityProfile) {
            return false;
        }
        if (this.preferredOutput != xtreamBackupConfig.preferredOutput) {
            return false;
        }
        return Intrinsics.areEqual(this.customName, xtreamBackupConfig.customName);
    }

    /**
     * Has a single instance, INSTANCE, which is created in the static block together with the
     * six-element descriptor that every method here reads.
     */
    @GeneratedSerializerMarker
    public static final class $serializer implements ParametrizedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Opens a structure, writes the elements by index, then closes it. The indexes 0 to 5 must
         * stay in step with the descriptor built in the static block.
         */
        public final void serialize(final Encoder encoder, final XtreamBackupConfig value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            compositeEncoder.encodeStringElement(descriptor, 0, value.baseUrl);
            compositeEncoder.encodeStringElement(descriptor, 1, value.username);
            compositeEncoder.encodeStringElement(descriptor, 2, value.password);
            // Optional fields are written only when they differ from their defaults, unless defaults are forced.
            if (compositeEncoder.shouldEncodeDefaults(descriptor) || value.identityProfile != IdentityProfile.DESKTOP_BROWSER) {
                compositeEncoder.encodeSerializableElement(descriptor, 3, serializers[3], value.identityProfile);
            }
            if (compositeEncoder.shouldEncodeDefaults(descriptor) || value.preferredOutput != XtreamOutput.TS) {
                compositeEncoder.encodeSerializableElement(descriptor, 4, serializers[4], value.preferredOutput);
            }
            // The nullable string serializer lets a null customName be written when defaults are
            // forced. Otherwise a null name is left out entirely.
            if (compositeEncoder.shouldEncodeDefaults(descriptor) || value.customName != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.customName);
            }
            compositeEncoder.endStructure(descriptor);
        }

        /**
         * Untyped entry point that casts to XtreamBackupConfig and delegates, so any other type
         * fails at the cast.
         */
        @Override
        public void serialize(final Encoder encoder, final Object value) {
            serialize(encoder, (XtreamBackupConfig) value);
        }

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor is given
            // the serializer at construction.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.source.xtream.XtreamBackupConfig", serializer, 6);
            generatedDescriptor.addElement("baseUrl", false);
            generatedDescriptor.addElement("username", false);
            generatedDescriptor.addElement("password", false);
            // The true flag marks the three elements that have defaults, matching the mask bits 8,
            // 16 and 32 that the constructor checks.
            generatedDescriptor.addElement("identityProfile", true);
            generatedDescriptor.addElement("preferredOutput", true);
            generatedDescriptor.addElement("customName", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, serializers[3], serializers[4], DelayKt.nullable(stringSerializer)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so this returns the shared empty array.
            return DelayKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Reads element indexes until -1 and stores each value while setting bit 1 shifted by its
         * index in the mask. For example, input holding only the three strings yields mask 1|2|4 =
         * 7, which passes the required check and leaves all three defaults to the constructor.
         */
        @Override
        public final XtreamBackupConfig deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            KSerializer[] serializers = XtreamBackupConfig.serializers;
            boolean decoding = true;
            int mask = 0;
            String baseUrl = null;
            String username = null;
            String password = null;
            IdentityProfile identityProfile = null;
            XtreamOutput preferredOutput = null;
            String customName = null;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        baseUrl = compositeDecoder.decodeStringElement(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        username = compositeDecoder.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        password = compositeDecoder.decodeStringElement(descriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        // The value held so far is passed in as the previous value. If index 3
                        // repeats, the later read is the one kept.
                        identityProfile = (IdentityProfile) compositeDecoder.decodeSerializableElement(descriptor, 3, serializers[3], identityProfile);
                        mask |= 8;
                        break;
                    case 4:
                        preferredOutput = (XtreamOutput) compositeDecoder.decodeSerializableElement(descriptor, 4, serializers[4], preferredOutput);
                        mask |= 16;
                        break;
                    case 5:
                        customName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, customName);
                        mask |= 32;
                        break;
                    default:
                        // Any index outside 0 to 5 stops decoding with an UnknownFieldException
                        // carrying that index.
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(descriptor);
            // Validation and defaults are left to the mask constructor, so fields that are still
            // null here are not checked in this method.
            return new XtreamBackupConfig(mask, baseUrl, username, password, identityProfile, preferredOutput, customName);
        }

        /**
         * Private, so INSTANCE from the static block is the only instance.
         */
        private $serializer() {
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

    /**
     * Indexes 0, 1, 2 and 5 hold null because those elements use StringSerializer directly. Only
     * slots 3 and 4 are read: one is built from IdentityProfile.values(), the other is
     * XtreamOutput's companion serializer.
     */
    public static final KSerializer[] serializers = {null, null, null, Alignment.createSimpleEnumSerializer("com.dordavan.core.network.IdentityProfile", IdentityProfile.values()), XtreamOutput.Companion.serializer(), null};

    public static final Companion Companion = new Companion();

    // The mask holds one bit per decoded field; the first three fields are required.
    public XtreamBackupConfig(int mask, String baseUrl, String username, String password, IdentityProfile identityProfile, XtreamOutput preferredOutput, String customName) {
        // Masking with 7 keeps only the three required bits. For example, mask 13 (1|4|8) gives 5,
        // which means username is missing, so the missing-field helper is called with the
        // descriptor.
        if (7 != (mask & 7)) {
            DelayHelper.throwMissingFieldException(mask, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.baseUrl = baseUrl;
        this.username = username;
        this.password = password;
        // A clear bit means the element was absent, so the default is used instead of the null
        // local that deserialize passed in.
        if ((mask & 8) == 0) {
            this.identityProfile = IdentityProfile.DESKTOP_BROWSER;
        } else {
            this.identityProfile = identityProfile;
        }
        if ((mask & 16) == 0) {
            this.preferredOutput = XtreamOutput.TS;
        } else {
            this.preferredOutput = preferredOutput;
        }
        // An absent customName becomes null, and a present one keeps the decoded value, which may
        // itself be null.
        if ((mask & 32) == 0) {
            this.customName = null;
        } else {
            this.customName = customName;
        }
    }
}

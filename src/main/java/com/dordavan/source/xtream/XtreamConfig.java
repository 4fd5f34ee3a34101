/*
 * Holds the account details for a source: base URL, user name, password, identity profile and
 * preferred output. The nested $serializer turns the record into a structured form and back.
 * Encoding always writes the three strings and skips the profile and output when they equal
 * DESKTOP_BROWSER and TS, unless the encoder requests defaults. Decoding accepts elements in any
 * order and records each in a bit mask. The mask constructor uses that mask to demand the first
 * three elements and to default the other two. The static serializers array provides the
 * serializers for elements 3 and 4 wherever they are encoded, decoded or listed.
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
import unnamed.UnknownFieldException;
import unnamed.WithSerializer;
import unnamed.XtreamOutput;

@WithSerializer
public final class XtreamConfig {

    /**
     * baseUrl, username and password are elements 0 to 2 and have no default; identityProfile and
     * preferredOutput are elements 3 and 4 and do.
     */
    public final String baseUrl;
    public final String username;
    public final String password;
    public final IdentityProfile identityProfile;
    public final XtreamOutput preferredOutput;

    /**
     * Combines the five fields in declaration order, multiplying by 31 between steps. No field is
     * null-checked here, matching the constructor, which never leaves any of them unset.
     */
    @Override
    public final int hashCode() {
        int result = this.baseUrl.hashCode() * 31;
        result = HashUtils.combineHash(this.username, result, 31);
        result = HashUtils.combineHash(this.password, result, 31);
        result = (this.identityProfile.hashCode() + result) * 31;
        return this.preferredOutput.hashCode() + result;
    }

    @Override
    public final boolean equals(final Object other) {
        // Stops at the first differing field. Strings are compared with areEqual, and the profile
        // and output by reference.
        if (this == other) {
            return true;
        }
        if (!(other instanceof XtreamConfig)) {
            return false;
        }
        XtreamConfig xtreamConfig = (XtreamConfig) other;
        if (!Intrinsics.areEqual(this.baseUrl, xtreamConfig.baseUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, xtreamConfig.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, xtreamConfig.password)) {
            return false;
        }
        if (this.identityProfile != xtreamConfig.identityProfile) {
            return false;
        }
        return this.preferredOutput == xtreamConfig.preferredOutput;
    }

    @Override
    public final String toString() {
        // Includes every field, the password among them, in declaration order.
        return "XtreamConfig(baseUrl=" + this.baseUrl + ", username=" + this.username + ", password=" + this.password + ", identityProfile=" + this.identityProfile + ", preferredOutput=" + this.preferredOutput + ")";
    }

    /**
     * Its only instance is INSTANCE, created in the static block alongside the five-element
     * descriptor shared by the methods below.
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
         * Writes elements 0 to 4 inside one beginStructure and endStructure pair; the indexes must
         * agree with the descriptor order.
         */
        public final void serialize(final Encoder encoder, final XtreamConfig value) {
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
            compositeEncoder.endStructure(descriptor);
        }

        /**
         * Generic overload that casts its argument to XtreamConfig before delegating to the typed
         * method.
         */
        @Override
        public void serialize(final Encoder encoder, final Object value) {
            serialize(encoder, (XtreamConfig) value);
        }

        static {
            // The serializer is created first because the descriptor constructor takes it as an
            // argument.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.source.xtream.XtreamConfig", serializer, 5);
            generatedDescriptor.addElement("baseUrl", false);
            generatedDescriptor.addElement("username", false);
            generatedDescriptor.addElement("password", false);
            // Only the profile and output are flagged optional, in line with the bits 8 and 16
            // that fall back to defaults in the constructor.
            generatedDescriptor.addElement("identityProfile", true);
            generatedDescriptor.addElement("preferredOutput", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entries appear in element order: three string serializers, then the profile and
            // output serializers taken from the shared array.
            KSerializer kSerializer = serializers[3];
            KSerializer kSerializer2 = serializers[4];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, kSerializer, kSerializer2};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters exist, so the empty serializer array is returned.
            return DelayKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Loops over decoded element indexes until -1. The nested checks choose the branch for
         * indexes 0 to 4, and each branch ORs 1 shifted by that index into the mask. For example,
         * an input carrying baseUrl, username, password and preferredOutput ends with mask
         * 1|2|4|16 = 23.
         */
        @Override
        public final XtreamConfig deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            KSerializer[] serializers = XtreamConfig.serializers;
            IdentityProfile identityProfile = null;
            int mask = 0;
            String baseUrl = null;
            String username = null;
            String password = null;
            XtreamOutput preferredOutput = null;
            boolean decoding = true;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        // An index past 4 reaches the innermost branch and stops
                                        // decoding with this exception.
                                        throw new UnknownFieldException(index);
                                    }
                                    preferredOutput = (XtreamOutput) compositeDecoder.decodeSerializableElement(descriptor, 4, serializers[4], preferredOutput);
                                    mask |= 16;
                                } else {
                                    // The earlier value, or null on the first read, is passed in;
                                    // a repeated element overwrites it.
                                    identityProfile = (IdentityProfile) compositeDecoder.decodeSerializableElement(descriptor, 3, serializers[3], identityProfile);
                                    mask |= 8;
                                }
                            } else {
                                password = compositeDecoder.decodeStringElement(descriptor, 2);
                                mask |= 4;
                            }
                        } else {
                            username = compositeDecoder.decodeStringElement(descriptor, 1);
                            mask |= 2;
                        }
                    } else {
                        baseUrl = compositeDecoder.decodeStringElement(descriptor, 0);
                        mask |= 1;
                    }
                } else {
                    decoding = false;
                }
            }
            compositeDecoder.endStructure(descriptor);
            // The locals may still be null here. The constructor decides whether that is an error
            // or calls for a default.
            return new XtreamConfig(mask, baseUrl, username, password, identityProfile, preferredOutput);
        }

        /**
         * Private, so the static INSTANCE is the only instance.
         */
        private $serializer() {
        }
    }

    public static final class Companion {
        /**
         * Always hands back the single $serializer.INSTANCE.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Only slots 3 and 4 are populated and read. The string elements use StringSerializer
     * directly, so their slots stay null.
     */
    public static final KSerializer[] serializers = {null, null, null, Alignment.createSimpleEnumSerializer("com.dordavan.core.network.IdentityProfile", IdentityProfile.values()), XtreamOutput.Companion.serializer()};

    public static final Companion Companion = new Companion();

    // The mask holds one bit per decoded field; the first three fields are required.
    public XtreamConfig(int mask, String baseUrl, String username, String password, IdentityProfile identityProfile, XtreamOutput preferredOutput) {
        // Requires bits 1, 2 and 4. A mask of 23 passes because 23 & 7 = 7, while a mask of 6
        // gives 6, so the missing baseUrl is reported through the descriptor.
        if (7 != (mask & 7)) {
            DelayHelper.throwMissingFieldException(mask, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.baseUrl = baseUrl;
        this.username = username;
        this.password = password;
        // Bit 8 clear means no profile was decoded, so DESKTOP_BROWSER replaces the null local.
        if ((mask & 8) == 0) {
            this.identityProfile = IdentityProfile.DESKTOP_BROWSER;
        } else {
            this.identityProfile = identityProfile;
        }
        // Bit 16 clear means no output was decoded, so TS is used instead.
        if ((mask & 16) == 0) {
            this.preferredOutput = XtreamOutput.TS;
        } else {
            this.preferredOutput = preferredOutput;
        }
    }
}

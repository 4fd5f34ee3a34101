/*
 * Holds device identity strings, a client nonce, an app label, a numeric version code and an
 * optional nested IntegritySignal, and maps them to serialized elements through a nested
 * serializer singleton. Callers build instances through the four-argument constructor, which fixes
 * app to "tv" and versionCode to 20 and leaves only the identity, nonce and integrity values to
 * the caller. Decoding collects elements with a six-bit presence mask and requires the first five.
 * Encoding always writes those five and writes "integrity" only when it is non-null or the encoder
 * check returns true.
 */
package com.dordavan.core.entitlement.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DelayHelper;
import unnamed.LongSerializer;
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
import unnamed.HashUtils;

@WithSerializer
public final class RefreshRequest {

    public static final Companion Companion = new Companion();
    public final String deviceId;
    public final String deviceSecret;
    public final String clientNonce;
    public final String app;
    public final long versionCode;
    public final IntegritySignal integrity;

    /**
     * app and versionCode are not parameters, so every request built here carries "tv" and 20L; a
     * different value can only come from the decoding constructor.
     */
    public RefreshRequest(final String deviceId, final String deviceSecret, final String clientNonce, final IntegritySignal integrity) {
        this.deviceId = deviceId;
        this.deviceSecret = deviceSecret;
        this.clientNonce = clientNonce;
        this.app = "tv";
        this.versionCode = 20L;
        this.integrity = integrity;
    }

    @Override
    public final int hashCode() {
        // Chains HashUtils.combine over deviceId, deviceSecret, clientNonce and app. The result
        // then gets the versionCode's two 32-bit halves folded with XOR added, is multiplied by
        // 31, and has integrity's hash added, or 0 when integrity is null.
        int hashCode = HashUtils.combine(this.app, HashUtils.combine(this.clientNonce, HashUtils.combine(this.deviceSecret, this.deviceId.hashCode() * 31, 31), 31), 31);
        long versionCode = this.versionCode;
        IntegritySignal integrity = this.integrity;
        // For versionCode 20 the upper 32 bits are zero, so (int) (20 ^ 0) adds exactly 20 before
        // the multiply by 31.
        return ((hashCode + (int) (versionCode ^ (versionCode >>> 32))) * 31) + (integrity == null ? 0 : integrity.hashCode());
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshRequest)) {
            return false;
        }
        RefreshRequest refreshRequest = (RefreshRequest) obj;
        if (!Intrinsics.areEqual(this.deviceId, refreshRequest.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceSecret, refreshRequest.deviceSecret)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientNonce, refreshRequest.clientNonce)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.app, refreshRequest.app)) {
            return false;
        }
        if (this.versionCode != refreshRequest.versionCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.integrity, refreshRequest.integrity)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "RefreshRequest(deviceId=" + this.deviceId + ", deviceSecret=" + this.deviceSecret + ", clientNonce=" + this.clientNonce + ", app=" + this.app + ", versionCode=" + this.versionCode + ", integrity=" + this.integrity + ")";
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return RefreshRequest.RefreshRequestSerializer.INSTANCE;
        }
    }

    /**
     * Generated serializer for [RefreshRequest], returned by the companion's [serializer].
     */
    @Serializer
    public static final class RefreshRequestSerializer implements ParametrizedSerializer {

        public static final RefreshRequestSerializer INSTANCE = new RefreshRequestSerializer();

        private static final SerialDescriptor descriptor;

        static {
            // Six elements, with "cn" as the serialized name for clientNonce. Only "integrity" is
            // flagged true in addElement, and the decoding constructor's mask 31 treats the other
            // five as required.
            GeneratedDescriptor generatedSerialDescriptor = new GeneratedDescriptor("com.dordavan.core.entitlement.api.RefreshRequest", INSTANCE, 6);
            generatedSerialDescriptor.addElement("device_id", false);
            generatedSerialDescriptor.addElement("device_secret", false);
            generatedSerialDescriptor.addElement("cn", false);
            generatedSerialDescriptor.addElement("app", false);
            generatedSerialDescriptor.addElement("version_code", false);
            generatedSerialDescriptor.addElement("integrity", true);
            descriptor = generatedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // integrity's child serializer is the nullable wrapper from DelayKt.getNullable, so a
            // null value is representable; the other slots are four strings and then a long, in
            // element order.
            KSerializer serializer = DelayKt.getNullable(IntegritySignal.IntegritySignalSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE, serializer};
        }

        @Override
        public final RefreshRequest deserialize(final Decoder decoder) {
            final SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.a(serialDescriptor);
            int reading = 1;
            int seen = 0;
            String deviceId = null;
            String deviceSecret = null;
            String clientNonce = null;
            String app = null;
            IntegritySignal integritySignal = null;
            long versionCode = 0;
            // Each case stores its field and sets bit 1 << index, for example deviceId 1,
            // versionCode 16 and integrity 32; -1 ends the loop and any other index throws
            // UnknownFieldException.
            while (reading != 0) {
                int index = compositeDecoder.n(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        deviceId = compositeDecoder.j(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        deviceSecret = compositeDecoder.j(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        clientNonce = compositeDecoder.j(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        app = compositeDecoder.j(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        // versionCode is read through its own long read call, not the string call
                        // the other fields use, matching LongSerializer in childSerializers.
                        versionCode = compositeDecoder.o(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        // The nested value is read with IntegritySignalSerializer and cast back;
                        // the value held so far is passed in as the last argument.
                        integritySignal = (IntegritySignal) compositeDecoder.q(serialDescriptor, 5, IntegritySignal.IntegritySignalSerializer.INSTANCE, integritySignal);
                        seen |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.b(serialDescriptor);
            return new RefreshRequest(seen, deviceId, deviceSecret, clientNonce, app, versionCode, integritySignal);
        }

        public final void serialize(final Encoder encoder, final RefreshRequest obj) {
            final SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.a(serialDescriptor);
            // The five required elements are written unconditionally in index order 0 to 4, so
            // every encoded request carries app and version_code even when they hold the fixed
            // defaults.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, obj.deviceId);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, obj.deviceSecret);
            compositeEncoder.encodeStringElement(serialDescriptor, 2, obj.clientNonce);
            compositeEncoder.encodeStringElement(serialDescriptor, 3, obj.app);
            compositeEncoder.encodeLongElement(serialDescriptor, 4, obj.versionCode);
            // A null integrity is left out unless the encoder check returns true; the decoding
            // constructor turns an absent element back into null, so both forms decode alike.
            if (compositeEncoder.A(serialDescriptor) || obj.integrity != null) {
                compositeEncoder.F(serialDescriptor, 5, IntegritySignal.IntegritySignalSerializer.INSTANCE, obj.integrity);
            }
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return DelayKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(final Encoder encoder, final Object obj) {
            serialize(encoder, (RefreshRequest) obj);
        }

        private RefreshRequestSerializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    // Used by the serializer; the first five fields are required, "integrity" is optional.
    public RefreshRequest(final int seen0, final String deviceId, final String deviceSecret, final String clientNonce, final String app, final long versionCode, final IntegritySignal integrity) {
        // Mask 31 covers bits 0 to 4. For example, seen0 47 (all six elements) gives 47 & 31 = 31
        // and passes, while seen0 15 (no version_code) gives 15 and throws.
        if (31 != (seen0 & 31)) {
            DelayHelper.throwMissingFieldException(seen0, 31, RefreshRequest.RefreshRequestSerializer.INSTANCE.getDescriptor());
            // Not reached: the call above always throws.
            throw null;
        }
        this.deviceId = deviceId;
        this.deviceSecret = deviceSecret;
        this.clientNonce = clientNonce;
        this.app = app;
        this.versionCode = versionCode;
        // Bit 32 decides integrity independently of the required check, so seen0 31 yields a
        // request with integrity null.
        if (32 == (seen0 & 32)) {
            this.integrity = integrity;
        } else {
            this.integrity = null;
        }
    }
}

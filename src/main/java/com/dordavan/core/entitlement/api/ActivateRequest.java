/*
 * Carries the six fields of an activation request and converts them to and from their serial form.
 * The public constructor takes four values and fixes app to "tv" and versionCode to 20. The
 * serializer writes all six under the names license_key, device, cn, device_id, app and
 * version_code. It reads them back through a second constructor that fails unless every one was
 * seen. Equality and hashing cover all six fields, including the licence key that toString leaves
 * out.
 */
package com.dordavan.core.entitlement.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DelayHelper;
import unnamed.DelayKt;
import unnamed.GeneratedDescriptor;
import unnamed.Intrinsics;
import unnamed.LongSerializer;
import unnamed.ParametrizedSerializer;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;
import unnamed.WithSerializer;

/**
 * Body of POST v1/activate: the licence key as the person typed it (trimmed), the device's hints,
 * the nonce that the returned token must echo ("cn") and the device id of the pending activation.
 * Like the refresh request it names the app "tv" and its version code.
 */
@WithSerializer
public final class ActivateRequest {

    public static final Companion Companion = new Companion();
    /**
     * Public final fields, which the serializer reads directly when writing.
     */
    public final String licenceKey;
    public final DeviceHints hints;
    public final String clientNonce;
    public final String deviceId;
    public final String app;
    public final long versionCode;

    public static KSerializer<ActivateRequest> serializer() {
        return Companion.serializer();
    }

    /**
     * Each argument goes through a not-null check before it is stored.
     */
    public ActivateRequest(final String licenceKey, final DeviceHints hints, final String clientNonce, final String deviceId) {
        Intrinsics.checkNotNullParameter(licenceKey, "licenceKey");
        Intrinsics.checkNotNullParameter(hints, "hints");
        Intrinsics.checkNotNullParameter(clientNonce, "clientNonce");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        this.licenceKey = licenceKey;
        this.hints = hints;
        this.clientNonce = clientNonce;
        this.deviceId = deviceId;
        this.app = "tv";
        this.versionCode = 20L;
    }

    /** Used by the serializer; all six fields are required. */
    public ActivateRequest(final int seen0, final String licenceKey, final DeviceHints hints, final String clientNonce, final String deviceId, final String app, final long versionCode) {
        // seen0 carries one bit per element read, and 63 is all six bits. A request read without
        // version_code has seen0 31, and 31 & 63 = 31 differs from 63, so decoding fails here
        // instead of building a request with versionCode 0.
        if (63 != (seen0 & 63)) {
            DelayHelper.throwMissingFieldException(seen0, 63, ActivateRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.licenceKey = licenceKey;
        this.hints = hints;
        this.clientNonce = clientNonce;
        this.deviceId = deviceId;
        this.app = app;
        this.versionCode = versionCode;
    }

    // The licence key is left out, so a logged request does not give it away.
    @Override
    public final String toString() {
        return "ActivateRequest(hints=" + hints + ", deviceId=" + deviceId + ", app=" + app + ", versionCode=" + versionCode + ")";
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivateRequest)) {
            return false;
        }
        ActivateRequest other = (ActivateRequest) obj;
        // Compares every field, the licence key and nonce included, so two requests that print the
        // same can still be unequal.
        return licenceKey.equals(other.licenceKey) && hints.equals(other.hints) && clientNonce.equals(other.clientNonce)
                && deviceId.equals(other.deviceId) && app.equals(other.app) && versionCode == other.versionCode;
    }

    @Override
    public final int hashCode() {
        // Folds the six fields in declaration order with the multiplier 31, covering the same
        // fields that equals compares.
        int hash = licenceKey.hashCode();
        hash = hash * 31 + hints.hashCode();
        hash = hash * 31 + clientNonce.hashCode();
        hash = hash * 31 + deviceId.hashCode();
        hash = hash * 31 + app.hashCode();
        return hash * 31 + Long.hashCode(versionCode);
    }

    /** Serializer for [ActivateRequest], returned by the companion's [serializer]. */
    @Serializer
    public static final class ActivateRequestSerializer implements ParametrizedSerializer {

        /**
         * Declared before the static block, so INSTANCE is already set when the descriptor is
         * built with it; Java runs static initializers in textual order.
         */
        public static final ActivateRequestSerializer INSTANCE = new ActivateRequestSerializer();

        private static final SerialDescriptor descriptor;

        static {
            // Indices 0 to 5 map to the bits 1, 2, 4, 8, 16 and 32 of seen0.
            GeneratedDescriptor generatedSerialDescriptor = new GeneratedDescriptor("com.dordavan.core.entitlement.api.ActivateRequest", INSTANCE, 6);
            // Serial names differ from field names: licenceKey is written as license_key, hints as
            // device and clientNonce as cn. Renaming a field therefore leaves the wire form as it
            // is, but changing a string here changes it.
            generatedSerialDescriptor.addElement("license_key", false);
            generatedSerialDescriptor.addElement("device", false);
            generatedSerialDescriptor.addElement("cn", false);
            generatedSerialDescriptor.addElement("device_id", false);
            generatedSerialDescriptor.addElement("app", false);
            generatedSerialDescriptor.addElement("version_code", false);
            descriptor = generatedSerialDescriptor;
        }

        /**
         * Private, so INSTANCE is the only serializer.
         */
        private ActivateRequestSerializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per element in index order; hints use the DeviceHints serializer and
            // versionCode the long one.
            return new KSerializer[]{stringSerializer, DeviceHints.DeviceHintsSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE};
        }

        @Override
        public final ActivateRequest deserialize(final Decoder decoder) {
            final SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.a(serialDescriptor);
            // Every local starts empty, so a value missing from the input stays null or 0; the
            // seen bits let the constructor reject that case.
            int seen = 0;
            String licenceKey = null;
            DeviceHints hints = null;
            String clientNonce = null;
            String deviceId = null;
            String app = null;
            long versionCode = 0L;
            // Reads elements in any order until the index is -1; an index outside 0 to 5 throws
            // UnknownFieldException.
            while (true) {
                int index = compositeDecoder.n(serialDescriptor);
                if (index == -1) {
                    break;
                }
                switch (index) {
                    case 0:
                        licenceKey = compositeDecoder.j(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        hints = (DeviceHints) compositeDecoder.decodeElement(serialDescriptor, 1, DeviceHints.DeviceHintsSerializer.INSTANCE, hints);
                        seen |= 2;
                        break;
                    case 2:
                        clientNonce = compositeDecoder.j(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        deviceId = compositeDecoder.j(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        app = compositeDecoder.j(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        versionCode = compositeDecoder.o(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.b(serialDescriptor);
            // Hands the seen bits to the constructor, so the check for missing fields happens
            // there.
            return new ActivateRequest(seen, licenceKey, hints, clientNonce, deviceId, app, versionCode);
        }

        public final void serialize(final Encoder encoder, final ActivateRequest obj) {
            final SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.a(serialDescriptor);
            // Writes all six elements in index order, the fixed app and versionCode included.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, obj.licenceKey);
            compositeEncoder.encodeElement(serialDescriptor, 1, DeviceHints.DeviceHintsSerializer.INSTANCE, obj.hints);
            compositeEncoder.encodeStringElement(serialDescriptor, 2, obj.clientNonce);
            compositeEncoder.encodeStringElement(serialDescriptor, 3, obj.deviceId);
            compositeEncoder.encodeStringElement(serialDescriptor, 4, obj.app);
            compositeEncoder.encodeLongElement(serialDescriptor, 5, obj.versionCode);
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(final Encoder encoder, final Object obj) {
            // Bridge for the untyped interface method; an argument of another type fails the cast.
            serialize(encoder, (ActivateRequest) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return DelayKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the one shared serializer instance; the static serializer() goes through
            // here.
            return ActivateRequestSerializer.INSTANCE;
        }
    }
}

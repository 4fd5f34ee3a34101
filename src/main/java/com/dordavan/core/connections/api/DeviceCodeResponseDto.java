/*
 * Holds the five values of a device-code reply (device code, user code, verification URL, expiry
 * and polling interval) and converts them to and from a structured format through the nested
 * $serializer. Decoding reads elements by index in any order, records each one in a bit mask, and
 * passes the mask to the constructor, which refuses to build the object unless all five were seen.
 * Encoding always writes all five in index order. Companion.serializer returns the shared
 * serializer singleton.
 */
package com.dordavan.core.connections.api;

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
import unnamed.StringUtils;
import unnamed.IntSerializer2;
import unnamed.Serializer;
import unnamed.DelayKt;
import unnamed.StringSerializer;
import unnamed.ParametrizedSerializer;
import unnamed.HashUtils;

@WithSerializer
public final class DeviceCodeResponseDto {
    public static final Companion Companion = new Companion();

    public final String deviceCode;
    public final String userCode;
    public final String verificationUrl;
    public final int expiresIn;
    public final int interval;

    // Used by the generated serializer; seenMask flags the properties that were decoded.
    public DeviceCodeResponseDto(int seenMask, String deviceCode, String userCode, String verificationUrl, int expiresIn, int interval) {
        // 0x1f is 31, the five low bits, one per element. A reply missing interval yields a mask
        // of 15, and since 15 != 31 the missing-field path runs.
        if (31 != (seenMask & 0x1f)) {
            DelayHelper.throwMissingFieldException(seenMask, 31, $serializer.INSTANCE.getDescriptor());
            // The helper call is expected to throw. If it ever returned, throw null would raise a
            // NullPointerException, so no object is built from missing fields.
            throw null;
        }
        this.deviceCode = deviceCode;
        this.userCode = userCode;
        this.verificationUrl = verificationUrl;
        this.expiresIn = expiresIn;
        this.interval = interval;
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, starting from deviceCode, which is
        // dereferenced directly and so must be non-null.
        int result = deviceCode.hashCode() * 31;
        result = HashUtils.combineHash(userCode, result, 31);
        return (HashUtils.combineHash(verificationUrl, result, 31) + expiresIn) * 31 + interval;
    }

    @Override
    public final String toString() {
        return StringUtils.buildWithInt(new StringBuilder("DeviceCodeResponseDto(deviceCode=").append(deviceCode).append(", userCode=").append(userCode)
                .append(", verificationUrl=").append(verificationUrl).append(", expiresIn=").append(expiresIn).append(", interval="), interval, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceCodeResponseDto)) {
            return false;
        }
        DeviceCodeResponseDto other = (DeviceCodeResponseDto) o;
        if (!Intrinsics.areEqual(deviceCode, other.deviceCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(userCode, other.userCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(verificationUrl, other.verificationUrl)) {
            return false;
        }
        if (expiresIn != other.expiresIn) {
            return false;
        }
        return interval == other.interval;
    }

    @Serializer
    public static final class $serializer implements ParametrizedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element order fixes the indices used by childSerializers, the decode switch and the
            // encode calls. The names are the keys in the encoded form, and false on each one
            // matches the all-bits check in the constructor.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.core.connections.api.DeviceCodeResponseDto", INSTANCE, 5);
            generatedDescriptor.addElement("device_code", false);
            generatedDescriptor.addElement("user_code", false);
            generatedDescriptor.addElement("verification_url", false);
            generatedDescriptor.addElement("expires_in", false);
            generatedDescriptor.addElement("interval", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per element index, in descriptor order: three strings, then two ints.
            return new KSerializer[] {stringSerializer, stringSerializer, stringSerializer, IntSerializer2.INSTANCE, IntSerializer2.INSTANCE};
        }

        @Override
        public final DeviceCodeResponseDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String deviceCode = null;
            int seenMask = 0;
            int expiresIn = 0;
            int interval = 0;
            String userCode = null;
            String verificationUrl = null;
            boolean reading = true;
            // Elements may arrive in any order, and a repeated key overwrites the earlier value.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // -1 signals that the structure has no more elements.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        deviceCode = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        userCode = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        verificationUrl = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        expiresIn = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        interval = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                        seenMask |= 16;
                        break;
                    default:
                        // An index outside 0..4 has no property to store into, so decoding fails
                        // instead of dropping the value.
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Locals still at null or 0 only get through if their bit is set; otherwise the
            // constructor throws.
            return new DeviceCodeResponseDto(seenMask, deviceCode, userCode, verificationUrl, expiresIn, interval);
        }

        public final void serialize(Encoder encoder, DeviceCodeResponseDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Every element is written unconditionally, in the same index order as the descriptor.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.deviceCode);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, value.userCode);
            compositeEncoder.encodeStringElement(serialDescriptor, 2, value.verificationUrl);
            compositeEncoder.encodeIntElement(serialDescriptor, 3, value.expiresIn);
            compositeEncoder.encodeIntElement(serialDescriptor, 4, value.interval);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no serializers to report.
            return DelayKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for callers holding an untyped value; anything other than a
            // DeviceCodeResponseDto fails the cast with ClassCastException.
            serialize(encoder, (DeviceCodeResponseDto) value);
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
            // Returns the one shared serializer instance rather than creating a new one.
            return $serializer.INSTANCE;
        }
    }
}

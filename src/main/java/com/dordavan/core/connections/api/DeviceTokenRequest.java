/*
 * Wraps a single device code and converts it to and from a structured format with one required
 * element keyed device_code. The nested $serializer decodes by index, sets bit 1 when the code is
 * seen, and passes that mask to a constructor that rejects a missing code. A second constructor
 * takes the code directly for building a request in code. equals, hashCode and toString depend
 * only on deviceCode.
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
import unnamed.Serializer;
import unnamed.DelayKt;
import unnamed.StringSerializer;
import unnamed.ParametrizedSerializer;

@WithSerializer
public final class DeviceTokenRequest {
    public static final Companion Companion = new Companion();

    public final String deviceCode;

    // Used by the generated serializer; seenMask flags the properties that were decoded.
    public DeviceTokenRequest(int seenMask, String deviceCode) {
        // Bit 1 is the only element. An input without device_code leaves the mask at 0 and fails
        // here.
        if (1 != (seenMask & 1)) {
            DelayHelper.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.deviceCode = deviceCode;
    }

    @Override
    public final String toString() {
        return StringUtils.buildWithString(new StringBuilder("DeviceTokenRequest(deviceCode="), deviceCode, ")");
    }

    /**
     * Skips the mask check and accepts any value. hashCode dereferences deviceCode, so passing
     * null here makes hashCode throw NullPointerException.
     */
    public DeviceTokenRequest(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceTokenRequest)) {
            return false;
        }
        DeviceTokenRequest other = (DeviceTokenRequest) o;
        return Intrinsics.areEqual(deviceCode, other.deviceCode);
    }

    @Override
    public final int hashCode() {
        return deviceCode.hashCode();
    }

    @Serializer
    public static final class $serializer implements ParametrizedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.core.connections.api.DeviceTokenRequest", INSTANCE, 1);
            // false makes device_code required, and its position makes 0 the only valid index in
            // deserialize.
            generatedDescriptor.addElement("device_code", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[] {stringSerializer};
        }

        @Override
        public final DeviceTokenRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int seenMask = 0;
            String deviceCode = null;
            boolean reading = true;
            // Loops until decodeElementIndex returns -1. If device_code repeats, the last value is
            // kept.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    // Any index other than 0 names no property and aborts decoding with
                    // UnknownFieldException.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    deviceCode = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new DeviceTokenRequest(seenMask, deviceCode);
        }

        public final void serialize(Encoder encoder, DeviceTokenRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // device_code is always written as element 0; there are no optional elements to skip.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.deviceCode);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so the array is empty.
            return DelayKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; a value of any other type fails the cast.
            serialize(encoder, (DeviceTokenRequest) value);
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
            // Returns the shared singleton serializer.
            return $serializer.INSTANCE;
        }
    }
}

/*
 * Models a request body with no state. Instances are interchangeable, so equality is a type check
 * and the hash is fixed by the class. $serializer describes a structure of zero elements: encoding
 * opens and closes it with nothing inside, and decoding accepts it only when the decoder reports
 * no element before the end. Companion.serializer() hands out that single serializer instance.
 */
package com.dordavan.core.connections.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Ed1;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.UnknownFieldException;
import unnamed.jL;

/**
 * The body of the broker's device-code request (POST v1/trakt/device/code). The broker holds the
 * Trakt client and knows the caller by its entitlement token, so the body carries no fields: it is
 * sent as an empty JSON object.
 */
@Ed1
public final class DeviceCodeRequest {
    public static final Companion Companion = new Companion();

    @Override
    public boolean equals(Object other) {
        // Any two instances are equal, while null and objects of other types are not, because
        // instanceof is false for them.
        return other instanceof DeviceCodeRequest;
    }

    @Override
    public int hashCode() {
        // A constant shared by the whole class keeps hashCode consistent with equals, which treats
        // every instance as the same value.
        return DeviceCodeRequest.class.hashCode();
    }

    @Override
    public String toString() {
        return "DeviceCodeRequest()";
    }

    /** Writes {@code {}} and reads any object without fields. */
    @jL
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();

        /**
         * The final argument gives the element count, and it is zero: no addElement calls follow.
         */
        private static final SerialDescriptor descriptor =
                new GeneratedDescriptor("com.dordavan.core.connections.api.DeviceCodeRequest", INSTANCE, 0);

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer<?>[0];
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer<?>[0];
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public DeviceCodeRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // A single call is enough: -1 means the structure is empty, and any real index ends
            // decoding with UnknownFieldException before endStructure runs.
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                throw new UnknownFieldException(index);
            }
            input.endStructure(descriptor);
            return new DeviceCodeRequest();
        }

        public void serialize(Encoder encoder, DeviceCodeRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Closing the structure straight after opening it produces an empty one; nothing is
            // read from value, since the class has no fields.
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DeviceCodeRequest) value);
        }
    }

    public static final class Companion {
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

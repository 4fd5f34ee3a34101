/*
 * Holds one ids value for a movie and converts it to and from a one-element structure through the
 * nested serializer. Deserialize collects the "ids" element, records it in bit 0 of a mask and
 * passes the mask to the two-argument constructor, which will not return unless that bit is set.
 * Serialize writes the same element back at index 0. The Companion hands out the single shared
 * serializer instance, and equality and hashing rest on ids alone.
 */
package com.dordavan.core.connections.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Ai0;
import unnamed.Cd0;
import unnamed.Ed1;
import unnamed.JV0;
import unnamed.Ze0;
import unnamed.az;
import unnamed.bz;
import unnamed.jL;
import unnamed.qT1;
import unnamed.x30;

@Ed1
public final class MdbListMovieTargetDto {
    public static final Companion Companion = new Companion();
    public final MdbListWriteIdsDto ids;

    // Used by the serializer; bit 0 of seen tells whether "ids" was read.
    public MdbListMovieTargetDto(int seen, MdbListWriteIdsDto ids) {
        // A clear bit 0 means the decode loop never reached index 0, so the constructor ends in
        // Ai0.F or the throw and never builds an instance from such input.
        if (1 != (seen & 1)) {
            Ai0.F(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ids = ids;
    }

    public MdbListMovieTargetDto(MdbListWriteIdsDto ids) {
        this.ids = ids;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MdbListMovieTargetDto)) {
            return false;
        }
        return Cd0.u(this.ids, ((MdbListMovieTargetDto) other).ids);
    }

    @Override
    public final int hashCode() {
        // There is no null branch here, so hashing needs ids to be non-null.
        return this.ids.hashCode();
    }

    @Override
    public final String toString() {
        // Prints fixed text with no field values, so ids never appears in output built from
        // toString.
        return "MdbListMovieTargetDto(redacted)";
    }

    @jL
    public static final class $serializer implements x30 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Declares exactly one element, so index 0 in deserialize and serialize must stay in
            // step with the single m call below.
            JV0 descriptorBuilder = new JV0("com.dordavan.core.connections.api.MdbListMovieTargetDto", INSTANCE, 1);
            descriptorBuilder.m("ids", false);
            descriptor = descriptorBuilder;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{MdbListWriteIdsDto.$serializer.INSTANCE};
        }

        @Override
        public final MdbListMovieTargetDto deserialize(Decoder decoder) {
            Cd0.A(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            az compositeDecoder = decoder.a(descriptor);
            MdbListWriteIdsDto ids = null;
            int reading = 1;
            int seen = 0;
            // reading stays 1 until index -1 arrives. Index 0 stores ids and sets bit 0, and any
            // other index throws Ze0 with that index, so decoding stops instead of skipping it.
            while (reading != 0) {
                int index = compositeDecoder.n(descriptor);
                if (index == -1) {
                    reading = 0;
                } else if (index == 0) {
                    ids = (MdbListWriteIdsDto) compositeDecoder.v(descriptor, 0, MdbListWriteIdsDto.$serializer.INSTANCE, ids);
                    seen = 1;
                } else {
                    throw new Ze0(index);
                }
            }
            compositeDecoder.b(descriptor);
            // seen goes through the checking constructor, so input that never supplied ids fails
            // here.
            return new MdbListMovieTargetDto(seen, ids);
        }

        public final void serialize(Encoder encoder, MdbListMovieTargetDto value) {
            Cd0.A(encoder, "encoder");
            Cd0.A(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            bz compositeEncoder = encoder.a(descriptor);
            // ids is written at index 0 with no presence check, unlike the optional fields in the
            // sibling DTOs.
            compositeEncoder.j(descriptor, 0, MdbListWriteIdsDto.$serializer.INSTANCE, value.ids);
            compositeEncoder.b(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return qT1.e;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (MdbListMovieTargetDto) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

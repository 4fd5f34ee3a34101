/*
 * Holds a rating as two Se0 values, source and value, each nullable and each handled by the same
 * Ve0.a serializer. The nested $serializer builds a two-key descriptor, decodes keys in any order
 * into a bit mask that the constructor uses to null out absent fields, and writes only non-null
 * fields unless the encoder's A check returns true.
 */
package com.dordavan.core.connections.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Cd0;
import unnamed.Ed1;
import unnamed.JV0;
import unnamed.Se0;
import unnamed.Ve0;
import unnamed.Ze0;
import unnamed.az;
import unnamed.bz;
import unnamed.jL;
import unnamed.qT1;
import unnamed.x30;

@Ed1
public final class MdbListRatingDto {
    public static final Companion Companion = new Companion();
    /**
     * The serialized form is left as Se0 and is not converted to a Java string or number.
     */
    public final Se0 source;
    public final Se0 value;

    // Each bit of the mask marks a field that was present in the decoded input; absent fields stay null.
    public MdbListRatingDto(int i, Se0 source, Se0 value) {
        // Bit 0 is source and bit 1 is value. For example, mask 2 keeps only value and sets source
        // to null.
        if ((i & 1) == 0) {
            this.source = null;
        } else {
            this.source = source;
        }
        if ((i & 2) == 0) {
            this.value = null;
        } else {
            this.value = value;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MdbListRatingDto)) {
            return false;
        }
        MdbListRatingDto other = (MdbListRatingDto) obj;
        // Equal when both fields match under Cd0.u; two ratings with both fields null are compared
        // the same way.
        return Cd0.u(this.source, other.source) && Cd0.u(this.value, other.value);
    }

    @Override
    public final int hashCode() {
        Se0 source = this.source;
        // A rating with only source set hashes to 31 times source.hashCode(), and one with both
        // fields null hashes to 0.
        int hashCode = (source == null ? 0 : source.hashCode()) * 31;
        Se0 value = this.value;
        return hashCode + (value != null ? value.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // String concatenation prints a null field as null.
        return "MdbListRatingDto(source=" + this.source + ", value=" + this.value + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @jL
    public static final class $serializer implements x30 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The field count of 2 and the order of the m calls fix index 0 as source and index 1
            // as value.
            JV0 generatedDescriptor = new JV0("com.dordavan.core.connections.api.MdbListRatingDto", $serializer, 2);
            generatedDescriptor.m("source", true);
            generatedDescriptor.m("value", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Both positions use the same Ve0.a wrapped by qT1.H, in descriptor index order.
            Ve0 valueSerializer = Ve0.a;
            return new KSerializer[]{qT1.H(valueSerializer), qT1.H(valueSerializer)};
        }

        @Override
        public final MdbListRatingDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            az compositeDecoder = decoder.a(serialDescriptor);
            boolean reading = true;
            Se0 source = null;
            int mask = 0;
            Se0 value = null;
            while (reading) {
                int index = compositeDecoder.n(serialDescriptor);
                // -1 ends the loop. Any index other than 0 or 1 reaches the Ze0 throw before any
                // field is touched.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    source = (Se0) compositeDecoder.q(serialDescriptor, 0, Ve0.a, source);
                    mask |= 1;
                } else {
                    if (index != 1) {
                        throw new Ze0(index);
                    }
                    value = (Se0) compositeDecoder.q(serialDescriptor, 1, Ve0.a, value);
                    mask |= 2;
                }
            }
            compositeDecoder.b(serialDescriptor);
            // A key that never appears leaves its bit clear, so the constructor stores null for
            // it.
            return new MdbListRatingDto(mask, source, value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, MdbListRatingDto value) {
            SerialDescriptor serialDescriptor = descriptor;
            bz compositeEncoder = encoder.a(serialDescriptor);
            // A null field is skipped unless A returns true, so a rating with both fields null
            // writes nothing between a and b.
            if (compositeEncoder.A(serialDescriptor) || value.source != null) {
                compositeEncoder.F(serialDescriptor, 0, Ve0.a, value.source);
            }
            if (compositeEncoder.A(serialDescriptor) || value.value != null) {
                compositeEncoder.F(serialDescriptor, 1, Ve0.a, value.value);
            }
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridges the untyped interface method; passing a non-rating object fails with
            // ClassCastException.
            serialize(encoder, (MdbListRatingDto) obj);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return qT1.e;
        }
    }
}

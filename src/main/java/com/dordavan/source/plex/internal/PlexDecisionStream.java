/*
 * Holds a nullable Integer and two nullable strings (streamType, decision, codec) and converts
 * them to and from a kotlinx.serialization format through the nested $serializer. PlexDecisionPart
 * uses that serializer for the entries of its streams list. Decoding collects elements in any
 * order and sets mask bits 1, 2 and 4, and the mask constructor leaves every absent element null.
 * Encoding writes an element only when it is non-null or the guard forces it, so a skipped element
 * reads back as null, the value it had.
 */
package com.dordavan.source.plex.internal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Cd0;
import unnamed.Ed1;
import unnamed.JV0;
import unnamed.Ze0;
import unnamed.az;
import unnamed.bz;
import unnamed.fd0;
import unnamed.jL;
import unnamed.qT1;
import unnamed.tq1;
import unnamed.x30;

@Ed1
public final class PlexDecisionStream {
    public final static PlexDecisionStream.Companion Companion = new Companion();

    /**
     * Read and written with fd0.a, while decision and codec use tq1.a.
     */
    public final Integer streamType;

    public final String decision;

    public final String codec;

    @Override
    public final String toString() {
        return "PlexDecisionStream(streamType=" + this.streamType + ", decision=" + this.decision
                + ", codec=" + this.codec + ")";
    }

    /**
     * Compares streamType, decision and codec in that order through Cd0.u and returns false at the
     * first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlexDecisionStream)) {
            return false;
        } else {
            PlexDecisionStream stream = (PlexDecisionStream) other;
            if (!Cd0.u(this.streamType, stream.streamType)) {
                return false;
            } else if (!Cd0.u(this.decision, stream.decision)) {
                return false;
            } else if (!Cd0.u(this.codec, stream.codec)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Computes (streamType*31 + decision)*31 + codec, with nulls as 0; unlike PlexDecisionPart,
     * there is no final *31 after the last field. For streamType 2 and both strings null: 2*31 =
     * 62, 62*31 = 1922, plus 0 gives 1922; all-null gives 0.
     */
    @Override
    public final int hashCode() {
        int fieldHash = this.streamType != null ? this.streamType.hashCode() : 0;
        int result = fieldHash * 31;
        fieldHash = this.decision != null ? this.decision.hashCode() : 0;
        result = (result + fieldHash) * 31;
        fieldHash = this.codec != null ? this.codec.hashCode() : 0;
        return result + fieldHash;
    }

    // Bit n of the mask is set when element n was read; absent elements stay null.
    public PlexDecisionStream(int mask, Integer streamType, String decision, String codec) {
        // Example: mask 6 (binary 110) sets streamType to null and keeps the passed decision and
        // codec.
        if ((mask & 1) == 0) {
            this.streamType = null;
        } else {
            this.streamType = streamType;
        }

        if ((mask & 2) == 0) {
            this.decision = null;
        } else {
            this.decision = decision;
        }

        if ((mask & 4) == 0) {
            this.codec = null;
        } else {
            this.codec = codec;
        }

    }

    public static final class Companion {
        public final KSerializer serializer() {
            return PlexDecisionStream.$serializer.INSTANCE;
        }
    }

    @jL
    public static final class $serializer implements x30 {
        public final static PlexDecisionStream.$serializer INSTANCE;
        private final static SerialDescriptor descriptor;

        /**
         * One entry per element in descriptor order; streamType wraps fd0.a and the two strings
         * wrap tq1.a, each through qT1.H.
         */
        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{qT1.H(fd0.a), qT1.H(tq1.a), qT1.H(tq1.a)};
        }

        /**
         * Reads until -1, passing each local's current value into input.q and setting its mask
         * bit; any index other than -1, 0, 1 or 2 throws Ze0 with that index.
         */
        @Override
        public final PlexDecisionStream deserialize(Decoder decoder) {
            Cd0.A(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            az input = decoder.a(descriptor);
            Integer streamType = null;
            String decision = null;
            String codec = null;
            int mask = 0;

            boolean reading = true;
            while (reading) {
                int index = input.n(descriptor);
                switch (index) {
                    // -1 marks the end of the structure
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        streamType = (Integer) input.q(descriptor, 0, fd0.a, streamType);
                        mask |= 1;
                        break;
                    case 1:
                        decision = (String) input.q(descriptor, 1, tq1.a, decision);
                        mask |= 2;
                        break;
                    case 2:
                        codec = (String) input.q(descriptor, 2, tq1.a, codec);
                        mask |= 4;
                        break;
                    default:
                        throw new Ze0(index);
                }
            }

            input.b(descriptor);
            return new PlexDecisionStream(mask, streamType, decision, codec);
        }

        /**
         * Each element is written with the same serializer it is read with (fd0.a for index 0,
         * tq1.a for 1 and 2), at the index fixed by the order of the m calls in the static block.
         */
        public final void serialize(Encoder encoder, PlexDecisionStream value) {
            Cd0.A(encoder, "encoder");
            Cd0.A(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            bz output = encoder.a(descriptor);
            // Null elements are written only when the format asks for defaults.
            if (output.A(descriptor) || value.streamType != null) {
                output.F(descriptor, 0, fd0.a, value.streamType);
            }
            if (output.A(descriptor) || value.decision != null) {
                output.F(descriptor, 1, tq1.a, value.decision);
            }
            if (output.A(descriptor) || value.codec != null) {
                output.F(descriptor, 2, tq1.a, value.codec);
            }
            output.b(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return qT1.e;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for callers typed on Object; any other type fails the cast with
            // ClassCastException.
            this.serialize(encoder, (PlexDecisionStream) value);
        }

        static {
            // INSTANCE is assigned first because JV0 takes the serializer; the count 3 matches the
            // three m calls, whose order sets the indices 0 to 2 used by the switch and by
            // serialize.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            JV0 generated = new JV0("com.dordavan.source.plex.internal.PlexDecisionStream", serializer, 3);
            generated.m("streamType", true);
            generated.m("decision", true);
            generated.m("codec", true);
            descriptor = generated;
        }
    }
}

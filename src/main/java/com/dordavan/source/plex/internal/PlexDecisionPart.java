/*
 * Holds four elements, three strings and a list of PlexDecisionStream values, and converts them to
 * and from a kotlinx.serialization format through the nested $serializer. Decoding takes elements
 * in any order into locals and records each one seen as a bit in a mask. It then passes both to
 * the mask constructor, which fills absent elements with defaults. Encoding skips elements equal
 * to those same defaults unless the guard forces them out, so the defaults in the constructor and
 * in serialize must stay in step.
 */
package com.dordavan.source.plex.internal;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Cd0;
import unnamed.Ed1;
import unnamed.JV0;
import unnamed.Od;
import unnamed.Ze0;
import unnamed.az;
import unnamed.bz;
import unnamed.jL;
import unnamed.mQ;
import unnamed.qT1;
import unnamed.tq1;
import unnamed.x30;

@Ed1
public final class PlexDecisionPart {
    public final static PlexDecisionPart.Companion Companion = new Companion();
    /**
     * Per-element serializer table shared by childSerializers, deserialize and serialize; only
     * slot 3, used for the streams element, is filled, while the string elements pass tq1.a
     * directly.
     */
    public final static KSerializer[] serializers;

    public final String key;

    public final String decision;

    public final String container;

    /**
     * Set to mQ.l when mask bit 8 is clear; hashCode calls streams.hashCode() without a null
     * check.
     */
    public final List streams;

    @Override
    public final String toString() {
        return "PlexDecisionPart(key=" + this.key + ", decision=" + this.decision
                + ", container=" + this.container + ", streams=" + this.streams + ")";
    }

    /**
     * Compares the four fields in declaration order through Cd0.u and returns false at the first
     * mismatch, so two parts are equal only when key, decision, container and streams all match.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlexDecisionPart)) {
            return false;
        } else {
            PlexDecisionPart part = (PlexDecisionPart) other;
            if (!Cd0.u(this.key, part.key)) {
                return false;
            } else if (!Cd0.u(this.decision, part.decision)) {
                return false;
            } else if (!Cd0.u(this.container, part.container)) {
                return false;
            } else if (!Cd0.u(this.streams, part.streams)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Computes ((key*31 + decision)*31 + container)*31 + streams, with a null string counting as
     * 0; for key "a" (hash 97) and the other strings null: 97*31 = 3007, 3007*31 = 93217, 93217*31
     * = 2889727, plus the streams hash. Arithmetic wraps on int overflow.
     */
    @Override
    public final int hashCode() {
        int fieldHash = this.key != null ? this.key.hashCode() : 0;
        int result = fieldHash * 31;
        fieldHash = this.decision != null ? this.decision.hashCode() : 0;
        result = (result + fieldHash) * 31;
        fieldHash = this.container != null ? this.container.hashCode() : 0;
        return ((result + fieldHash) * 31) + this.streams.hashCode();
    }

    // Bit n of the mask is set when element n was read; absent elements take their defaults.
    public PlexDecisionPart(int mask, String key, String decision, String container, List streams) {
        // Example: a mask of 5 (binary 0101) keeps key and container, sets decision to null and
        // streams to mQ.l, whatever was passed for them.
        if ((mask & 1) == 0) {
            this.key = null;
        } else {
            this.key = key;
        }

        if ((mask & 2) == 0) {
            this.decision = null;
        } else {
            this.decision = decision;
        }

        if ((mask & 4) == 0) {
            this.container = null;
        } else {
            this.container = container;
        }

        if ((mask & 8) == 0) {
            this.streams = mQ.l;
        } else {
            this.streams = streams;
        }

    }

    static {
        // Built around PlexDecisionStream's serializer; childSerializers returns this same slot,
        // so one streams serializer object is created here and shared by all three methods.
        serializers = new KSerializer[]{null, null, null, new Od(PlexDecisionStream.$serializer.INSTANCE, 0)};
    }

    /**
     * Gives callers the single $serializer instance.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return PlexDecisionPart.$serializer.INSTANCE;
        }
    }

    @jL
    public static final class $serializer implements x30 {
        public final static PlexDecisionPart.$serializer INSTANCE;
        private final static SerialDescriptor descriptor;

        /**
         * One entry per element in descriptor order; the three strings wrap tq1.a with qT1.H and
         * index 3 reuses serializers[3].
         */
        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{qT1.H(tq1.a), qT1.H(tq1.a), qT1.H(tq1.a), PlexDecisionPart.serializers[3]};
        }

        /**
         * Reads elements until the index -1, storing each in its local and setting the matching
         * mask bit (1, 2, 4, 8); any index outside -1 to 3 throws Ze0 with that index. Elements
         * that never arrive leave their bit clear, so the constructor substitutes defaults.
         */
        @Override
        public final PlexDecisionPart deserialize(Decoder decoder) {
            Cd0.A(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            az input = decoder.a(descriptor);
            KSerializer[] serializers = PlexDecisionPart.serializers;
            String key = null;
            String decision = null;
            String container = null;
            List streams = null;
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
                        key = (String) input.q(descriptor, 0, tq1.a, key);
                        mask |= 1;
                        break;
                    case 1:
                        decision = (String) input.q(descriptor, 1, tq1.a, decision);
                        mask |= 2;
                        break;
                    case 2:
                        container = (String) input.q(descriptor, 2, tq1.a, container);
                        mask |= 4;
                        break;
                    case 3:
                        streams = (List) input.v(descriptor, 3, serializers[3], streams);
                        mask |= 8;
                        break;
                    default:
                        throw new Ze0(index);
                }
            }

            input.b(descriptor);
            return new PlexDecisionPart(mask, key, decision, container, streams);
        }

        /**
         * Key, decision and container are skipped when null, and streams when it matches mQ.l,
         * which are exactly the constructor's defaults, so a skipped element decodes back to the
         * value it had.
         */
        public final void serialize(Encoder encoder, PlexDecisionPart value) {
            Cd0.A(encoder, "encoder");
            Cd0.A(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            bz output = encoder.a(descriptor);
            // Elements holding their default value are written only when the format asks for defaults.
            if (output.A(descriptor) || value.key != null) {
                output.F(descriptor, 0, tq1.a, value.key);
            }
            if (output.A(descriptor) || value.decision != null) {
                output.F(descriptor, 1, tq1.a, value.decision);
            }
            if (output.A(descriptor) || value.container != null) {
                output.F(descriptor, 2, tq1.a, value.container);
            }
            if (output.A(descriptor) || !Cd0.u(value.streams, mQ.l)) {
                // Streams goes through output.j with serializers[3], not F, and its default check
                // compares against mQ.l instead of null.
                output.j(descriptor, 3, PlexDecisionPart.serializers[3], value.streams);
            }
            output.b(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return qT1.e;
        }

        /**
         * Private, so the instance made in the static block is the only one.
         */
        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Bridge for callers typed on Object; a value that is not a PlexDecisionPart fails the
         * cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (PlexDecisionPart) value);
        }

        static {
            // INSTANCE is assigned before the descriptor is built because JV0 receives the
            // serializer itself; the order of the four m calls fixes element indices 0 to 3, which
            // the switch in deserialize and the index arguments in serialize must match.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            JV0 generated = new JV0("com.dordavan.source.plex.internal.PlexDecisionPart", serializer, 4);
            generated.m("key", true);
            generated.m("decision", true);
            generated.m("container", true);
            // The streams field is named Stream here, so that is the element name the format sees
            // for index 3.
            generated.m("Stream", true);
            descriptor = generated;
        }
    }
}

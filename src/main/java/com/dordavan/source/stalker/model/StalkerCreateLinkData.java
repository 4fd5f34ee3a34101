/*
 * Holds a required cmd string with an optional id and an optional numeric streamerId, plus the
 * kotlinx.serialization serializer for them. deserialize reads elements by descriptor index, marks
 * each present one in a bit mask and hands both to the constructor, which requires cmd and sets
 * the other two to null when absent. serialize writes cmd always and writes the nullable pair
 * under the defaults rule, so a null id or streamerId is normally omitted.
 */
package com.dordavan.source.stalker.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Cd0;
import unnamed.DelayHelper;
import unnamed.GeneratedDescriptor;
import unnamed.IntSerializer2;
import unnamed.ParametrizedSerializer;
import unnamed.StringUtils;
import unnamed.WithSerializer;
import unnamed.Ze0;
import unnamed.az;
import unnamed.bz;
import unnamed.jL;
import unnamed.qT1;
import unnamed.tq1;

@WithSerializer
public final class StalkerCreateLinkData {
    public final String cmd;
    public final String id;
    /**
     * Boxed so that an absent streamer_id can be held as null rather than a number.
     */
    public final Integer streamerId;
    public static final Companion Companion;

    // Bit n of "seen" is set when element n was present in the decoded input.
    public StalkerCreateLinkData(int seen, Integer streamerId, String cmd, String id) {
        // Mask 1 is bit 0, the cmd element, the only required one; e.g. seen = 6 (id and
        // streamer_id present without cmd) fails here.
        if (1 != (seen & 1)) {
            DelayHelper.throwMissingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
            // Stops construction on this branch even if the call above returns, so the final
            // fields are never left unassigned.
            throw null;
        } else {
            this.cmd = cmd;
            // id is element 1, so bit 2; streamerId is element 2, so bit 4.
            if ((seen & 2) == 0) {
                this.id = null;
            } else {
                this.id = id;
            }

            if ((seen & 4) == 0) {
                this.streamerId = null;
            } else {
                this.streamerId = streamerId;
            }

        }
    }

    @Override
    public final String toString() {
        // Fields print in cmd, id, streamerId order; StringUtils.closeNumber appends the Integer
        // and the closing parenthesis.
        StringBuilder builder = (new StringBuilder()).append("StalkerCreateLinkData(cmd=").append(this.cmd).append(", id=").append(this.id).append(", streamerId=");
        return StringUtils.closeNumber(builder, this.streamerId, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StalkerCreateLinkData)) {
            return false;
        } else {
            StalkerCreateLinkData data = (StalkerCreateLinkData)other;
            if (!Cd0.u(this.cmd, data.cmd)) {
                return false;
            } else if (!Cd0.u(this.id, data.id)) {
                return false;
            } else {
                return Cd0.u(this.streamerId, data.streamerId);
            }
        }
    }

    @Override
    public final int hashCode() {
        // cmd is hashed directly as the required field. id falls back to the empty string, and a
        // null streamerId adds the initial 0 in last, with no multiply after the final field.
        int result = this.cmd.hashCode() * 31;
        String idValue = this.id;
        int last = 0;
        if (idValue == null) {
            idValue = "";
        }

        result = (result + idValue.hashCode()) * 31;
        Integer streamer = this.streamerId;
        if (streamer != null) {
            last = streamer.hashCode();
        }

        return result + last;
    }

    static {
        // Unlike the other two models there is no per-element serializers array, since no element
        // here needs a shared child serializer.
        Companion = new Companion();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @jL
    public static final class $serializer implements ParametrizedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element order cmd, id, streamer_id fixes the indices and seen bits; the constructor
            // instead takes streamerId before cmd and id.
            GeneratedDescriptor generated = new GeneratedDescriptor("com.dordavan.source.stalker.model.StalkerCreateLinkData", INSTANCE, 3);
            generated.addElement("cmd", false);
            generated.addElement("id", true);
            generated.addElement("streamer_id", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            tq1 text = tq1.a;
            // Index 0 is the plain string serializer for the required cmd; indices 1 and 2 wrap
            // tq1.a and IntSerializer2.INSTANCE with qT1.H.
            return new KSerializer[]{text, qT1.H(text), qT1.H(IntSerializer2.INSTANCE)};
        }

        @Override
        public final StalkerCreateLinkData deserialize(Decoder decoder) {
            Cd0.A(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            az input = decoder.a(descriptor);
            boolean reading = true;
            String cmd = null;
            String id = null;
            Integer streamerId = null;
            int seen = 0;

            while(reading) {
                // -1 ends the loop; indices 0 to 2 store a value and set bit 1 << index, and any
                // other index raises Ze0.
                int index = input.n(descriptor);
                switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        cmd = input.j(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        id = (String)input.q(descriptor, 1, tq1.a, id);
                        seen |= 2;
                        break;
                    case 2:
                        // The current local is passed back in, and the result is cast to Integer
                        // because this call returns Object.
                        streamerId = (Integer)input.q(descriptor, 2, IntSerializer2.INSTANCE, streamerId);
                        seen |= 4;
                        break;
                    default:
                        throw new Ze0(index);
                }
            }

            input.b(descriptor);
            // Arguments follow the constructor's order, with streamerId ahead of cmd and id.
            return new StalkerCreateLinkData(seen, streamerId, cmd, id);
        }

        public final void serialize(Encoder encoder, StalkerCreateLinkData value) {
            Cd0.A(encoder, "encoder");
            Cd0.A(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            bz output = encoder.a(descriptor);
            // cmd is always written because decoding requires it.
            output.E(descriptor, 0, value.cmd);
            if (output.A(descriptor) || value.id != null) {
                output.F(descriptor, 1, tq1.a, value.id);
            }

            if (output.A(descriptor) || value.streamerId != null) {
                output.F(descriptor, 2, IntSerializer2.INSTANCE, value.streamerId);
            }

            output.b(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return qT1.e;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; other types fail at the cast.
            serialize(encoder, (StalkerCreateLinkData) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}

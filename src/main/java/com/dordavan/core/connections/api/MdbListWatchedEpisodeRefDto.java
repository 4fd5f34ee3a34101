/*
 * Describes which episode a watched record points at: a season and an episode number as nullable
 * Integers, plus nested ids and show objects, serialized under the keys season, number, ids and
 * show. Decoding goes through $serializer.deserialize. It gathers values by field index, marks
 * each index seen as one bit of a four-bit mask, and passes the mask and values to the
 * constructor. Encoding writes the four fields in the same index order. MdbListWatchedEpisodeDto
 * reaches this class through its episode field, and ids and show are handled by the
 * MdbListEpisodeIdsDto and MdbListShowRefDto serializers.
 */
package com.dordavan.core.connections.api;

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
import unnamed.x30;

@Ed1
public final class MdbListWatchedEpisodeRefDto {
    public static final MdbListWatchedEpisodeRefDto.Companion Companion = new MdbListWatchedEpisodeRefDto.Companion();
    public final MdbListEpisodeIdsDto ids;
    public final Integer number;
    public final Integer season;
    public final MdbListShowRefDto show;

    // Bit n of seen0 is set when field n was present in the decoded input.
    public MdbListWatchedEpisodeRefDto(int seen0, Integer season, Integer number, MdbListEpisodeIdsDto ids, MdbListShowRefDto show) {
        // Bits 1, 2, 4 and 8 select season, number, ids and show. Example: input carrying only
        // season and show gives seen0 = 1 | 8 = 9, so number and ids are stored as null even if
        // arguments were passed for them.
        if ((seen0 & 1) == 0) {
            this.season = null;
        } else {
            this.season = season;
        }

        if ((seen0 & 2) == 0) {
            this.number = null;
        } else {
            this.number = number;
        }

        if ((seen0 & 4) == 0) {
            this.ids = null;
        } else {
            this.ids = ids;
        }

        if ((seen0 & 8) == 0) {
            this.show = null;
        } else {
            this.show = show;
        }

    }

    @Override
    public final String toString() {
        return "MdbListWatchedEpisodeRefDto(season=" + this.season + ", number=" + this.number + ", ids=" + this.ids + ", show=" + this.show + ")";
    }

    @Override
    public final int hashCode() {
        // Accumulates season, number, ids and show in that order, multiplying by 31 between steps
        // and treating null as 0. Example: season 1, number 2, ids and show null gives ((1*31 +
        // 2)*31 + 0)*31 + 0 = 31713.
        Integer value = this.season;
        int result = (value == null ? 0 : value.hashCode()) * 31;
        value = this.number;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        MdbListEpisodeIdsDto ids = this.ids;
        int withIds = (result + (ids == null ? 0 : ids.hashCode())) * 31;
        MdbListShowRefDto show = this.show;
        return withIds + (show == null ? 0 : show.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MdbListWatchedEpisodeRefDto)) {
            return false;
        } else {
            MdbListWatchedEpisodeRefDto otherDto = (MdbListWatchedEpisodeRefDto)other;
            // Compares the same four fields in the same order that hashCode uses; the first
            // mismatch returns false and the later fields are not checked.
            if (!Cd0.u(this.season, otherDto.season)) {
                return false;
            } else if (!Cd0.u(this.number, otherDto.number)) {
                return false;
            } else if (!Cd0.u(this.ids, otherDto.ids)) {
                return false;
            } else {
                return Cd0.u(this.show, otherDto.show);
            }
        }
    }

    @jL
    public static final class $serializer implements x30 {
        public static final MdbListWatchedEpisodeRefDto.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE has to exist before the descriptor, because the JV0 constructor takes it
            // together with the field count 4.
            MdbListWatchedEpisodeRefDto.$serializer instance = new MdbListWatchedEpisodeRefDto.$serializer();
            INSTANCE = instance;
            JV0 generatedDescriptor = new JV0("com.dordavan.core.connections.api.MdbListWatchedEpisodeRefDto", instance, 4);
            // Call order sets indices season 0, number 1, ids 2 and show 3. The deserialize
            // switch, the seen bits and the serialize branches are written against those positions
            // and must move together with them.
            generatedDescriptor.m("season", true);
            generatedDescriptor.m("number", true);
            generatedDescriptor.m("ids", true);
            generatedDescriptor.m("show", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One fd0.a serves both Integer fields; the array follows descriptor order, with the
            // nested ids and show serializers at indices 2 and 3.
            fd0 intSerializer = fd0.a;
            return new KSerializer[]{qT1.H(intSerializer), qT1.H(intSerializer), qT1.H(MdbListEpisodeIdsDto.$serializer.INSTANCE), qT1.H(MdbListShowRefDto.$serializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return qT1.e;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final MdbListWatchedEpisodeRefDto deserialize(Decoder decoder) {
            Cd0.A(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            az input = decoder.a(descriptor);
            boolean reading = true;
            int seen = 0;
            Integer season = null;
            Integer number = null;
            MdbListEpisodeIdsDto ids = null;
            MdbListShowRefDto show = null;

            // Each index returned by input.n selects a local, and its bit is 1 shifted left by
            // that index (1, 2, 4, 8). -1 ends the loop, and any index above 3 throws Ze0. A
            // repeated index replaces the earlier local value, and OR-ing the bit again leaves the
            // mask unchanged.
            while (reading) {
                int index = input.n(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        season = (Integer)input.q(descriptor, 0, fd0.a, season);
                        seen |= 1;
                        break;
                    case 1:
                        number = (Integer)input.q(descriptor, 1, fd0.a, number);
                        seen |= 2;
                        break;
                    case 2:
                        ids = (MdbListEpisodeIdsDto)input.q(descriptor, 2, MdbListEpisodeIdsDto.$serializer.INSTANCE, ids);
                        seen |= 4;
                        break;
                    case 3:
                        show = (MdbListShowRefDto)input.q(descriptor, 3, MdbListShowRefDto.$serializer.INSTANCE, show);
                        seen |= 8;
                        break;
                    default:
                        throw new Ze0(index);
                }
            }

            // Runs only after a normal end of the loop; the constructor then discards any local
            // whose bit in seen is clear.
            input.b(descriptor);
            return new MdbListWatchedEpisodeRefDto(seen, season, number, ids, show);
        }

        public final void serialize(Encoder encoder, MdbListWatchedEpisodeRefDto value) {
            Cd0.A(encoder, "encoder");
            Cd0.A(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            bz output = encoder.a(descriptor);
            // Each of the four fields is written when output.A(descriptor) is true or the value is
            // non-null. A is re-evaluated before every later field rather than reusing this
            // result.
            boolean encodeDefault = output.A(descriptor);
            if (encodeDefault || value.season != null) {
                output.F(descriptor, 0, fd0.a, value.season);
            }

            if (output.A(descriptor) || value.number != null) {
                output.F(descriptor, 1, fd0.a, value.number);
            }

            if (output.A(descriptor) || value.ids != null) {
                output.F(descriptor, 2, MdbListEpisodeIdsDto.$serializer.INSTANCE, value.ids);
            }

            if (output.A(descriptor) || value.show != null) {
                output.F(descriptor, 3, MdbListShowRefDto.$serializer.INSTANCE, value.show);
            }

            // Called after all four optional writes, whether or not any field was written.
            output.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge that casts and delegates to the typed overload; other types raise
            // ClassCastException here.
            serialize(encoder, (MdbListWatchedEpisodeRefDto)value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Always the same INSTANCE created in the static block.
            return MdbListWatchedEpisodeRefDto.$serializer.INSTANCE;
        }
    }
}

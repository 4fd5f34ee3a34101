/*
 * Holds one episode target as an ids object plus season and episode numbers, and carries a
 * serializer that reads and writes those three fields at element indices 0, 1 and 2. Decoding
 * takes the fields in whatever order they arrive and keeps them in locals. It records each field
 * read as a bit in a mask, then passes the mask to the four-argument constructor, which rejects
 * the result unless bits 1, 2 and 4 are all set. Encoding writes all three fields in index order.
 * Equality and hash cover every field, while toString shows none of them.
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
import unnamed.fd0;
import unnamed.jL;
import unnamed.qT1;
import unnamed.x30;

@Ed1
public final class MdbListEpisodeTargetDto {
    public static final Companion Companion = new Companion();

    public final MdbListWriteIdsDto ids;
    public final int season;
    public final int episode;

    @Override
    public final String toString() {
        return "MdbListEpisodeTargetDto(redacted)";
    }

    /**
     * Takes the values as given, with no mask check, so this is the path for building a target in
     * code rather than from decoded input.
     */
    public MdbListEpisodeTargetDto(MdbListWriteIdsDto idsDto, int season, int episode) {
        this.ids = idsDto;
        this.season = season;
        this.episode = episode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MdbListEpisodeTargetDto)) {
            return false;
        }
        MdbListEpisodeTargetDto otherDto = (MdbListEpisodeTargetDto) other;
        // ids is compared first, then the two ints by value; the first difference returns false
        // without checking the rest.
        if (!Cd0.u(this.ids, otherDto.ids)) {
            return false;
        }
        if (this.season != otherDto.season) {
            return false;
        }
        return this.episode == otherDto.episode;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 in wrapping int arithmetic; for
        // ids hash h, season 2 and episode 5 the result is (h*31+2)*31+5 = 961h+67.
        return (this.ids.hashCode() * 31 + this.season) * 31 + this.episode;
    }

    // Used by the serializer; the bits of seenMask mark which fields were read, all three are required.
    public MdbListEpisodeTargetDto(int seenMask, MdbListWriteIdsDto ids, int season, int episode) {
        // 7 is 1|2|4. For a mask of 5 (ids and episode read, season missing), 5&7 is 5, so this
        // branch runs and hands the mask and the expected 7 to Ai0.F. Higher bits in the mask are
        // ignored by the &7.
        if (7 != (seenMask & 7)) {
            Ai0.F(seenMask, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ids = ids;
        this.season = season;
        this.episode = episode;
    }

    @jL
    public static final class $serializer implements x30 {
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return qT1.e;
        }

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order of the m calls fixes the element indices 0, 1 and 2 that deserialize,
            // serialize and childSerializers all rely on. Every element here is registered with
            // false, whereas the sibling DTOs pass true.
            JV0 generatedDescriptor = new JV0("com.dordavan.core.connections.api.MdbListEpisodeTargetDto", INSTANCE, 3);
            generatedDescriptor.m("ids", false);
            generatedDescriptor.m("season", false);
            generatedDescriptor.m("episode", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // The entries follow descriptor order: the nested ids serializer first, then the same
            // fd0.a serializer for both int fields.
            return new KSerializer[]{MdbListWriteIdsDto.$serializer.INSTANCE, fd0.a, fd0.a};
        }

        @Override
        public final MdbListEpisodeTargetDto deserialize(Decoder decoder) {
            Cd0.A(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            az compositeDecoder = decoder.a(serialDescriptor);
            // Each local keeps its start value (0 or null) unless its index is read.
            int seenMask = 0;
            MdbListWriteIdsDto ids = null;
            int episode = 0;
            int season = 0;
            boolean reading = true;
            while (reading) {
                // Fields may arrive in any order. When an index repeats, it overwrites the earlier
                // value; for ids, the current value is passed back into the v call.
                int index = compositeDecoder.n(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        ids = (MdbListWriteIdsDto) compositeDecoder.v(serialDescriptor, 0, MdbListWriteIdsDto.$serializer.INSTANCE, ids);
                        seenMask |= 1;
                    } else if (index == 1) {
                        season = compositeDecoder.z(serialDescriptor, 1);
                        seenMask |= 2;
                    } else {
                        // Any index other than -1, 0, 1 or 2 throws Ze0 with that index.
                        if (index != 2) {
                            throw new Ze0(index);
                        }
                        episode = compositeDecoder.z(serialDescriptor, 2);
                        seenMask |= 4;
                    }
                } else {
                    reading = false;
                }
            }
            // The composite read is closed before the mask check in the constructor, so a missing
            // field is reported only after the whole object has been consumed.
            compositeDecoder.b(serialDescriptor);
            return new MdbListEpisodeTargetDto(seenMask, ids, season, episode);
        }

        public final void serialize(Encoder encoder, MdbListEpisodeTargetDto self) {
            Cd0.A(encoder, "encoder");
            Cd0.A(self, "value");
            SerialDescriptor serialDescriptor = descriptor;
            bz compositeEncoder = encoder.a(serialDescriptor);
            // All three fields are written unconditionally in index order. Note that the int
            // writes pass index, value and then descriptor, an argument order unlike that of the j
            // call.
            compositeEncoder.j(serialDescriptor, 0, MdbListWriteIdsDto.$serializer.INSTANCE, self.ids);
            compositeEncoder.q(1, self.season, serialDescriptor);
            compositeEncoder.q(2, self.episode, serialDescriptor);
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for untyped callers; a value that is not an MdbListEpisodeTargetDto fails the
            // cast with ClassCastException.
            serialize(encoder, (MdbListEpisodeTargetDto) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Every call returns the same shared INSTANCE, so the descriptor is built once, in the
            // static block.
            return $serializer.INSTANCE;
        }
    }
}

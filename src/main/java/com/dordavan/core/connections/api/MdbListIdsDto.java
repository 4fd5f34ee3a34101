/*
 * Holds up to five identifiers for one title, three of them Long and two String, all nullable,
 * along with a serializer that registers every field as optional. Decoding gathers whichever
 * fields are present into locals and sets one mask bit per field index (1, 2, 4, 8, 16 for indices
 * 0 to 4). The mask constructor then keeps only fields whose bit is set and leaves the rest null.
 * Encoding writes a field only when it is non-null or when compositeEncoder.A on the descriptor
 * returns true. MdbListMovieRefDto reads and writes its nested ids through this serializer.
 */
package com.dordavan.core.connections.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Ar0;
import unnamed.Cd0;
import unnamed.Ed1;
import unnamed.JV0;
import unnamed.Ze0;
import unnamed.az;
import unnamed.bz;
import unnamed.jL;
import unnamed.qT1;
import unnamed.tq1;
import unnamed.x30;

@Ed1
public final class MdbListIdsDto {
    public static final Companion Companion = new Companion();
    public final Long trakt;
    public final String imdb;
    public final Long tmdb;
    public final Long tvdb;
    public final String mdblist;

    @Override
    public final String toString() {
        // Every field is printed, including null ones, which appear as the text null.
        return "MdbListIdsDto(trakt=" + this.trakt + ", imdb=" + this.imdb + ", tmdb=" + this.tmdb + ", tvdb=" + this.tvdb + ", mdblist=" + this.mdblist + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MdbListIdsDto)) {
            return false;
        }
        MdbListIdsDto otherDto = (MdbListIdsDto) other;
        // The fields are compared in declaration order, and the first mismatch returns false. Two
        // instances with all five fields null compare equal.
        if (!Cd0.u(this.trakt, otherDto.trakt)) {
            return false;
        }
        if (!Cd0.u(this.imdb, otherDto.imdb)) {
            return false;
        }
        if (!Cd0.u(this.tmdb, otherDto.tmdb)) {
            return false;
        }
        if (!Cd0.u(this.tvdb, otherDto.tvdb)) {
            return false;
        }
        return Cd0.u(this.mdblist, otherDto.mdblist);
    }

    @Override
    public final int hashCode() {
        // A null field counts as 0, and each step multiplies by 31 in wrapping int arithmetic.
        // With all fields null the hash is 0. With only trakt = 1L: 1*31 = 31, then 31*31 = 961,
        // 961*31 = 29791, 29791*31 = 923521, plus 0 for mdblist gives 923521.
        Long trakt = this.trakt;
        int result = (trakt == null ? 0 : trakt.hashCode()) * 31;
        String imdb = this.imdb;
        result = (result + (imdb == null ? 0 : imdb.hashCode())) * 31;
        Long tmdb = this.tmdb;
        result = (result + (tmdb == null ? 0 : tmdb.hashCode())) * 31;
        Long tvdb = this.tvdb;
        result = (result + (tvdb == null ? 0 : tvdb.hashCode())) * 31;
        String mdblist = this.mdblist;
        return result + (mdblist != null ? mdblist.hashCode() : 0);
    }

    // Used by the serializer; fields whose bit is missing from seenMask stay null.
    public MdbListIdsDto(int seenMask, Long trakt, String imdb, Long tmdb, Long tvdb, String mdblist) {
        // The bits are 1, 2, 4, 8 and 16 in field order. A mask of 5 (1|4) keeps only trakt and
        // tmdb, and imdb, tvdb and mdblist become null even if non-null values were passed for
        // them.
        if ((seenMask & 1) == 0) {
            this.trakt = null;
        } else {
            this.trakt = trakt;
        }
        if ((seenMask & 2) == 0) {
            this.imdb = null;
        } else {
            this.imdb = imdb;
        }
        if ((seenMask & 4) == 0) {
            this.tmdb = null;
        } else {
            this.tmdb = tmdb;
        }
        if ((seenMask & 8) == 0) {
            this.tvdb = null;
        } else {
            this.tvdb = tvdb;
        }
        if ((seenMask & 16) == 0) {
            this.mdblist = null;
        } else {
            this.mdblist = mdblist;
        }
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
            // The order of the m calls fixes indices 0 to 4; these must match the branches in
            // deserialize, the F calls in serialize and the mask bits, where each bit is 1 shifted
            // left by the index. All five elements are registered with true.
            JV0 generatedDescriptor = new JV0("com.dordavan.core.connections.api.MdbListIdsDto", INSTANCE, 5);
            generatedDescriptor.m("trakt", true);
            generatedDescriptor.m("imdb", true);
            generatedDescriptor.m("tmdb", true);
            generatedDescriptor.m("tvdb", true);
            generatedDescriptor.m("mdblist", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Each entry is wrapped with qT1.H, in descriptor order: Ar0.a for the Long fields at
            // indices 0, 2 and 3, and tq1.a for the String fields at 1 and 4.
            Ar0 longSerializer = Ar0.a;
            tq1 stringSerializer = tq1.a;
            return new KSerializer[]{qT1.H(longSerializer), qT1.H(stringSerializer), qT1.H(longSerializer), qT1.H(longSerializer), qT1.H(stringSerializer)};
        }

        @Override
        public final MdbListIdsDto deserialize(Decoder decoder) {
            Cd0.A(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            az compositeDecoder = decoder.a(serialDescriptor);
            Long trakt = null;
            boolean reading = true;
            int seenMask = 0;
            String imdb = null;
            Long tmdb = null;
            Long tvdb = null;
            String mdblist = null;
            while (reading) {
                // The loop reads one index per step and stops on -1. Fields can come in any order.
                // Each branch passes the current local back into the q call and ORs in that
                // field's bit, so a repeated index sets the same bit again.
                int index = compositeDecoder.n(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        trakt = (Long) compositeDecoder.q(serialDescriptor, 0, Ar0.a, trakt);
                        seenMask |= 1;
                    } else if (index == 1) {
                        imdb = (String) compositeDecoder.q(serialDescriptor, 1, tq1.a, imdb);
                        seenMask |= 2;
                    } else if (index == 2) {
                        tmdb = (Long) compositeDecoder.q(serialDescriptor, 2, Ar0.a, tmdb);
                        seenMask |= 4;
                    } else if (index == 3) {
                        tvdb = (Long) compositeDecoder.q(serialDescriptor, 3, Ar0.a, tvdb);
                        seenMask |= 8;
                    } else {
                        // Any index outside 0 to 4 throws Ze0 with that index.
                        if (index != 4) {
                            throw new Ze0(index);
                        }
                        mdblist = (String) compositeDecoder.q(serialDescriptor, 4, tq1.a, mdblist);
                        seenMask |= 16;
                    }
                } else {
                    reading = false;
                }
            }
            compositeDecoder.b(serialDescriptor);
            // Because the locals start at null, any field absent from the input ends up null
            // whether or not the mask check applies.
            return new MdbListIdsDto(seenMask, trakt, imdb, tmdb, tvdb, mdblist);
        }

        public final void serialize(Encoder encoder, MdbListIdsDto self) {
            Cd0.A(encoder, "encoder");
            Cd0.A(self, "value");
            SerialDescriptor serialDescriptor = descriptor;
            bz compositeEncoder = encoder.a(serialDescriptor);
            // Each field is written only when it is non-null or when A returns true for the
            // descriptor. For example, with A false and only imdb null, index 1 is skipped and the
            // other four are written. Decoding that output leaves imdb unset, and the mask
            // constructor makes it null, so the round trip keeps the value.
            if (compositeEncoder.A(serialDescriptor) || self.trakt != null) {
                compositeEncoder.F(serialDescriptor, 0, Ar0.a, self.trakt);
            }
            if (compositeEncoder.A(serialDescriptor) || self.imdb != null) {
                compositeEncoder.F(serialDescriptor, 1, tq1.a, self.imdb);
            }
            if (compositeEncoder.A(serialDescriptor) || self.tmdb != null) {
                compositeEncoder.F(serialDescriptor, 2, Ar0.a, self.tmdb);
            }
            if (compositeEncoder.A(serialDescriptor) || self.tvdb != null) {
                compositeEncoder.F(serialDescriptor, 3, Ar0.a, self.tvdb);
            }
            if (compositeEncoder.A(serialDescriptor) || self.mdblist != null) {
                compositeEncoder.F(serialDescriptor, 4, tq1.a, self.mdblist);
            }
            // The composite write is closed only after all five fields have been considered,
            // including any that were skipped.
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for untyped callers; it casts to MdbListIdsDto, so any other type throws
            // ClassCastException.
            serialize(encoder, (MdbListIdsDto) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single shared serializer INSTANCE.
            return $serializer.INSTANCE;
        }
    }
}

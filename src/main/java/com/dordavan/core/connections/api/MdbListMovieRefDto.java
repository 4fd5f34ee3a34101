/*
 * Holds a movie reference made of a nullable title, a nullable year and a nullable nested
 * MdbListIdsDto, with a serializer whose elements are title, year and ids at indices 0, 1 and 2,
 * all registered as optional. The nested ids value is read and written through MdbListIdsDto's own
 * serializer, so that type's per-field omit and mask rules apply inside it. Decoding sets mask
 * bits 1, 2 and 4, and the mask constructor leaves unread fields null. Encoding leaves out null
 * fields unless compositeEncoder.A returns true.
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
import unnamed.tq1;
import unnamed.x30;

@Ed1
public final class MdbListMovieRefDto {
    public static final Companion Companion = new Companion();

    /**
     * Although ids is declared first, it is element 2 in the descriptor. equals, hashCode,
     * toString and the constructor all follow the title, year, ids order.
     */
    public final MdbListIdsDto ids;
    public final String title;
    public final Integer year;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MdbListMovieRefDto)) {
            return false;
        }
        MdbListMovieRefDto otherDto = (MdbListMovieRefDto) other;
        // The comparison runs title, then year, then ids, and stops at the first mismatch. The ids
        // comparison goes through MdbListIdsDto's own equals.
        if (!Cd0.u(this.title, otherDto.title)) {
            return false;
        }
        if (!Cd0.u(this.year, otherDto.year)) {
            return false;
        }
        return Cd0.u(this.ids, otherDto.ids);
    }

    @Override
    public final int hashCode() {
        // Null counts as 0. With title null, year 2000 (Integer hash 2000) and ids null: 0*31 = 0,
        // then (0+2000)*31 = 62000, plus 0 gives 62000.
        String title = this.title;
        int result = (title == null ? 0 : title.hashCode()) * 31;
        Integer year = this.year;
        result = (result + (year == null ? 0 : year.hashCode())) * 31;
        MdbListIdsDto ids = this.ids;
        return result + (ids != null ? ids.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MdbListMovieRefDto(title=" + this.title + ", year=" + this.year + ", ids=" + this.ids + ')';
    }

    // Used by the serializer; fields whose bit is missing from seenMask stay null.
    public MdbListMovieRefDto(int seenMask, String title, Integer year, MdbListIdsDto ids) {
        // The bits follow serial order: 1 for title, 2 for year, 4 for ids. A mask of 6 keeps year
        // and ids and makes title null.
        if ((seenMask & 1) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seenMask & 2) == 0) {
            this.year = null;
        } else {
            this.year = year;
        }
        if ((seenMask & 4) == 0) {
            this.ids = null;
        } else {
            this.ids = ids;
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
            // The order of the m calls fixes title at 0, year at 1 and ids at 2, matching the
            // branches in deserialize and the F calls in serialize. All three elements are
            // registered with true.
            JV0 generatedDescriptor = new JV0("com.dordavan.core.connections.api.MdbListMovieRefDto", INSTANCE, 3);
            generatedDescriptor.m("title", true);
            generatedDescriptor.m("year", true);
            generatedDescriptor.m("ids", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // The entries follow descriptor order, and each is wrapped with qT1.H: tq1.a for the
            // title, fd0.a for the year, and the nested MdbListIdsDto serializer for ids.
            return new KSerializer[]{qT1.H(tq1.a), qT1.H(fd0.a), qT1.H(MdbListIdsDto.$serializer.INSTANCE)};
        }

        @Override
        public final MdbListMovieRefDto deserialize(Decoder decoder) {
            Cd0.A(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            az compositeDecoder = decoder.a(serialDescriptor);
            String title = null;
            boolean reading = true;
            int seenMask = 0;
            Integer year = null;
            MdbListIdsDto ids = null;
            while (reading) {
                // The loop stops on -1. Each read passes the current local back into q and sets
                // that field's bit, and a repeated index overwrites the earlier value.
                int index = compositeDecoder.n(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        title = (String) compositeDecoder.q(serialDescriptor, 0, tq1.a, title);
                        seenMask |= 1;
                    } else if (index == 1) {
                        year = (Integer) compositeDecoder.q(serialDescriptor, 1, fd0.a, year);
                        seenMask |= 2;
                    } else {
                        // Any index other than -1, 0, 1 or 2 throws Ze0 with that index.
                        if (index != 2) {
                            throw new Ze0(index);
                        }
                        // The nested object is decoded by MdbListIdsDto's serializer, so any
                        // identifier missing from it becomes null inside ids rather than failing.
                        ids = (MdbListIdsDto) compositeDecoder.q(serialDescriptor, 2, MdbListIdsDto.$serializer.INSTANCE, ids);
                        seenMask |= 4;
                    }
                } else {
                    reading = false;
                }
            }
            // The composite read is closed before the instance is built from the mask and locals.
            compositeDecoder.b(serialDescriptor);
            return new MdbListMovieRefDto(seenMask, title, year, ids);
        }

        public final void serialize(Encoder encoder, MdbListMovieRefDto self) {
            Cd0.A(encoder, "encoder");
            Cd0.A(self, "value");
            SerialDescriptor serialDescriptor = descriptor;
            bz compositeEncoder = encoder.a(serialDescriptor);
            // A field is written when it is non-null or when A returns true for the descriptor.
            // With A false and only the title set, only index 0 is written.
            if (compositeEncoder.A(serialDescriptor) || self.title != null) {
                compositeEncoder.F(serialDescriptor, 0, tq1.a, self.title);
            }
            if (compositeEncoder.A(serialDescriptor) || self.year != null) {
                compositeEncoder.F(serialDescriptor, 1, fd0.a, self.year);
            }
            if (compositeEncoder.A(serialDescriptor) || self.ids != null) {
                // When ids is written, its own serializer decides which of its five subfields
                // appear.
                compositeEncoder.F(serialDescriptor, 2, MdbListIdsDto.$serializer.INSTANCE, self.ids);
            }
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for untyped callers; a value of any other type throws ClassCastException at
            // the cast.
            serialize(encoder, (MdbListMovieRefDto) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single shared serializer INSTANCE.
            return $serializer.INSTANCE;
        }
    }
}

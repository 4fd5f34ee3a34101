/*
 * Describes a movie reference by title, release year and a TraktIdsDto, and converts it to and
 * from a serialized form through the nested $serializer. All three elements are required.
 * Deserialization sets a bit per element read, and the mask constructor rejects any mask missing
 * one of bits 1, 2 and 4. Serialization writes all three unconditionally in index order 0, 1, 2.
 * The public constructor takes its arguments in the order year, ids, title, which differs from the
 * field and element order.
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
import unnamed.tq1;
import unnamed.x30;

@Ed1
public final class TraktMovieRefDto {

    public static final Companion Companion = new Companion();
    public final String title;
    public final int year;
    public final TraktIdsDto ids;

    // Used by the serializer; all three fields are required (mask 0b111).
    public TraktMovieRefDto(int mask, String title, int year, TraktIdsDto ids) {
        // mask & 7 must equal 7. For example, input lacking year gives mask 5 (1 | 4), and since 5
        // is not 7, Ai0.F runs with the expected mask 7 and throw null aborts construction.
        if (7 != (mask & 7)) {
            Ai0.F(mask, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        this.year = year;
        this.ids = ids;
    }

    /**
     * The argument order differs from the field order, so callers pass year first and title last.
     */
    public TraktMovieRefDto(int year, TraktIdsDto ids, String title) {
        this.title = title;
        this.year = year;
        this.ids = ids;
    }

    @jL
    public static final class $serializer implements x30 {
        private static final SerialDescriptor descriptor;

        public static final $serializer INSTANCE = new $serializer();

        static {
            JV0 desc = new JV0("com.dordavan.core.connections.api.TraktMovieRefDto", INSTANCE, 3);
            desc.m("title", false);
            desc.m("year", false);
            desc.m("ids", false);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order matches the element indices: string for title, int for year, the
            // TraktIdsDto serializer for ids.
            return new KSerializer[]{tq1.a, fd0.a, TraktIdsDto.$serializer.INSTANCE};
        }

        @Override
        public final TraktMovieRefDto deserialize(Decoder decoder) {
            Cd0.A(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            az composite = decoder.a(serialDescriptor);
            int reading = 1;
            int mask = 0;
            String title = null;
            // year starts at 0 as a placeholder. It only reaches an instance when bit 1 is set,
            // because the constructor rejects masks without it.
            int year = 0;
            TraktIdsDto ids = null;
            // Index 0 reads title as a string, 1 reads year as an int, and 2 reads ids through the
            // TraktIdsDto serializer; -1 ends the loop and other indices throw Ze0.
            while (reading != 0) {
                int index = composite.n(serialDescriptor);
                if (index == -1) {
                    reading = 0;
                } else if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new Ze0(index);
                        }
                        ids = (TraktIdsDto) composite.v(serialDescriptor, 2, TraktIdsDto.$serializer.INSTANCE, ids);
                        mask |= 4;
                    } else {
                        year = composite.z(serialDescriptor, 1);
                        mask |= 2;
                    }
                } else {
                    title = composite.j(serialDescriptor, 0);
                    mask |= 1;
                }
            }
            composite.b(serialDescriptor);
            return new TraktMovieRefDto(mask, title, year, ids);
        }

        public final void serialize(Encoder encoder, TraktMovieRefDto value) {
            Cd0.A(encoder, "encoder");
            Cd0.A(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            bz composite = encoder.a(serialDescriptor);
            composite.E(serialDescriptor, 0, value.title);
            // The int write takes the index first and the descriptor last, a different argument
            // order from the string and object writes around it.
            composite.q(1, value.year, serialDescriptor);
            composite.j(serialDescriptor, 2, TraktIdsDto.$serializer.INSTANCE, value.ids);
            composite.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (TraktMovieRefDto) o);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return qT1.e;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TraktMovieRefDto)) {
            return false;
        }
        TraktMovieRefDto traktMovieRefDto = (TraktMovieRefDto) other;
        return Cd0.u(this.title, traktMovieRefDto.title) && this.year == traktMovieRefDto.year && Cd0.u(this.ids, traktMovieRefDto.ids);
    }

    @Override
    public final int hashCode() {
        // The title hash is multiplied by 31 and added to year, then multiplied by 31 again and
        // added to the ids hash. For example, a title hash of 0, year 2010 and an ids hash of 0
        // give 2010 * 31 = 62310.
        return (((this.title.hashCode() * 31) + this.year) * 31) + this.ids.hashCode();
    }

    @Override
    public final String toString() {
        return "TraktMovieRefDto(title=" + this.title + ", year=" + this.year + ", ids=" + this.ids + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

/*
 * Holds four nullable values, two Integers, a String and a nested MdbListEpisodeIdsDto, that are
 * serialized as season, number, title and ids, and converts them through the nested serializer.
 * Deserialize reads elements in whatever order they arrive, records each one in a four-bit mask
 * and builds the object through the mask-checking constructor, which nulls every unmarked field.
 * Serialize writes the fields in index order and skips null ones unless the encoder's A check on
 * the descriptor passes. The ids element is decoded and encoded by the nested type's own
 * serializer. Equality, hashing and toString cover all four fields and accept nulls.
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
public final class MdbListPlaybackEpisodeDto {
    public static final Companion Companion = new Companion();
    public final Integer number;
    public final Integer season;
    public final MdbListEpisodeIdsDto ids;
    public final String title;

    // Used by the serializer; each bit of seen tells whether that field was read, unread fields stay null.
    public MdbListPlaybackEpisodeDto(int seen, Integer season, Integer number, String title, MdbListEpisodeIdsDto ids) {
        // Parameters follow serial order, season before number, while the fields are declared with
        // number first. Bit 1 is season, 2 is number, 4 is title and 8 is ids. Example: input with
        // only number and ids gives seen = 2 | 8 = 10, so season and title become null whatever
        // arguments were passed.
        if ((seen & 1) == 0) {
            this.season = null;
        } else {
            this.season = season;
        }
        if ((seen & 2) == 0) {
            this.number = null;
        } else {
            this.number = number;
        }
        if ((seen & 4) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 8) == 0) {
            this.ids = null;
        } else {
            this.ids = ids;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MdbListPlaybackEpisodeDto)) {
            return false;
        }
        MdbListPlaybackEpisodeDto o = (MdbListPlaybackEpisodeDto) other;
        if (!Cd0.u(this.season, o.season)) {
            return false;
        }
        if (!Cd0.u(this.number, o.number)) {
            return false;
        }
        if (!Cd0.u(this.title, o.title)) {
            return false;
        }
        return Cd0.u(this.ids, o.ids);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in serial order with the multiply-by-31 scheme, with a null counting
        // as 0. Example: with season = 2 and the rest null, the value goes 2, then 62, then 1922,
        // then 31 * 1922 = 59582. The ids part uses the nested DTO's own hashCode.
        int result = this.season == null ? 0 : this.season.hashCode();
        int result2 = result * 31;
        Integer num = this.number;
        int result3 = ((result2 + (num == null ? 0 : num.hashCode())) * 31) + (this.title == null ? 0 : this.title.hashCode());
        return (31 * result3) + (this.ids == null ? 0 : this.ids.hashCode());
    }

    @Override
    public final String toString() {
        // The ids part uses the nested DTO's toString, and null fields print as "null".
        return "MdbListPlaybackEpisodeDto(season=" + this.season + ", number=" + this.number + ", title=" + this.title + ", ids=" + this.ids + ")";
    }

    @jL
    public static final class $serializer implements x30 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Registers four elements, all with true, at indices 0 to 3. These indices must match
            // the constructor bits, the decode branches and the write order in serialize.
            JV0 descriptorBuilder = new JV0("com.dordavan.core.connections.api.MdbListPlaybackEpisodeDto", INSTANCE, 4);
            descriptorBuilder.m("season", true);
            descriptorBuilder.m("number", true);
            descriptorBuilder.m("title", true);
            descriptorBuilder.m("ids", true);
            descriptor = descriptorBuilder;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            fd0 intSerializer = fd0.a;
            // Entries are in descriptor index order. Each one is wrapped with qT1.H, and the last
            // one delegates to the nested MdbListEpisodeIdsDto serializer.
            return new KSerializer[]{qT1.H(intSerializer), qT1.H(intSerializer), qT1.H(tq1.a), qT1.H(MdbListEpisodeIdsDto.$serializer.INSTANCE)};
        }

        @Override
        public final MdbListPlaybackEpisodeDto deserialize(Decoder decoder) {
            Cd0.A(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            az compositeDecoder = decoder.a(descriptor);
            int reading = 1;
            Integer season = null;
            Integer number = null;
            String title = null;
            MdbListEpisodeIdsDto ids = null;
            // Index i sets bit 1 << i, so the mask runs from 0, nothing read, to 15, all read.
            int seen = 0;
            while (reading != 0) {
                int index = compositeDecoder.n(descriptor);
                // Index -1 ends the loop and indices 0 to 3 fill their fields. Any other index
                // throws Ze0, so decoding stops rather than skipping an element the descriptor
                // does not list.
                if (index == -1) {
                    reading = 0;
                } else if (index == 0) {
                    season = (Integer) compositeDecoder.q(descriptor, 0, fd0.a, season);
                    seen |= 1;
                } else if (index == 1) {
                    number = (Integer) compositeDecoder.q(descriptor, 1, fd0.a, number);
                    seen |= 2;
                } else if (index == 2) {
                    title = (String) compositeDecoder.q(descriptor, 2, tq1.a, title);
                    seen |= 4;
                } else if (index == 3) {
                    // The nested serializer decodes ids as a whole structure of its own inside
                    // this one.
                    ids = (MdbListEpisodeIdsDto) compositeDecoder.q(descriptor, 3, MdbListEpisodeIdsDto.$serializer.INSTANCE, ids);
                    seen |= 8;
                } else {
                    throw new Ze0(index);
                }
            }
            compositeDecoder.b(descriptor);
            // Fields never reached stay null here, and their clear bits make the constructor store
            // null too.
            return new MdbListPlaybackEpisodeDto(seen, season, number, title, ids);
        }

        public final void serialize(Encoder encoder, MdbListPlaybackEpisodeDto value) {
            Cd0.A(encoder, "encoder");
            Cd0.A(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            bz compositeEncoder = encoder.a(descriptor);
            // Each field is written when the A check passes or the value is non-null; otherwise a
            // null field is left out. Deserialize reads that omitted field back as null through
            // its clear bit, so null values survive a round trip either way.
            boolean shouldEncodeSeason = compositeEncoder.A(descriptor) || value.season != null;
            Integer num = value.season;
            if (shouldEncodeSeason) {
                compositeEncoder.F(descriptor, 0, fd0.a, num);
            }
            boolean shouldEncodeNumber = compositeEncoder.A(descriptor) || value.number != null;
            Integer num2 = value.number;
            if (shouldEncodeNumber) {
                compositeEncoder.F(descriptor, 1, fd0.a, num2);
            }
            boolean shouldEncodeTitle = compositeEncoder.A(descriptor) || value.title != null;
            String str = value.title;
            if (shouldEncodeTitle) {
                compositeEncoder.F(descriptor, 2, tq1.a, str);
            }
            boolean shouldEncodeIds = compositeEncoder.A(descriptor) || value.ids != null;
            MdbListEpisodeIdsDto mdbListEpisodeIdsDto = value.ids;
            if (shouldEncodeIds) {
                // A non-null ids is handed to the nested serializer, which writes its own fields
                // inside this element.
                compositeEncoder.F(descriptor, 3, MdbListEpisodeIdsDto.$serializer.INSTANCE, mdbListEpisodeIdsDto);
            }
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
            serialize(encoder, (MdbListPlaybackEpisodeDto) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

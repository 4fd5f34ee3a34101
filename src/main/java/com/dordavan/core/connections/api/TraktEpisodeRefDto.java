/*
 * Holds a single TraktEpisodeIdsDto under the key "ids" and converts it to and from a serialized
 * form through the nested $serializer. The serializer reads elements in a loop and records each
 * one it sees in a bit mask. It then passes that mask to the mask constructor, which refuses to
 * build the object unless the ids bit is set. Writing emits ids with no null check and then closes
 * the composite. equals, hashCode and toString all depend only on ids.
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
import unnamed.jL;
import unnamed.qT1;
import unnamed.x30;

@Ed1
public final class TraktEpisodeRefDto {

    public static final Companion Companion = new Companion();
    public final TraktEpisodeIdsDto ids;

    // Used by the serializer; bit 0 of the mask is set once "ids" has been read.
    public TraktEpisodeRefDto(int mask, TraktEpisodeIdsDto ids) {
        // mask & 1 is 1 only when ids was read. For mask 0 the check fails, Ai0.F runs with the
        // expected mask 1 and throw null stops construction, so the field is never assigned.
        if (1 != (mask & 1)) {
            Ai0.F(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ids = ids;
    }

    public TraktEpisodeRefDto(TraktEpisodeIdsDto ids) {
        this.ids = ids;
    }

    @jL
    public static final class $serializer implements x30 {
        private static final SerialDescriptor descriptor;

        public static final $serializer INSTANCE = new $serializer();

        static {
            // The descriptor lists one element, "ids", at index 0. Its false flag goes with the
            // mask constructor requiring that element, and index 0 is the value deserialize and
            // serialize pass to the composite calls.
            JV0 desc = new JV0("com.dordavan.core.connections.api.TraktEpisodeRefDto", INSTANCE, 1);
            desc.m("ids", false);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{TraktEpisodeIdsDto.$serializer.INSTANCE};
        }

        @Override
        public final TraktEpisodeRefDto deserialize(Decoder decoder) {
            Cd0.A(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            az composite = decoder.a(serialDescriptor);
            int reading = 1;
            int mask = 0;
            TraktEpisodeIdsDto ids = null;
            // The loop runs until composite.n yields -1. Index 0 reads ids, passing the earlier
            // value in, and sets bit 0; any other index throws Ze0.
            while (reading != 0) {
                int index = composite.n(serialDescriptor);
                if (index == -1) {
                    reading = 0;
                } else {
                    if (index != 0) {
                        throw new Ze0(index);
                    }
                    TraktEpisodeIdsDto.$serializer serializer = TraktEpisodeIdsDto.$serializer.INSTANCE;
                    ids = (TraktEpisodeIdsDto) composite.v(serialDescriptor, 0, serializer, ids);
                    mask |= 1;
                }
            }
            composite.b(serialDescriptor);
            // If the input never contained index 0, mask stays 0 and the constructor refuses it.
            return new TraktEpisodeRefDto(mask, ids);
        }

        public final void serialize(Encoder encoder, TraktEpisodeRefDto value) {
            Cd0.A(encoder, "encoder");
            Cd0.A(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            bz composite = encoder.a(serialDescriptor);
            // ids is written at index 0 unconditionally, unlike the null-checked write of ids in
            // TraktIdsHolderDto.
            composite.j(serialDescriptor, 0, TraktEpisodeIdsDto.$serializer.INSTANCE, value.ids);
            composite.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (TraktEpisodeRefDto) o);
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
        if (!(other instanceof TraktEpisodeRefDto)) {
            return false;
        }
        TraktEpisodeRefDto traktEpisodeRefDto = (TraktEpisodeRefDto) other;
        return Cd0.u(this.ids, traktEpisodeRefDto.ids);
    }

    @Override
    public final int hashCode() {
        // Equal instances share a hash because both equals and hashCode use only ids.
        return this.ids.hashCode();
    }

    @Override
    public final String toString() {
        return "TraktEpisodeRefDto(ids=" + this.ids + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

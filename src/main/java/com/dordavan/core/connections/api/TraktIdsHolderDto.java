/*
 * Wraps an optional TraktIdsDto under the key "ids" and converts it to and from a serialized form
 * through the nested $serializer. The serializer records in bit 0 of a mask whether ids was read.
 * It builds the object through the mask constructor, which substitutes null when the bit is clear.
 * On writing, ids is emitted only when it is non-null or composite.A returns true. Unlike
 * TraktEpisodeRefDto, a missing ids is not rejected here, so hashCode handles null.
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
import unnamed.jL;
import unnamed.qT1;
import unnamed.x30;

@Ed1
public final class TraktIdsHolderDto {

    public static final Companion Companion = new Companion();
    public final TraktIdsDto ids;

    // Used by the serializer; "ids" stays null unless bit 0 of the mask is set.
    public TraktIdsHolderDto(int mask, TraktIdsDto ids) {
        if ((mask & 1) == 0) {
            this.ids = null;
        } else {
            this.ids = ids;
        }
    }

    public TraktIdsHolderDto(TraktIdsDto ids) {
        this.ids = ids;
    }

    @jL
    public static final class $serializer implements x30 {
        private static final SerialDescriptor descriptor;

        public static final $serializer INSTANCE = new $serializer();

        static {
            JV0 desc = new JV0("com.dordavan.core.connections.api.TraktIdsHolderDto", INSTANCE, 1);
            // The true flag goes with the optional handling elsewhere: the mask constructor
            // accepts mask 0, and childSerializers wraps the element serializer in qT1.H.
            desc.m("ids", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{qT1.H(TraktIdsDto.$serializer.INSTANCE)};
        }

        @Override
        public final TraktIdsHolderDto deserialize(Decoder decoder) {
            Cd0.A(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            az composite = decoder.a(serialDescriptor);
            int reading = 1;
            int mask = 0;
            TraktIdsDto ids = null;
            // Index 0 reads ids and sets bit 0, -1 ends the loop, and any other index throws Ze0.
            // Input without index 0 yields mask 0 and an instance whose ids is null.
            while (reading != 0) {
                int index = composite.n(serialDescriptor);
                if (index == -1) {
                    reading = 0;
                } else {
                    if (index != 0) {
                        throw new Ze0(index);
                    }
                    // This reads through composite.q, the same call TraktIdsDto uses for its
                    // optional fields, whereas the required ids in TraktEpisodeRefDto is read with
                    // composite.v.
                    ids = (TraktIdsDto) composite.q(serialDescriptor, 0, TraktIdsDto.$serializer.INSTANCE, ids);
                    mask |= 1;
                }
            }
            composite.b(serialDescriptor);
            return new TraktIdsHolderDto(mask, ids);
        }

        public final void serialize(Encoder encoder, TraktIdsHolderDto value) {
            Cd0.A(encoder, "encoder");
            Cd0.A(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            bz composite = encoder.a(serialDescriptor);
            boolean forceIds = composite.A(serialDescriptor);
            TraktIdsDto ids = value.ids;
            if (forceIds || ids != null) {
                composite.F(serialDescriptor, 0, TraktIdsDto.$serializer.INSTANCE, ids);
            }
            composite.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (TraktIdsHolderDto) o);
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
        if (!(other instanceof TraktIdsHolderDto)) {
            return false;
        }
        return Cd0.u(this.ids, ((TraktIdsHolderDto) other).ids);
    }

    @Override
    public final int hashCode() {
        TraktIdsDto traktIdsDto = this.ids;
        // A null ids hashes to 0, so instances built from input without ids can still be hashed.
        if (traktIdsDto == null) {
            return 0;
        }
        return traktIdsDto.hashCode();
    }

    @Override
    public final String toString() {
        return "TraktIdsHolderDto(ids=" + this.ids + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

/*
 * Wraps a single required MdbListWriteIdsDto under the name ids and reads and writes it through
 * the nested $serializer returned by Companion.serializer(). Decoding records whether index 0 was
 * read, and the first constructor refuses to finish when it was not. Encoding always writes ids.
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

/**
 * One entry in a watchlist body, serialized as {@code {"ids": {...}}}.
 */
@Ed1
public final class MdbListWatchlistItemDto {
    public static final Companion Companion = new Companion();
    public final MdbListWriteIdsDto ids;

    /** Deserialization constructor; the {@code ids} field is required. */
    public MdbListWatchlistItemDto(int seenMask, MdbListWriteIdsDto ids) {
        // Without bit 1, Ai0.F is called with the mask, the required mask 1 and the descriptor,
        // and the throw null after it means construction never completes, so this path cannot
        // produce an item without ids.
        if (1 != (seenMask & 1)) {
            Ai0.F(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ids = ids;
    }

    @Override
    public final String toString() {
        return "MdbListWatchlistItemDto(redacted)";
    }

    /**
     * Direct constructor with no mask check: the given ids is stored as is.
     */
    public MdbListWatchlistItemDto(MdbListWriteIdsDto ids) {
        this.ids = ids;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MdbListWatchlistItemDto)) {
            return false;
        }
        MdbListWatchlistItemDto dto = (MdbListWatchlistItemDto) o;
        if (!Cd0.u(ids, dto.ids)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is the ids hash alone, matching equals, which compares only ids.
     */
    @Override
    public final int hashCode() {
        return ids.hashCode();
    }

    @jL
    public static final class $serializer implements x30 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            JV0 generatedDescriptor = new JV0("com.dordavan.core.connections.api.MdbListWatchlistItemDto", INSTANCE, 1);
            // Registered with false, unlike the optional fields of the sibling watchlist types,
            // which use true; the mask check in the first constructor enforces the requirement.
            generatedDescriptor.m("ids", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{MdbListWriteIdsDto.$serializer.INSTANCE};
        }

        @Override
        public final MdbListWatchlistItemDto deserialize(Decoder decoder) {
            Cd0.A(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            az composite = decoder.a(descriptor);
            MdbListWriteIdsDto ids = null;
            int reading = 1;
            int seenMask = 0;
            // Only index 0 is valid, and any other index throws Ze0. seenMask is assigned 1 rather
            // than ORed because there is one field, and the value is read through composite.v
            // rather than q, which the optional fields elsewhere use.
            while (reading != 0) {
                int index = composite.n(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new Ze0(index);
                    }
                    ids = (MdbListWriteIdsDto) composite.v(descriptor, 0, MdbListWriteIdsDto.$serializer.INSTANCE, ids);
                    seenMask = 1;
                    continue;
                }
                reading = 0;
            }
            composite.b(descriptor);
            return new MdbListWatchlistItemDto(seenMask, ids);
        }

        public final void serialize(Encoder encoder, MdbListWatchlistItemDto value) {
            Cd0.A(encoder, "encoder");
            Cd0.A(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            bz composite = encoder.a(descriptor);
            // Written unconditionally through composite.j, with no null check and no composite.A
            // call, unlike the optional fields in the sibling types.
            composite.j(descriptor, 0, MdbListWriteIdsDto.$serializer.INSTANCE, value.ids);
            composite.b(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return qT1.e;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (MdbListWatchlistItemDto) o);
        }

        private $serializer() {}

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

/*
 * Holds a sync response carrying three optional count objects (added, updated and deleted) and one
 * optional not-found object. The nested serializer reads and writes them through a descriptor with
 * four positions, 0 to 3. Decoding loops over the indices the decoder yields, fills the matching
 * local variable, sets one bit per field, and hands the mask to the only constructor, which keeps
 * just the fields whose bit is set. The descriptor order (added, updated, deleted, not_found)
 * differs from the field declaration order, so maintainers must follow the descriptor when
 * matching positions.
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
public final class SyncHistoryResponseDto {
    public static final Companion Companion = new Companion();
    public final SyncCountsDto added;
    public final SyncCountsDto deleted;
    public final SyncNotFoundDto notFound;
    public final SyncCountsDto updated;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @jL
    public static final class $serializer implements x30 {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();

        static {
            // Four positions: added=0, updated=1, deleted=2 and not_found=3. The wire name
            // "not_found" differs from the Java field notFound, and it is this name that ties the
            // JSON key to position 3.
            JV0 generatedDescriptor = new JV0("com.dordavan.core.connections.api.SyncHistoryResponseDto", INSTANCE, 4);
            generatedDescriptor.m("added", true);
            generatedDescriptor.m("updated", true);
            generatedDescriptor.m("deleted", true);
            generatedDescriptor.m("not_found", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The single SyncCountsDto serializer instance serves positions 0, 1 and 2.
            // SyncNotFoundDto's serializer serves position 3, and each is passed through qT1.H in
            // descriptor order.
            SyncCountsDto.$serializer countsSerializer = SyncCountsDto.$serializer.INSTANCE;
            return new KSerializer[]{qT1.H(countsSerializer), qT1.H(countsSerializer), qT1.H(countsSerializer),
                    qT1.H(SyncNotFoundDto.$serializer.INSTANCE)};
        }

        /**
         * Checks encoder and value with Cd0.A first. Then, between encoder.a and output.b, it
         * visits the four positions in descriptor order.
         */
        public final void serialize(Encoder encoder, SyncHistoryResponseDto value) {
            Cd0.A(encoder, "encoder");
            Cd0.A(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            bz output = encoder.a(serialDescriptor);
            boolean encodeAdded = output.A(serialDescriptor);
            SyncCountsDto added = value.added;
            // Each field follows the same rule: it is written when output.A returns true or when
            // the value is non-null. A null field with a false flag is left out entirely.
            if (encodeAdded || added != null) {
                output.F(serialDescriptor, 0, SyncCountsDto.$serializer.INSTANCE, added);
            }
            boolean encodeUpdated = output.A(serialDescriptor);
            SyncCountsDto updated = value.updated;
            if (encodeUpdated || updated != null) {
                output.F(serialDescriptor, 1, SyncCountsDto.$serializer.INSTANCE, updated);
            }
            boolean encodeDeleted = output.A(serialDescriptor);
            SyncCountsDto deleted = value.deleted;
            if (encodeDeleted || deleted != null) {
                output.F(serialDescriptor, 2, SyncCountsDto.$serializer.INSTANCE, deleted);
            }
            boolean encodeNotFound = output.A(serialDescriptor);
            SyncNotFoundDto notFound = value.notFound;
            if (encodeNotFound || notFound != null) {
                output.F(serialDescriptor, 3, SyncNotFoundDto.$serializer.INSTANCE, notFound);
            }
            output.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SyncHistoryResponseDto) value);
        }

        @Override
        public final SyncHistoryResponseDto deserialize(Decoder decoder) {
            Cd0.A(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            // The four locals start as null, so any position the input never names stays null, and
            // its mask bit stays clear as well.
            az input = decoder.a(serialDescriptor);
            boolean reading = true;
            int presentMask = 0;
            SyncCountsDto added = null;
            SyncCountsDto updated = null;
            SyncCountsDto deleted = null;
            SyncNotFoundDto notFound = null;
            while (reading) {
                // Returns -1 once the input has no more fields, which ends the loop. Otherwise it
                // returns one of the descriptor positions.
                int index = input.n(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // Bit values follow the positions: added=1, updated=2, deleted=4 and
                    // not_found=8.
                    added = (SyncCountsDto) input.q(serialDescriptor, 0, SyncCountsDto.$serializer.INSTANCE, added);
                    presentMask |= 1;
                } else if (index == 1) {
                    updated = (SyncCountsDto) input.q(serialDescriptor, 1, SyncCountsDto.$serializer.INSTANCE, updated);
                    presentMask |= 2;
                } else if (index == 2) {
                    deleted = (SyncCountsDto) input.q(serialDescriptor, 2, SyncCountsDto.$serializer.INSTANCE, deleted);
                    presentMask |= 4;
                } else {
                    if (index != 3) {
                        // An index outside -1 to 3 is rejected with a Ze0 holding that index,
                        // rather than being skipped.
                        throw new Ze0(index);
                    }
                    notFound = (SyncNotFoundDto) input.q(serialDescriptor, 3, SyncNotFoundDto.$serializer.INSTANCE, notFound);
                    presentMask |= 8;
                }
            }
            input.b(serialDescriptor);
            // Example: a body containing "added" and "not_found" yields presentMask 1 | 8 = 9, so
            // updated and deleted come out null.
            return new SyncHistoryResponseDto(presentMask, added, updated, deleted, notFound);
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

    // Each set bit in the mask marks a field that was present when decoding.
    public SyncHistoryResponseDto(int mask, SyncCountsDto added, SyncCountsDto updated, SyncCountsDto deleted, SyncNotFoundDto notFound) {
        // Each field keeps its argument only when its bit is set. With mask 9, added and notFound
        // are kept, and updated and deleted become null even if objects were passed.
        if ((mask & 1) == 0) {
            this.added = null;
        } else {
            this.added = added;
        }
        if ((mask & 2) == 0) {
            this.updated = null;
        } else {
            this.updated = updated;
        }
        if ((mask & 4) == 0) {
            this.deleted = null;
        } else {
            this.deleted = deleted;
        }
        if ((mask & 8) == 0) {
            this.notFound = null;
        } else {
            this.notFound = notFound;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncHistoryResponseDto)) {
            return false;
        }
        SyncHistoryResponseDto syncHistoryResponseDto = (SyncHistoryResponseDto) obj;
        // Fields are compared in the order added, updated, deleted, notFound, with && stopping at
        // the first mismatch.
        return Cd0.u(this.added, syncHistoryResponseDto.added) && Cd0.u(this.updated, syncHistoryResponseDto.updated) && Cd0.u(this.deleted, syncHistoryResponseDto.deleted) && Cd0.u(this.notFound, syncHistoryResponseDto.notFound);
    }

    @Override
    public final int hashCode() {
        SyncCountsDto added = this.added;
        // Uses the standard 31-multiplier chain ((added*31 + updated)*31 + deleted)*31 + notFound,
        // where each null field contributes 0.
        int hashCode = (added == null ? 0 : added.hashCode()) * 31;
        SyncCountsDto updated = this.updated;
        int hashCode2 = (hashCode + (updated == null ? 0 : updated.hashCode())) * 31;
        SyncCountsDto deleted = this.deleted;
        int hashCode3 = (hashCode2 + (deleted == null ? 0 : deleted.hashCode())) * 31;
        SyncNotFoundDto notFound = this.notFound;
        return hashCode3 + (notFound != null ? notFound.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labels the field as notFound, matching the Java name rather than the wire name
        // "not_found".
        return "SyncHistoryResponseDto(added=" + this.added + ", updated=" + this.updated + ", deleted=" + this.deleted + ", notFound=" + this.notFound + ")";
    }
}

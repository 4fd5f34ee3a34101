/*
 * Holds one show for a write request: its ids object plus a non-empty list of seasons, with each
 * season written through MdbListWriteSeasonDto's serializer. The nested $serializer collects ids
 * and seasons in any order and tracks which arrived in a two-bit mask. It then constructs through
 * the int-taking constructor, which demands both fields and rejects an empty season list. Writing
 * emits ids first, then seasons.
 */
package com.dordavan.core.connections.api;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DelayHelper;
import unnamed.Intrinsics;
import unnamed.WithSerializer;
import unnamed.GeneratedDescriptor;
import unnamed.ListSerializer;
import unnamed.UnknownFieldException;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Serializer;
import unnamed.DelayKt;
import unnamed.ParametrizedSerializer;

@WithSerializer
public final class MdbListWriteShowDto {
    public static final Companion Companion = new Companion();
    /**
     * Slot 1 holds the list serializer built from the season serializer. Slot 0 is null because
     * ids uses MdbListWriteIdsDto's serializer directly in every method.
     */
    public static final KSerializer[] serializers = {null, new ListSerializer(MdbListWriteSeasonDto.$serializer.INSTANCE, 0)};
    public final MdbListWriteIdsDto ids;
    public final List<MdbListWriteSeasonDto> seasons;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Seen bit 1 is ids and bit 2 is seasons. A mask of 2 (ids absent) fails the 3 == (seen & 3)
     * test and goes to the missing-field path, while 3 assigns both fields and then checks the
     * list.
     */
    public MdbListWriteShowDto(int seen, MdbListWriteIdsDto mdbListWriteIdsDto, List list) {
        if (3 == (seen & 3)) {
            this.ids = mdbListWriteIdsDto;
            this.seasons = list;
            // An empty seasons list is rejected even when both fields were present in the input.
            if (list.isEmpty()) {
                throw new IllegalArgumentException("W-6: a show is never sent bare");
            }
            return;
        }
        DelayHelper.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
        // Reached only if throwMissingFieldException returns; the NullPointerException from throw
        // null stops the constructor there.
        throw null;
    }

    @Override
    public String toString() {
        // Fixed text, so neither the ids nor the seasons are exposed through toString.
        return "MdbListWriteShowDto(redacted)";
    }

    /**
     * Constructor for building requests: ids is stored without a check, while the seasons list
     * must be non-empty.
     */
    public MdbListWriteShowDto(MdbListWriteIdsDto ids, ArrayList<MdbListWriteSeasonDto> seasons) {
        this.ids = ids;
        this.seasons = seasons;
        if (!seasons.isEmpty()) {
        } else {
            throw new IllegalArgumentException("W-6: a show is never sent bare");
        }
    }

    public boolean equals(Object other) {
        MdbListWriteIdsDto mdbListWriteIdsDto = this.ids;
        if (this == other) {
            return true;
        }
        if (!(other instanceof MdbListWriteShowDto)) {
            return false;
        }
        MdbListWriteShowDto mdbListWriteShowDto = (MdbListWriteShowDto) other;
        MdbListWriteIdsDto otherIds = mdbListWriteShowDto.ids;
        // Ids are compared first, and a mismatch returns false before the season lists are looked
        // at.
        if (!Intrinsics.areEqual(mdbListWriteIdsDto, otherIds)) {
            return false;
        }
        return Intrinsics.areEqual(this.seasons, mdbListWriteShowDto.seasons);
    }

    public int hashCode() {
        // Uses the same 31-based combination as the season class: seasons.hashCode() +
        // ids.hashCode() * 31. For example, an ids hash of 3 and a seasons hash of 10 give 103.
        return this.seasons.hashCode() + (this.ids.hashCode() * 31);
    }

    @Serializer
    public static final class $serializer implements ParametrizedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            GeneratedDescriptor genDesc = new GeneratedDescriptor("com.dordavan.core.connections.api.MdbListWriteShowDto", serializer, 2);
            // The order sets ids as index 0 and seasons as index 1, matching bits 1 and 2 in
            // deserialize; both are required.
            genDesc.addElement("ids", false);
            genDesc.addElement("seasons", false);
            descriptor = genDesc;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return DelayKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = MdbListWriteShowDto.serializers;
            // ids is encoded as a nested object with its own serializer, and seasons with the
            // shared list serializer.
            return new KSerializer[]{MdbListWriteIdsDto.$serializer.INSTANCE, serializers[1]};
        }

        @Override
        public MdbListWriteShowDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            KSerializer[] serializers = MdbListWriteShowDto.serializers;
            boolean reading = true;
            int seen = 0;
            MdbListWriteIdsDto mdbListWriteIdsDto = null;
            List list = null;
            // Reads until -1. Index 0 fills ids, index 1 fills seasons, and anything else throws
            // UnknownFieldException.
            while (reading) {
                int index = beginStructure.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The ids read so far, if any, is passed as the old value, so a repeated ids
                    // key reaches the decoder with the earlier result.
                    mdbListWriteIdsDto = (MdbListWriteIdsDto) beginStructure.decodeSerializableElement(serialDesc, 0, MdbListWriteIdsDto.$serializer.INSTANCE, mdbListWriteIdsDto);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    list = (List) beginStructure.decodeSerializableElement(serialDesc, 1, serializers[1], list);
                    seen |= 2;
                }
            }
            beginStructure.endStructure(serialDesc);
            // The mask lets the constructor report a missing ids or seasons element and apply the
            // non-empty rule.
            return new MdbListWriteShowDto(seen, mdbListWriteIdsDto, list);
        }

        public void serialize(Encoder encoder, MdbListWriteShowDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            Companion companion = MdbListWriteShowDto.Companion;
            // ids goes out as element 0 and seasons as element 1; neither is ever skipped.
            beginStructure.encodeSerializableElement(serialDesc, 0, MdbListWriteIdsDto.$serializer.INSTANCE, value.ids);
            beginStructure.encodeSerializableElement(serialDesc, 1, MdbListWriteShowDto.serializers[1], value.seasons);
            beginStructure.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point; the cast fails with ClassCastException for anything that is not
            // a show.
            serialize(encoder, (MdbListWriteShowDto) value);
        }
    }
}

/*
 * Holds a show's identifiers together with its list of seasons, and converts the object to and
 * from a structure with the elements "ids" and "seasons". The nested $serializer reads elements in
 * whatever order the decoder yields them and records each one in a bit mask. It hands that mask to
 * the mask-taking constructor, which rejects the object unless both bits are set. Writing always
 * emits both elements in index order. $childSerializers holds the list serializer that reading,
 * writing and childSerializers() all share, and the Companion exposes the single serializer
 * instance.
 */
package com.dordavan.core.connections.api;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.ListSerializer;
import unnamed.PluginExceptionsKt;
import unnamed.Serializable;
import unnamed.SerializerUtils;
import unnamed.SynthesizedDeclaration;
import unnamed.UnknownFieldException;

@Serializable
public final class HistoryShowDto {
    public final TraktIdsDto ids;
    public final List<HistorySeasonDto> seasons;
    /**
     * Indexed by element position: slot 0 stays null because ids goes through TraktIdsDto's own
     * serializer directly, and slot 1 holds the list serializer for seasons.
     */
    public static final KSerializer<Object>[] $childSerializers;
    public static final Companion Companion = new Companion();

    public HistoryShowDto(TraktIdsDto ids, ArrayList<HistorySeasonDto> seasons) {
        this.ids = ids;
        this.seasons = seasons;
    }

    static {
        KSerializer<Object>[] kSerializerArr = new KSerializer[2];
        kSerializerArr[0] = null;
        // Seasons are read and written as a list whose items each go through HistorySeasonDto's
        // serializer.
        kSerializerArr[1] = new ListSerializer(HistorySeasonDto.$serializer.INSTANCE, 0);
        $childSerializers = kSerializerArr;
    }

    // Bit n of i is set when element n was read; both elements are required.
    public HistoryShowDto(int i, TraktIdsDto traktIdsDto, List list) {
        // 3 is the mask with both bits set. For example, a payload with only ids gives i = 1, and
        // 1 & 3 = 1 differs from 3, so the missing-field error is raised against this class's
        // descriptor.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
            // If the call above returns, throw null still stops construction with a
            // NullPointerException, so no instance with unassigned required fields is produced.
            throw null;
        }
        this.ids = traktIdsDto;
        this.seasons = list;
    }

    @Override
    public final String toString() {
        return "HistoryShowDto(ids=" + this.ids + ", seasons=" + this.seasons + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryShowDto)) {
            return false;
        }
        HistoryShowDto historyShowDto = (HistoryShowDto) obj;
        return Intrinsics.areEqual(this.ids, historyShowDto.ids) && Intrinsics.areEqual(this.seasons, historyShowDto.seasons);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as ids * 31 + seasons over the same two fields that equals
        // compares, so equal objects hash alike.
        return (this.ids.hashCode() * 31) + this.seasons.hashCode();
    }

    @SynthesizedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The 2 is the element count; both elements are added with false, which marks them
            // required and is why the constructor demands both bits.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.core.connections.api.HistoryShowDto", INSTANCE, 2);
            generatedDescriptor.addElement("ids", false);
            generatedDescriptor.addElement("seasons", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reuses the shared list serializer so that childSerializers, deserialize and
            // serialize all handle seasons the same way.
            KSerializer seasonsSerializer = HistoryShowDto.$childSerializers[1];
            return new KSerializer[]{TraktIdsDto.$serializer.INSTANCE, seasonsSerializer};
        }

        @Override
        public final HistoryShowDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] childSerializers = HistoryShowDto.$childSerializers;
            TraktIdsDto traktIdsDto = null;
            List list = null;
            int seenFields = 0;
            boolean decoding = true;
            while (decoding) {
                // -1 means no more elements and ends the loop; any index other than 0 or 1 is an
                // element the descriptor does not know, and it aborts with UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    traktIdsDto = (TraktIdsDto) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, TraktIdsDto.$serializer.INSTANCE, traktIdsDto);
                    seenFields |= 1;
                } else if (index == 1) {
                    list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, childSerializers[1], list);
                    seenFields |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Validation happens here: the mask constructor throws if either element never
            // appeared.
            return new HistoryShowDto(seenFields, traktIdsDto, list);
        }

        public final void serialize(Encoder encoder, HistoryShowDto value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Companion companion = HistoryShowDto.Companion;
            // Both elements are written unconditionally, because neither has a default that could
            // be skipped.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, TraktIdsDto.$serializer.INSTANCE, value.ids);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, HistoryShowDto.$childSerializers[1], value.seasons);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; passing anything other than a
            // HistoryShowDto fails the cast with ClassCastException.
            serialize(encoder, (HistoryShowDto) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<HistoryShowDto> serializer() {
            return $serializer.INSTANCE;
        }
    }
}

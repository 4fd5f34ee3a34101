/*
 * Holds one season for a write request: a season number plus a non-empty list of episodes, and
 * converts it to and from a structure with elements "number" and "episodes". Both constructors
 * reject an empty episode list, so any instance they build carries at least one episode. The
 * nested $serializer reads elements in whatever order the decoder yields them and records which
 * ones arrived in a bitmask. It then hands that mask to the int-taking constructor, which fails
 * unless both fields were present. Serialization writes number, then episodes, through the shared
 * list serializer in serializers.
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
import unnamed.IntSerializer2;
import unnamed.Serializer;
import unnamed.DelayKt;
import unnamed.ParametrizedSerializer;

@WithSerializer
public final class MdbListWriteSeasonDto {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position. Slot 0 stays null because number uses the int serializer
     * directly. Slot 1 is the episode list serializer, which childSerializers, deserialize and
     * serialize all reuse so the three agree.
     */
    public static final KSerializer[] serializers = {null, new ListSerializer(MdbListWriteEpisodeDto.$serializer.INSTANCE, 0)};
    public final List<MdbListWriteEpisodeDto> episodes;
    public final int number;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Decoding constructor: bit 1 of seen means number was read and bit 2 means episodes was read,
     * and 3 == (seen & 3) demands both. A mask of 1 (episodes absent) goes to the missing-field
     * path, while 3 builds the object.
     */
    public MdbListWriteSeasonDto(int seen, int number, List list) {
        if (3 == (seen & 3)) {
            this.number = number;
            this.episodes = list;
            // The empty check runs after both fields are assigned, so an empty episodes array in
            // the input fails here instead of producing a season with no episodes.
            if (list.isEmpty()) {
                throw new IllegalArgumentException("W-6: a season is never sent bare");
            }
            return;
        }
        DelayHelper.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
        // Reached only if throwMissingFieldException returns; throw null then raises a
        // NullPointerException, so the constructor cannot finish with unset final fields.
        throw null;
    }

    @Override
    public String toString() {
        // Returns fixed text, so the season number and episodes never appear through toString.
        return "MdbListWriteSeasonDto(redacted)";
    }

    /**
     * Constructor for building requests: it stores the given list as is and applies the same
     * non-empty rule as the decoding constructor.
     */
    public MdbListWriteSeasonDto(int number, ArrayList<MdbListWriteEpisodeDto> episodes) {
        this.number = number;
        this.episodes = episodes;
        if (!episodes.isEmpty()) {
        } else {
            throw new IllegalArgumentException("W-6: a season is never sent bare");
        }
    }

    /**
     * Two seasons are equal when their numbers match and their episode lists compare equal under
     * Intrinsics.areEqual.
     */
    public boolean equals(Object other) {
        int i = this.number;
        if (this == other) {
            return true;
        }
        if (!(other instanceof MdbListWriteSeasonDto)) {
            return false;
        }
        MdbListWriteSeasonDto mdbListWriteSeasonDto = (MdbListWriteSeasonDto) other;
        int i2 = mdbListWriteSeasonDto.number;
        return i == i2 && Intrinsics.areEqual(this.episodes, mdbListWriteSeasonDto.episodes);
    }

    public int hashCode() {
        int i = this.number;
        // Combines the same two fields that equals uses, as episodes.hashCode() + number * 31. For
        // number 2 and an episode-list hash of 100, the result is 162.
        return this.episodes.hashCode() + (i * 31);
    }

    @Serializer
    public static final class $serializer implements ParametrizedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The element count 2 and the order of the addElement calls fix the indexes: number is
            // 0 and episodes is 1, which the bit values in deserialize rely on. false marks both
            // elements as required.
            GeneratedDescriptor genDesc = new GeneratedDescriptor("com.dordavan.core.connections.api.MdbListWriteSeasonDto", serializer, 2);
            genDesc.addElement("number", false);
            genDesc.addElement("episodes", false);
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
            KSerializer[] serializers = MdbListWriteSeasonDto.serializers;
            // Per-element serializers in index order: the plain int serializer for number and the
            // shared episode list serializer.
            return new KSerializer[]{IntSerializer2.INSTANCE, serializers[1]};
        }

        @Override
        public MdbListWriteSeasonDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            KSerializer[] serializers = MdbListWriteSeasonDto.serializers;
            int number = 0;
            int seen = 0;
            List list = null;
            boolean reading = true;
            // Loops until decodeElementIndex returns -1. Each recognised index stores its value
            // and sets its bit, and any index other than 0 or 1 aborts with UnknownFieldException.
            while (reading) {
                int index = beginStructure.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    number = beginStructure.decodeIntElement(serialDesc, 0);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    // Any list read earlier is passed in as the old value for this element.
                    list = (List) beginStructure.decodeSerializableElement(serialDesc, 1, serializers[1], list);
                    seen |= 2;
                }
            }
            beginStructure.endStructure(serialDesc);
            // The presence check and the non-empty rule are left to the constructor, which
            // receives the accumulated seen mask.
            return new MdbListWriteSeasonDto(seen, number, list);
        }

        public void serialize(Encoder encoder, MdbListWriteSeasonDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            // Neither field is optional, so number always goes out as element 0 and episodes as
            // element 1.
            beginStructure.q(0, value.number, serialDesc);
            beginStructure.encodeSerializableElement(serialDesc, 1, MdbListWriteSeasonDto.serializers[1], value.episodes);
            beginStructure.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Entry point for callers holding an untyped value; any other type fails the cast with
            // ClassCastException.
            serialize(encoder, (MdbListWriteSeasonDto) value);
        }
    }
}

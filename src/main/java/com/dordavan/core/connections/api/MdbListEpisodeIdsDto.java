/*
 * Holds an episode's tmdb and tvdb identifiers, either of which may be missing, and converts them
 * to and from a structure with the elements "tmdb" and "tvdb". The $serializer collects values in
 * any order, marks each seen element in a bit mask, and passes the mask to a constructor that
 * keeps only the flagged values. Encoding writes the non-null ids, and null ones only when
 * defaults are requested. The Companion returns the one serializer instance.
 */
package com.dordavan.core.connections.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.LongSerializer;
import unnamed.Serializable;
import unnamed.SerializerUtils;
import unnamed.SynthesizedDeclaration;
import unnamed.UnknownFieldException;

@Serializable
public final class MdbListEpisodeIdsDto {
    /**
     * A Long rather than a long, so an identifier missing from the input is null instead of 0.
     */
    public final Long tmdb;
    public final Long tvdb;
    public static final Companion Companion = new Companion();

    // Bit n of i is set when element n was read; missing elements stay null.
    public MdbListEpisodeIdsDto(int i, Long l, Long l2) {
        // For example, input with only tvdb gives i = 2, so i & 1 is 0 and tmdb stays null, while
        // i & 2 is 2 and tvdb takes l2.
        int i2 = i & 1;
        if (i2 == 0 || i2 != 1) {
            this.tmdb = null;
        } else {
            this.tmdb = l;
        }
        int i3 = i & 2;
        if (i3 == 0 || i3 != 2) {
            this.tvdb = null;
        } else {
            this.tvdb = l2;
        }
    }

    @Override
    public final String toString() {
        return "MdbListEpisodeIdsDto(tmdb=" + this.tmdb + ", tvdb=" + this.tvdb + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MdbListEpisodeIdsDto)) {
            return false;
        }
        MdbListEpisodeIdsDto mdbListEpisodeIdsDto = (MdbListEpisodeIdsDto) obj;
        return Intrinsics.areEqual(this.tmdb, mdbListEpisodeIdsDto.tmdb) && Intrinsics.areEqual(this.tvdb, mdbListEpisodeIdsDto.tvdb);
    }

    @Override
    public final int hashCode() {
        Long l = this.tmdb;
        int i = 0;
        // A null id contributes 0. For example, with tmdb null and tvdb present, the result is 0 *
        // 31 + tvdb.hashCode().
        int hashCode = (l == null ? 0 : l.hashCode()) * 31;
        Long l2 = this.tvdb;
        if (l2 != null) {
            i = l2.hashCode();
        }
        return hashCode + i;
    }

    @SynthesizedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.core.connections.api.MdbListEpisodeIdsDto", INSTANCE, 2);
            // Both elements are added with true, which marks them optional, so an empty object
            // decodes to two null ids.
            generatedDescriptor.addElement("tmdb", true);
            generatedDescriptor.addElement("tvdb", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            // Wrapping LongSerializer in nullable lets an explicit null be read, not just a
            // missing element.
            return new KSerializer[]{SerializerUtils.nullable(longSerializer), SerializerUtils.nullable(longSerializer)};
        }

        @Override
        public final MdbListEpisodeIdsDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Long tmdb = null;
            Long tvdb = null;
            int seenFields = 0;
            boolean decoding = true;
            while (decoding) {
                // -1 ends the loop; an index above 1 names no known element and raises
                // UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    tmdb = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, tmdb);
                    // OR-ing keeps the tvdb bit if tvdb arrived first, since the decoder may yield
                    // the elements in either order.
                    seenFields |= 1;
                } else if (index == 1) {
                    tvdb = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, tvdb);
                    seenFields |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The constructor, not this method, decides which values survive, based on the mask.
            return new MdbListEpisodeIdsDto(seenFields, tmdb, tvdb);
        }

        public final void serialize(Encoder encoder, MdbListEpisodeIdsDto value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // A null id is skipped unless the encoder asks for defaults; decoding the output gives
            // null back either way.
            boolean encodeDefaults = compositeEncoder.shouldEncodeDefaults(serialDescriptor);
            Long tmdb = value.tmdb;
            if (encodeDefaults || tmdb != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, tmdb);
            }
            boolean encodeDefaults1 = compositeEncoder.shouldEncodeDefaults(serialDescriptor);
            Long tvdb = value.tvdb;
            if (encodeDefaults1 || tvdb != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, tvdb);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so the shared empty array is returned.
            return SerializerUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; any other type fails the cast.
            serialize(encoder, (MdbListEpisodeIdsDto) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<MdbListEpisodeIdsDto> serializer() {
            // Returns the single shared serializer instance.
            return $serializer.INSTANCE;
        }
    }
}

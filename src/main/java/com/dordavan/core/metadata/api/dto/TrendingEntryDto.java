/*
 * Represents one ranked entry in the trending list, with rank, title, optional year and ids, and
 * converts it through kotlinx.serialization. The nested `$serializer` decodes up to four elements,
 * marking each one in the `seen` bitmask. It then passes the mask to the constructor, which
 * requires rank, title and ids and defaults year to null. Encoding writes the required elements
 * unconditionally and writes year only when it is non-null or the encoder requests defaults.
 */
package com.dordavan.core.metadata.api.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer2;
import unnamed.Intrinsics;
import unnamed.SerializationErrors;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;
import unnamed.WithSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;

@WithSerializer
public final class TrendingEntryDto {
    public static final Companion Companion = new Companion();
    /**
     * A primitive int, so it is compared with `!=` and hashed through `Integer.hashCode` rather
     * than `areEqual`.
     */
    public final int rank;
    public final String title;
    public final Integer year;
    /**
     * Read and written with `TrendingIdsDto.TrendingIdsDtoSerializer`, not a `$serializer` class.
     */
    public final TrendingIdsDto ids;

    /**
     * The required mask 11 = 1 + 2 + 8 covers rank, title and ids; bit 4 (year) is left out. For
     * example, seen = 11 gives year = null, while seen = 7 lacks bit 8 (ids) and is rejected.
     */
    public TrendingEntryDto(int seen, int rank, String title, Integer year, TrendingIdsDto ids) {
        // rank, title and ids are required
        if((seen & 11) != 11) {
            // If the helper returns instead of throwing, `throw null` raises a
            // NullPointerException, so the fields are never set with a required element missing.
            SerializationErrors.throwMissingField(seen, 11, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.rank = rank;
        this.title = title;
        if((seen & 4) == 0) {
            this.year = null;
        } else {
            this.year = year;
        }

        // Assigned without a bit test because the check above already guarantees bit 8.
        this.ids = ids;
    }

    @Override
    public final int hashCode() {
        // Combines rank, title, year and ids with multiplier 31; only year may be null and then
        // contributes 0.
        int result = Integer.hashCode(this.rank);
        result = result * 31 + this.title.hashCode();
        result = result * 31 + (this.year == null ? 0 : this.year.hashCode());
        result = result * 31 + this.ids.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof TrendingEntryDto)) {
            return false;
        } else {
            TrendingEntryDto dto = (TrendingEntryDto)other;
            // Compares the fields in the same order as `hashCode`, starting with the cheap
            // primitive rank.
            if(this.rank != dto.rank) {
                return false;
            } else if(!Intrinsics.areEqual(this.title, dto.title)) {
                return false;
            } else if(!Intrinsics.areEqual(this.year, dto.year)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.ids, dto.ids);
            }
        }
    }

    @Override
    public final String toString() {
        return "TrendingEntryDto(rank=" + this.rank + ", title=" + this.title + ", year=" + this.year + ", ids=" + this.ids + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer2 intSerializer = IntSerializer2.INSTANCE;
            // Order matches descriptor indices 0..3; only year is wrapped in `nullable`.
            return new KSerializer[]{intSerializer, StringSerializer.INSTANCE, BuiltinSerializers.nullable(intSerializer), TrendingIdsDto.TrendingIdsDtoSerializer.INSTANCE};
        }

        @Override
        public final TrendingEntryDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            int seen = 0;
            // Zero is only a placeholder. If the rank element never arrives, bit 1 stays clear and
            // the constructor rejects the record.
            int rank = 0;
            String title = null;
            Integer year = null;
            TrendingIdsDto ids = null;
            boolean reading = true;

            while(reading) {
                // Yields 0..3 for known elements and -1 at the end; anything else throws
                // UnknownFieldException.
                int index = composite.decodeElementIndex(descriptor);
                switch(index) {
                    case 0:
                        rank = composite.decodeIntElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        title = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        year = (Integer)composite.decodeNullableSerializableElement(descriptor, 2, IntSerializer2.INSTANCE, year);
                        seen |= 4;
                        break;
                    case 3:
                        ids = (TrendingIdsDto)composite.decodeSerializableElement(descriptor, 3, TrendingIdsDto.TrendingIdsDtoSerializer.INSTANCE, ids);
                        seen |= 8;
                        break;
                    case -1:
                        reading = false;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // The structure is closed first, then the constructor validates the mask and applies
            // the year default.
            composite.endStructure(descriptor);
            return new TrendingEntryDto(seen, rank, title, year, ids);
        }

        public final void serialize(Encoder encoder, TrendingEntryDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // rank, title and ids are always written. Only year, the single optional element, is
            // conditional, and ids follows it to keep index order.
            composite.encodeIntElement(descriptor, 0, value.rank);
            composite.encodeStringElement(descriptor, 1, value.title);
            // A null year is skipped unless defaults are requested; decoding restores null because
            // bit 4 stays clear.
            if(composite.shouldEncodeElementDefault(descriptor) || value.year != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, IntSerializer2.INSTANCE, value.year);
            }

            composite.encodeSerializableElement(descriptor, 3, TrendingIdsDto.TrendingIdsDtoSerializer.INSTANCE, value.ids);
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return BuiltinSerializers.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TrendingEntryDto) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {}

        static {
            INSTANCE = new $serializer();
            // Four elements, indexed by the order of the `addElement` calls; only "year" is marked
            // optional, matching the constructor mask.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.core.metadata.api.dto.TrendingEntryDto", INSTANCE, 4);
            generatedDescriptor.addElement("rank", false);
            generatedDescriptor.addElement("title", false);
            generatedDescriptor.addElement("year", true);
            generatedDescriptor.addElement("ids", false);
            descriptor = generatedDescriptor;
        }
    }
}

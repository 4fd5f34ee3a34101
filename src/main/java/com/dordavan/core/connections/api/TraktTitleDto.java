/*
 * Carries a title with an optional year and id block, and maps it to and from a keyed structure
 * through kotlinx.serialization. $serializer.deserialize walks the elements in whatever order the
 * decoder gives them and sets one bit per element it meets in a seen mask. The constructor then
 * keeps only the fields whose bit is set and nulls the rest. serialize writes the three elements
 * in index order, and may drop any null one, which deserialize reads back as null. The descriptor
 * order, the childSerializers order, the element indexes and the bit values all have to line up.
 */
package com.dordavan.core.connections.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Deprecated;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Serializable;
import unnamed.SerializerHelpers;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;

@Serializable
public final class TraktTitleDto {
    public static final Companion Companion = new Companion();
    public final String title;
    public final Integer year;
    public final TraktIdsDto ids;

    /**
     * Bit 1 guards title, bit 2 guards year and bit 4 guards ids. For example, seen = 5 (binary
     * 101) keeps title and ids but forces year to null even if a year argument is given.
     */
    public TraktTitleDto(int seen, String title, Integer year, TraktIdsDto ids) {
        if ((seen & 1) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 2) == 0) {
            this.year = null;
        } else {
            this.year = year;
        }
        if ((seen & 4) == 0) {
            this.ids = null;
        } else {
            this.ids = ids;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TraktTitleDto)) return false;
        TraktTitleDto other = (TraktTitleDto) o;
        String title = other.title;
        if (!Intrinsics.areEqual(this.title, title)) return false;
        if (!Intrinsics.areEqual(year, other.year)) return false;
        if (!Intrinsics.areEqual(ids, other.ids)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        // Each field's hash, with 0 for null, is added and then multiplied by 31 before the next
        // field. For example, title null, year 2010 and ids null give (0*31 + 2010)*31 + 0 =
        // 62310.
        int hash = (title == null ? 0 : title.hashCode()) * 31;
        Integer year = this.year;
        int hash1 = (hash + (year == null ? 0 : year.hashCode())) * 31;
        TraktIdsDto ids = this.ids;
        return hash1 + (ids != null ? ids.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TraktTitleDto(title=" + title + ", year=" + year + ", ids=" + ids + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element count of 3 and the addElement order fix the indexes: title is 0, year is
            // 1 and ids is 2. All three are added with true, matching the constructor's null
            // fallback for absent keys.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dordavan.core.connections.api.TraktTitleDto", INSTANCE, 3);
            generatedDescriptor.addElement("title", true);
            generatedDescriptor.addElement("year", true);
            generatedDescriptor.addElement("ids", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The array is in the same order as the descriptor indexes. Each entry is made
            // nullable, so a JSON-style null is accepted for every element.
            return new KSerializer[]{SerializerHelpers.getNullable(StringSerializer.INSTANCE), SerializerHelpers.getNullable(IntSerializer.INSTANCE), SerializerHelpers.getNullable(TraktIdsDto.$serializer.INSTANCE)};
        }

        @Override
        public final TraktTitleDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String title = null;
            int reading = 1;
            int seen = 0;
            Integer year = null;
            TraktIdsDto ids = null;
            // The loop runs until decodeElementIndex returns -1, which marks the end of the
            // structure.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // Any index past 2 has no matching element, so decoding fails with
                                // an exception instead of silently skipping it.
                                throw new UnknownFieldException(index);
                            }
                            // The ids read so far are passed as the previous value, and bit 4
                            // records that the key appeared, even with a null value.
                            ids = (TraktIdsDto) input.decodeNullableSerializableElement(descriptor, 2, TraktIdsDto.$serializer.INSTANCE, ids);
                            seen |= 4;
                            continue;
                        }
                        year = (Integer) input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, year);
                        seen |= 2;
                        continue;
                    }
                    title = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, title);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // The accumulated mask goes to the constructor, so keys never seen end up as null
            // fields.
            return new TraktTitleDto(seen, title, year, ids);
        }

        public final void serialize(Encoder encoder, TraktTitleDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Each element is checked separately and written in index order. A null field is only
            // omitted when A returns false for it.
            boolean shouldEncodeTitle = output.A(descriptor);
            String title = value.title;
            if (shouldEncodeTitle || title != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, title);
            }
            boolean shouldEncodeYear = output.A(descriptor);
            Integer year = value.year;
            if (shouldEncodeYear || year != null) {
                output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, year);
            }
            boolean shouldEncodeIds = output.A(descriptor);
            TraktIdsDto ids = value.ids;
            if (shouldEncodeIds || ids != null) {
                output.encodeNullableSerializableElement(descriptor, 2, TraktIdsDto.$serializer.INSTANCE, ids);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (TraktTitleDto) o);
        }

        private $serializer() {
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

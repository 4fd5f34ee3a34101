/*
 * Holds one page of MediaItem results, plus an optional next page number and an optional total
 * count, and makes them serializable. The nested $serializer always writes the item list but
 * leaves out null nextPage and totalCount, unless output.A says otherwise. When reading, it marks
 * each element read in a bit mask. The mask constructor then demands the item list and sets the
 * other two to null when they were not read.
 */
package com.dordavan.core.domain.model;

import java.util.List;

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
import unnamed.LongSerializer;
import unnamed.Od;
import unnamed.PluginExceptionsKt;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Serializable;
import unnamed.UnknownFieldException;
import unnamed.qT1;

@Serializable
public final class CatalogResult {
    /**
     * Slot 0 holds the item-list serializer built from MediaItem's serializer; the nullable fields
     * use the shared Int and Long serializers instead.
     */
    public static final KSerializer[] serializers = {new Od(MediaItem.$serializer.INSTANCE, 0), null, null};
    public final List<MediaItem> items;
    public final Integer nextPage;
    public final Long totalCount;

    /** Deserialization constructor: bits of {@code seen} mark the elements that were read. */
    public CatalogResult(int seen, List<MediaItem> items, Integer nextPage, Long totalCount) {
        // Bit 1 is items, the only required element; a mask of 6 (nextPage and totalCount only)
        // fails here.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.items = items;
        // An absent nextPage or totalCount becomes null, the same value serialize leaves out.
        if ((seen & 2) == 0) {
            this.nextPage = null;
        } else {
            this.nextPage = nextPage;
        }
        if ((seen & 4) == 0) {
            this.totalCount = null;
        } else {
            this.totalCount = totalCount;
        }
    }

    /** Result without next page; bit 4 of {@code defaultsMask} selects the default total count. */
    public CatalogResult(final List<MediaItem> items, final Long totalCount, final int defaultsMask) {
        // Sets nextPage to null, as for a last page; with defaultsMask 4, totalCount is null even
        // if 10L was passed.
        this(items, null, (defaultsMask & 4) != 0 ? null : totalCount);
    }

    public CatalogResult(final List<MediaItem> items, final Integer nextPage, final Long totalCount) {
        // Items may not be null, though an empty list passes.
        Intrinsics.checkNotNullParameter((Object) items, "items");
        this.items = items;
        this.nextPage = nextPage;
        this.totalCount = totalCount;
    }

    @Override
    public final String toString() {
        return "CatalogResult(items=" + this.items + ", nextPage=" + this.nextPage + ", totalCount=" + this.totalCount + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the list hash with the two nullable values, counting a null as 0, in field
        // order.
        int $result = this.items.hashCode();
        return ((($result * 31) + (this.nextPage == null ? 0 : this.nextPage.hashCode())) * 31) + (this.totalCount == null ? 0 : this.totalCount.hashCode());
    }

    @Override
    public final boolean equals(final java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof CatalogResult)) return false;
        CatalogResult that = (CatalogResult) other;
        if (!Intrinsics.areEqual(this.items, that.items)) return false;
        if (!Intrinsics.areEqual(this.nextPage, that.nextPage)) return false;
        return Intrinsics.areEqual(this.totalCount, that.totalCount);
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion();

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // The order follows the descriptor: items, nextPage, totalCount.
            return new KSerializer[]{CatalogResult.serializers[0], qT1.getNullable(IntSerializer.INSTANCE), qT1.getNullable(LongSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return qT1.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final CatalogResult deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = CatalogResult.serializers;
            // Locals start null, so a missing items element reaches the mask constructor with its
            // bit clear and is rejected there.
            List items = null;
            boolean reading = true;
            int seen = 0;
            Integer nextPage = null;
            Long totalCount = null;
            while (reading) {
                int elementIndex = input.decodeElementIndex(serialDescriptor);
                if (elementIndex == -1) {
                    reading = false;
                } else if (elementIndex == 0) {
                    // Passing the current items as the previous value lets a repeated element
                    // replace the earlier read.
                    items = (List) input.decodeSerializableElement(serialDescriptor, 0, kSerializerArr[0], items);
                    seen |= 1;
                } else if (elementIndex == 1) {
                    nextPage = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, nextPage);
                    seen |= 2;
                } else if (elementIndex == 2) {
                    totalCount = (Long) input.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, totalCount);
                    seen |= 4;
                } else {
                    // Any index other than -1, 0, 1 or 2 does not belong to this descriptor.
                    throw new UnknownFieldException(elementIndex);
                }
            }
            input.endStructure(serialDescriptor);
            return new CatalogResult(seen, items, nextPage, totalCount);
        }

        public final void serialize(Encoder encoder, CatalogResult catalogResult) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(catalogResult, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Items is always written because its descriptor element is required.
            output.encodeSerializableElement(serialDescriptor, 0, CatalogResult.serializers[0], catalogResult.items);
            // nextPage and totalCount are written only when non-null or when output.A returns
            // true; for example totalCount 120 with nextPage null writes just items and
            // totalCount.
            if (output.A(serialDescriptor) || catalogResult.nextPage != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, catalogResult.nextPage);
            }
            if (output.A(serialDescriptor) || catalogResult.totalCount != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, catalogResult.totalCount);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts and delegates to the typed overload.
            serialize(encoder, (CatalogResult) value);
        }

        static {
            // Three elements; only items is marked required (false), matching the check in the
            // mask constructor.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dordavan.core.domain.model.CatalogResult", INSTANCE, 3);
            generatedDescriptor.addElement("items", false);
            generatedDescriptor.addElement("nextPage", true);
            generatedDescriptor.addElement("totalCount", true);
            descriptor = generatedDescriptor;
        }
    }
}

/*
 * Holds one favorite item for an instance as an immutable value and converts it to and from
 * kotlinx.serialization formats. Its fields are an instance id, item id, title, kind, optional
 * poster URL and update time. Companion.serializer() returns the nested $serializer singleton,
 * whose descriptor defines six elements at indices 0 to 5 with posterUrl optional. deserialize
 * collects elements into locals and a bit mask, and the constructor checks that the five mandatory
 * bits are set, defaulting posterUrl to null when its bit is clear. serialize leaves out posterUrl
 * when it is null, unless the encoder asks for defaults.
 */
package com.dordavan.core.backup.payload;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DelayHelper;
import unnamed.LongSerializer;
import unnamed.Intrinsics;
import unnamed.WithSerializer;
import unnamed.GeneratedDescriptor;
import unnamed.UnknownFieldException;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.jL;
import unnamed.DelayKt;
import unnamed.StringSerializer;
import unnamed.ParametrizedSerializer;

/**
 * A favorite row of the backup payload. `instanceId` is the instance the
 * favorite item belongs to; `posterUrl` is optional and defaults to null.
 */
@WithSerializer
public final class FavoriteRow {
    /**
     * Shared Companion whose serializer() returns the row serializer.
     */
    public static final Companion Companion = new Companion();
    public final String instanceId;
    public final String itemId;
    public final String title;
    public final String kind;
    public final String posterUrl;
    public final long updatedAt;

    // Used by the serializer; `seen0` has one bit set for every field that was read.
    public FavoriteRow(int seen0, long updatedAt0, String instanceId0, String itemId0, String title0, String kind0, String posterUrl0) {
        // 47 is 1 + 2 + 4 + 8 + 32, so instanceId, itemId, title, kind and updatedAt must be
        // present, while bit 16 (posterUrl) may be clear. A mask of 47 builds a row with a null
        // poster; a mask of 63 keeps the decoded poster URL.
        if (47 != (seen0 & 47)) {
            DelayHelper.throwMissingFieldException(seen0, 47, FavoriteRow.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // The constructor takes updatedAt as its second argument, ahead of the strings and unlike
        // the field order. Callers such as deserialize must pass arguments in that order.
        this.instanceId = instanceId0;
        this.itemId = itemId0;
        this.title = title0;
        this.kind = kind0;
        // Tests bit 16 rather than the argument, so an absent posterUrl becomes null whatever was
        // passed in.
        if ((seen0 & 16) == 0) {
            this.posterUrl = null;
        } else {
            this.posterUrl = posterUrl0;
        }

        this.updatedAt = updatedAt0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FavoriteRow)) return false;
        FavoriteRow that = (FavoriteRow) o;
        if (!Intrinsics.areEqual(instanceId, that.instanceId)) return false;
        if (!Intrinsics.areEqual(itemId, that.itemId)) return false;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        if (!Intrinsics.areEqual(kind, that.kind)) return false;
        if (!Intrinsics.areEqual(posterUrl, that.posterUrl)) return false;
        return updatedAt == that.updatedAt;
    }

    @Override
    public int hashCode() {
        // Multiply-by-31 combination in field order; a null posterUrl contributes 0.
        int result = instanceId.hashCode();
        result = 31 * result + itemId.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + kind.hashCode();
        result = 31 * result + (posterUrl == null ? 0 : posterUrl.hashCode());
        // Folds the long timestamp into an int by XOR-ing its high and low halves.
        result = 31 * result + (int) (updatedAt ^ (updatedAt >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "FavoriteRow(" +
                "instanceId=" + instanceId + ", " +
                "itemId=" + itemId + ", " +
                "title=" + title + ", " +
                "kind=" + kind + ", " +
                "posterUrl=" + posterUrl + ", " +
                "updatedAt=" + updatedAt +
                ")";
    }

    @jL
    public static final class $serializer
        implements ParametrizedSerializer
    {
        /**
         * The only instance, created in the static block below.
         */
        public static final FavoriteRow.$serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            FavoriteRow.$serializer instance = new FavoriteRow.$serializer();
            INSTANCE = instance;
            // Six elements; the order of the addElement calls sets the indices: instanceId 0,
            // itemId 1, title 2, kind 3, posterUrl 4, updatedAt 5.
            GeneratedDescriptor generated = new GeneratedDescriptor("com.dordavan.core.backup.payload.FavoriteRow", instance, 6);
            generated.addElement("instanceId", false);
            generated.addElement("itemId", false);
            generated.addElement("title", false);
            generated.addElement("kind", false);
            // true marks posterUrl, the one element the constructor lets be absent.
            generated.addElement("posterUrl", true);
            generated.addElement("updatedAt", false);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return DelayKt.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for untyped callers; a value of any other class fails the cast.
            this.serialize(encoder, (FavoriteRow) value);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Array positions follow the indices: four plain strings, the nullable-wrapped string
            // for posterUrl at 4, and the long at 5.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[] {
                    stringSerializer,
                    stringSerializer,
                    stringSerializer,
                    stringSerializer,
                    DelayKt.nullable(stringSerializer),
                    LongSerializer.INSTANCE
            };
        }

        @Override
        public FavoriteRow deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // Placeholders for unread elements. A null posterUrl0 is also the stored value when
            // bit 16 stays clear.
            int bitMask0 = 0;
            String instanceId0 = null;
            String itemId0 = null;
            String title0 = null;
            String kind0 = null;
            String posterUrl0 = null;

            long updatedAt0 = 0L;
            boolean reading = true;
            while (reading) {
                // Reading ends on -1. Other indices set the bit 1 shifted left by the index; for
                // example, updatedAt at index 5 sets 32.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        instanceId0 = input.decodeStringElement(desc, 0);
                        bitMask0 |= 1;
                        break;
                    case 1:
                        itemId0 = input.decodeStringElement(desc, 1);
                        bitMask0 |= 2;
                        break;
                    case 2:
                        title0 = input.decodeStringElement(desc, 2);
                        bitMask0 |= 4;
                        break;
                    case 3:
                        kind0 = input.decodeStringElement(desc, 3);
                        bitMask0 |= 8;
                        break;
                    case 4:
                        // Read through the nullable element path, so an explicit null still sets
                        // bit 16 and the row stores null.
                        posterUrl0 = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, posterUrl0);
                        bitMask0 |= 16;
                        break;
                    case 5:
                        updatedAt0 = input.decodeLongElement(desc, 5);
                        bitMask0 |= 32;
                        break;
                    default:
                        // Indices past 5 have no field here, so decoding is aborted.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(desc);
            // updatedAt0 goes second to match the constructor's parameter order, not the element
            // order.
            return new FavoriteRow(bitMask0, updatedAt0, instanceId0, itemId0, title0, kind0, posterUrl0);
        }

        public void serialize(Encoder encoder, FavoriteRow value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);

            output.encodeStringElement(desc, 0, value.instanceId);
            output.encodeStringElement(desc, 1, value.itemId);
            output.encodeStringElement(desc, 2, value.title);
            output.encodeStringElement(desc, 3, value.kind);
            // posterUrl is written only when shouldEncodeElementDefault reports true for this
            // descriptor or the value is non-null. When it is skipped, bit 16 stays clear on
            // decode and the constructor restores null, so the row still round-trips equal.
            boolean encodePoster = output.shouldEncodeElementDefault(desc) || value.posterUrl != null;
            if (encodePoster) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.posterUrl);
            }

            // updatedAt is always written at index 5, even when index 4 was skipped.
            output.encodeLongElement(desc, 5, value.updatedAt);
            output.endStructure(desc);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return FavoriteRow.$serializer.INSTANCE;
        }
    }
}

/*
 * Models one stored art record: version, fetch time, TTL, kind, an optional title and year, a list
 * of logo images and an optional backdrop and poster, each image being a StoredImage. The nested
 * serializer reads elements by index into locals, builds a presence bitmask and passes it to the
 * mask-taking constructor. That constructor rejects records missing any of the first four elements
 * and fills absent optional ones with null or the empty list. Encoding always writes the four
 * required elements and skips optional ones at their default unless the encoder wants defaults.
 * logoPaths() keeps the paths of logos that StoredImage.toRef accepts for the LOGO kind.
 */
package com.dordavan.core.metadata.art;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DelayHelper;
import unnamed.DelayKt;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.GeneratedDescriptor;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.IntSerializer2;
import unnamed.ListHasher;
import unnamed.ListSerializer;
import unnamed.LongSerializer;
import unnamed.ParametrizedSerializer;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;
import unnamed.WithSerializer;
import unnamed.LogoRequest;
import unnamed.LogoKind;

@WithSerializer
public final class StoredArt {
    public static final Companion Companion = new Companion();

    /**
     * Holds one slot per element, but only slot 6, the list serializer for logos, is filled. The
     * other elements use their serializers directly. childSerializers, deserialize and serialize
     * all read slot 6, so that index must stay aligned with the logos element.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, null, new ListSerializer(StoredImage.StoredImageSerializer.INSTANCE, 0), null, null};

    /**
     * Serial key "v"; required.
     */
    public final int version;

    /**
     * Serial key "fetchedAtMs"; required element 1.
     */
    public final long fetchedAt;

    /**
     * Serial key "ttlSeconds"; required element 2.
     */
    public final long ttl;

    /**
     * Required element 3, encoded with encodeStringElement rather than as a nullable value.
     */
    public final String kind;

    public final String title;

    public final Integer year;

    /**
     * Never null when built through the public constructor, which checks it. When decoded without
     * a logos element it becomes EmptyList.INSTANCE.
     */
    public final List<StoredImage> logos;

    public final StoredImage backdrop;

    public final StoredImage poster;

    /** Paths of at most three stored logos that convert to a LOGO ref. */
    public final ArrayList logoPaths() {
        // The first pass keeps only logos that toRef turns into a LOGO ref. Images with a
        // non-matching path or a language other than null or "en" drop out here.
        ArrayList list = new ArrayList();
        Iterator it = this.logos.iterator();
        while (it.hasNext()) {
            LogoRequest logoRequestToRef = ((StoredImage) it.next()).toRef(LogoKind.LOGO);
            if (logoRequestToRef != null) {
                list.add(logoRequestToRef);
            }
        }
        // CollectionUtils.takeLast with 3 trims the refs. For example, four matching logos give
        // three paths, and two matching logos give two.
        Iterable iterableTakeLast = CollectionUtils.takeLast(list, 3);
        // The value from sizeOrDefault only sets the output list's starting capacity; the loop
        // below decides the contents.
        ArrayList collectionMapTo = new ArrayList(CollectionUtils2.sizeOrDefault(iterableTakeLast, 10));
        Iterator it2 = iterableTakeLast.iterator();
        while (it2.hasNext()) {
            collectionMapTo.add(((LogoRequest) it2.next()).path);
        }
        return collectionMapTo;
    }

    public StoredArt(int version, long fetchedAt, long ttl, String kind, String title, Integer year, List logos, StoredImage backdrop, StoredImage poster) {
        // logos is the only argument checked for null. kind and the image fields are stored as
        // given.
        Intrinsics.checkNotNullParameter(logos, "logos");
        this.version = version;
        this.fetchedAt = fetchedAt;
        this.ttl = ttl;
        this.kind = kind;
        this.title = title;
        this.year = year;
        this.logos = logos;
        this.backdrop = backdrop;
        this.poster = poster;
    }

    /** Version 1 entry with a 432000 s TTL; bit 0x40 of mask selects the empty logo list. */
    public StoredArt(long fetchedAt, String kind, ArrayList logos, int mask) {
        // Fills the fixed fields: version 1 and no title, year, backdrop or poster. For example,
        // mask 0x40 stores the empty list even if logos holds items, and mask 0 keeps the given
        // list.
        this(1, fetchedAt, 432000L, kind, null, null, (mask & 0x40) != 0 ? EmptyList.INSTANCE : logos, null, null);
    }

    /**
     * Labels use the serial keys (v, fetchedAtMs, ttlSeconds) rather than the field names.
     */
    @Override
    public final String toString() {
        int i = this.version;
        long j = this.fetchedAt;
        long j2 = this.ttl;
        String str = this.kind;
        String str2 = this.title;
        Integer num = this.year;
        List<StoredImage> list = this.logos;
        StoredImage storedImage = this.backdrop;
        StoredImage storedImage2 = this.poster;
        StringBuilder sb = new StringBuilder("StoredArt(v=");
        sb.append(i);
        sb.append(", fetchedAtMs=");
        sb.append(j);
        sb.append(", ttlSeconds=");
        sb.append(j2);
        sb.append(", kind=");
        sb.append(str);
        sb.append(", title=");
        sb.append(str2);
        sb.append(", year=");
        sb.append(num);
        sb.append(", logos=");
        sb.append(list);
        sb.append(", backdrop=");
        sb.append(storedImage);
        sb.append(", poster=");
        sb.append(storedImage2);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.version);
        // Mixes all nine fields in declaration order: kind goes through HashUtils.combineHash and
        // logos through ListHasher.hash, and null fields add 0. Since equals compares the same
        // nine fields, equal records hash alike.
        int j = HashUtils.combineHash(this.kind, ((((result * 31) + Long.hashCode(this.fetchedAt)) * 31) + Long.hashCode(this.ttl)) * 31, 31);
        String str = this.title;
        int result2 = (j + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.year;
        StoredImage backdropImage = this.backdrop;
        int iHash = (ListHasher.hash((result2 + (num == null ? 0 : num.hashCode())) * 31, 31, this.logos) + (backdropImage == null ? 0 : backdropImage.hashCode())) * 31;
        StoredImage storedImage = this.poster;
        return iHash + (storedImage != null ? storedImage.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoredArt)) {
            return false;
        }
        StoredArt storedArt = (StoredArt) other;
        // Compares every field, including logos, backdrop and poster, through Intrinsics.areEqual.
        return this.version == storedArt.version && this.fetchedAt == storedArt.fetchedAt && this.ttl == storedArt.ttl && Intrinsics.areEqual(this.kind, storedArt.kind) && Intrinsics.areEqual(this.title, storedArt.title) && Intrinsics.areEqual(this.year, storedArt.year) && Intrinsics.areEqual(this.logos, storedArt.logos) && Intrinsics.areEqual(this.backdrop, storedArt.backdrop) && Intrinsics.areEqual(this.poster, storedArt.poster);
    }

    /**
     * Constructor used by deserialize. Mask 15 covers bits 0 to 3: v, fetchedAtMs, ttlSeconds and
     * kind. For example, a record lacking ttlSeconds gives mask 1|2|8 = 11, which is not 15, so
     * the missing field is reported through DelayHelper.throwMissingField.
     */
    public StoredArt(int i, int version, long fetchedAt, long ttl, String kind, String title, Integer year, List logos, StoredImage backdrop, StoredImage poster) {
        if (15 != (i & 15)) {
            DelayHelper.throwMissingField(i, 15, StoredArtSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.version = version;
        this.fetchedAt = fetchedAt;
        this.ttl = ttl;
        this.kind = kind;
        if ((i & 16) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((i & 32) == 0) {
            this.year = null;
        } else {
            this.year = year;
        }
        // An absent logos element becomes the empty list rather than null, so the field is always
        // non-null after decoding.
        if ((i & 64) == 0) {
            this.logos = EmptyList.INSTANCE;
        } else {
            this.logos = logos;
        }
        if ((i & 128) == 0) {
            this.backdrop = null;
        } else {
            this.backdrop = backdrop;
        }
        if ((i & 256) == 0) {
            this.poster = null;
        } else {
            this.poster = poster;
        }
    }

    @Serializer
    public static final class StoredArtSerializer implements ParametrizedSerializer {
        public static final StoredArtSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private StoredArtSerializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return DelayKt.EMPTY_SERIALIZERS;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order follows the nine element indices. logos uses the list serializer from slot
            // 6 without a nullable wrapper because the field is never null, while the five other
            // optional elements are wrapped.
            return new KSerializer[]{IntSerializer2.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, DelayKt.nullable(StringSerializer.INSTANCE), DelayKt.nullable(IntSerializer2.INSTANCE), StoredArt.serializers[6], DelayKt.nullable(StoredImage.StoredImageSerializer.INSTANCE), DelayKt.nullable(StoredImage.StoredImageSerializer.INSTANCE)};
        }

        @Override
        public final StoredArt deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
            // The local copy is read only for the logos element at index 6.
            KSerializer[] kSerializerArr = StoredArt.serializers;
            String str2 = null;
            Integer num2 = null;
            List list2 = null;
            // i3 holds the version and i4 the presence mask. The remaining locals map as follows:
            // jDecodeLongElement is fetchedAt, j3 is ttl, strDecodeStringElement is kind, str2 is
            // title, num2 is year, list2 is logos, storedImage2 is backdrop and storedImage3 is
            // poster.
            int i3 = 0;
            int i4 = 0;
            boolean z = true;
            StoredImage storedImage2 = null;
            StoredImage storedImage3 = null;
            long jDecodeLongElement = 0;
            long j3 = 0;
            String strDecodeStringElement = null;
            while (z) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
                // -1 ends the loop. A repeated element overwrites the earlier value, and any index
                // outside 0 to 8 throws UnknownFieldException.
                switch (iDecodeElementIndex) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        i3 = compositeDecoderBeginStructure.decodeIntElement(descriptor2, 0);
                        i4 |= 1;
                        break;
                    case 1:
                        jDecodeLongElement = compositeDecoderBeginStructure.decodeLongElement(descriptor2, 1);
                        i4 |= 2;
                        break;
                    case 2:
                        j3 = compositeDecoderBeginStructure.decodeLongElement(descriptor2, 2);
                        i4 |= 4;
                        break;
                    case 3:
                        strDecodeStringElement = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 3);
                        i4 |= 8;
                        break;
                    case 4:
                        str2 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, str2);
                        i4 |= 16;
                        break;
                    case 5:
                        num2 = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 5, IntSerializer2.INSTANCE, num2);
                        i4 |= 32;
                        break;
                    case 6:
                        // Decoded as a non-nullable element, with the list read so far passed back
                        // in as the previous value.
                        list2 = (List) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 6, kSerializerArr[6], list2);
                        i4 |= 64;
                        break;
                    case 7:
                        storedImage2 = (StoredImage) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 7, StoredImage.StoredImageSerializer.INSTANCE, storedImage2);
                        i4 |= 128;
                        break;
                    case 8:
                        storedImage3 = (StoredImage) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 8, StoredImage.StoredImageSerializer.INSTANCE, storedImage3);
                        i4 |= 256;
                        break;
                    default:
                        throw new UnknownFieldException(iDecodeElementIndex);
                }
            }
            compositeDecoderBeginStructure.endStructure(descriptor2);
            // The arguments follow the mask-taking constructor's order, so the backdrop local
            // comes before the poster local.
            return new StoredArt(i4, i3, jDecodeLongElement, j3, strDecodeStringElement, str2, num2, list2, storedImage2, storedImage3);
        }

        public final void serialize(Encoder encoder, StoredArt value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
            // The four required elements are always written, whatever their values.
            compositeEncoderBeginStructure.encodeIntElement(descriptor2, 0, value.version);
            compositeEncoderBeginStructure.encodeLongElement(descriptor2, 1, value.fetchedAt);
            compositeEncoderBeginStructure.encodeLongElement(descriptor2, 2, value.ttl);
            compositeEncoderBeginStructure.encodeStringElement(descriptor2, 3, value.kind);
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2) || value.title != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, value.title);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2) || value.year != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 5, IntSerializer2.INSTANCE, value.year);
            }
            // logos is skipped when it equals EmptyList.INSTANCE. Decoding then restores the empty
            // list through the bit-64 default, so a record with no logos survives the round trip.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2) || !Intrinsics.areEqual(value.logos, EmptyList.INSTANCE)) {
                compositeEncoderBeginStructure.encodeSerializableElement(descriptor2, 6, StoredArt.serializers[6], value.logos);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2) || value.backdrop != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 7, StoredImage.StoredImageSerializer.INSTANCE, value.backdrop);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2) || value.poster != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 8, StoredImage.StoredImageSerializer.INSTANCE, value.poster);
            }
            compositeEncoderBeginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StoredArt) value);
        }

        static {
            StoredArtSerializer storedArtSerializer = new StoredArtSerializer();
            INSTANCE = storedArtSerializer;
            // Nine elements, with the first four marked required (false), matching the mask 15
            // that the constructor checks. The names are the wire keys.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.core.metadata.art.StoredArt", storedArtSerializer, 9);
            generatedDescriptor.addElement("v", false);
            generatedDescriptor.addElement("fetchedAtMs", false);
            generatedDescriptor.addElement("ttlSeconds", false);
            generatedDescriptor.addElement("kind", false);
            generatedDescriptor.addElement("title", true);
            generatedDescriptor.addElement("year", true);
            generatedDescriptor.addElement("logos", true);
            generatedDescriptor.addElement("backdrop", true);
            generatedDescriptor.addElement("poster", true);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Always returns the same singleton serializer.
         */
        public final KSerializer serializer() {
            return StoredArtSerializer.INSTANCE;
        }
    }
}

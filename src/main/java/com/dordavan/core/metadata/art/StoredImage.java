/*
 * Describes one stored image, namely a path, an optional language, a width and a height, and
 * converts between it and a LogoRequest. toRef checks the path with LogoPaths.matches for the
 * requested kind, then checks the language, before building a ref. Companion.fromRef copies a
 * ref's four fields back into a new image. The nested serializer decodes elements by index into
 * locals, tracks presence in a bitmask and lets the mask-taking constructor require path and null
 * out absent optional fields. Encoding skips null optional fields unless the encoder asks for
 * defaults.
 */
package com.dordavan.core.metadata.art;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AsyncImageKt;
import unnamed.CompiledRegex;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DelayHelper;
import unnamed.DelayKt;
import unnamed.EntityEntry;
import unnamed.GeneratedDescriptor;
import unnamed.Intrinsics;
import unnamed.IntSerializer2;
import unnamed.ParametrizedSerializer;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.StringUtils;
import unnamed.UnknownFieldException;
import unnamed.WithSerializer;
import unnamed.LogoRequest;
import unnamed.LogoKind;
import unnamed.LogoPaths;

/**
 * An image entry of [StoredArt]; [toRef] turns it into a [LogoRequest] and
 * [Companion.fromRef] builds one back from such a ref.
 */
@WithSerializer
public final class StoredImage {
    public static final Companion Companion = new Companion();

    /**
     * Required element 0 and never null: the public constructor checks it, and decoding requires
     * it.
     */
    public final String path;

    /**
     * Null means no language, and toRef accepts that just like "en".
     */
    public final String lang;

    public final Integer width;

    public final Integer height;

    /** Returns a ref when the path matches the kind and the language is absent or "en", else null. */
    public final LogoRequest toRef(LogoKind kind) {
        CompiledRegex pattern = LogoPaths.PATTERN;
        // The path check runs first, so an image whose path does not match the kind returns null
        // whatever its language.
        if (!LogoPaths.matches(this.path, kind)) {
            return null;
        }
        String str = this.lang;
        // The match is exact and case-sensitive, so "EN" or "en-US" yields null, while null or
        // "en" passes.
        if (str != null && !str.equals("en")) {
            return null;
        }
        // Width and height go through AsyncImageKt.pairOf, and the ref takes the pair's first and
        // second as its width and height.
        EntityEntry entryPairOf = AsyncImageKt.pairOf(this.width, this.height);
        return new LogoRequest(this.path, kind, this.lang, (Integer) entryPairOf.first, (Integer) entryPairOf.second);
    }

    public StoredImage(String path, String lang, Integer width, Integer height) {
        // Only path is checked; lang, width and height may be null.
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
        this.lang = lang;
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        String str = this.path;
        String str2 = this.lang;
        Integer num = this.width;
        Integer num2 = this.height;
        StringBuilder sb = new StringBuilder("StoredImage(path=");
        sb.append(str);
        sb.append(", lang=");
        sb.append(str2);
        sb.append(", width=");
        sb.append(num);
        sb.append(", height=");
        // StringUtils.appendWithSuffix appends the height and then the closing parenthesis.
        return StringUtils.appendWithSuffix(sb, num2, ")");
    }

    @Override
    public final int hashCode() {
        // path is hashed directly because it is never null, and each null field adds 0. For
        // example, path "a" (hash 97) with the rest null gives 97*31*31*31 = 2889727.
        int iHashCode = this.path.hashCode() * 31;
        String str = this.lang;
        int result = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.width;
        int result2 = (result + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.height;
        return result2 + (num2 != null ? num2.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoredImage)) {
            return false;
        }
        StoredImage storedImage = (StoredImage) other;
        // Compares the same four fields that hashCode mixes.
        return Intrinsics.areEqual(this.path, storedImage.path) && Intrinsics.areEqual(this.lang, storedImage.lang) && Intrinsics.areEqual(this.width, storedImage.width) && Intrinsics.areEqual(this.height, storedImage.height);
    }

    /**
     * Constructor used by deserialize; bit 1 marks path as present. For example, mask 6 (lang and
     * width only) fails the check, and the missing path is reported through
     * DelayHelper.throwMissingField.
     */
    public StoredImage(int i, String path, String lang, Integer width, Integer height) {
        if (1 != (i & 1)) {
            DelayHelper.throwMissingField(i, 1, StoredImageSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.path = path;
        if ((i & 2) == 0) {
            this.lang = null;
        } else {
            this.lang = lang;
        }
        // An unset bit leaves the field null even if a value was passed.
        if ((i & 4) == 0) {
            this.width = null;
        } else {
            this.width = width;
        }
        if ((i & 8) == 0) {
            this.height = null;
        } else {
            this.height = height;
        }
    }

    @Serializer
    public static final class StoredImageSerializer implements ParametrizedSerializer {
        public static final StoredImageSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private StoredImageSerializer() {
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
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer serializer1 = DelayKt.nullable(stringSerializer);
            IntSerializer2 iSerializer = IntSerializer2.INSTANCE;
            // The order follows the element indices: path, then lang, width and height, with the
            // three optional elements wrapped nullable.
            return new KSerializer[]{stringSerializer, serializer1, DelayKt.nullable(iSerializer), DelayKt.nullable(iSerializer)};
        }

        @Override
        public final StoredImage deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
            String str2 = null;
            // The local names do not follow element order: strDecodeStringElement2 is path, str2
            // is lang, num5 is width and num4 is height.
            String strDecodeStringElement2 = null;
            Integer num4 = null;
            Integer num5 = null;
            int i = 0;
            boolean z = true;
            while (z) {
                // -1 ends the loop. A repeated element overwrites the earlier value, and any index
                // outside 0 to 3 throws UnknownFieldException.
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
                if (iDecodeElementIndex == -1) {
                    z = false;
                } else if (iDecodeElementIndex == 0) {
                    strDecodeStringElement2 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                    i |= 1;
                } else if (iDecodeElementIndex == 1) {
                    str2 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str2);
                    i |= 2;
                } else if (iDecodeElementIndex == 2) {
                    num5 = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 2, IntSerializer2.INSTANCE, num5);
                    i |= 4;
                } else {
                    if (iDecodeElementIndex != 3) {
                        throw new UnknownFieldException(iDecodeElementIndex);
                    }
                    num4 = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 3, IntSerializer2.INSTANCE, num4);
                    i |= 8;
                }
            }
            compositeDecoderBeginStructure.endStructure(descriptor2);
            // num5 (width) is passed before num4 (height), matching the constructor's parameter
            // order.
            return new StoredImage(i, strDecodeStringElement2, str2, num5, num4);
        }

        public final void serialize(Encoder encoder, StoredImage value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
            // path is always written; each optional field is omitted when null unless the encoder
            // asks for defaults, and decoding restores it as null.
            compositeEncoderBeginStructure.encodeStringElement(descriptor2, 0, value.path);
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2) || value.lang != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, value.lang);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2) || value.width != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 2, IntSerializer2.INSTANCE, value.width);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2) || value.height != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 3, IntSerializer2.INSTANCE, value.height);
            }
            compositeEncoderBeginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StoredImage) value);
        }

        static {
            StoredImageSerializer storedImageSerializer = new StoredImageSerializer();
            INSTANCE = storedImageSerializer;
            // Four elements, with only path required, matching the mask 1 that the constructor
            // checks. The names are the wire keys.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.core.metadata.art.StoredImage", storedImageSerializer, 4);
            generatedDescriptor.addElement("path", false);
            generatedDescriptor.addElement("lang", true);
            generatedDescriptor.addElement("width", true);
            generatedDescriptor.addElement("height", true);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Copies the ref's path, lang, width and height without checking path or language. Calling
         * toRef on the result applies those checks again.
         */
        public static StoredImage fromRef(LogoRequest ref) {
            Intrinsics.checkNotNullParameter(ref, "ref");
            return new StoredImage(ref.path, ref.lang, ref.width, ref.height);
        }

        public final KSerializer serializer() {
            // Always returns the same singleton serializer.
            return StoredImageSerializer.INSTANCE;
        }
    }
}

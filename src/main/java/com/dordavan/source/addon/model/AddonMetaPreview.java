/*
 * Holds the shorter metadata for one addon item and converts it to and from a structured encoding
 * through kotlinx.serialization. The nested $serializer reads elements in any order, marks each
 * one read in a bitmask, and passes mask and values to the constructor. The constructor requires
 * id, type and name and gives absent optional elements their defaults: null for the eight strings
 * and EmptyList.INSTANCE for genres. Writing skips optional elements still at those defaults
 * unless the encoder asks for defaults, so they decode back unchanged.
 */
package com.dordavan.source.addon.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DelayHelper;
import unnamed.DelayKt;
import unnamed.EmptyList;
import unnamed.GeneratedDescriptor;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.ListSerializer;
import unnamed.ParametrizedSerializer;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;
import unnamed.WithSerializer;

@WithSerializer
public final class AddonMetaPreview {
    /**
     * Single shared holder whose serializer() returns the $serializer singleton.
     */
    public static final Companion Companion = new Companion();
    // element serializers by index; only the genre list needs one
    public static final KSerializer[] fieldSerializers;
    /**
     * Elements 0 to 2 are required; the constructor throws rather than build an object if any of
     * their bits is clear.
     */
    public final String id;
    public final String type;
    public final String name;
    /**
     * Elements 3 to 9 are optional strings defaulting to null, encoded with
     * StringSerializer.INSTANCE rather than through fieldSerializers.
     */
    public final String poster;
    public final String posterShape;
    public final String background;
    public final String description;
    public final String releaseInfo;
    public final String imdbRating;
    public final String runtime;
    /**
     * Element 10 is the only entry fieldSerializers provides; it defaults to EmptyList.INSTANCE
     * when absent.
     */
    public final List genres;

    @Serializer
    public static final class $serializer implements ParametrizedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] fieldSerializers = AddonMetaPreview.fieldSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, DelayKt.nullable(stringSerializer), DelayKt.nullable(stringSerializer), DelayKt.nullable(stringSerializer), DelayKt.nullable(stringSerializer), DelayKt.nullable(stringSerializer), DelayKt.nullable(stringSerializer), DelayKt.nullable(stringSerializer), fieldSerializers[10]};
        }

        @Override
        public final AddonMetaPreview deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = AddonMetaPreview.fieldSerializers;
            // All locals start null; for optional elements whose bit stays clear, the constructor
            // ignores them in favour of the defaults.
            String runtime = null;
            List genres = null;
            String id = null;
            String type = null;
            String name = null;
            String poster = null;
            String posterShape = null;
            String background = null;
            String description = null;
            String releaseInfo = null;
            String imdbRating = null;
            // bit n is set once element n has been read
            int seen = 0;
            boolean reading = true;
            while (true) {
                if (!reading) {
                    break;
                }
                // Indices 0 to 10 follow the addElement order; -1 ends the loop, and any other
                // value falls to the default branch.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Each case sets 1 shifted left by its index, for example 16 for
                        // posterShape at index 4 and 1024 for genres at index 10.
                        id = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        seen |= 2;
                        type = input.decodeStringElement(descriptor, 1);
                        break;
                    case 2:
                        seen |= 4;
                        name = input.decodeStringElement(descriptor, 2);
                        break;
                    case 3:
                        // The value decoded so far is passed back as the previous value, so a
                        // repeated key is read again with it at hand.
                        poster = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, poster);
                        seen |= 8;
                        break;
                    case 4:
                        posterShape = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, posterShape);
                        seen |= 16;
                        break;
                    case 5:
                        background = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, background);
                        seen |= 32;
                        break;
                    case 6:
                        description = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, description);
                        seen |= 64;
                        break;
                    case 7:
                        seen |= 128;
                        releaseInfo = (String) input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, releaseInfo);
                        break;
                    case 8:
                        seen |= 256;
                        imdbRating = (String) input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, imdbRating);
                        break;
                    case 9:
                        seen |= 512;
                        runtime = (String) input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, runtime);
                        break;
                    case 10:
                        seen |= 1024;
                        // Uses the list serializer in slot 10, the same one serialize writes with.
                        genres = (List) input.decodeSerializableElement(descriptor, 10, serializers[10], genres);
                        break;
                    default:
                        // Reached for any index other than -1 to 10, meaning an element the
                        // descriptor does not define.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before construction, so a missing required element is
            // reported only after the whole input structure has been consumed.
            input.endStructure(descriptor);
            // Example: id, type, name and posterShape present give seen = 1 + 2 + 4 + 16 = 23.
            // Only posterShape is kept among the optional fields.
            return new AddonMetaPreview(seen, id, type, name, poster, posterShape, background, description, releaseInfo, imdbRating, runtime, genres);
        }

        /**
         * Writes id, type and name unconditionally, then each optional element in index order when
         * shouldEncodeDefaults is true or the value differs from the constructor's default.
         */
        public final void serialize(Encoder encoder, AddonMetaPreview addonMetaPreview) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(addonMetaPreview, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, addonMetaPreview.id);
            output.encodeStringElement(descriptor, 1, addonMetaPreview.type);
            output.encodeStringElement(descriptor, 2, addonMetaPreview.name);
            // optional elements are written only when defaults are encoded or the value differs from its default
            boolean encodePoster = output.shouldEncodeDefaults(descriptor);
            String poster = addonMetaPreview.poster;
            // A null string is skipped unless defaults are requested, in which case it is written
            // as an explicit null.
            if (encodePoster || poster != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, poster);
            }
            boolean encodePosterShape = output.shouldEncodeDefaults(descriptor);
            String posterShape = addonMetaPreview.posterShape;
            if (encodePosterShape || posterShape != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, posterShape);
            }
            boolean encodeBackground = output.shouldEncodeDefaults(descriptor);
            String background = addonMetaPreview.background;
            if (encodeBackground || background != null) {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, background);
            }
            boolean encodeDescription = output.shouldEncodeDefaults(descriptor);
            String description = addonMetaPreview.description;
            if (encodeDescription || description != null) {
                output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, description);
            }
            boolean encodeReleaseInfo = output.shouldEncodeDefaults(descriptor);
            String releaseInfo = addonMetaPreview.releaseInfo;
            if (encodeReleaseInfo || releaseInfo != null) {
                output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, releaseInfo);
            }
            boolean encodeImdbRating = output.shouldEncodeDefaults(descriptor);
            String imdbRating = addonMetaPreview.imdbRating;
            if (encodeImdbRating || imdbRating != null) {
                output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, imdbRating);
            }
            boolean encodeRuntime = output.shouldEncodeDefaults(descriptor);
            String runtime = addonMetaPreview.runtime;
            if (encodeRuntime || runtime != null) {
                output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, runtime);
            }
            boolean encodeGenres = output.shouldEncodeDefaults(descriptor);
            List genres = addonMetaPreview.genres;
            // A genre list equal to EmptyList.INSTANCE counts as the default and is omitted;
            // decoding then restores EmptyList.INSTANCE through the constructor.
            if (encodeGenres || !Intrinsics.areEqual(genres, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 10, AddonMetaPreview.fieldSerializers[10], genres);
            }
            // Closes the structure; every element write must fall between beginStructure and this
            // call.
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return DelayKt.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AddonMetaPreview) value);
        }

        /**
         * Private, so INSTANCE from the static block stays the only instance.
         */
        private $serializer() {
        }

        static {
            // Builds the eleven-element descriptor once; element order fixes the indices. Only id,
            // type and name are flagged non-optional, matching the constructor's required mask 7.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.source.addon.model.AddonMetaPreview", serializer, 11);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("type", false);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("poster", true);
            generatedDescriptor.addElement("posterShape", true);
            generatedDescriptor.addElement("background", true);
            generatedDescriptor.addElement("description", true);
            generatedDescriptor.addElement("releaseInfo", true);
            generatedDescriptor.addElement("imdbRating", true);
            generatedDescriptor.addElement("runtime", true);
            generatedDescriptor.addElement("genres", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared singleton rather than creating a serializer.
         */
        public final KSerializer serializer() {
            return AddonMetaPreview.$serializer.INSTANCE;
        }
    }

    // seen holds one bit per element that was present; the first three are required
    public AddonMetaPreview(int seen, String id, String type, String name, String poster, String posterShape, String background, String description, String releaseInfo, String imdbRating, String runtime, List genres) {
        // seen & 7 keeps the required bits. For example, seen = 5 (id and name) gives 5, not 7, so
        // the else branch runs because type is missing.
        if (7 == (seen & 7)) {
            this.id = id;
            this.type = type;
            this.name = name;
            // A clear bit selects the default value, discarding whatever local was passed for that
            // element.
            if ((seen & 8) == 0) {
                this.poster = null;
            } else {
                this.poster = poster;
            }
            if ((seen & 16) == 0) {
                this.posterShape = null;
            } else {
                this.posterShape = posterShape;
            }
            if ((seen & 32) == 0) {
                this.background = null;
            } else {
                this.background = background;
            }
            if ((seen & 64) == 0) {
                this.description = null;
            } else {
                this.description = description;
            }
            if ((seen & 128) == 0) {
                this.releaseInfo = null;
            } else {
                this.releaseInfo = releaseInfo;
            }
            if ((seen & 256) == 0) {
                this.imdbRating = null;
            } else {
                this.imdbRating = imdbRating;
            }
            if ((seen & 512) == 0) {
                this.runtime = null;
            } else {
                this.runtime = runtime;
            }
            // An absent genre list becomes EmptyList.INSTANCE, never null, so hashCode can call
            // genres.hashCode() directly.
            if ((seen & 1024) == 0) {
                this.genres = EmptyList.INSTANCE;
            } else {
                this.genres = genres;
            }
        } else {
            // The helper gets the mask, the required mask 7 and the descriptor. throw null makes
            // sure the branch cannot complete normally and leave final fields unassigned.
            DelayHelper.throwMissingFieldException(seen, 7, AddonMetaPreview.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final int hashCode() {
        int head = HashUtils.combineHash(this.name, HashUtils.combineHash(this.type, this.id.hashCode() * 31, 31), 31);
        String poster = this.poster;
        int runtimeHash = 0;
        // Worked step: with head = h and poster null, afterPoster = h * 31; with poster "a" it is
        // (h + 97) * 31.
        int afterPoster = (head + (poster == null ? 0 : poster.hashCode())) * 31;
        String posterShape = this.posterShape;
        int afterPosterShape = (afterPoster + (posterShape == null ? 0 : posterShape.hashCode())) * 31;
        String background = this.background;
        int afterBackground = (afterPosterShape + (background == null ? 0 : background.hashCode())) * 31;
        String description = this.description;
        int afterDescription = (afterBackground + (description == null ? 0 : description.hashCode())) * 31;
        String releaseInfo = this.releaseInfo;
        int afterReleaseInfo = (afterDescription + (releaseInfo == null ? 0 : releaseInfo.hashCode())) * 31;
        String imdbRating = this.imdbRating;
        int afterImdbRating = (afterReleaseInfo + (imdbRating == null ? 0 : imdbRating.hashCode())) * 31;
        String runtime = this.runtime;
        if (runtime != null) {
            runtimeHash = runtime.hashCode();
        }
        // genres is the last field, so its hash is added after the final multiply by 31 instead of
        // being multiplied again.
        return ((afterImdbRating + runtimeHash) * 31) + this.genres.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AddonMetaPreview(id=");
        builder.append(this.id);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", poster=");
        builder.append(this.poster);
        builder.append(", posterShape=");
        builder.append(this.posterShape);
        builder.append(", background=");
        builder.append(this.background);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", releaseInfo=");
        builder.append(this.releaseInfo);
        builder.append(", imdbRating=");
        builder.append(this.imdbRating);
        builder.append(", runtime=");
        builder.append(this.runtime);
        builder.append(", genres=");
        return HashUtils.finishToString(builder, this.genres, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddonMetaPreview)) {
            return false;
        }
        AddonMetaPreview addonMetaPreview = (AddonMetaPreview) obj;
        if (!Intrinsics.areEqual(this.id, addonMetaPreview.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, addonMetaPreview.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, addonMetaPreview.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.poster, addonMetaPreview.poster)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.posterShape, addonMetaPreview.posterShape)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.background, addonMetaPreview.background)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, addonMetaPreview.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.releaseInfo, addonMetaPreview.releaseInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imdbRating, addonMetaPreview.imdbRating)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.runtime, addonMetaPreview.runtime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.genres, addonMetaPreview.genres)) {
            return false;
        }
        return true;
    }

    static {
        // Slots 0 to 9 stay null because those elements use StringSerializer.INSTANCE directly.
        // Slot 10 holds the string list serializer for genres, and the array length matches the
        // descriptor's eleven elements.
        KSerializer[] serializers = new KSerializer[11];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[10] = new ListSerializer(stringSerializer, 0);
        fieldSerializers = serializers;
    }
}

/*
 * Holds the full metadata for one addon item and converts it to and from a structured encoding
 * through kotlinx.serialization. The nested $serializer handles both directions. deserialize reads
 * elements in whatever order the decoder reports them and records each in a presence bitmask. It
 * passes the mask and values to the constructor, which rejects input lacking id, type or name and
 * gives every absent optional element its default: null for strings, EmptyList.INSTANCE for lists.
 * serialize always writes those three and skips optional elements still at their default unless
 * the encoder asks for defaults, so a skipped element decodes back to the same default.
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
import unnamed.ListHasher;
import unnamed.ListSerializer;
import unnamed.ParametrizedSerializer;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;
import unnamed.WithSerializer;

@WithSerializer
public final class AddonMetaDetail {
    /**
     * Single shared holder whose serializer() hands out the $serializer singleton; callers obtain
     * this class's serializer through it.
     */
    public static final Companion Companion = new Companion();
    // element serializers by index; only the list elements need one
    public static final KSerializer[] fieldSerializers = {null, null, null, null, null, null, null, null, null, null, new ListSerializer(StringSerializer.INSTANCE, 0), new ListSerializer(StringSerializer.INSTANCE, 0), new ListSerializer(StringSerializer.INSTANCE, 0), new ListSerializer(StringSerializer.INSTANCE, 0), new ListSerializer(AddonVideo.$serializer.INSTANCE, 0), new ListSerializer(AddonTrailer.$serializer.INSTANCE, 0)};
    /**
     * Elements 0 to 2 are required: the constructor assigns fields only when all three of their
     * bits are set, so these always come from decoded input.
     */
    public final String id;
    public final String type;
    public final String name;
    /**
     * Elements 3 to 9 are optional strings that default to null. fieldSerializers holds null at
     * these indices because childSerializers and deserialize use StringSerializer.INSTANCE for
     * them directly.
     */
    public final String poster;
    public final String background;
    public final String logo;
    public final String description;
    public final String releaseInfo;
    public final String imdbRating;
    public final String runtime;
    /**
     * Elements 10 to 15 are optional lists that default to EmptyList.INSTANCE. Judging by the
     * serializers at those indices in fieldSerializers, genres, cast, director and writer hold
     * strings, while videos and trailers hold AddonVideo and AddonTrailer values.
     */
    public final List genres;
    public final List cast;
    public final List director;
    public final List writer;
    public final List videos;
    public final List trailers;

    @Serializer
    public static final class $serializer implements ParametrizedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] fieldSerializers = AddonMetaDetail.fieldSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, DelayKt.nullable(stringSerializer), DelayKt.nullable(stringSerializer), DelayKt.nullable(stringSerializer), DelayKt.nullable(stringSerializer), DelayKt.nullable(stringSerializer), DelayKt.nullable(stringSerializer), DelayKt.nullable(stringSerializer), fieldSerializers[10], fieldSerializers[11], fieldSerializers[12], fieldSerializers[13], fieldSerializers[14], fieldSerializers[15]};
        }

        @Override
        public final AddonMetaDetail deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = AddonMetaDetail.fieldSerializers;
            // bit n is set once element n has been read
            int seen = 0;
            // Every local starts null. For an optional element whose bit stays clear, the
            // constructor ignores the local and assigns the default instead.
            String id = null;
            String type = null;
            String name = null;
            String poster = null;
            String background = null;
            String logo = null;
            String description = null;
            String releaseInfo = null;
            String imdbRating = null;
            String runtime = null;
            List genres = null;
            List cast = null;
            List director = null;
            List writer = null;
            List videos = null;
            List trailers = null;
            boolean reading = true;
            while (true) {
                if (!reading) {
                    break;
                }
                // Indices 0 to 15 follow the addElement order in the static block; -1 ends the
                // loop, and any other value reaches the default branch.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Each case ORs in 1 shifted left by its index, for example 1 for id, 32
                        // for logo and 32768 for trailers. Whether the bit is set before or after
                        // the read within a case does not change the result.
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
                        // The value decoded so far is passed back in as the previous value, so a
                        // repeated key is decoded again with it at hand; the result is cast to
                        // String.
                        poster = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, poster);
                        seen |= 8;
                        break;
                    case 4:
                        background = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, background);
                        seen |= 16;
                        break;
                    case 5:
                        logo = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, logo);
                        seen |= 32;
                        break;
                    case 6:
                        description = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, description);
                        seen |= 64;
                        break;
                    case 7:
                        releaseInfo = (String) input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, releaseInfo);
                        seen |= 128;
                        break;
                    case 8:
                        imdbRating = (String) input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, imdbRating);
                        seen |= 256;
                        break;
                    case 9:
                        runtime = (String) input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, runtime);
                        seen |= 512;
                        break;
                    case 10:
                        // List elements take their serializer from fieldSerializers at the same
                        // index, so indices 14 and 15 decode AddonVideo and AddonTrailer items
                        // through their own serializers.
                        genres = (List) input.decodeSerializableElement(descriptor, 10, serializers[10], genres);
                        seen |= 1024;
                        break;
                    case 11:
                        seen |= 2048;
                        cast = (List) input.decodeSerializableElement(descriptor, 11, serializers[11], cast);
                        break;
                    case 12:
                        seen |= 4096;
                        director = (List) input.decodeSerializableElement(descriptor, 12, serializers[12], director);
                        break;
                    case 13:
                        seen |= 8192;
                        writer = (List) input.decodeSerializableElement(descriptor, 13, serializers[13], writer);
                        break;
                    case 14:
                        seen |= 16384;
                        videos = (List) input.decodeSerializableElement(descriptor, 14, serializers[14], videos);
                        break;
                    case 15:
                        seen |= 32768;
                        trailers = (List) input.decodeSerializableElement(descriptor, 15, serializers[15], trailers);
                        break;
                    default:
                        // Reached for any index other than -1 to 15, that is, an element this
                        // descriptor does not define.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before construction, so a missing required element is
            // reported only after the whole structure has been consumed.
            input.endStructure(descriptor);
            // Example: input carrying id, type, name and genres gives seen = 1 + 2 + 4 + 1024 =
            // 1031. The constructor keeps genres and defaults the other twelve optional fields.
            return new AddonMetaDetail(seen, id, type, name, poster, background, logo, description, releaseInfo, imdbRating, runtime, genres, cast, director, writer, videos, trailers);
        }

        /**
         * Writes the three required strings first, then each optional element in index order. An
         * element still holding its default is skipped unless shouldEncodeDefaults is true, and
         * these default checks must match the constructor's defaults for decoding to restore the
         * same values.
         */
        public final void serialize(Encoder encoder, AddonMetaDetail addonMetaDetail) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(addonMetaDetail, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, addonMetaDetail.id);
            output.encodeStringElement(descriptor, 1, addonMetaDetail.type);
            output.encodeStringElement(descriptor, 2, addonMetaDetail.name);
            // optional elements are written only when defaults are encoded or the value differs from its default
            boolean encodePoster = output.shouldEncodeDefaults(descriptor);
            String poster = addonMetaDetail.poster;
            // A null optional string is written only when defaults are requested, and then goes
            // out through the nullable path as an explicit null.
            if (encodePoster || poster != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, poster);
            }
            boolean encodeBackground = output.shouldEncodeDefaults(descriptor);
            String background = addonMetaDetail.background;
            if (encodeBackground || background != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, background);
            }
            boolean encodeLogo = output.shouldEncodeDefaults(descriptor);
            String logo = addonMetaDetail.logo;
            if (encodeLogo || logo != null) {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, logo);
            }
            boolean encodeDescription = output.shouldEncodeDefaults(descriptor);
            String description = addonMetaDetail.description;
            if (encodeDescription || description != null) {
                output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, description);
            }
            boolean encodeReleaseInfo = output.shouldEncodeDefaults(descriptor);
            String releaseInfo = addonMetaDetail.releaseInfo;
            if (encodeReleaseInfo || releaseInfo != null) {
                output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, releaseInfo);
            }
            boolean encodeImdbRating = output.shouldEncodeDefaults(descriptor);
            String imdbRating = addonMetaDetail.imdbRating;
            if (encodeImdbRating || imdbRating != null) {
                output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, imdbRating);
            }
            boolean encodeRuntime = output.shouldEncodeDefaults(descriptor);
            String runtime = addonMetaDetail.runtime;
            if (encodeRuntime || runtime != null) {
                output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, runtime);
            }
            boolean encodeGenres = output.shouldEncodeDefaults(descriptor);
            // EmptyList.INSTANCE is the value the constructor assigns to an absent list, so a list
            // equal to it is treated as the default and left out.
            EmptyList empty = EmptyList.INSTANCE;
            KSerializer[] serializers = AddonMetaDetail.fieldSerializers;
            List genres = addonMetaDetail.genres;
            if (encodeGenres || !Intrinsics.areEqual(genres, empty)) {
                // The serializer comes from fieldSerializers at the element's own index, the same
                // one deserialize uses to read it back.
                output.encodeSerializableElement(descriptor, 10, serializers[10], genres);
            }
            boolean encodeCast = output.shouldEncodeDefaults(descriptor);
            List cast = addonMetaDetail.cast;
            if (encodeCast || !Intrinsics.areEqual(cast, empty)) {
                output.encodeSerializableElement(descriptor, 11, serializers[11], cast);
            }
            boolean encodeDirector = output.shouldEncodeDefaults(descriptor);
            List director = addonMetaDetail.director;
            if (encodeDirector || !Intrinsics.areEqual(director, empty)) {
                output.encodeSerializableElement(descriptor, 12, serializers[12], director);
            }
            boolean encodeWriter = output.shouldEncodeDefaults(descriptor);
            List writer = addonMetaDetail.writer;
            if (encodeWriter || !Intrinsics.areEqual(writer, empty)) {
                output.encodeSerializableElement(descriptor, 13, serializers[13], writer);
            }
            boolean encodeVideos = output.shouldEncodeDefaults(descriptor);
            List videos = addonMetaDetail.videos;
            if (encodeVideos || !Intrinsics.areEqual(videos, empty)) {
                output.encodeSerializableElement(descriptor, 14, serializers[14], videos);
            }
            boolean encodeTrailers = output.shouldEncodeDefaults(descriptor);
            List trailers = addonMetaDetail.trailers;
            if (encodeTrailers || !Intrinsics.areEqual(trailers, empty)) {
                output.encodeSerializableElement(descriptor, 15, serializers[15], trailers);
            }
            // Closes the structure opened by beginStructure; every element write has to happen
            // between the two calls.
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return DelayKt.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AddonMetaDetail) value);
        }

        /**
         * Private, so the INSTANCE created in the static block is the only instance.
         */
        private $serializer() {
        }

        static {
            // Builds the descriptor once with sixteen elements; their order fixes each element's
            // index. The boolean flags an element as optional: true for all but id, type and name,
            // which matches the bits the constructor requires through mask 7.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.source.addon.model.AddonMetaDetail", serializer, 16);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("type", false);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("poster", true);
            generatedDescriptor.addElement("background", true);
            generatedDescriptor.addElement("logo", true);
            generatedDescriptor.addElement("description", true);
            generatedDescriptor.addElement("releaseInfo", true);
            generatedDescriptor.addElement("imdbRating", true);
            generatedDescriptor.addElement("runtime", true);
            generatedDescriptor.addElement("genres", true);
            generatedDescriptor.addElement("cast", true);
            generatedDescriptor.addElement("director", true);
            generatedDescriptor.addElement("writer", true);
            generatedDescriptor.addElement("videos", true);
            generatedDescriptor.addElement("trailers", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared singleton rather than a new serializer.
         */
        public final KSerializer serializer() {
            return AddonMetaDetail.$serializer.INSTANCE;
        }
    }

    // seen holds one bit per element that was present; the first three are required
    public AddonMetaDetail(int seen, String id, String type, String name, String poster, String background, String logo, String description, String releaseInfo, String imdbRating, String runtime, List genres, List cast, List director, List writer, List videos, List trailers) {
        // seen & 7 keeps only the bits of id, type and name. For example, seen = 11 (id, type,
        // poster) gives 3, so control takes the else branch because name is absent.
        if (7 == (seen & 7)) {
            this.id = id;
            this.type = type;
            this.name = name;
            // A clear bit means the element was absent, so the field takes its default (null for
            // the strings) instead of the local passed in.
            if ((seen & 8) == 0) {
                this.poster = null;
            } else {
                this.poster = poster;
            }
            if ((seen & 16) == 0) {
                this.background = null;
            } else {
                this.background = background;
            }
            if ((seen & 32) == 0) {
                this.logo = null;
            } else {
                this.logo = logo;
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
            // Absent lists become EmptyList.INSTANCE rather than null. hashCode depends on this
            // when it calls trailers.hashCode() directly.
            if ((seen & 1024) == 0) {
                this.genres = EmptyList.INSTANCE;
            } else {
                this.genres = genres;
            }
            if ((seen & 2048) == 0) {
                this.cast = EmptyList.INSTANCE;
            } else {
                this.cast = cast;
            }
            if ((seen & 4096) == 0) {
                this.director = EmptyList.INSTANCE;
            } else {
                this.director = director;
            }
            if ((seen & 8192) == 0) {
                this.writer = EmptyList.INSTANCE;
            } else {
                this.writer = writer;
            }
            if ((seen & 16384) == 0) {
                this.videos = EmptyList.INSTANCE;
            } else {
                this.videos = videos;
            }
            if ((seen & 32768) == 0) {
                this.trailers = EmptyList.INSTANCE;
            } else {
                this.trailers = trailers;
            }
        } else {
            // The helper receives the mask, the required mask 7 and the descriptor. The throw null
            // after it means control can never leave this branch normally, so no final field stays
            // unassigned.
            DelayHelper.throwMissingFieldException(seen, 7, AddonMetaDetail.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final int hashCode() {
        int head = HashUtils.combineHash(this.name, HashUtils.combineHash(this.type, this.id.hashCode() * 31, 31), 31);
        String poster = this.poster;
        int runtimeHash = 0;
        // One step, worked: with head = h and poster null, afterPoster = h * 31; with poster "a"
        // it is (h + 97) * 31.
        int afterPoster = (head + (poster == null ? 0 : poster.hashCode())) * 31;
        String background = this.background;
        int afterBackground = (afterPoster + (background == null ? 0 : background.hashCode())) * 31;
        String logo = this.logo;
        int afterLogo = (afterBackground + (logo == null ? 0 : logo.hashCode())) * 31;
        String description = this.description;
        int afterDescription = (afterLogo + (description == null ? 0 : description.hashCode())) * 31;
        String releaseInfo = this.releaseInfo;
        int afterReleaseInfo = (afterDescription + (releaseInfo == null ? 0 : releaseInfo.hashCode())) * 31;
        String imdbRating = this.imdbRating;
        int afterImdbRating = (afterReleaseInfo + (imdbRating == null ? 0 : imdbRating.hashCode())) * 31;
        String runtime = this.runtime;
        if (runtime != null) {
            runtimeHash = runtime.hashCode();
        }
        // Nested ListHasher.combineHash calls fold the lists innermost first, so genres enters
        // before cast, director, writer and videos, each with factor 31.
        int afterVideos = ListHasher.combineHash(ListHasher.combineHash(ListHasher.combineHash(ListHasher.combineHash(ListHasher.combineHash((afterImdbRating + runtimeHash) * 31, 31, this.genres), 31, this.cast), 31, this.director), 31, this.writer), 31, this.videos);
        return this.trailers.hashCode() + afterVideos;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AddonMetaDetail(id=");
        builder.append(this.id);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", poster=");
        builder.append(this.poster);
        builder.append(", background=");
        builder.append(this.background);
        builder.append(", logo=");
        builder.append(this.logo);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", releaseInfo=");
        builder.append(this.releaseInfo);
        builder.append(", imdbRating=");
        builder.append(this.imdbRating);
        builder.append(", runtime=");
        builder.append(this.runtime);
        builder.append(", genres=");
        builder.append(this.genres);
        builder.append(", cast=");
        builder.append(this.cast);
        builder.append(", director=");
        builder.append(this.director);
        builder.append(", writer=");
        builder.append(this.writer);
        builder.append(", videos=");
        builder.append(this.videos);
        builder.append(", trailers=");
        return HashUtils.finishToString(builder, this.trailers, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddonMetaDetail)) {
            return false;
        }
        AddonMetaDetail addonMetaDetail = (AddonMetaDetail) obj;
        if (!Intrinsics.areEqual(this.id, addonMetaDetail.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, addonMetaDetail.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, addonMetaDetail.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.poster, addonMetaDetail.poster)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.background, addonMetaDetail.background)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logo, addonMetaDetail.logo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, addonMetaDetail.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.releaseInfo, addonMetaDetail.releaseInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imdbRating, addonMetaDetail.imdbRating)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.runtime, addonMetaDetail.runtime)) {
            return false;
        }
        // Lists are compared as whole values with Intrinsics.areEqual, the same way as the
        // strings.
        if (!Intrinsics.areEqual(this.genres, addonMetaDetail.genres)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cast, addonMetaDetail.cast)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.director, addonMetaDetail.director)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.writer, addonMetaDetail.writer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videos, addonMetaDetail.videos)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trailers, addonMetaDetail.trailers)) {
            return false;
        }
        return true;
    }
}

/*
 * Holds one media entry as an immutable record of seventeen public final instance fields, and maps
 * sixteen of them (all but guideLogo) to and from a structured format through the nested
 * $serializer singleton. Decoding walks element indices, records each field it sees as one bit in
 * an int mask, and passes that mask to a constructor that rejects input lacking id, title, kind or
 * sourceTag and fills absent optional fields with null or EmptyLists.INSTANCE. Encoding always
 * writes those four required fields and skips an optional one holding its default unless the
 * encoder asks for defaults. copy$default and the masked constructor use the same bit-per-field
 * layout, and equals, hashCode and toString cover all seventeen fields.
 */
package com.dordavan.core.domain.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DelayHelper;
import unnamed.ObjectChecks;
import unnamed.WithSerializer;
import unnamed.ListHasher;
import unnamed.GeneratedDescriptor;
import unnamed.ElementListSerializer;
import unnamed.UnknownIndexException;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.StringBuilderHelper;
import unnamed.IntSerializer2;
import unnamed.SerializerMarker;
import unnamed.MediaKind;
import unnamed.EmptyLists;
import unnamed.SerializerBuiltins;
import unnamed.TextSerializer;
import unnamed.StringChecks;
import unnamed.ParametrizedSerializer;
import unnamed.HashUtils;

@WithSerializer
public final class MediaItem {

    /**
     * Shared holder whose serializer() returns $serializer.INSTANCE; the static serializer() below
     * goes through it.
     */
    public static final Companion Companion = new Companion();
    public static KSerializer<MediaItem> serializer() {
        return Companion.serializer();
    }

    /**
     * Required when decoding (mask bit 1) and checked non-null by the public constructor; hashCode
     * calls its hashCode without a null check.
     */
    public final String id;

    public final String title;

    /**
     * Required when decoding (bit 4); encoded through serializers[2] and compared by identity in
     * equals.
     */
    public final MediaKind kind;

    /**
     * Optional (bit 8); getPosterOrGuideLogo returns it in preference to guideLogo whenever it is
     * non-null and not blank.
     */
    public final String poster;

    public final String backdrop;

    public final Integer year;

    public final Rating rating;

    public final String description;

    /**
     * Required when decoding (bit 256) although it sits among optional fields, and serialize
     * writes it unconditionally.
     */
    public final SourceTag sourceTag;

    public final String imdbId;

    public final String tmdbId;

    public final Integer season;

    public final Integer episode;

    /**
     * Optional (bit 8192) in decoding and in the masked constructor, but copy$default has no
     * parameter for it and always carries it over from the source item.
     */
    public final String releaseDate;

    /**
     * The public constructor rejects null here, and a missing element or a set default bit yields
     * EmptyLists.INSTANCE instead of null.
     */
    public final List<String> genres;

    public final Integer runtimeMinutes;
    /**
     * Has no element in the descriptor, so serialize never writes it and the decoding constructor
     * always sets it to null; because equals includes it, an item with a non-null guideLogo does
     * not equal its own decoded copy.
     */
    public final String guideLogo;

    /**
     * Indexed by descriptor element, with sixteen slots. Only kind (slot 2) and genres (slot 14, a
     * list of string elements) are stored here; the other slots are null because their serializers
     * are named inline. deserialize, serialize and childSerializers all read slots 2 and 14, so
     * this array's order must stay in step with the descriptor.
     */
    public static final KSerializer[] serializers = {null, null, MediaKind.Companion.serializer(), null, null, null, null, null, null, null, null, null, null, null, new ElementListSerializer(TextSerializer.INSTANCE, 0), null};

    /**
     * Returns poster unless it is null or StringChecks.isBlank reports it blank, and otherwise
     * returns guideLogo, which may itself be null; e.g. poster null with guideLogo "g.png" gives
     * "g.png".
     */
    public final String getPosterOrGuideLogo() {
        String str = this.poster;
        if (str == null || StringChecks.isBlank(str)) {
            return guideLogo;
        }
        return str;
    }

    @SerializerMarker
    public static final class $serializer implements ParametrizedSerializer {

        /**
         * Single shared instance, assigned in the static block below; Companion.serializer() and
         * childSerializers of other types reach MediaItem through it.
         */
        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        /**
         * MediaItem is not generic, so there are no type-parameter serializers to report.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerBuiltins.EMPTY_ARRAY;
        }

        static {
            $serializer mediaItemSerializer = new $serializer();
            INSTANCE = mediaItemSerializer;
            // Builds the sixteen-element descriptor once. The position of each addElement call is
            // the element index used by deserialize, serialize and childSerializers, and the
            // boolean marks whether the element may be missing from the input.
            GeneratedDescriptor generatedSerialDescriptor = new GeneratedDescriptor("com.dordavan.core.domain.model.MediaItem", mediaItemSerializer, 16);
            generatedSerialDescriptor.addElement("id", false);
            generatedSerialDescriptor.addElement("title", false);
            generatedSerialDescriptor.addElement("kind", false);
            generatedSerialDescriptor.addElement("poster", true);
            generatedSerialDescriptor.addElement("backdrop", true);
            generatedSerialDescriptor.addElement("year", true);
            generatedSerialDescriptor.addElement("rating", true);
            generatedSerialDescriptor.addElement("description", true);
            // sourceTag is the fourth element marked not optional, which is why the decoding
            // constructor checks the mask against 263 = 1 + 2 + 4 + 256.
            generatedSerialDescriptor.addElement("sourceTag", false);
            generatedSerialDescriptor.addElement("imdbId", true);
            generatedSerialDescriptor.addElement("tmdbId", true);
            generatedSerialDescriptor.addElement("season", true);
            generatedSerialDescriptor.addElement("episode", true);
            generatedSerialDescriptor.addElement("releaseDate", true);
            generatedSerialDescriptor.addElement("genres", true);
            generatedSerialDescriptor.addElement("runtimeMinutes", true);
            descriptor = generatedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Returns one serializer per element in descriptor order. Optional scalar elements are
         * wrapped with SerializerBuiltins.nullable, while kind, sourceTag and genres are passed
         * unwrapped.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = MediaItem.serializers;
            TextSerializer stringSerializer = TextSerializer.INSTANCE;
            KSerializer<?> kSerializer = kSerializerArr[2];
            KSerializer<?> kSerializerH = SerializerBuiltins.nullable(stringSerializer);
            KSerializer<?> kSerializerH2 = SerializerBuiltins.nullable(stringSerializer);
            IntSerializer2 intSerializer2 = IntSerializer2.INSTANCE;
            // Slot 14 reuses the stored list serializer without a nullable wrapper, since the
            // absent value for genres is an empty list rather than null.
            return new KSerializer[]{stringSerializer, stringSerializer, kSerializer, kSerializerH, kSerializerH2, SerializerBuiltins.nullable(intSerializer2), SerializerBuiltins.nullable(Rating.$serializer.INSTANCE), SerializerBuiltins.nullable(stringSerializer), SourceTag.$serializer.INSTANCE, SerializerBuiltins.nullable(stringSerializer), SerializerBuiltins.nullable(stringSerializer), SerializerBuiltins.nullable(intSerializer2), SerializerBuiltins.nullable(intSerializer2), SerializerBuiltins.nullable(stringSerializer), kSerializerArr[14], SerializerBuiltins.nullable(intSerializer2)};
        }

        /**
         * Reads elements in whatever order the decoder reports them until it returns -1, keeping
         * each value in a local and setting bit 1 << k in i2 for element index k. Validation of
         * required fields is left to the masked constructor at the end.
         */
        @Override
        public final MediaItem deserialize(Decoder decoder) {
            ObjectChecks.checkNotNullParam(decoder, "decoder");
            SerialDescriptor serialDescriptor2 = descriptor;
            StructureDecoder compositeDecoderA = decoder.beginStructure(serialDescriptor2);
            KSerializer[] kSerializerArr = MediaItem.serializers;
            String id = null;
            String title = null;
            MediaKind kind = null;
            String poster = null;
            String backdrop = null;
            Integer year = null;
            Rating rating = null;
            String description = null;
            SourceTag sourceTag = null;
            String imdbId = null;
            String tmdbId = null;
            Integer season = null;
            Integer episode = null;
            String releaseDate = null;
            List genres = null;
            Integer runtimeMinutes = null;
            // Presence mask: e.g. input holding only id, title, kind and sourceTag ends the loop
            // with i2 = 1 + 2 + 4 + 256 = 263.
            int i2 = 0;
            boolean z = true;
            while (z) {
                // A return of -1 means the structure has no more elements; any other value selects
                // the case with the same element index.
                int iN = compositeDecoderA.decodeElementIndex(serialDescriptor2);
                switch (iN) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        id = compositeDecoderA.decodeStringElement(serialDescriptor2, 0);
                        i2 |= 1;
                        break;
                    case 1:
                        title = compositeDecoderA.decodeStringElement(serialDescriptor2, 1);
                        i2 |= 2;
                        break;
                    case 2:
                        // The current local is passed as the previous value, so a repeated element
                        // is decoded with the earlier result available to the serializer.
                        kind = (MediaKind) compositeDecoderA.decodeSerializableElement(serialDescriptor2, 2, kSerializerArr[2], kind);
                        i2 |= 4;
                        break;
                    case 3:
                        poster = (String) compositeDecoderA.decodeNullableSerializableElement(serialDescriptor2, 3, TextSerializer.INSTANCE, poster);
                        i2 |= 8;
                        break;
                    case 4:
                        backdrop = (String) compositeDecoderA.decodeNullableSerializableElement(serialDescriptor2, 4, TextSerializer.INSTANCE, backdrop);
                        i2 |= 16;
                        break;
                    case 5:
                        year = (Integer) compositeDecoderA.decodeNullableSerializableElement(serialDescriptor2, 5, IntSerializer2.INSTANCE, year);
                        i2 |= 32;
                        break;
                    case 6:
                        rating = (Rating) compositeDecoderA.decodeNullableSerializableElement(serialDescriptor2, 6, Rating.$serializer.INSTANCE, rating);
                        i2 |= 64;
                        break;
                    case 7:
                        description = (String) compositeDecoderA.decodeNullableSerializableElement(serialDescriptor2, 7, TextSerializer.INSTANCE, description);
                        i2 |= 128;
                        break;
                    case 8:
                        sourceTag = (SourceTag) compositeDecoderA.decodeSerializableElement(serialDescriptor2, 8, SourceTag.$serializer.INSTANCE, sourceTag);
                        i2 |= 256;
                        break;
                    case 9:
                        imdbId = (String) compositeDecoderA.decodeNullableSerializableElement(serialDescriptor2, 9, TextSerializer.INSTANCE, imdbId);
                        i2 |= 512;
                        break;
                    case 10:
                        tmdbId = (String) compositeDecoderA.decodeNullableSerializableElement(serialDescriptor2, 10, TextSerializer.INSTANCE, tmdbId);
                        i2 |= 1024;
                        break;
                    case 11:
                        season = (Integer) compositeDecoderA.decodeNullableSerializableElement(serialDescriptor2, 11, IntSerializer2.INSTANCE, season);
                        i2 |= 2048;
                        break;
                    case 12:
                        episode = (Integer) compositeDecoderA.decodeNullableSerializableElement(serialDescriptor2, 12, IntSerializer2.INSTANCE, episode);
                        i2 |= 4096;
                        break;
                    case 13:
                        releaseDate = (String) compositeDecoderA.decodeNullableSerializableElement(serialDescriptor2, 13, TextSerializer.INSTANCE, releaseDate);
                        i2 |= 8192;
                        break;
                    case 14:
                        // genres uses the non-nullable element call with the stored list
                        // serializer, matching the unwrapped slot 14 in childSerializers.
                        genres = (List) compositeDecoderA.decodeSerializableElement(serialDescriptor2, 14, kSerializerArr[14], genres);
                        i2 |= 16384;
                        break;
                    case 15:
                        runtimeMinutes = (Integer) compositeDecoderA.decodeNullableSerializableElement(serialDescriptor2, 15, IntSerializer2.INSTANCE, runtimeMinutes);
                        i2 |= 32768;
                        break;
                    // An index outside 0..15 cannot be mapped to a field, so decoding stops with
                    // UnknownIndexException.
                    default:
                        throw new UnknownIndexException(iN);
                }
            }
            // The structure is closed before construction, so a missing required field is reported
            // only after the whole input has been read.
            compositeDecoderA.endStructure(serialDescriptor2);
            // guideLogo has no slot in this call; the decoding constructor always leaves it null.
            return new MediaItem(i2, id, title, kind, poster, backdrop, year, rating, description, sourceTag, imdbId, tmdbId, season, episode, releaseDate, genres, runtimeMinutes);
        }

        /**
         * Writes id, title, kind and sourceTag unconditionally. Every other element is written
         * only when shouldEncodeDefaults is true or the value differs from what the decoding
         * constructor fills in when the element is absent, so leaving it out still decodes back to
         * the same value.
         */
        public final void serialize(Encoder encoder, MediaItem value) {
            KSerializer[] kSerializerArr;
            KSerializer[] kSerializerArr2;
            ObjectChecks.checkNotNullParam(encoder, "encoder");
            ObjectChecks.checkNotNullParam(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            StructureEncoder compositeEncoderA = encoder.beginStructure(serialDescriptor);
            compositeEncoderA.encodeStringElement(serialDescriptor, 0, value.id);
            compositeEncoderA.encodeStringElement(serialDescriptor, 1, value.title);
            kSerializerArr = MediaItem.serializers;
            compositeEncoderA.encodeSerializableElement(serialDescriptor, 2, kSerializerArr[2], value.kind);
            // E.g. with defaults not requested, a null poster is skipped, and on decode bit 8
            // stays clear, so poster comes back as null.
            if (compositeEncoderA.shouldEncodeDefaults(serialDescriptor) || value.poster != null) {
                compositeEncoderA.encodeNullableSerializableElement(serialDescriptor, 3, TextSerializer.INSTANCE, value.poster);
            }
            if (compositeEncoderA.shouldEncodeDefaults(serialDescriptor) || value.backdrop != null) {
                compositeEncoderA.encodeNullableSerializableElement(serialDescriptor, 4, TextSerializer.INSTANCE, value.backdrop);
            }
            if (compositeEncoderA.shouldEncodeDefaults(serialDescriptor) || value.year != null) {
                compositeEncoderA.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer2.INSTANCE, value.year);
            }
            if (compositeEncoderA.shouldEncodeDefaults(serialDescriptor) || value.rating != null) {
                compositeEncoderA.encodeNullableSerializableElement(serialDescriptor, 6, Rating.$serializer.INSTANCE, value.rating);
            }
            if (compositeEncoderA.shouldEncodeDefaults(serialDescriptor) || value.description != null) {
                compositeEncoderA.encodeNullableSerializableElement(serialDescriptor, 7, TextSerializer.INSTANCE, value.description);
            }
            // Written in index order between description and imdbId, without a default check,
            // because sourceTag has no default.
            compositeEncoderA.encodeSerializableElement(serialDescriptor, 8, SourceTag.$serializer.INSTANCE, value.sourceTag);
            if (compositeEncoderA.shouldEncodeDefaults(serialDescriptor) || value.imdbId != null) {
                compositeEncoderA.encodeNullableSerializableElement(serialDescriptor, 9, TextSerializer.INSTANCE, value.imdbId);
            }
            if (compositeEncoderA.shouldEncodeDefaults(serialDescriptor) || value.tmdbId != null) {
                compositeEncoderA.encodeNullableSerializableElement(serialDescriptor, 10, TextSerializer.INSTANCE, value.tmdbId);
            }
            if (compositeEncoderA.shouldEncodeDefaults(serialDescriptor) || value.season != null) {
                compositeEncoderA.encodeNullableSerializableElement(serialDescriptor, 11, IntSerializer2.INSTANCE, value.season);
            }
            if (compositeEncoderA.shouldEncodeDefaults(serialDescriptor) || value.episode != null) {
				compositeEncoderA.encodeNullableSerializableElement(serialDescriptor, 12, IntSerializer2.INSTANCE, value.episode);
            }
            if (compositeEncoderA.shouldEncodeDefaults(serialDescriptor) || value.releaseDate != null) {
                compositeEncoderA.encodeNullableSerializableElement(serialDescriptor, 13, TextSerializer.INSTANCE, value.releaseDate);
            }
            kSerializerArr2 = MediaItem.serializers;
            // The default for genres is EmptyLists.INSTANCE rather than null, so the test uses
            // ObjectChecks.areEqual against it.
            if (compositeEncoderA.shouldEncodeDefaults(serialDescriptor) || !ObjectChecks.areEqual(value.genres, EmptyLists.INSTANCE)) {
                compositeEncoderA.encodeSerializableElement(serialDescriptor, 14, kSerializerArr2[14], value.genres);
            }
            if (compositeEncoderA.shouldEncodeDefaults(serialDescriptor) || value.runtimeMinutes != null) {
                compositeEncoderA.encodeNullableSerializableElement(serialDescriptor, 15, IntSerializer2.INSTANCE, value.runtimeMinutes);
            }
			// guideLogo has no element index, so nothing is written for it before the structure is
			// closed.
			compositeEncoderA.endStructure(serialDescriptor);
        }

        /**
         * Untyped entry point used through the serializer interface; an argument that is not a
         * MediaItem fails the cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (MediaItem) o);
        }
	}

    /**
     * Gives callers a single path, serializer(), to the $serializer singleton.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Each set bit in the mask keeps the field of the given item instead of the passed value.
    public static MediaItem copy$default(MediaItem mediaItem, String id, String title, MediaKind mediaKind, String str, String str2, Integer num, Rating rating, String str3, SourceTag sourceTag, String str4, String str5, Integer num2, Integer num3, List list, Integer num4, String str6, int i2) {
		// Sixteen value parameters cover every field except releaseDate, and bit 8192 is never
		// read. E.g. i2 = 131069 (all bits 1 through 65536 set except 2) takes title from the
		// argument and every other field from mediaItem.
		String id2;
        String title2;
        MediaKind kind;
        String poster;
        String backdrop;
        Integer year;
        Rating rating2;
        String description;
        SourceTag sourceTag2;
        String imdbId;
        String tmdbId;
        Integer season;
        Integer episode;
        List genres;
        Integer runtimeMinutes;
        String guideLogo;
        if ((i2 & 1) != 0) {
            id2 = mediaItem.id;
        } else {
            id2 = id;
        }
        if ((i2 & 2) != 0) {
            title2 = mediaItem.title;
        } else {
            title2 = title;
        }
        if ((i2 & 4) != 0) {
            kind = mediaItem.kind;
        } else {
            kind = mediaKind;
        }
        if ((i2 & 8) != 0) {
            poster = mediaItem.poster;
        } else {
            poster = str;
        }
        if ((i2 & 16) != 0) {
            backdrop = mediaItem.backdrop;
        } else {
            backdrop = str2;
        }
        if ((i2 & 32) != 0) {
            year = mediaItem.year;
        } else {
            year = num;
        }
        if ((i2 & 64) != 0) {
            rating2 = mediaItem.rating;
        } else {
            rating2 = rating;
        }
        if ((i2 & 128) != 0) {
            description = mediaItem.description;
        } else {
            description = str3;
        }
        if ((i2 & 256) != 0) {
            sourceTag2 = mediaItem.sourceTag;
        } else {
            sourceTag2 = sourceTag;
        }
        if ((i2 & 512) != 0) {
            imdbId = mediaItem.imdbId;
        } else {
            imdbId = str4;
        }
        if ((i2 & 1024) != 0) {
            tmdbId = mediaItem.tmdbId;
        } else {
            tmdbId = str5;
        }
        if ((i2 & 2048) != 0) {
            season = mediaItem.season;
        } else {
            season = num2;
        }
        if ((i2 & 4096) != 0) {
            episode = mediaItem.episode;
        } else {
            episode = num3;
        }
        // No parameter and no mask test apply to releaseDate, so the copy always takes it from
        // mediaItem.
        String str7 = mediaItem.releaseDate;
        if ((i2 & 16384) != 0) {
            genres = mediaItem.genres;
        } else {
            genres = list;
        }
        if ((i2 & 32768) != 0) {
            runtimeMinutes = mediaItem.runtimeMinutes;
        } else {
            runtimeMinutes = num4;
        }
        if ((i2 & 65536) != 0) {
            guideLogo = mediaItem.guideLogo;
        } else {
            guideLogo = str6;
        }
        // Builds the result through the public constructor, so the copy is subject to its non-null
        // checks on id, title, kind, sourceTag and genres.
        return new MediaItem(id2, title2, kind, poster, backdrop, year, rating2, description, sourceTag2, imdbId, tmdbId, season, episode, str7, genres, runtimeMinutes, guideLogo);
    }

	/**
	 * Rejects null for id, title, kind, sourceTag and genres through
	 * ObjectChecks.checkNotNullParam before any field is assigned; the remaining twelve fields
	 * accept null as given.
	 */
	public MediaItem(String id, String title, MediaKind kind, String poster, String backdrop, Integer year, Rating rating, String description, SourceTag sourceTag, String imdbId, String tmdbId, Integer season, Integer episode, String releaseDate, java.util.List<String> genres, Integer runtimeMinutes, String guideLogo) {
        ObjectChecks.checkNotNullParam(id, "id");
        ObjectChecks.checkNotNullParam(title, "title");
        ObjectChecks.checkNotNullParam(kind, "kind");
        ObjectChecks.checkNotNullParam(sourceTag, "sourceTag");
        ObjectChecks.checkNotNullParam(genres, "genres");
        this.id = id;
        this.title = title;
        this.kind = kind;
        this.poster = poster;
        this.backdrop = backdrop;
        this.year = year;
        this.rating = rating;
        this.description = description;
        this.sourceTag = sourceTag;
        this.imdbId = imdbId;
        this.tmdbId = tmdbId;
        this.season = season;
        this.episode = episode;
        this.releaseDate = releaseDate;
        this.genres = genres;
        this.runtimeMinutes = runtimeMinutes;
        this.guideLogo = guideLogo;
    }

    // Each set bit in the mask replaces the passed value with the field's default.
    public MediaItem(String id, String title, MediaKind kind, String poster, String backdrop, Integer year, Rating rating, String description, SourceTag sourceTag, String imdbId, String tmdbId, Integer season, Integer episode, String releaseDate, List<String> genres, Integer runtimeMinutes, String guideLogo, int mask) {
        // Bits 1, 2, 4 and 256 are not tested, so id, title, kind and sourceTag always pass
        // through. E.g. mask 8 + 16384 = 16392 gives poster null and genres EmptyLists.INSTANCE,
        // and all other arguments are kept.
        this(id, title, kind, (mask & 8) != 0 ? null : poster, (mask & 16) != 0 ? null : backdrop, (mask & 32) != 0 ? null : year,
                (mask & 64) != 0 ? null : rating, (mask & 128) != 0 ? null : description, sourceTag, (mask & 512) != 0 ? null : imdbId,
                (mask & 1024) != 0 ? null : tmdbId, (mask & 2048) != 0 ? null : season, (mask & 4096) != 0 ? null : episode,
                (mask & 8192) != 0 ? null : releaseDate, (mask & 16384) != 0 ? EmptyLists.INSTANCE : genres, (mask & 32768) != 0 ? null : runtimeMinutes,
                (mask & 65536) != 0 ? null : guideLogo);
    }

	public final SourceTag getSourceTag() {
        return sourceTag;
    }
	
	/**
	 * Compares fields in declaration order and returns false at the first mismatch. kind is
	 * compared by reference, the rest through ObjectChecks.areEqual, and guideLogo takes part even
	 * though serialization drops it.
	 */
	@Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaItem)) {
            return false;
        }
        MediaItem mediaItem = (MediaItem) obj;
        if (!ObjectChecks.areEqual(this.id, mediaItem.id)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.title, mediaItem.title)) {
            return false;
        }
        if (this.kind != mediaItem.kind) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.poster, mediaItem.poster)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.backdrop, mediaItem.backdrop)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.year, mediaItem.year)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.rating, mediaItem.rating)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.description, mediaItem.description)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.sourceTag, mediaItem.sourceTag)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.imdbId, mediaItem.imdbId)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.tmdbId, mediaItem.tmdbId)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.season, mediaItem.season)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.episode, mediaItem.episode)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.releaseDate, mediaItem.releaseDate)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.genres, mediaItem.genres)) {
            return false;
        }
        // The last two fields are joined so that the guideLogo result is returned directly once
        // runtimeMinutes matches.
        if (ObjectChecks.areEqual(this.runtimeMinutes, mediaItem.runtimeMinutes)) {
			return ObjectChecks.areEqual(this.guideLogo, mediaItem.guideLogo);
        }
		return false;
    }


	/**
	 * Folds the fields in declaration order, multiplying the running value by 31 after each one,
	 * with a null optional field adding 0. id, kind and sourceTag are dereferenced directly and
	 * depend on the constructor's non-null checks. E.g. if only id is set among the first two
	 * steps, the value after id is id.hashCode() * 31.
	 */
	@Override
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        result = HashUtils.combine(this.title, result, 31);
        result = (this.kind.hashCode() + result) * 31;
        result = (result + (this.poster == null ? 0 : this.poster.hashCode())) * 31;
        result = (result + (this.backdrop == null ? 0 : this.backdrop.hashCode())) * 31;
        result = (result + (this.year == null ? 0 : this.year.hashCode())) * 31;
        result = (result + (this.rating == null ? 0 : this.rating.hashCode())) * 31;
        result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
        result = (this.sourceTag.hashCode() + result) * 31;
        result = (result + (this.imdbId == null ? 0 : this.imdbId.hashCode())) * 31;
        result = (result + (this.tmdbId == null ? 0 : this.tmdbId.hashCode())) * 31;
        result = (result + (this.season == null ? 0 : this.season.hashCode())) * 31;
        result = (result + (this.episode == null ? 0 : this.episode.hashCode())) * 31;
        // releaseDate is added and multiplied first, and the product is then passed to
        // ListHasher.combine together with genres.
        result = ListHasher.combine((result + (this.releaseDate == null ? 0 : this.releaseDate.hashCode())) * 31, 31, this.genres);
        result = (result + (this.runtimeMinutes == null ? 0 : this.runtimeMinutes.hashCode())) * 31;
        return result + (this.guideLogo == null ? 0 : this.guideLogo.hashCode());
    }
	
	/**
	 * Lists all seventeen fields in declaration order in the form MediaItem(id=..., title=...,
	 * ...); a null field is appended by StringBuilder as the text null.
	 */
	@Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MediaItem(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", poster=");
        sb.append(this.poster);
        sb.append(", backdrop=");
        sb.append(this.backdrop);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", sourceTag=");
        sb.append(this.sourceTag);
        sb.append(", imdbId=");
        sb.append(this.imdbId);
        sb.append(", tmdbId=");
        sb.append(this.tmdbId);
        sb.append(", season=");
        sb.append(this.season);
        sb.append(", episode=");
        sb.append(this.episode);
        sb.append(", releaseDate=");
        sb.append(this.releaseDate);
        sb.append(", genres=");
        sb.append(this.genres);
        sb.append(", runtimeMinutes=");
        sb.append(this.runtimeMinutes);
        sb.append(", guideLogo=");
        // guideLogo and the closing parenthesis are appended in one helper call that also builds
        // the string.
        return StringBuilderHelper.appendAndBuild(sb, this.guideLogo, ")");
    }

    // Deserialization constructor; the mask records which fields were present in the input.
    public MediaItem(int n, String id, String title, MediaKind kind, String poster, String backdrop, Integer year, Rating rating, String description, SourceTag sourceTag, String imdbId, String tmdbId, Integer season, Integer episode, String releaseDate, List<String> list, Integer runtimeMinutes) {
        // All four required bits must be set. E.g. input missing title gives n = 1 + 4 + 256 =
        // 261, and 261 & 263 = 261, which is not 263, so the missing-field helper is called.
        if (263 != (n & 263)) {
            DelayHelper.throwMissingFieldException(n, 263, $serializer.INSTANCE.getDescriptor());
            // If the helper returns, throw null raises NullPointerException; either way no field
            // is assigned on this path.
            throw null;
        }
        this.id = id;
        this.title = title;
        this.kind = kind;
        // The bit decides and not the argument: a clear bit stores null even when a non-null value
        // is passed in.
        if ((n & 8) == 0) {
            this.poster = null;
        } else {
            this.poster = poster;
        }
        if ((n & 16) == 0) {
            this.backdrop = null;
        } else {
            this.backdrop = backdrop;
        }
        if ((n & 32) == 0) {
            this.year = null;
        } else {
            this.year = year;
        }
        if ((n & 64) == 0) {
            this.rating = null;
        } else {
            this.rating = rating;
        }
        if ((n & 128) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        this.sourceTag = sourceTag;
        if ((n & 512) == 0) {
            this.imdbId = null;
        } else {
            this.imdbId = imdbId;
        }
        if ((n & 1024) == 0) {
            this.tmdbId = null;
        } else {
            this.tmdbId = tmdbId;
        }
        if ((n & 2048) == 0) {
            this.season = null;
        } else {
            this.season = season;
        }
        if ((n & 4096) == 0) {
            this.episode = null;
        } else {
            this.episode = episode;
        }
        if ((n & 8192) == 0) {
            this.releaseDate = null;
        } else {
            this.releaseDate = releaseDate;
        }
        // A missing genres element becomes EmptyLists.INSTANCE, the same value serialize treats as
        // the default and skips.
        if ((n & 16384) == 0) {
            this.genres = EmptyLists.INSTANCE;
        } else {
            this.genres = list;
        }
        if ((n & 32768) == 0) {
            this.runtimeMinutes = null;
        } else {
            this.runtimeMinutes = runtimeMinutes;
        }
        // guideLogo is never part of the serialized form, so a decoded item always has it null.
        this.guideLogo = null;
    }

}

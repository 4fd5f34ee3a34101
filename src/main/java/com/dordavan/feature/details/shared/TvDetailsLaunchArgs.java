/*
 * Carries the arguments for opening a title's details screen: five required identifying fields and
 * nine optional ones with defaults. The nested serializer writes an instance to a
 * kotlinx.serialization stream and reads it back. While reading, it records which elements
 * appeared in a bitmask, and the seenFields constructor uses that mask to reject missing required
 * fields and fill defaults for absent optional ones. Other code builds instances through the
 * checked constructors, copies them with withPreloadToken and converts them with toMediaItem.
 * equals, hashCode and toString cover all fourteen fields.
 */
package com.dordavan.feature.details.shared;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.core.domain.model.SourceTag;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Ai0;
import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.ListHasher;
import unnamed.MediaKind;
import unnamed.Od;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.StringUtils;
import unnamed.UnknownFieldException;
import unnamed.jL;
import unnamed.qT1;

@Serializable
public final /* data */ class TvDetailsLaunchArgs {
    public static final Companion Companion = new Companion();
    /**
     * Returns the single TvDetailsLaunchArgsSerializer instance through Companion.
     */
    public static KSerializer<TvDetailsLaunchArgs> serializer() {
        return Companion.serializer();
    }
    /**
     * Indexed by element position. Only kind (4) and genres (11) need an entry here;
     * childSerializers, deserialize and serialize all read these two slots, so their positions
     * must stay in step with the descriptor.
     */
    public static final KSerializer[] serializers = {null, null, null, null, MediaKind.Companion.serializer(), null, null, null, null,
            null, null, new Od(StringSerializer.INSTANCE, 0), null, null};
    /**
     * itemId, providerId, instanceId, title and kind are required and never null; the checked
     * constructors and the bitmask check both enforce this.
     */
    public final String itemId;
    public final String providerId;
    public final String instanceId;
    public final String title;
    public final MediaKind kind;
    public final String posterUrl;
    public final String backdropUrl;
    public final Integer year;
    public final String description;
    public final String imdbId;
    public final String tmdbId;
    /**
     * List of genre strings, never null; it is EmptyList.INSTANCE when the serialized input lacks
     * it.
     */
    public final List genres;
    public final boolean openedFromRelated;
    /**
     * Null unless supplied; withPreloadToken is the copy path that changes only this field.
     */
    public final String preloadToken;

    @jL
    public static final class TvDetailsLaunchArgsSerializer implements GeneratedSerializer {
        public static final TvDetailsLaunchArgsSerializer INSTANCE = new TvDetailsLaunchArgsSerializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element count 14 must equal the number of addElement calls. The second argument
            // marks an element optional, so only itemId through kind must appear in the input.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dordavan.feature.details.shared.TvDetailsLaunchArgs", INSTANCE, 14);
            generatedDescriptor.addElement("itemId", false);
            generatedDescriptor.addElement("providerId", false);
            generatedDescriptor.addElement("instanceId", false);
            generatedDescriptor.addElement("title", false);
            generatedDescriptor.addElement("kind", false);
            generatedDescriptor.addElement("posterUrl", true);
            generatedDescriptor.addElement("backdropUrl", true);
            generatedDescriptor.addElement("year", true);
            generatedDescriptor.addElement("description", true);
            generatedDescriptor.addElement("imdbId", true);
            generatedDescriptor.addElement("tmdbId", true);
            generatedDescriptor.addElement("genres", true);
            generatedDescriptor.addElement("openedFromRelated", true);
            generatedDescriptor.addElement("preloadToken", true);
            descriptor = generatedDescriptor;
        }

        private TvDetailsLaunchArgsSerializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] fieldSerializers = TvDetailsLaunchArgs.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per element in index order. Nullable fields get nullable wrappers,
            // the boolean uses BooleanSerializer, and kind and genres come from the shared array.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, fieldSerializers[4], qT1.getNullable(stringSerializer), qT1.getNullable(stringSerializer), qT1.getNullable(IntSerializer.INSTANCE), qT1.getNullable(stringSerializer), qT1.getNullable(stringSerializer), qT1.getNullable(stringSerializer), fieldSerializers[11], BooleanSerializer.INSTANCE, qT1.getNullable(stringSerializer)};
        }

        @Override
        public final TvDetailsLaunchArgs deserialize(Decoder decoder) {
            // Fails fast on a null decoder before any state is read.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            KSerializer[] fieldSerializers = TvDetailsLaunchArgs.serializers;
            boolean openedFromRelated = false;
            String itemId = null;
            String providerId = null;
            String instanceId = null;
            String title = null;
            MediaKind kind = null;
            String posterUrl = null;
            String backdropUrl = null;
            Integer year = null;
            String description = null;
            String imdbId = null;
            String tmdbId = null;
            List genres = null;
            String preloadToken = null;
            // Each element read sets bit 1 << index: 1 for itemId, 16 for kind, 2048 for genres.
            // Reading exactly the five required elements gives 31.
            int seenFields = 0;
            boolean reading = true;
            while (reading) {
                // decodeElementIndex returns -1 at the end of the structure; any index outside
                // 0..13 throws UnknownFieldException.
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        itemId = input.decodeStringElement(serialDescriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        providerId = input.decodeStringElement(serialDescriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        instanceId = input.decodeStringElement(serialDescriptor, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        title = input.decodeStringElement(serialDescriptor, 3);
                        seenFields |= 8;
                        break;
                    case 4:
                        // The value read so far is passed back in, so if an element appears twice
                        // the decoder gets the earlier value as its starting point.
                        kind = (MediaKind) input.decodeSerializableElement(serialDescriptor, 4, fieldSerializers[4], kind);
                        seenFields |= 16;
                        break;
                    case 5:
                        posterUrl = (String) input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, posterUrl);
                        seenFields |= 32;
                        break;
                    case 6:
                        backdropUrl = (String) input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, backdropUrl);
                        seenFields |= 64;
                        break;
                    case 7:
                        year = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, year);
                        seenFields |= 128;
                        break;
                    case 8:
                        description = (String) input.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, description);
                        seenFields |= 256;
                        break;
                    case 9:
                        imdbId = (String) input.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, imdbId);
                        seenFields |= 512;
                        break;
                    case 10:
                        tmdbId = (String) input.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, tmdbId);
                        seenFields |= 1024;
                        break;
                    case 11:
                        genres = (List) input.decodeSerializableElement(serialDescriptor, 11, fieldSerializers[11], genres);
                        seenFields |= 2048;
                        break;
                    case 12:
                        openedFromRelated = input.decodeBooleanElement(serialDescriptor, 12);
                        seenFields |= 4096;
                        break;
                    case 13:
                        preloadToken = (String) input.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, preloadToken);
                        seenFields |= 8192;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure runs before construction, so a missing required element is reported by
            // the constructor only after the whole input has been consumed.
            input.endStructure(serialDescriptor);
            // Passing seenFields lets the constructor tell an absent element from one present in
            // the input; for genres and openedFromRelated this picks between the default and the
            // decoded value.
            return new TvDetailsLaunchArgs(seenFields, itemId, providerId, instanceId, title, kind, posterUrl, backdropUrl, year, description, imdbId, tmdbId, genres, openedFromRelated, preloadToken);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so no serializers are supplied here.
            return qT1.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            TvDetailsLaunchArgs value = (TvDetailsLaunchArgs) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // The five required elements are always written, in index order.
            output.encodeStringElement(serialDescriptor, 0, value.itemId);
            output.encodeStringElement(serialDescriptor, 1, value.providerId);
            output.encodeStringElement(serialDescriptor, 2, value.instanceId);
            output.encodeStringElement(serialDescriptor, 3, value.title);
            KSerializer[] fieldSerializers = TvDetailsLaunchArgs.serializers;
            output.encodeSerializableElement(serialDescriptor, 4, fieldSerializers[4], value.kind);
            // Each optional element is written when output.A(serialDescriptor) returns true or its
            // value differs from the constructor's default: null for the strings and year,
            // EmptyList.INSTANCE for genres and false for openedFromRelated. Skipped elements
            // decode back to those same defaults, so a round trip yields an equal object.
            if (output.A(serialDescriptor) || value.posterUrl != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.posterUrl);
            }
            if (output.A(serialDescriptor) || value.backdropUrl != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, value.backdropUrl);
            }
            if (output.A(serialDescriptor) || value.year != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, value.year);
            }
            if (output.A(serialDescriptor) || value.description != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, value.description);
            }
            if (output.A(serialDescriptor) || value.imdbId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, value.imdbId);
            }
            if (output.A(serialDescriptor) || value.tmdbId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, value.tmdbId);
            }
            // A genres list equal to EmptyList.INSTANCE is left out unless
            // output.A(serialDescriptor) is true.
            if (output.A(serialDescriptor) || !Intrinsics.areEqual(value.genres, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 11, fieldSerializers[11], value.genres);
            }
            // Only true is written by default; false is the value the constructor restores when
            // the element is absent.
            if (output.A(serialDescriptor) || value.openedFromRelated) {
                output.encodeBooleanElement(serialDescriptor, 12, value.openedFromRelated);
            }
            if (output.A(serialDescriptor) || value.preloadToken != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, value.preloadToken);
            }
            output.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Every call returns the same shared instance.
            return TvDetailsLaunchArgsSerializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize. 31 covers bits 0 to 4, the required itemId, providerId, instanceId,
     * title and kind. For example, seenFields 23 lacks bit 8 (title), so the check fails and a
     * missing-field exception is raised against the descriptor. With 31 alone, every optional
     * field takes its default.
     */
    public TvDetailsLaunchArgs(int seenFields, String itemId, String providerId, String instanceId, String title, MediaKind kind, String posterUrl, String backdropUrl, Integer year, String description, String imdbId, String tmdbId, List genres, boolean openedFromRelated, String preloadToken) {
        if (31 != (seenFields & 31)) {
            Ai0.throwMissingFieldException(seenFields, 31, TvDetailsLaunchArgsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.itemId = itemId;
        this.providerId = providerId;
        this.instanceId = instanceId;
        this.title = title;
        this.kind = kind;
        // Each optional bit chooses between the decoded argument and the default. A cleared bit
        // discards the argument even when it is non-null.
        if ((seenFields & 32) == 0) {
            this.posterUrl = null;
        } else {
            this.posterUrl = posterUrl;
        }
        if ((seenFields & 64) == 0) {
            this.backdropUrl = null;
        } else {
            this.backdropUrl = backdropUrl;
        }
        if ((seenFields & 128) == 0) {
            this.year = null;
        } else {
            this.year = year;
        }
        if ((seenFields & 256) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seenFields & 512) == 0) {
            this.imdbId = null;
        } else {
            this.imdbId = imdbId;
        }
        if ((seenFields & 1024) == 0) {
            this.tmdbId = null;
        } else {
            this.tmdbId = tmdbId;
        }
        // Absent genres become EmptyList.INSTANCE rather than null, which keeps the field non-null
        // for toMediaItem and hashCode.
        this.genres = (seenFields & 2048) == 0 ? EmptyList.INSTANCE : genres;
        this.openedFromRelated = (seenFields & 4096) == 0 ? false : openedFromRelated;
        if ((seenFields & 8192) == 0) {
            this.preloadToken = null;
        } else {
            this.preloadToken = preloadToken;
        }
    }

    /**
     * Copies every field and replaces only preloadToken. It goes through the checked constructor,
     * so the required fields and genres are verified as non-null again.
     */
    public static TvDetailsLaunchArgs withPreloadToken(TvDetailsLaunchArgs args, String preloadToken) {
        return new TvDetailsLaunchArgs(args.itemId, args.providerId, args.instanceId, args.title, args.kind, args.posterUrl, args.backdropUrl, args.year, args.description, args.imdbId, args.tmdbId, args.genres, args.openedFromRelated, preloadToken);
    }

    public final MediaItem toMediaItem() {
        // providerId and instanceId together form the item's SourceTag.
        SourceTag tag = new SourceTag(this.providerId, this.instanceId);
        // The last argument marks the parameters left at their defaults.
        return new MediaItem(this.itemId, this.title, this.kind, this.posterUrl, this.backdropUrl, this.year, null, this.description, tag, this.imdbId, this.tmdbId, null, null, null, this.genres, null, null, 112704);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TvDetailsLaunchArgs)) {
            return false;
        }
        TvDetailsLaunchArgs other = (TvDetailsLaunchArgs) obj;
        // kind is compared by reference with ==. Every other field goes through
        // Intrinsics.areEqual, and the boolean is compared directly.
        return Intrinsics.areEqual(this.itemId, other.itemId) && Intrinsics.areEqual(this.providerId, other.providerId) && Intrinsics.areEqual(this.instanceId, other.instanceId) && Intrinsics.areEqual(this.title, other.title) && this.kind == other.kind && Intrinsics.areEqual(this.posterUrl, other.posterUrl) && Intrinsics.areEqual(this.backdropUrl, other.backdropUrl) && Intrinsics.areEqual(this.year, other.year) && Intrinsics.areEqual(this.description, other.description) && Intrinsics.areEqual(this.imdbId, other.imdbId) && Intrinsics.areEqual(this.tmdbId, other.tmdbId) && Intrinsics.areEqual(this.genres, other.genres) && this.openedFromRelated == other.openedFromRelated && Intrinsics.areEqual(this.preloadToken, other.preloadToken);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, each step roughly (hash + fieldHash) * 31. A
        // null counts as 0 and the boolean as 1231 or 1237, the values Boolean.hashCode uses. Any
        // field added to equals must be folded in here too so equal objects keep equal hashes.
        int hashCode = this.itemId.hashCode() * 31;
        int k = HashUtils.mix(this.title, HashUtils.mix(this.instanceId, HashUtils.mix(this.providerId, hashCode, 31), 31), 31);
        int kindHash = (this.kind.hashCode() + k) * 31;
        String poster = this.posterUrl;
        int posterHash = (kindHash + (poster == null ? 0 : poster.hashCode())) * 31;
        String backdrop = this.backdropUrl;
        int backdropHash = (posterHash + (backdrop == null ? 0 : backdrop.hashCode())) * 31;
        Integer releaseYear = this.year;
        int yearHash = (backdropHash + (releaseYear == null ? 0 : releaseYear.hashCode())) * 31;
        String text = this.description;
        int descriptionHash = (yearHash + (text == null ? 0 : text.hashCode())) * 31;
        String imdb = this.imdbId;
        int imdbHash = (descriptionHash + (imdb == null ? 0 : imdb.hashCode())) * 31;
        String tmdb = this.tmdbId;
        int genresHash = ListHasher.mix((imdbHash + (tmdb == null ? 0 : tmdb.hashCode())) * 31, 31, this.genres);
        int flagHash = (genresHash + (this.openedFromRelated ? 1231 : 1237)) * 31;
        String token = this.preloadToken;
        return flagHash + (token == null ? 0 : token.hashCode());
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order as name=value inside TvDetailsLaunchArgs( ... ).
        StringBuilder sb = new StringBuilder("TvDetailsLaunchArgs(itemId=");
        sb.append(this.itemId);
        sb.append(", providerId=");
        sb.append(this.providerId);
        sb.append(", instanceId=");
        sb.append(this.instanceId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", posterUrl=");
        sb.append(this.posterUrl);
        sb.append(", backdropUrl=");
        sb.append(this.backdropUrl);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", imdbId=");
        sb.append(this.imdbId);
        sb.append(", tmdbId=");
        sb.append(this.tmdbId);
        sb.append(", genres=");
        sb.append(this.genres);
        sb.append(", openedFromRelated=");
        sb.append(this.openedFromRelated);
        sb.append(", preloadToken=");
        // The final field and the closing parenthesis are appended and the text built in one call.
        return StringUtils.appendAndBuild(sb, this.preloadToken, ")");
    }

    /**
     * Rejects null for itemId, providerId, instanceId, title, kind and genres through
     * Intrinsics.checkNotNullParameter. The URLs, year, description, ids and preloadToken may be
     * null.
     */
    public TvDetailsLaunchArgs(String itemId, String providerId, String instanceId, String title, MediaKind kind, String posterUrl, String backdropUrl, Integer year, String description, String imdbId, String tmdbId, List genres, boolean openedFromRelated, String preloadToken) {
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(providerId, "providerId");
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(genres, "genres");
        this.itemId = itemId;
        this.providerId = providerId;
        this.instanceId = instanceId;
        this.title = title;
        this.kind = kind;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.year = year;
        this.description = description;
        this.imdbId = imdbId;
        this.tmdbId = tmdbId;
        this.genres = genres;
        this.openedFromRelated = openedFromRelated;
        this.preloadToken = preloadToken;
    }

    public TvDetailsLaunchArgs(String itemId, String providerId, String instanceId, String title, MediaKind kind, String posterUrl, String backdropUrl, Integer year, String description, String imdbId, String tmdbId, List genres, boolean openedFromRelated, int defaults) {
        // When bit 4096 of defaults is set, openedFromRelated becomes false whatever was passed,
        // so defaults 4096 with true yields false. preloadToken is always null, and every other
        // argument passes through unchanged.
        this(itemId, providerId, instanceId, title, kind, posterUrl, backdropUrl, year, description, imdbId, tmdbId, genres, (defaults & 4096) != 0 ? false : openedFromRelated, (String) null);
    }
}

/*
 * Holds one media target: whether it is an episode, its imdb, tmdb and trakt identifiers, a trakt
 * slug, an item reference, a series flag, a title, a year, episode references and a removal group.
 * Its value methods derive identifier strings from those ids in a fixed priority order, and
 * equality and hashing compare every field. The nested $serializer writes and reads the eleven
 * fields as one structure, where only isEpisode is required. While decoding it records which
 * fields were present as a bit mask, where bit 1<<n stands for element n. The mask constructor
 * then fills the default value for each missing field.
 */
package com.dordavan.core.connections.sync;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DelayHelper;
import unnamed.DelayKt;
import unnamed.EmptyList;
import unnamed.GeneratedDescriptor;
import unnamed.IntSerializer2;
import unnamed.Intrinsics;
import unnamed.ListHasher;
import unnamed.ListSerializer;
import unnamed.LongSerializer;
import unnamed.ParametrizedSerializer;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.StringUtils;
import unnamed.StringsKt;
import unnamed.UnknownFieldException;
import unnamed.WithSerializer;

@WithSerializer
public final class OutboxTarget {
    /**
     * Entry point for obtaining the serializer; see Companion.serializer(), which returns the
     * $serializer singleton.
     */
    public static final Companion Companion = new Companion();
    /**
     * Indexed like the descriptor's elements, but only slot 9 (episodes) is filled;
     * childSerializers, deserialize and serialize all read slot 9 from here, and the other slots
     * stay null.
     */
    public static final KSerializer[] serializers;
    public final boolean isEpisode;
    public final String imdbId;
    public final String tmdbId;
    /**
     * When non-null this outranks every other identifier in both getExternalId and getPrimaryId.
     */
    public final Long traktId;
    public final String traktSlug;
    public final OutboxItemRef item;
    public final boolean isSeries;
    public final String title;
    public final Integer year;
    /**
     * The primary constructor rejects a null list, and every default path uses EmptyList.INSTANCE
     * instead of null.
     */
    public final List episodes;
    /**
     * Exposed only through getRemovalGroup and carried over unchanged by copy$default.
     */
    public final String removalGroup;

    static {
        // Only the episodes list needs a dedicated serializer here; the rest are built in childSerializers().
        KSerializer[] kSerializerArr = new KSerializer[11];
        // The list serializer wraps EpisodeRef's serializer, so each episode entry is written with
        // that type's own structure.
        kSerializerArr[9] = new ListSerializer(EpisodeRef.$serializer.INSTANCE, 0);
        serializers = kSerializerArr;
    }

    /**
     * Only episodes is null-checked; every other field is stored exactly as passed, including
     * blank strings, which the id helpers below treat as absent.
     */
    public OutboxTarget(boolean isEpisode, String imdbId, String tmdbId, Long traktId, String traktSlug, OutboxItemRef item, boolean isSeries, String title, Integer year, List episodes, String removalGroup) {
        Intrinsics.checkNotNullParameter(episodes, "episodes");
        this.isEpisode = isEpisode;
        this.imdbId = imdbId;
        this.tmdbId = tmdbId;
        this.traktId = traktId;
        this.traktSlug = traktSlug;
        this.item = item;
        this.isSeries = isSeries;
        this.title = title;
        this.year = year;
        this.episodes = episodes;
        this.removalGroup = removalGroup;
    }

    /**
     * A set bit replaces the argument with its default, where bit 1<<n matches the field at
     * position n: i = 2|512 keeps everything but sets imdbId to null and episodes to EmptyList.
     * Bit 1 is never tested, so isEpisode is always taken from the argument, and traktSlug is
     * always null because this signature has no slot for it.
     */
    public OutboxTarget(boolean isEpisode, String imdbId, String tmdbId, Long traktId, OutboxItemRef item, boolean isSeries, String title, Integer year, List episodes, String removalGroup, int i) {
        this(isEpisode, (i & 2) != 0 ? null : imdbId, (i & 4) != 0 ? null : tmdbId, (i & 8) != 0 ? null : traktId, (String) null, (i & 32) != 0 ? null : item, (i & 64) != 0 ? false : isSeries, (i & 128) != 0 ? null : title, (i & 256) != 0 ? null : year, (i & 512) != 0 ? EmptyList.INSTANCE : episodes, (i & 1024) != 0 ? null : removalGroup);
    }

    /**
     * Used by deserialize, where a set bit means the field was present in the input, so the sense
     * of the bits is the reverse of the defaults constructor. Bit 1 (isEpisode) must be set;
     * without it the descriptor is handed to throwMissingFieldException and construction does not
     * go on.
     */
    public OutboxTarget(int i, boolean isEpisode, String imdbId, String tmdbId, Long traktId, String traktSlug, OutboxItemRef item, boolean isSeries, String title, Integer year, List episodes, String removalGroup) {
        if (1 != (i & 1)) {
            DelayHelper.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.isEpisode = isEpisode;
        // Each clear bit gives the same default that serialize leaves out: null for the nullable
        // fields, false for isSeries and EmptyList for episodes.
        if ((i & 2) == 0) {
            this.imdbId = null;
        } else {
            this.imdbId = imdbId;
        }
        if ((i & 4) == 0) {
            this.tmdbId = null;
        } else {
            this.tmdbId = tmdbId;
        }
        if ((i & 8) == 0) {
            this.traktId = null;
        } else {
            this.traktId = traktId;
        }
        if ((i & 16) == 0) {
            this.traktSlug = null;
        } else {
            this.traktSlug = traktSlug;
        }
        if ((i & 32) == 0) {
            this.item = null;
        } else {
            this.item = item;
        }
        if ((i & 64) == 0) {
            this.isSeries = false;
        } else {
            this.isSeries = isSeries;
        }
        if ((i & 128) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((i & 256) == 0) {
            this.year = null;
        } else {
            this.year = year;
        }
        if ((i & 512) == 0) {
            this.episodes = EmptyList.INSTANCE;
        } else {
            this.episodes = episodes;
        }
        if ((i & 1024) == 0) {
            this.removalGroup = null;
        } else {
            this.removalGroup = removalGroup;
        }
    }

    /**
     * Returns a prefixed id and tries traktId, then a non-blank imdbId, then a non-blank tmdbId.
     * For example, traktId 42 with imdbId "tt1" gives "trakt:42", and a null traktId with imdbId "
     * " and tmdbId "550" gives "tmdb:550". traktSlug is never consulted, so it returns null when
     * none of the three is usable.
     */
    public final String getExternalId() {
        if (this.traktId != null) {
            return "trakt:" + this.traktId;
        }
        String imdb = this.imdbId;
        if (imdb != null && !StringsKt.isBlank(imdb)) {
            return StringUtils.concat("imdb:", imdb);
        }
        String tmdb = this.tmdbId;
        if (tmdb == null || StringsKt.isBlank(tmdb)) {
            return null;
        }
        return StringUtils.concat("tmdb:", tmdb);
    }

    /**
     * Returns an unprefixed id: traktId as decimal text, else a non-blank imdbId, else a non-blank
     * traktSlug, else null. Unlike getExternalId it skips tmdbId, so a target with only tmdbId
     * "550" gets null here but "tmdb:550" there.
     */
    public final String getPrimaryId() {
        Long trakt = this.traktId;
        if (trakt != null) {
            String traktText = trakt.toString();
            if (traktText != null) {
                return traktText;
            }
        }
        // A blank imdbId is turned into null so that the slug fallback below is tried, as with
        // traktId null, imdbId "" and traktSlug "x", which returns "x".
        String id = this.imdbId;
        if (id == null || StringsKt.isBlank(id)) {
            id = null;
        }
        if (id == null) {
            id = this.traktSlug;
            if (id == null || StringsKt.isBlank(id)) {
                return null;
            }
        }
        return id;
    }

    /**
     * Counts a non-blank imdbId or tmdbId or any non-null traktId; a slug alone does not count, so
     * this can be false while getPrimaryId still returns the slug.
     */
    public final boolean hasAnyId() {
        String imdb = this.imdbId;
        if (imdb != null && !StringsKt.isBlank(imdb)) {
            return true;
        }
        String tmdb = this.tmdbId;
        return (tmdb != null && !StringsKt.isBlank(tmdb)) || this.traktId != null;
    }

    /**
     * Folds all eleven fields in declaration order with a multiplier of 31, using 0 for null and
     * 1231/1237 for booleans. It covers the same fields as equals, so equal targets get equal
     * hashes.
     */
    public final int hashCode() {
        int result = (this.isEpisode ? 1231 : 1237) * 31;
        String imdb = this.imdbId;
        int h1 = (result + (imdb == null ? 0 : imdb.hashCode())) * 31;
        String tmdb = this.tmdbId;
        int h2 = (h1 + (tmdb == null ? 0 : tmdb.hashCode())) * 31;
        Long trakt = this.traktId;
        int h3 = (h2 + (trakt == null ? 0 : trakt.hashCode())) * 31;
        String slug = this.traktSlug;
        int h4 = (h3 + (slug == null ? 0 : slug.hashCode())) * 31;
        OutboxItemRef itemRef = this.item;
        // isSeries is added after the item term has been multiplied by 31, and the sum is
        // multiplied once more before title, so the chain keeps one multiplication between fields.
        int h5 = ((h4 + (itemRef == null ? 0 : itemRef.hashCode())) * 31 + (this.isSeries ? 1231 : 1237)) * 31;
        String titleValue = this.title;
        int h6 = (h5 + (titleValue == null ? 0 : titleValue.hashCode())) * 31;
        Integer yearValue = this.year;
        // The year term is already multiplied by 31 before it is passed in, and ListHasher.combine
        // folds the episodes list into the running value before removalGroup is added.
        int h7 = ListHasher.combine((h6 + (yearValue == null ? 0 : yearValue.hashCode())) * 31, 31, this.episodes);
        String group = this.removalGroup;
        return h7 + (group != null ? group.hashCode() : 0);
    }

    /**
     * Renders every field in declaration order as name=value pairs inside "OutboxTarget(...)".
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("OutboxTarget(isEpisode=");
        sb.append(this.isEpisode);
        sb.append(", imdbId=");
        sb.append(this.imdbId);
        sb.append(", tmdbId=");
        sb.append(this.tmdbId);
        sb.append(", traktId=");
        sb.append(this.traktId);
        sb.append(", traktSlug=");
        sb.append(this.traktSlug);
        sb.append(", item=");
        sb.append(this.item);
        sb.append(", isSeries=");
        sb.append(this.isSeries);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", episodes=");
        sb.append(this.episodes);
        sb.append(", removalGroup=");
        return StringUtils.appendAndBuild(sb, this.removalGroup, ")");
    }

    /**
     * Two targets are equal only if all eleven fields match: booleans are compared directly and
     * the rest through Intrinsics.areEqual, with episodes compared as a list.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OutboxTarget)) {
            return false;
        }
        OutboxTarget outboxTarget = (OutboxTarget) other;
        return this.isEpisode == outboxTarget.isEpisode && Intrinsics.areEqual(this.imdbId, outboxTarget.imdbId) && Intrinsics.areEqual(this.tmdbId, outboxTarget.tmdbId) && Intrinsics.areEqual(this.traktId, outboxTarget.traktId) && Intrinsics.areEqual(this.traktSlug, outboxTarget.traktSlug) && Intrinsics.areEqual(this.item, outboxTarget.item) && this.isSeries == outboxTarget.isSeries && Intrinsics.areEqual(this.title, outboxTarget.title) && Intrinsics.areEqual(this.year, outboxTarget.year) && Intrinsics.areEqual(this.episodes, outboxTarget.episodes) && Intrinsics.areEqual(this.removalGroup, outboxTarget.removalGroup);
    }

    /**
     * Only imdbId, tmdbId, traktId, traktSlug, year and episodes can be replaced; a set bit keeps
     * the original value of that field. To replace only tmdbId, pass i = 2|8|16|256|512 = 794.
     * isEpisode, item, isSeries, title and removalGroup are always copied from the source.
     */
    public static OutboxTarget copy$default(OutboxTarget outboxTarget, String imdbId, String tmdbId, Long traktId, String traktSlug, Integer year, List episodes, int i) {
        boolean isEpisode = outboxTarget.isEpisode;
        if ((i & 2) != 0) {
            imdbId = outboxTarget.imdbId;
        }
        String newImdbId = imdbId;
        if ((i & 4) != 0) {
            tmdbId = outboxTarget.tmdbId;
        }
        String newTmdbId = tmdbId;
        if ((i & 8) != 0) {
            traktId = outboxTarget.traktId;
        }
        Long newTraktId = traktId;
        if ((i & 16) != 0) {
            traktSlug = outboxTarget.traktSlug;
        }
        String newTraktSlug = traktSlug;
        OutboxItemRef item = outboxTarget.item;
        boolean isSeries = outboxTarget.isSeries;
        String title = outboxTarget.title;
        if ((i & 256) != 0) {
            year = outboxTarget.year;
        }
        Integer newYear = year;
        if ((i & 512) != 0) {
            episodes = outboxTarget.episodes;
        }
        String removalGroup = outboxTarget.removalGroup;
        // The check runs after the fallback, so only a null list supplied with bit 512 clear
        // reaches it and fails.
        Intrinsics.checkNotNullParameter(episodes, "episodes");
        return new OutboxTarget(isEpisode, newImdbId, newTmdbId, newTraktId, newTraktSlug, item, isSeries, title, newYear, episodes, removalGroup);
    }

    public final String getRemovalGroup() {
        return this.removalGroup;
    }

    /**
     * Element n of the descriptor lines up with argument n of the mask constructor and with bit
     * 1<<n of the mask.
     */
    @Serializer
    public static final class $serializer implements ParametrizedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordavan.core.connections.sync.OutboxTarget", INSTANCE, 11);
            // isEpisode is added with false and every other element with true, which matches the
            // mask constructor requiring bit 1 alone.
            generatedDescriptor.addElementDecode("isEpisode", false);
            generatedDescriptor.addElementDecode("imdbId", true);
            generatedDescriptor.addElementDecode("tmdbId", true);
            generatedDescriptor.addElementDecode("traktId", true);
            generatedDescriptor.addElementDecode("traktSlug", true);
            generatedDescriptor.addElementDecode("item", true);
            generatedDescriptor.addElementDecode("isSeries", true);
            generatedDescriptor.addElementDecode("title", true);
            generatedDescriptor.addElementDecode("year", true);
            generatedDescriptor.addElementDecode("episodes", true);
            generatedDescriptor.addElementDecode("removalGroup", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = OutboxTarget.serializers;
            return new KSerializer[]{BooleanSerializer.INSTANCE, DelayKt.nullable(StringSerializer.INSTANCE), DelayKt.nullable(StringSerializer.INSTANCE), DelayKt.nullable(LongSerializer.INSTANCE), DelayKt.nullable(StringSerializer.INSTANCE), DelayKt.nullable(OutboxItemRef.$serializer.INSTANCE), BooleanSerializer.INSTANCE, DelayKt.nullable(StringSerializer.INSTANCE), DelayKt.nullable(IntSerializer2.INSTANCE), kSerializerArr[9], DelayKt.nullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so an empty array is returned.
            return DelayKt.EMPTY_SERIALIZERS;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final OutboxTarget deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = OutboxTarget.serializers;
            Integer year = null;
            String removalGroup = null;
            List episodes = null;
            String imdbId = null;
            String tmdbId = null;
            Long traktId = null;
            String traktSlug = null;
            OutboxItemRef item = null;
            String title = null;
            // Each decoded element ORs in 1<<index. An input holding only isEpisode and imdbId
            // ends with mask 3, and the constructor then defaults the other nine fields.
            int mask = 0;
            boolean isEpisode = false;
            boolean isSeries = false;
            boolean decoding = true;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        isEpisode = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        imdbId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, imdbId);
                        mask |= 2;
                        break;
                    case 2:
                        tmdbId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, tmdbId);
                        mask |= 4;
                        break;
                    case 3:
                        traktId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, traktId);
                        mask |= 8;
                        break;
                    case 4:
                        traktSlug = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, traktSlug);
                        mask |= 16;
                        break;
                    case 5:
                        item = (OutboxItemRef) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, OutboxItemRef.$serializer.INSTANCE, item);
                        mask |= 32;
                        break;
                    case 6:
                        isSeries = compositeDecoder.decodeBooleanElement(serialDescriptor, 6);
                        mask |= 64;
                        break;
                    case 7:
                        title = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, title);
                        mask |= 128;
                        break;
                    case 8:
                        year = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer2.INSTANCE, year);
                        mask |= 256;
                        break;
                    case 9:
                        // Decoded through the non-nullable list serializer from slot 9, unlike the
                        // nullable elements around it.
                        episodes = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 9, kSerializerArr[9], episodes);
                        mask |= 512;
                        break;
                    case 10:
                        removalGroup = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, removalGroup);
                        mask |= 1024;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the object is built, so a missing isEpisode is
            // reported only after the whole input has been read.
            compositeDecoder.endStructure(serialDescriptor);
            return new OutboxTarget(mask, isEpisode, imdbId, tmdbId, traktId, traktSlug, item, isSeries, title, year, episodes, removalGroup);
        }

        /**
         * isEpisode is always written. Every other field is written only when the encoder asks for
         * defaults or the value differs from the default that the mask constructor would restore.
         * A target with isEpisode true and traktId 5, all else default, writes only elements 0 and
         * 3 unless defaults are requested.
         */
        public final void serialize(Encoder encoder, OutboxTarget value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeBooleanElement(serialDescriptor, 0, value.isEpisode);
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || value.imdbId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.imdbId);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || value.tmdbId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.tmdbId);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || value.traktId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, value.traktId);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || value.traktSlug != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.traktSlug);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || value.item != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, OutboxItemRef.$serializer.INSTANCE, value.item);
            }
            // The boolean default is false, so isSeries is left out only when it is false.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || value.isSeries) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 6, value.isSeries);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || value.title != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, value.title);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || value.year != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, IntSerializer2.INSTANCE, value.year);
            }
            // Emptiness is judged by comparing with EmptyList.INSTANCE, the same value that
            // deserialization restores when element 9 is absent.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(value.episodes, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 9, OutboxTarget.serializers[9], value.episodes);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || value.removalGroup != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, value.removalGroup);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (OutboxTarget) o);
        }
    }

    public static final class Companion {
        /**
         * Hands out the $serializer singleton, so all callers share one descriptor and child
         * serializer set.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

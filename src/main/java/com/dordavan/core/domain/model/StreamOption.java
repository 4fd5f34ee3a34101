/*
 * Holds one immutable description of a playable stream: its url and headers, media traits such as
 * quality, codec, HDR, size and audio flags, labels for where it came from, and playback and
 * catchup details. It also provides value-style equals, hashCode and toString, and a masked copy.
 * The nested $serializer reads and writes it as a structure of 32 named elements. Each element's
 * position is also its bit in an int mask. Decoding records every element it reads in that mask
 * and passes the mask to a constructor, which fills defaults for absent elements and rejects input
 * lacking url, providerLabel or origin. Encoding skips elements that still hold those defaults, so
 * both directions round-trip.
 */
package com.dordavan.core.domain.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AudioBadge;
import unnamed.BooleanSerializer;
import unnamed.CacheStatus;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Deprecated;
import unnamed.EmptyList;
import unnamed.EmptyMap;
import unnamed.EmptySet;
import unnamed.GeneratedDescriptor;
import unnamed.HashUtils;
import unnamed.HdrFlag;
import unnamed.IntSerializer2;
import unnamed.Intrinsics;
import unnamed.ListHasher;
import unnamed.ListSerializer;
import unnamed.LongSerializer;
import unnamed.MapSerializer;
import unnamed.MissingFieldException;
import unnamed.ParametrizedSerializer;
import unnamed.PlaybackKind;
import unnamed.Quality;
import unnamed.SerializerHelpers;
import unnamed.StreamAuthPolicy;
import unnamed.StreamCategory;
import unnamed.StreamDelivery;
import unnamed.StringSerializer;
import unnamed.StringUtils;
import unnamed.UnknownFieldException;
import unnamed.VideoCodec;
import unnamed.WithSerializer;

/**
 * Every field is final and there are no setters, so any change means building a new instance
 * through copy or a constructor.
 */
@WithSerializer
public final class StreamOption {
    /**
     * Static entry point whose serializer() returns the single $serializer instance.
     */
    public static final Companion Companion = new Companion();
    /**
     * Per-element serializers indexed by descriptor position and filled once in the static block.
     * Null slots are elements whose serializer childSerializers, deserialize and serialize name
     * directly instead.
     */
    public static final KSerializer[] serializers;
    public final String addonName;
    public final AudioBadge audioBadge;
    public final Integer bitDepth;
    /**
     * False when decoded without element 24, or when built by the masked constructor with bit
     * 16777216 set. copy always carries it over from the source option.
     */
    public final boolean catchupTimeAddressable;
    /**
     * Nullable, and replaced by copy's argument unless mask bit 33554432 is set.
     */
    public final Long catchupProgrammeEndFromOriginMs;
    public final CacheStatus cacheStatus;

    /**
     * Not null: the public constructor checks it, and it becomes the empty set when element 20 is
     * absent during decoding.
     */
    public final Set authorizedOrigins;

    /**
     * Required element 0, and the field that seeds hashCode.
     */
    public final String url;

    public final Quality quality;

    public final VideoCodec codec;

    public final StreamCategory family;

    /**
     * Not null: a list of SubtitleOption values per serializers[15], and the empty list when
     * element 15 is absent.
     */
    public final List subtitles;

    public final StreamDelivery delivery;

    public final StreamAuthPolicy authPolicy;

    public final Long sizeBytes;

    public final String container;

    public final String sourceLabel;

    public final String releaseName;

    public final String streamId;

    public final Boolean surround;

    /**
     * Required element 14, decoded as a plain string and checked non-null by the public
     * constructor.
     */
    public final String providerLabel;

    public final Integer seeders;

    /**
     * Required element 16, read and written with SourceTag's own serializer rather than a slot in
     * serializers.
     */
    public final SourceTag origin;

    /**
     * Not null: a string-to-string map per serializers[1], and the empty map when element 1 is
     * absent.
     */
    public final Map headers;

    /**
     * Not null: HdrFlag.NONE when element 4 is absent, and always NONE from the masked
     * constructor.
     */
    public final HdrFlag hdr;

    public final String sourceRef;

    public final boolean stereo3d;

    public final String language;

    public final PlaybackKind playbackKind;

    /**
     * Element 31, tracked by the sign bit Integer.MIN_VALUE in every mask because it is the 32nd
     * element.
     */
    public final SizeCorrection sizeCorrection;

    public final String debridService;

    /**
     * False unless decoded as true or passed to the full constructor. The masked constructor
     * always passes false.
     */
    public final boolean theatrical;

    static {
        // One string serializer serves as the headers map's key and value serializer and as the
        // element serializer in slot 20.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Slot order must match the descriptor: 1 headers, 2 quality, 3 codec, 4 hdr, 7
        // cacheStatus, 15 subtitles, 17 delivery, 18 playbackKind, 19 authPolicy, 20
        // authorizedOrigins, 23 family, 27 audioBadge. Moving an element means moving its slot
        // too, because childSerializers, deserialize and serialize look slots up by element index.
        serializers = new KSerializer[]{null, new MapSerializer(stringSerializer, stringSerializer), Quality.Companion.serializer(), VideoCodec.Companion.serializer(), HdrFlag.Companion.serializer(), null, null, CacheStatus.Companion.serializer(), null, null, null, null, null, null, null, new ListSerializer(SubtitleOption.$serializer.INSTANCE, 0), null, StreamDelivery.Companion.serializer(), PlaybackKind.Companion.serializer(), StreamAuthPolicy.Companion.serializer(), new ListSerializer(stringSerializer, 1), null, null, StreamCategory.Companion.serializer(), null, null, null, AudioBadge.Companion.serializer(), null, null, null, null};
    }

    /**
     * Used by deserialize. Bit i of seen is set when element i was read. Each field whose bit is
     * clear gets the same default that serialize omits, so an element left out as a default reads
     * back equal.
     */
    public StreamOption(int seen, String url, Map headers, Quality quality, VideoCodec codec, HdrFlag hdr, Long sizeBytes, String language, CacheStatus cacheStatus, String sourceLabel, Integer seeders, String addonName, String debridService, String releaseName, String container, String providerLabel, List subtitles, SourceTag origin, StreamDelivery delivery, PlaybackKind playbackKind, StreamAuthPolicy authPolicy, Set authorizedOrigins, String streamId, String sourceRef, StreamCategory family, boolean catchupTimeAddressable, Long catchupProgrammeEndFromOriginMs, Boolean surround, AudioBadge audioBadge, Integer bitDepth, boolean theatrical, boolean stereo3d, SizeCorrection sizeCorrection) {
        // url, providerLabel and origin must have been read
        if (81921 != (seen & 81921)) {
            // Two-word masks let the loop handle up to 64 elements. With 32 elements the second
            // word is zero and contributes nothing.
            int[] seenMasks = new int[]{seen, 0};
            int[] requiredMasks = new int[]{81921, 0};
            SerialDescriptor descriptor1 = StreamOption.$serializer.INSTANCE.getDescriptor();
            Intrinsics.checkNotNullParameter(descriptor1, "descriptor");
            ArrayList missingFields = new ArrayList();
            for (int i = 0; i < 2; i++) {
                // Bits required but not seen. Example: seen = 1 (url only) gives 81921 & ~1 =
                // 81920, which is bits 14 and 16, so providerLabel and origin are reported.
                int value = requiredMasks[i] & (seenMasks[i] ^ -1);
                if (value != 0) {
                    for (int bitNum = 0; bitNum < 32; bitNum++) {
                        if ((value & 1) != 0) {
                            // A bit position within word i maps to element index i*32 + bitNum, so
                            // names are collected from the descriptor in index order.
                            missingFields.add(descriptor1.getElementName((i * 32) + bitNum));
                        }
                        // The unsigned shift moves bit 31 down without copying the sign bit, and
                        // the fixed count of 32 visits every bit either way.
                        value >>>= 1;
                    }
                }
            }
            // Thrown with every missing name at once rather than just the first, and before any
            // field is assigned.
            throw new MissingFieldException(descriptor1.getSerialName(), missingFields);
        }
        // url, providerLabel and origin are assigned without a seen test because the check above
        // guarantees their bits are set.
        this.url = url;
        // Absent headers become the empty map, the value serialize compares against before
        // omitting element 1.
        this.headers = (seen & 2) == 0 ? EmptyMap.INSTANCE : headers;
        if ((seen & 4) == 0) {
            this.quality = null;
        } else {
            this.quality = quality;
        }
        if ((seen & 8) == 0) {
            this.codec = null;
        } else {
            this.codec = codec;
        }
        if ((seen & 16) == 0) {
            // Absent hdr becomes HdrFlag.NONE rather than null, in line with the non-null check in
            // the public constructor.
            this.hdr = HdrFlag.NONE;
        } else {
            this.hdr = hdr;
        }
        if ((seen & 32) == 0) {
            this.sizeBytes = null;
        } else {
            this.sizeBytes = sizeBytes;
        }
        if ((seen & 64) == 0) {
            this.language = null;
        } else {
            this.language = language;
        }
        if ((seen & 128) == 0) {
            // CacheStatus.NONE is also the value serialize skips for element 7, so a skipped
            // cacheStatus reads back unchanged.
            this.cacheStatus = CacheStatus.NONE;
        } else {
            this.cacheStatus = cacheStatus;
        }
        if ((seen & 256) == 0) {
            this.sourceLabel = null;
        } else {
            this.sourceLabel = sourceLabel;
        }
        if ((seen & 512) == 0) {
            this.seeders = null;
        } else {
            this.seeders = seeders;
        }
        if ((seen & 1024) == 0) {
            this.addonName = null;
        } else {
            this.addonName = addonName;
        }
        if ((seen & 2048) == 0) {
            this.debridService = null;
        } else {
            this.debridService = debridService;
        }
        if ((seen & 4096) == 0) {
            this.releaseName = null;
        } else {
            this.releaseName = releaseName;
        }
        if ((seen & 8192) == 0) {
            this.container = null;
        } else {
            this.container = container;
        }
        this.providerLabel = providerLabel;
        // Bit 32768 is element 15. Absent subtitles become the empty list rather than null.
        this.subtitles = (32768 & seen) == 0 ? EmptyList.INSTANCE : subtitles;
        this.origin = origin;
        if ((131072 & seen) == 0) {
            this.delivery = null;
        } else {
            this.delivery = delivery;
        }
        if ((262144 & seen) == 0) {
            this.playbackKind = null;
        } else {
            this.playbackKind = playbackKind;
        }
        // Absent authPolicy and authorizedOrigins get StreamAuthPolicy.NONE and the empty set,
        // both non-null.
        this.authPolicy = (524288 & seen) == 0 ? StreamAuthPolicy.NONE : authPolicy;
        this.authorizedOrigins = (1048576 & seen) == 0 ? EmptySet.INSTANCE : authorizedOrigins;
        if ((2097152 & seen) == 0) {
            this.streamId = null;
        } else {
            this.streamId = streamId;
        }
        if ((4194304 & seen) == 0) {
            this.sourceRef = null;
        } else {
            this.sourceRef = sourceRef;
        }
        if ((8388608 & seen) == 0) {
            this.family = null;
        } else {
            this.family = family;
        }
        // Primitive booleans fall back to false when their element is absent, which matches what
        // serialize omits.
        if ((16777216 & seen) == 0) {
            this.catchupTimeAddressable = false;
        } else {
            this.catchupTimeAddressable = catchupTimeAddressable;
        }
        if ((33554432 & seen) == 0) {
            this.catchupProgrammeEndFromOriginMs = null;
        } else {
            this.catchupProgrammeEndFromOriginMs = catchupProgrammeEndFromOriginMs;
        }
        if ((67108864 & seen) == 0) {
            this.surround = null;
        } else {
            this.surround = surround;
        }
        if ((134217728 & seen) == 0) {
            this.audioBadge = null;
        } else {
            this.audioBadge = audioBadge;
        }
        if ((268435456 & seen) == 0) {
            this.bitDepth = null;
        } else {
            this.bitDepth = bitDepth;
        }
        if ((536870912 & seen) == 0) {
            this.theatrical = false;
        } else {
            this.theatrical = theatrical;
        }
        if ((1073741824 & seen) == 0) {
            this.stereo3d = false;
        } else {
            this.stereo3d = stereo3d;
        }
        // Integer.MIN_VALUE is 1 << 31, the bit for element 31. No positive int literal has that
        // bit set.
        if ((seen & Integer.MIN_VALUE) == 0) {
            this.sizeCorrection = null;
        } else {
            this.sizeCorrection = sizeCorrection;
        }
    }

    /**
     * Builds a new option from option. A set bit in mask keeps option's own value, and a clear bit
     * uses the matching argument. Example: mask = -5 sets every bit except 4, so only quality
     * comes from the argument and everything else is kept. Bit numbers match descriptor element
     * indices. Note the sense is the reverse of the masked constructor, where a set bit selects a
     * default.
     */
    public static StreamOption copy(StreamOption option, String url, Quality quality, VideoCodec codec, HdrFlag hdr, Long sizeBytes, String language, CacheStatus cacheStatus, String sourceLabel, Integer seeders, List subtitles, StreamCategory family, Long catchupProgrammeEndFromOriginMs, Boolean surround, AudioBadge audioBadge, Integer bitDepth, boolean theatrical, boolean stereo3d, SizeCorrection sizeCorrection, int mask) {
        String url2 = (mask & 1) != 0 ? option.url : url;
        // There are no parameters for elements 1, 10 to 14, 16 to 22 and 24. These are always
        // taken from option whatever the mask.
        Map headers = option.headers;
        Quality quality2 = (mask & 4) != 0 ? option.quality : quality;
        VideoCodec codec2 = (mask & 8) != 0 ? option.codec : codec;
        HdrFlag hdr2 = (mask & 16) != 0 ? option.hdr : hdr;
        Long sizeBytes2 = (mask & 32) != 0 ? option.sizeBytes : sizeBytes;
        String language2 = (mask & 64) != 0 ? option.language : language;
        CacheStatus cacheStatus2 = (mask & 128) != 0 ? option.cacheStatus : cacheStatus;
        String sourceLabel2 = (mask & 256) != 0 ? option.sourceLabel : sourceLabel;
        Integer seeders2 = (mask & 512) != 0 ? option.seeders : seeders;
        String addonName = option.addonName;
        String debridService = option.debridService;
        String releaseName = option.releaseName;
        String container = option.container;
        String providerLabel = option.providerLabel;
        List subtitles2 = (mask & 32768) != 0 ? option.subtitles : subtitles;
        SourceTag origin = option.origin;
        StreamDelivery delivery = option.delivery;
        PlaybackKind playbackKind = option.playbackKind;
        StreamAuthPolicy authPolicy = option.authPolicy;
        Set authorizedOrigins = option.authorizedOrigins;
        String streamId = option.streamId;
        String sourceRef = option.sourceRef;
        StreamCategory family2 = (mask & 8388608) != 0 ? option.family : family;
        boolean catchupTimeAddressable = option.catchupTimeAddressable;
        Long catchupProgrammeEndFromOriginMs2 = (mask & 33554432) != 0 ? option.catchupProgrammeEndFromOriginMs : catchupProgrammeEndFromOriginMs;
        Boolean surround2 = (mask & 67108864) != 0 ? option.surround : surround;
        AudioBadge audioBadge2 = (mask & 134217728) != 0 ? option.audioBadge : audioBadge;
        Integer bitDepth2 = (mask & 268435456) != 0 ? option.bitDepth : bitDepth;
        boolean theatrical2 = (mask & 536870912) != 0 ? option.theatrical : theatrical;
        boolean stereo3d2 = (mask & 1073741824) != 0 ? option.stereo3d : stereo3d;
        SizeCorrection sizeCorrection2 = (mask & Integer.MIN_VALUE) != 0 ? option.sizeCorrection : sizeCorrection;
        option.getClass();
        // These are the same non-null checks as the public constructor, run first so a null
        // argument is reported by name. For example, a null url with mask bit 1 clear fails here.
        Intrinsics.checkNotNullParameter(url2, "url");
        Intrinsics.checkNotNullParameter(headers, "headers");
        Intrinsics.checkNotNullParameter(hdr2, "hdr");
        Intrinsics.checkNotNullParameter(cacheStatus2, "cacheStatus");
        Intrinsics.checkNotNullParameter(providerLabel, "providerLabel");
        Intrinsics.checkNotNullParameter(subtitles2, "subtitles");
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(authPolicy, "authPolicy");
        Intrinsics.checkNotNullParameter(authorizedOrigins, "authorizedOrigins");
        // Goes through the public full constructor, which stores references as given. Collections
        // such as headers and authorizedOrigins end up shared between option and the result.
        return new StreamOption(url2, headers, quality2, codec2, hdr2, sizeBytes2, language2, cacheStatus2, sourceLabel2, seeders2, addonName, debridService, releaseName, container, providerLabel, subtitles2, origin, delivery, playbackKind, authPolicy, authorizedOrigins, streamId, sourceRef, family2, catchupTimeAddressable, catchupProgrammeEndFromOriginMs2, surround2, audioBadge2, bitDepth2, theatrical2, stereo3d2, sizeCorrection2);
    }

    /**
     * Folds every field in declaration order with multiplier 31, counting null as 0, so options
     * that equals accepts as equal hash alike. Booleans add 1231 for true and 1237 for false.
     * Overflow wraps silently, which only mixes bits. headers, providerLabel and subtitles are
     * folded in by the HashUtils, StringUtils and ListHasher helpers, each given the running value
     * and 31.
     */
    @Override
    public final int hashCode() {
        // url is never null, so it seeds the hash without a null branch.
        int h = this.url.hashCode() * 31;
        int h1 = HashUtils.mixHash(this.headers, h, 31);
        Quality quality = this.quality;
        int h2 = (h1 + (quality == null ? 0 : quality.hashCode())) * 31;
        VideoCodec codec = this.codec;
        int h3 = (h2 + (codec == null ? 0 : codec.hashCode())) * 31;
        int h4 = (this.hdr.hashCode() + h3) * 31;
        Long sizeBytes = this.sizeBytes;
        int h5 = (h4 + (sizeBytes == null ? 0 : sizeBytes.hashCode())) * 31;
        String language = this.language;
        int h6 = (h5 + (language == null ? 0 : language.hashCode())) * 31;
        int h7 = (this.cacheStatus.hashCode() + h6) * 31;
        String sourceLabel = this.sourceLabel;
        int h8 = (h7 + (sourceLabel == null ? 0 : sourceLabel.hashCode())) * 31;
        Integer seeders = this.seeders;
        int h9 = (h8 + (seeders == null ? 0 : seeders.hashCode())) * 31;
        String addonName = this.addonName;
        int h10 = (h9 + (addonName == null ? 0 : addonName.hashCode())) * 31;
        String debridService = this.debridService;
        int h11 = (h10 + (debridService == null ? 0 : debridService.hashCode())) * 31;
        String releaseName = this.releaseName;
        int h12 = (h11 + (releaseName == null ? 0 : releaseName.hashCode())) * 31;
        String container = this.container;
        int h13 = (h12 + (container == null ? 0 : container.hashCode())) * 31;
        // providerLabel and then subtitles are folded in one nested expression. Their order
        // matters, because swapping them changes the result.
        int h14 = ListHasher.mixHash(StringUtils.mixHash(this.providerLabel, h13, 31), 31, this.subtitles);
        int h15 = (this.origin.hashCode() + h14) * 31;
        StreamDelivery delivery = this.delivery;
        int h16 = (h15 + (delivery == null ? 0 : delivery.hashCode())) * 31;
        PlaybackKind playbackKind = this.playbackKind;
        int h17 = (h16 + (playbackKind == null ? 0 : playbackKind.hashCode())) * 31;
        int h18 = (this.authPolicy.hashCode() + h17) * 31;
        int h19 = (this.authorizedOrigins.hashCode() + h18) * 31;
        String streamId = this.streamId;
        int h20 = (h19 + (streamId == null ? 0 : streamId.hashCode())) * 31;
        String sourceRef = this.sourceRef;
        int h21 = (h20 + (sourceRef == null ? 0 : sourceRef.hashCode())) * 31;
        StreamCategory family = this.family;
        // family is added and multiplied before the catchupTimeAddressable boolean is added, then
        // the sum is multiplied again to make room for the next field.
        int h22 = ((h21 + (family == null ? 0 : family.hashCode())) * 31 + (this.catchupTimeAddressable ? 1231 : 1237)) * 31;
        Long catchupProgrammeEndFromOriginMs = this.catchupProgrammeEndFromOriginMs;
        int h23 = (h22 + (catchupProgrammeEndFromOriginMs == null ? 0 : catchupProgrammeEndFromOriginMs.hashCode())) * 31;
        Boolean surround = this.surround;
        int h24 = (h23 + (surround == null ? 0 : surround.hashCode())) * 31;
        AudioBadge audioBadge = this.audioBadge;
        int h25 = (h24 + (audioBadge == null ? 0 : audioBadge.hashCode())) * 31;
        Integer bitDepth = this.bitDepth;
        // bitDepth, theatrical and stereo3d are folded in one expression. For example, theatrical
        // true and stereo3d false add 1231, then 1237 after a further *31.
        int h26 = (((h25 + (bitDepth == null ? 0 : bitDepth.hashCode())) * 31 + (this.theatrical ? 1231 : 1237)) * 31 + (this.stereo3d ? 1231 : 1237)) * 31;
        SizeCorrection sizeCorrection = this.sizeCorrection;
        // The last field is added without a trailing *31.
        return h26 + (sizeCorrection == null ? 0 : sizeCorrection.hashCode());
    }

    /**
     * Takes every field explicitly and stores each reference as given. url, headers, hdr,
     * cacheStatus, providerLabel, subtitles, origin, authPolicy and authorizedOrigins must be
     * non-null and are checked by name before any assignment. The remaining fields may be null.
     */
    public StreamOption(String url, Map headers, Quality quality, VideoCodec codec, HdrFlag hdr, Long sizeBytes, String language, CacheStatus cacheStatus, String sourceLabel, Integer seeders, String addonName, String debridService, String releaseName, String container, String providerLabel, List subtitles, SourceTag origin, StreamDelivery delivery, PlaybackKind playbackKind, StreamAuthPolicy authPolicy, Set authorizedOrigins, String streamId, String sourceRef, StreamCategory family, boolean catchupTimeAddressable, Long catchupProgrammeEndFromOriginMs, Boolean surround, AudioBadge audioBadge, Integer bitDepth, boolean theatrical, boolean stereo3d, SizeCorrection sizeCorrection) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(headers, "headers");
        Intrinsics.checkNotNullParameter(hdr, "hdr");
        Intrinsics.checkNotNullParameter(cacheStatus, "cacheStatus");
        Intrinsics.checkNotNullParameter(providerLabel, "providerLabel");
        Intrinsics.checkNotNullParameter(subtitles, "subtitles");
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(authPolicy, "authPolicy");
        Intrinsics.checkNotNullParameter(authorizedOrigins, "authorizedOrigins");
        this.url = url;
        this.headers = headers;
        this.quality = quality;
        this.codec = codec;
        this.hdr = hdr;
        this.sizeBytes = sizeBytes;
        this.language = language;
        this.cacheStatus = cacheStatus;
        this.sourceLabel = sourceLabel;
        this.seeders = seeders;
        this.addonName = addonName;
        this.debridService = debridService;
        this.releaseName = releaseName;
        this.container = container;
        this.providerLabel = providerLabel;
        this.subtitles = subtitles;
        this.origin = origin;
        this.delivery = delivery;
        this.playbackKind = playbackKind;
        this.authPolicy = authPolicy;
        this.authorizedOrigins = authorizedOrigins;
        this.streamId = streamId;
        this.sourceRef = sourceRef;
        this.family = family;
        this.catchupTimeAddressable = catchupTimeAddressable;
        this.catchupProgrammeEndFromOriginMs = catchupProgrammeEndFromOriginMs;
        this.surround = surround;
        this.audioBadge = audioBadge;
        this.bitDepth = bitDepth;
        this.theatrical = theatrical;
        this.stereo3d = stereo3d;
        this.sizeCorrection = sizeCorrection;
    }

    /**
     * Convenience form over a subset of fields. A set bit in mask replaces the matching argument
     * with its default: empty map, empty list, empty set, StreamAuthPolicy.NONE, false or null.
     * url, providerLabel and origin are passed through whatever the mask holds. Fields missing
     * from this parameter list always get defaults: hdr NONE, cacheStatus NONE, theatrical and
     * stereo3d false, and the rest null. Example: mask = 6 yields empty headers and null quality
     * regardless of the values passed.
     */
    public StreamOption(String url, Map headers, Quality quality, VideoCodec codec, Long sizeBytes, String sourceLabel, String addonName, String debridService, String releaseName, String container, String providerLabel, List subtitles, SourceTag origin, StreamDelivery delivery, PlaybackKind playbackKind, StreamAuthPolicy authPolicy, Set authorizedOrigins, String streamId, String sourceRef, StreamCategory family, boolean catchupTimeAddressable, Long catchupProgrammeEndFromOriginMs, int mask) {
        // Delegates to the full constructor, so its non-null checks still apply. A null url,
        // providerLabel or origin fails there, as does a null headers with bit 2 clear.
        this(url, (mask & 2) != 0 ? EmptyMap.INSTANCE : headers, (mask & 4) != 0 ? null : quality, (mask & 8) != 0 ? null : codec, HdrFlag.NONE, (mask & 32) != 0 ? null : sizeBytes, null, CacheStatus.NONE, (mask & 256) != 0 ? null : sourceLabel, null, (mask & 1024) != 0 ? null : addonName, (mask & 2048) != 0 ? null : debridService, (mask & 4096) != 0 ? null : releaseName, (mask & 8192) != 0 ? null : container, providerLabel, (mask & 32768) != 0 ? EmptyList.INSTANCE : subtitles, origin, (mask & 131072) != 0 ? null : delivery, (mask & 262144) != 0 ? null : playbackKind, (mask & 524288) != 0 ? StreamAuthPolicy.NONE : authPolicy, (mask & 1048576) != 0 ? EmptySet.INSTANCE : authorizedOrigins, (mask & 2097152) != 0 ? null : streamId, (mask & 4194304) != 0 ? null : sourceRef, (mask & 8388608) != 0 ? null : family, (mask & 16777216) != 0 ? false : catchupTimeAddressable, (mask & 33554432) != 0 ? null : catchupProgrammeEndFromOriginMs, null, null, null, false, false, null);
    }

    /**
     * True for the same instance, or for another StreamOption whose 32 fields all match. Fields of
     * types such as Quality, VideoCodec, HdrFlag, CacheStatus, StreamDelivery, PlaybackKind,
     * StreamAuthPolicy, StreamCategory and AudioBadge, and the primitive booleans, are compared
     * with !=. The rest use Intrinsics.areEqual. equals and hashCode must change together, or
     * hash-based collections will misbehave.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(obj instanceof StreamOption)) {
            return false;
        }
        StreamOption streamOption = (StreamOption) obj;
        // Stops at the first differing field, checked in declaration order.
        if (!Intrinsics.areEqual(this.url, streamOption.url) || !Intrinsics.areEqual(this.headers, streamOption.headers) || this.quality != streamOption.quality || this.codec != streamOption.codec || this.hdr != streamOption.hdr || !Intrinsics.areEqual(this.sizeBytes, streamOption.sizeBytes) || !Intrinsics.areEqual(this.language, streamOption.language) || this.cacheStatus != streamOption.cacheStatus || !Intrinsics.areEqual(this.sourceLabel, streamOption.sourceLabel) || !Intrinsics.areEqual(this.seeders, streamOption.seeders) || !Intrinsics.areEqual(this.addonName, streamOption.addonName) || !Intrinsics.areEqual(this.debridService, streamOption.debridService) || !Intrinsics.areEqual(this.releaseName, streamOption.releaseName) || !Intrinsics.areEqual(this.container, streamOption.container) || !Intrinsics.areEqual(this.providerLabel, streamOption.providerLabel) || !Intrinsics.areEqual(this.subtitles, streamOption.subtitles) || !Intrinsics.areEqual(this.origin, streamOption.origin) || this.delivery != streamOption.delivery || this.playbackKind != streamOption.playbackKind || this.authPolicy != streamOption.authPolicy || !Intrinsics.areEqual(this.authorizedOrigins, streamOption.authorizedOrigins) || !Intrinsics.areEqual(this.streamId, streamOption.streamId) || !Intrinsics.areEqual(this.sourceRef, streamOption.sourceRef) || this.family != streamOption.family || this.catchupTimeAddressable != streamOption.catchupTimeAddressable || !Intrinsics.areEqual(this.catchupProgrammeEndFromOriginMs, streamOption.catchupProgrammeEndFromOriginMs) || !Intrinsics.areEqual(this.surround, streamOption.surround) || this.audioBadge != streamOption.audioBadge || !Intrinsics.areEqual(this.bitDepth, streamOption.bitDepth) || this.theatrical != streamOption.theatrical || this.stereo3d != streamOption.stereo3d || !Intrinsics.areEqual(this.sizeCorrection, streamOption.sizeCorrection)) {
            return false;
        }
        return true;
    }

    /**
     * Lists all 32 fields as name=value in declaration order inside StreamOption(...). Nulls print
     * as null, collections print through their own toString, and url and headers appear in full.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StreamOption(url=");
        sb.append(this.url);
        sb.append(", headers=");
        sb.append(this.headers);
        sb.append(", quality=");
        sb.append(this.quality);
        sb.append(", codec=");
        sb.append(this.codec);
        sb.append(", hdr=");
        sb.append(this.hdr);
        sb.append(", sizeBytes=");
        sb.append(this.sizeBytes);
        sb.append(", language=");
        sb.append(this.language);
        sb.append(", cacheStatus=");
        sb.append(this.cacheStatus);
        sb.append(", sourceLabel=");
        sb.append(this.sourceLabel);
        sb.append(", seeders=");
        sb.append(this.seeders);
        sb.append(", addonName=");
        sb.append(this.addonName);
        sb.append(", debridService=");
        sb.append(this.debridService);
        sb.append(", releaseName=");
        sb.append(this.releaseName);
        sb.append(", container=");
        sb.append(this.container);
        sb.append(", providerLabel=");
        sb.append(this.providerLabel);
        sb.append(", subtitles=");
        sb.append(this.subtitles);
        sb.append(", origin=");
        sb.append(this.origin);
        sb.append(", delivery=");
        sb.append(this.delivery);
        sb.append(", playbackKind=");
        sb.append(this.playbackKind);
        sb.append(", authPolicy=");
        sb.append(this.authPolicy);
        sb.append(", authorizedOrigins=");
        sb.append(this.authorizedOrigins);
        sb.append(", streamId=");
        sb.append(this.streamId);
        sb.append(", sourceRef=");
        sb.append(this.sourceRef);
        sb.append(", family=");
        sb.append(this.family);
        sb.append(", catchupTimeAddressable=");
        sb.append(this.catchupTimeAddressable);
        sb.append(", catchupProgrammeEndFromOriginMs=");
        sb.append(this.catchupProgrammeEndFromOriginMs);
        sb.append(", surround=");
        sb.append(this.surround);
        sb.append(", audioBadge=");
        sb.append(this.audioBadge);
        sb.append(", bitDepth=");
        sb.append(this.bitDepth);
        sb.append(", theatrical=");
        sb.append(this.theatrical);
        sb.append(", stereo3d=");
        sb.append(this.stereo3d);
        sb.append(", sizeCorrection=");
        sb.append(this.sizeCorrection);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Reads and writes StreamOption against a fixed 32-element descriptor. Each element's index is
     * also its bit in the masks used by deserialize, the decoding constructor, the masked
     * constructor and copy. Element order here cannot change unless all of those change with it.
     */
    @Deprecated
    public static final class $serializer implements ParametrizedSerializer {
        /**
         * Single shared instance, which the descriptor below refers back to.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The serial name is the full class name, and 32 is the element count, which must
            // equal the number of addElement calls below.
            GeneratedDescriptor descriptor2 = new GeneratedDescriptor("com.dordavan.core.domain.model.StreamOption", INSTANCE, 32);
            // The boolean marks an element optional. Only url, providerLabel and origin are false,
            // and their bits 1, 16384 and 65536 sum to the 81921 the decoding constructor
            // requires.
            descriptor2.addElement("url", false);
            descriptor2.addElement("headers", true);
            descriptor2.addElement("quality", true);
            descriptor2.addElement("codec", true);
            descriptor2.addElement("hdr", true);
            descriptor2.addElement("sizeBytes", true);
            descriptor2.addElement("language", true);
            descriptor2.addElement("cacheStatus", true);
            descriptor2.addElement("sourceLabel", true);
            descriptor2.addElement("seeders", true);
            descriptor2.addElement("addonName", true);
            descriptor2.addElement("debridService", true);
            descriptor2.addElement("releaseName", true);
            descriptor2.addElement("container", true);
            descriptor2.addElement("providerLabel", false);
            descriptor2.addElement("subtitles", true);
            descriptor2.addElement("origin", false);
            descriptor2.addElement("delivery", true);
            descriptor2.addElement("playbackKind", true);
            descriptor2.addElement("authPolicy", true);
            descriptor2.addElement("authorizedOrigins", true);
            descriptor2.addElement("streamId", true);
            descriptor2.addElement("sourceRef", true);
            descriptor2.addElement("family", true);
            descriptor2.addElement("catchupTimeAddressable", true);
            descriptor2.addElement("catchupProgrammeEndFromOriginMs", true);
            descriptor2.addElement("surround", true);
            descriptor2.addElement("audioBadge", true);
            descriptor2.addElement("bitDepth", true);
            descriptor2.addElement("theatrical", true);
            descriptor2.addElement("stereo3d", true);
            descriptor2.addElement("sizeCorrection", true);
            descriptor = descriptor2;
        }

        /**
         * Returns one serializer per element in descriptor order. Nullable fields are wrapped with
         * SerializerHelpers.nullable. headers, hdr, cacheStatus, subtitles, authPolicy and
         * authorizedOrigins use their slot unwrapped, since those fields are never null. Elements
         * 0 and 14 reuse the string serializer, 16 uses SourceTag's serializer, and 24, 29 and 30
         * share the boolean serializer.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = StreamOption.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer headersSerializer = serializers[1];
            KSerializer qualitySerializer = SerializerHelpers.nullable(serializers[2]);
            KSerializer codecSerializer = SerializerHelpers.nullable(serializers[3]);
            KSerializer hdrSerializer = serializers[4];
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            KSerializer sizeBytesSerializer = SerializerHelpers.nullable(longSerializer);
            KSerializer languageSerializer = SerializerHelpers.nullable(stringSerializer);
            KSerializer cacheStatusSerializer = serializers[7];
            KSerializer sourceLabelSerializer = SerializerHelpers.nullable(stringSerializer);
            IntSerializer2 intSerializer = IntSerializer2.INSTANCE;
            KSerializer seedersSerializer = SerializerHelpers.nullable(intSerializer);
            KSerializer addonNameSerializer = SerializerHelpers.nullable(stringSerializer);
            KSerializer debridServiceSerializer = SerializerHelpers.nullable(stringSerializer);
            KSerializer releaseNameSerializer = SerializerHelpers.nullable(stringSerializer);
            KSerializer containerSerializer = SerializerHelpers.nullable(stringSerializer);
            KSerializer subtitlesSerializer = serializers[15];
            KSerializer deliverySerializer = SerializerHelpers.nullable(serializers[17]);
            KSerializer playbackKindSerializer = SerializerHelpers.nullable(serializers[18]);
            KSerializer authPolicySerializer = serializers[19];
            KSerializer authorizedOriginsSerializer = serializers[20];
            KSerializer streamIdSerializer = SerializerHelpers.nullable(stringSerializer);
            KSerializer sourceRefSerializer = SerializerHelpers.nullable(stringSerializer);
            KSerializer familySerializer = SerializerHelpers.nullable(serializers[23]);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            KSerializer catchupEndSerializer = SerializerHelpers.nullable(longSerializer);
            KSerializer surroundSerializer = SerializerHelpers.nullable(booleanSerializer);
            KSerializer audioBadgeSerializer = SerializerHelpers.nullable(serializers[27]);
            KSerializer bitDepthSerializer = SerializerHelpers.nullable(intSerializer);
            KSerializer sizeCorrectionSerializer = SerializerHelpers.nullable(SizeCorrection.$serializer.INSTANCE);
            return new KSerializer[]{stringSerializer, headersSerializer, qualitySerializer, codecSerializer,
                    hdrSerializer, sizeBytesSerializer, languageSerializer, cacheStatusSerializer,
                    sourceLabelSerializer, seedersSerializer, addonNameSerializer, debridServiceSerializer,
                    releaseNameSerializer, containerSerializer, stringSerializer, subtitlesSerializer,
                    SourceTag.$serializer.INSTANCE, deliverySerializer, playbackKindSerializer,
                    authPolicySerializer, authorizedOriginsSerializer, streamIdSerializer, sourceRefSerializer,
                    familySerializer, booleanSerializer, catchupEndSerializer, surroundSerializer,
                    audioBadgeSerializer, bitDepthSerializer, booleanSerializer, booleanSerializer,
                    sizeCorrectionSerializer};
        }

        /**
         * Reads elements in whatever order the decoder reports them, stores each in a local and
         * sets its bit in seen, stopping at index -1. After endStructure, the decoding constructor
         * fills defaults and throws MissingFieldException if url, providerLabel or origin never
         * arrived. Example: input holding only those three gives seen = 1 | 16384 | 65536 = 81921,
         * and every other field gets its default.
         */
        @Override
        public final StreamOption deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            // Every element read below goes through this one composite decoder for the descriptor.
            CompositeDecoder composite = decoder.beginStructure(descriptor2);
            KSerializer[] serializers = StreamOption.serializers;
            // Locals start at null, false or 0. Any element never read leaves its bit clear, so
            // the constructor ignores the local and substitutes the default.
            String streamId = null;
            Long catchupProgrammeEndFromOriginMs = null;
            StreamCategory family = null;
            String sourceRef = null;
            Boolean surround = null;
            AudioBadge audioBadge = null;
            Integer bitDepth = null;
            SizeCorrection sizeCorrection = null;
            StreamDelivery delivery = null;
            PlaybackKind playbackKind = null;
            StreamAuthPolicy authPolicy = null;
            Set authorizedOrigins = null;
            String url = null;
            Map headers = null;
            Quality quality = null;
            VideoCodec codec = null;
            HdrFlag hdr = null;
            String providerLabel = null;
            Long sizeBytes = null;
            String language = null;
            CacheStatus cacheStatus = null;
            String sourceLabel = null;
            Integer seeders = null;
            String addonName = null;
            String debridService = null;
            String releaseName = null;
            String container = null;
            List subtitles = null;
            SourceTag origin = null;
            // Bit i set means element i was read. All 32 bits of the int are used, with element 31
            // in the sign bit.
            int seen = 0;
            boolean catchupTimeAddressable = false;
            boolean reading = true;
            boolean theatrical = false;
            boolean stereo3d = false;
            while (reading) {
                int index = composite.decodeElementIndex(descriptor2);
                int bit;
                switch (index) {
                    // -1 is the decoder's signal that no elements remain.
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        url = composite.decodeStringElement(descriptor2, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        // The previously read value is passed back in, so if an element appears
                        // twice the element serializer receives the first result during the second
                        // read.
                        headers = (Map) composite.decodeSerializableElement(descriptor2, 1, serializers[1], headers);
                        seen |= 2;
                        continue;
                    case 2:
                        quality = (Quality) composite.decodeNullableSerializableElement(descriptor2, 2, serializers[2], quality);
                        seen |= 4;
                        continue;
                    case 3:
                        codec = (VideoCodec) composite.decodeNullableSerializableElement(descriptor2, 3, serializers[3], codec);
                        seen |= 8;
                        continue;
                    case 4:
                        hdr = (HdrFlag) composite.decodeSerializableElement(descriptor2, 4, serializers[4], hdr);
                        seen |= 16;
                        continue;
                    case 5:
                        sizeBytes = (Long) composite.decodeNullableSerializableElement(descriptor2, 5, LongSerializer.INSTANCE, sizeBytes);
                        seen |= 32;
                        continue;
                    case 6:
                        language = (String) composite.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, language);
                        seen |= 64;
                        continue;
                    case 7:
                        cacheStatus = (CacheStatus) composite.decodeSerializableElement(descriptor2, 7, serializers[7], cacheStatus);
                        seen |= 128;
                        continue;
                    case 8:
                        sourceLabel = (String) composite.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, sourceLabel);
                        seen |= 256;
                        continue;
                    case 9:
                        seeders = (Integer) composite.decodeNullableSerializableElement(descriptor2, 9, IntSerializer2.INSTANCE, seeders);
                        seen |= 512;
                        continue;
                    case 10:
                        addonName = (String) composite.decodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, addonName);
                        seen |= 1024;
                        continue;
                    case 11:
                        debridService = (String) composite.decodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, debridService);
                        seen |= 2048;
                        continue;
                    case 12:
                        releaseName = (String) composite.decodeNullableSerializableElement(descriptor2, 12, StringSerializer.INSTANCE, releaseName);
                        seen |= 4096;
                        continue;
                    case 13:
                        container = (String) composite.decodeNullableSerializableElement(descriptor2, 13, StringSerializer.INSTANCE, container);
                        seen |= 8192;
                        continue;
                    case 14:
                        providerLabel = composite.decodeStringElement(descriptor2, 14);
                        seen |= 16384;
                        continue;
                    case 15:
                        subtitles = (List) composite.decodeSerializableElement(descriptor2, 15, serializers[15], subtitles);
                        seen |= 32768;
                        continue;
                    case 16:
                        origin = (SourceTag) composite.decodeSerializableElement(descriptor2, 16, SourceTag.$serializer.INSTANCE, origin);
                        seen |= 65536;
                        continue;
                    case 17:
                        delivery = (StreamDelivery) composite.decodeNullableSerializableElement(descriptor2, 17, serializers[17], delivery);
                        seen |= 131072;
                        continue;
                    case 18:
                        playbackKind = (PlaybackKind) composite.decodeNullableSerializableElement(descriptor2, 18, serializers[18], playbackKind);
                        seen |= 262144;
                        continue;
                    case 19:
                        authPolicy = (StreamAuthPolicy) composite.decodeSerializableElement(descriptor2, 19, serializers[19], authPolicy);
                        seen |= 524288;
                        continue;
                    case 20:
                        authorizedOrigins = (Set) composite.decodeSerializableElement(descriptor2, 20, serializers[20], authorizedOrigins);
                        seen |= 1048576;
                        continue;
                    case 21:
                        streamId = (String) composite.decodeNullableSerializableElement(descriptor2, 21, StringSerializer.INSTANCE, streamId);
                        // From element 21 onward the bit is held in bit and ORed in after the
                        // switch, with the same effect as the inline ORs of the earlier cases.
                        bit = 2097152;
                        break;
                    case 22:
                        sourceRef = (String) composite.decodeNullableSerializableElement(descriptor2, 22, StringSerializer.INSTANCE, sourceRef);
                        bit = 4194304;
                        break;
                    case 23:
                        family = (StreamCategory) composite.decodeNullableSerializableElement(descriptor2, 23, serializers[23], family);
                        bit = 8388608;
                        break;
                    case 24:
                        catchupTimeAddressable = composite.decodeBooleanElement(descriptor2, 24);
                        bit = 16777216;
                        break;
                    case 25:
                        catchupProgrammeEndFromOriginMs = (Long) composite.decodeNullableSerializableElement(descriptor2, 25, LongSerializer.INSTANCE, catchupProgrammeEndFromOriginMs);
                        bit = 33554432;
                        break;
                    case 26:
                        surround = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 26, BooleanSerializer.INSTANCE, surround);
                        bit = 67108864;
                        break;
                    case 27:
                        audioBadge = (AudioBadge) composite.decodeNullableSerializableElement(descriptor2, 27, serializers[27], audioBadge);
                        bit = 134217728;
                        break;
                    case 28:
                        bitDepth = (Integer) composite.decodeNullableSerializableElement(descriptor2, 28, IntSerializer2.INSTANCE, bitDepth);
                        bit = 268435456;
                        break;
                    case 29:
                        theatrical = composite.decodeBooleanElement(descriptor2, 29);
                        bit = 536870912;
                        break;
                    case 30:
                        stereo3d = composite.decodeBooleanElement(descriptor2, 30);
                        bit = 1073741824;
                        break;
                    case 31:
                        sizeCorrection = (SizeCorrection) composite.decodeNullableSerializableElement(descriptor2, 31, SizeCorrection.$serializer.INSTANCE, sizeCorrection);
                        bit = Integer.MIN_VALUE;
                        break;
                    // Any index outside 0 to 31 aborts decoding with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
                seen |= bit;
            }
            // endStructure runs before construction, so the structure is closed even when the
            // constructor then rejects missing fields.
            composite.endStructure(descriptor2);
            return new StreamOption(seen, url, headers, quality, codec, hdr, sizeBytes, language, cacheStatus, sourceLabel, seeders, addonName, debridService, releaseName, container, providerLabel, subtitles, origin, delivery, playbackKind, authPolicy, authorizedOrigins, streamId, sourceRef, family, catchupTimeAddressable, catchupProgrammeEndFromOriginMs, surround, audioBadge, bitDepth, theatrical, stereo3d, sizeCorrection);
        }

        /**
         * Writes url, providerLabel and origin unconditionally. Every other element is written
         * only when shouldEncodeDefaults is true or its value differs from the default the
         * decoding constructor fills in. Example: with defaults off, an option whose only
         * non-default optional field is quality writes elements 0, 2, 14 and 16. Decoding that
         * output gives the omitted fields their defaults, so the result equals the original.
         */
        public final void serialize(Encoder encoder, StreamOption value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = descriptor;
            // Every write goes through this composite encoder, which is closed by endStructure at
            // the end.
            CompositeEncoder composite = encoder.beginStructure(descriptor2);
            composite.encodeStringElement(descriptor2, 0, value.url);
            KSerializer[] serializers = StreamOption.serializers;
            // headers is compared with the empty map through Intrinsics.areEqual, an equality
            // check rather than an identity check.
            if (composite.shouldEncodeDefaults(descriptor2) || !Intrinsics.areEqual(value.headers, EmptyMap.INSTANCE)) {
                composite.encodeSerializableElement(descriptor2, 1, serializers[1], value.headers);
            }
            if (composite.shouldEncodeDefaults(descriptor2) || value.quality != null) {
                composite.encodeNullableSerializableElement(descriptor2, 2, serializers[2], value.quality);
            }
            if (composite.shouldEncodeDefaults(descriptor2) || value.codec != null) {
                composite.encodeNullableSerializableElement(descriptor2, 3, serializers[3], value.codec);
            }
            // hdr and cacheStatus are skipped when they equal NONE, their decode default, not when
            // they are null.
            if (composite.shouldEncodeDefaults(descriptor2) || value.hdr != HdrFlag.NONE) {
                composite.encodeSerializableElement(descriptor2, 4, serializers[4], value.hdr);
            }
            if (composite.shouldEncodeDefaults(descriptor2) || value.sizeBytes != null) {
                composite.encodeNullableSerializableElement(descriptor2, 5, LongSerializer.INSTANCE, value.sizeBytes);
            }
            if (composite.shouldEncodeDefaults(descriptor2) || value.language != null) {
                composite.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, value.language);
            }
            if (composite.shouldEncodeDefaults(descriptor2) || value.cacheStatus != CacheStatus.NONE) {
                composite.encodeSerializableElement(descriptor2, 7, serializers[7], value.cacheStatus);
            }
            if (composite.shouldEncodeDefaults(descriptor2) || value.sourceLabel != null) {
                composite.encodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, value.sourceLabel);
            }
            if (composite.shouldEncodeDefaults(descriptor2) || value.seeders != null) {
                composite.encodeNullableSerializableElement(descriptor2, 9, IntSerializer2.INSTANCE, value.seeders);
            }
            if (composite.shouldEncodeDefaults(descriptor2) || value.addonName != null) {
                composite.encodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, value.addonName);
            }
            if (composite.shouldEncodeDefaults(descriptor2) || value.debridService != null) {
                composite.encodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, value.debridService);
            }
            if (composite.shouldEncodeDefaults(descriptor2) || value.releaseName != null) {
                composite.encodeNullableSerializableElement(descriptor2, 12, StringSerializer.INSTANCE, value.releaseName);
            }
            if (composite.shouldEncodeDefaults(descriptor2) || value.container != null) {
                composite.encodeNullableSerializableElement(descriptor2, 13, StringSerializer.INSTANCE, value.container);
            }
            // Element 14 is required and always written, placed between elements 13 and 15 so
            // elements go out in index order.
            composite.encodeStringElement(descriptor2, 14, value.providerLabel);
            if (composite.shouldEncodeDefaults(descriptor2) || !Intrinsics.areEqual(value.subtitles, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(descriptor2, 15, serializers[15], value.subtitles);
            }
            composite.encodeSerializableElement(descriptor2, 16, SourceTag.$serializer.INSTANCE, value.origin);
            if (composite.shouldEncodeDefaults(descriptor2) || value.delivery != null) {
                composite.encodeNullableSerializableElement(descriptor2, 17, serializers[17], value.delivery);
            }
            if (composite.shouldEncodeDefaults(descriptor2) || value.playbackKind != null) {
                composite.encodeNullableSerializableElement(descriptor2, 18, serializers[18], value.playbackKind);
            }
            if (composite.shouldEncodeDefaults(descriptor2) || value.authPolicy != StreamAuthPolicy.NONE) {
                composite.encodeSerializableElement(descriptor2, 19, serializers[19], value.authPolicy);
            }
            if (composite.shouldEncodeDefaults(descriptor2) || !Intrinsics.areEqual(value.authorizedOrigins, EmptySet.INSTANCE)) {
                composite.encodeSerializableElement(descriptor2, 20, serializers[20], value.authorizedOrigins);
            }
            if (composite.shouldEncodeDefaults(descriptor2) || value.streamId != null) {
                composite.encodeNullableSerializableElement(descriptor2, 21, StringSerializer.INSTANCE, value.streamId);
            }
            if (composite.shouldEncodeDefaults(descriptor2) || value.sourceRef != null) {
                composite.encodeNullableSerializableElement(descriptor2, 22, StringSerializer.INSTANCE, value.sourceRef);
            }
            if (composite.shouldEncodeDefaults(descriptor2) || value.family != null) {
                composite.encodeNullableSerializableElement(descriptor2, 23, serializers[23], value.family);
            }
            // Primitive booleans are written only when true, since false is their decode default.
            if (composite.shouldEncodeDefaults(descriptor2) || value.catchupTimeAddressable) {
                composite.encodeBooleanElement(descriptor2, 24, value.catchupTimeAddressable);
            }
            if (composite.shouldEncodeDefaults(descriptor2) || value.catchupProgrammeEndFromOriginMs != null) {
                composite.encodeNullableSerializableElement(descriptor2, 25, LongSerializer.INSTANCE, value.catchupProgrammeEndFromOriginMs);
            }
            if (composite.shouldEncodeDefaults(descriptor2) || value.surround != null) {
                composite.encodeNullableSerializableElement(descriptor2, 26, BooleanSerializer.INSTANCE, value.surround);
            }
            if (composite.shouldEncodeDefaults(descriptor2) || value.audioBadge != null) {
                composite.encodeNullableSerializableElement(descriptor2, 27, serializers[27], value.audioBadge);
            }
            if (composite.shouldEncodeDefaults(descriptor2) || value.bitDepth != null) {
                composite.encodeNullableSerializableElement(descriptor2, 28, IntSerializer2.INSTANCE, value.bitDepth);
            }
            if (composite.shouldEncodeDefaults(descriptor2) || value.theatrical) {
                composite.encodeBooleanElement(descriptor2, 29, value.theatrical);
            }
            if (composite.shouldEncodeDefaults(descriptor2) || value.stereo3d) {
                composite.encodeBooleanElement(descriptor2, 30, value.stereo3d);
            }
            if (composite.shouldEncodeDefaults(descriptor2) || value.sizeCorrection != null) {
                composite.encodeNullableSerializableElement(descriptor2, 31, SizeCorrection.$serializer.INSTANCE, value.sizeCorrection);
            }
            composite.endStructure(descriptor2);
        }

        /**
         * StreamOption takes no type parameters, so the returned array is empty.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZERS;
        }

        /**
         * Untyped bridge that casts value to StreamOption. Any other type fails with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StreamOption) value);
        }

        private $serializer() {
        }

        /**
         * Returns the descriptor built once in the static block.
         */
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    /**
     * Reached through the static Companion field of StreamOption.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return StreamOption.$serializer.INSTANCE;
        }
    }
}

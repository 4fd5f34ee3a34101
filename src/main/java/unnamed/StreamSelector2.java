/*
 * Filters and orders stream options for playback. preferenceRank scores a quality against a
 * preferred resolution token. isStreamAllowed rejects streams that break the cache or
 * bitrate-over-duration limits of a policy, and selectBestStream applies it together with the
 * comparator from streamComparator. pickDiverseStreams deduplicates streams by url and interleaves
 * codec, resolution and bitrate groups so that a capped list stays varied, then splits the cap
 * between preferred and other streams. The static key mappers and rank table are shared by every
 * call.
 */
package unnamed;

import com.dordavan.core.domain.model.SizeCorrection;
import com.dordavan.core.domain.model.StreamOption;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class StreamSelector2 {
    public static final StreamSelector2 INSTANCE = new StreamSelector2();
    public static final StreamOptionMapper codecKey = new StreamOptionMapper(9);
    public static final StreamOptionMapper bitrateKey = new StreamOptionMapper(13);
    public static final StreamOptionMapper resolutionKey = new StreamOptionMapper(8);
    public static final StreamOptionMapper languageKey = new StreamOptionMapper(11);
    public static final StreamOptionMapper sourceKey = new StreamOptionMapper(12);
    /**
     * Resolution rank for each preferred token, with uhd4k highest. preferenceRank looks the token
     * up here, and a token that is not present switches it to its fallback scoring.
     */
    public static final Object resolutionRanks = MapBuilder.E(new Pair2("uhd4k", 4), new Pair2("fhd1080", 3), new Pair2("hd720", 2), new Pair2("sd", 1));

    /**
     * Returns a distance where 0 is best. A null quality or switch-map case 6 scores 100. With a
     * known token, a quality below the preferred one costs the rank gap, and one above costs
     * preferredRank + 1 + the gap, so falling short of the preference beats going over it.
     */
    public static int preferenceRank(Quality quality, String preferredToken) {
        Intrinsics.A(preferredToken, "preferredToken");
        int switchIndex = quality == null ? -1 : EnumSwitchMaps2.$SwitchMap$unnamed$Quality[quality.ordinal()];
        Integer rank;
        switch (switchIndex) {
            case -1:
            case 6:
                rank = null;
                break;
            case 1:
                rank = 4;
                break;
            case 2:
                rank = 3;
                break;
            case 3:
                rank = 2;
                break;
            case 4:
                rank = 1;
                break;
            case 5:
                rank = 0;
                break;
            default:
                // Any switch-map value outside -1..6 throws.
                throw new IllegalEnumException(0);
        }
        if (rank == null) {
            return 100;
        }
        int actualRank = rank.intValue();
        Integer preferred = (Integer) ((Map) resolutionRanks).get(preferredToken);
        if (preferred == null) {
            // Without a known token, higher ranks score lower: rank 4 gives 1 and rank 0 gives 5.
            return 5 - actualRank;
        }
        int preferredRank = preferred.intValue();
        // With preferred fhd1080 (3), rank 3 scores 0, rank 2 scores 3 - 2 = 1, and rank 4 scores
        // 3 + 1 + 1 = 5.
        return actualRank == preferredRank ? 0 : actualRank < preferredRank ? preferredRank - actualRank : preferredRank + 1 + (actualRank - preferredRank);
    }

    public static SortKeyComparator streamComparator(MediaCache policy) {
        Intrinsics.A(policy, "policy");
        return new SortKeyComparator(27, new SortKeyComparator(28, new ComparatorFactory(new SortKeyComparator(new ComparatorFactory(new SortKeyComparator(25, policy), policy, 2)), policy, 3)));
    }

    /**
     * Deduplicates by url, keeping the first stream for each url. Streams are grouped by codec,
     * then resolution, then bitrate, and each level is merged so that consecutive entries come
     * from different groups. When there are more unique streams than limit, a quota pass then caps
     * the result at limit.
     */
    public static List pickDiverseStreams(int limit, List streams) {
        HashSet seenUrls = new HashSet();
        ArrayList uniqueStreams = new ArrayList();
        for (Object stream : streams) {
            if (seenUrls.add(((StreamOption) stream).url)) {
                uniqueStreams.add(stream);
            }
        }
        // Zero or one unique stream needs no grouping.
        if (uniqueStreams.size() <= 1) {
            return CollectionUtils.y1(uniqueStreams, limit);
        }
        StreamOptionMapper codecMapper = codecKey;
        LinkedHashMap byCodec = new LinkedHashMap();
        for (Object stream : uniqueStreams) {
            Object key = codecMapper.invoke(stream);
            Object group = byCodec.get(key);
            if (group == null) {
                group = new ArrayList();
                byCodec.put(key, group);
            }
            ((List) group).add(stream);
        }
        // Copying into a TreeMap visits groups in natural key order rather than insertion order,
        // so the mapper's keys must be mutually comparable; the resolution and bitrate levels
        // below do the same.
        Collection codecGroups = new TreeMap(byCodec).values();
        Intrinsics.z(codecGroups, "<get-values>(...)");
        Iterable codecIterable = (Iterable) codecGroups;
        ArrayList codecQueues = new ArrayList(CollectionSizes.D0(codecIterable, 10));
        Iterator codecIterator = codecIterable.iterator();
        while (codecIterator.hasNext()) {
            Iterable codecGroup = (List) codecIterator.next();
            Intrinsics.x(codecGroup);
            StreamOptionMapper resolutionMapper = resolutionKey;
            LinkedHashMap byResolution = new LinkedHashMap();
            for (Object stream : codecGroup) {
                Object key = resolutionMapper.invoke(stream);
                Object group = byResolution.get(key);
                if (group == null) {
                    group = new ArrayList();
                    byResolution.put(key, group);
                }
                ((List) group).add(stream);
            }
            Collection resolutionGroups = new TreeMap(byResolution).values();
            Intrinsics.z(resolutionGroups, "<get-values>(...)");
            Iterable resolutionIterable = (Iterable) resolutionGroups;
            ArrayList codecOrdered = new ArrayList();
            Iterator resolutionIterator = resolutionIterable.iterator();
            while (resolutionIterator.hasNext()) {
                Iterable resolutionGroup = (List) resolutionIterator.next();
                Intrinsics.x(resolutionGroup);
                LinkedHashMap byBitrate = new LinkedHashMap();
                for (Object stream : resolutionGroup) {
                    Object key = bitrateKey.invoke(stream);
                    Object group = byBitrate.get(key);
                    if (group == null) {
                        group = new ArrayList();
                        byBitrate.put(key, group);
                    }
                    ((List) group).add(stream);
                }
                Collection bitrateGroups = new TreeMap(byBitrate).values();
                Intrinsics.z(bitrateGroups, "<get-values>(...)");
                Iterable bitrateIterable = (Iterable) bitrateGroups;
                ArrayList orderedGroups = new ArrayList(CollectionSizes.D0(bitrateIterable, 10));
                for (Object bitrateGroupObject : bitrateIterable) {
                    List bitrateGroup = (List) bitrateGroupObject;
                    Intrinsics.x(bitrateGroup);
                    SortKeyComparator comparator = new SortKeyComparator(new SortKeySelector(4));
                    List sorted = CollectionUtils.w1(bitrateGroup, new GroupingOptions(0, comparator));
                    if (sorted.size() > 2) {
                        // Alternate between the front and the back of the sorted list.
                        ArrayList alternated = new ArrayList(sorted.size());
                        // With last as the final index, five sorted streams come out 1st, 5th,
                        // 2nd, 4th, 3rd.
                        int last = IndexOverflow.w0(sorted);
                        boolean fromFront = true;
                        int next = 0;
                        while (next <= last) {
                            StreamOption option;
                            if (fromFront) {
                                option = (StreamOption) sorted.get(next);
                                next++;
                            } else {
                                option = (StreamOption) sorted.get(last);
                                last--;
                            }
                            alternated.add(option);
                            fromFront = !fromFront;
                        }
                        sorted = alternated;
                    }
                    orderedGroups.add(sorted);
                }
                List merged;
                // Several bitrate buckets are merged round-robin, while a single bucket is taken
                // directly from orderedGroups.
                if (orderedGroups.size() != 1) {
                    ArrayList groupQueues = new ArrayList(CollectionSizes.D0(orderedGroups, 10));
                    for (Object group : orderedGroups) {
                        groupQueues.add(new Nd((List) group));
                    }
                    int total = 0;
                    for (Object group : orderedGroups) {
                        total += ((List) group).size();
                    }
                    ArrayList roundRobin = new ArrayList(total);
                    // Take one stream from each queue per round until all are drained.
                    rounds:
                    while (!groupQueues.isEmpty()) {
                        for (Object queue : groupQueues) {
                            if (!((Nd) queue).isEmpty()) {
                                for (Object source : groupQueues) {
                                    StreamOption option = (StreamOption) ((Nd) source).m();
                                    // Null results are not added, so each round contributes one
                                    // stream from every queue that still yields one.
                                    if (option != null) {
                                        roundRobin.add(option);
                                    }
                                }
                                continue rounds;
                            }
                        }
                        // Reached only when every queue reports empty.
                        break;
                    }
                    merged = roundRobin;
                } else {
                    merged = (List) CollectionUtils.W0(orderedGroups);
                }
                ListAppender.H0(codecOrdered, merged);
            }
            codecQueues.add(new Nd(codecOrdered));
        }
        // Over the limit, interleaving runs uncapped so that the quota pass sees every stream.
        // Otherwise it stops once limit streams are collected, but the check runs once per round,
        // so one round can overshoot it.
        boolean overLimit = uniqueStreams.size() > limit;
        int iMax = overLimit ? Integer.MAX_VALUE : limit;
        ArrayList interleaved = new ArrayList(uniqueStreams.size());
        // Take one stream from each codec queue per round until the cap is reached or all are drained.
        codecRounds:
        while (interleaved.size() < iMax && !codecQueues.isEmpty()) {
            for (Object queue : codecQueues) {
                if (!((Nd) queue).isEmpty()) {
                    for (Object source : codecQueues) {
                        StreamOption option = (StreamOption) ((Nd) source).m();
                        if (option != null) {
                            interleaved.add(option);
                        }
                    }
                    continue codecRounds;
                }
            }
            break;
        }
        if (!overLimit) {
            return CollectionUtils.y1(interleaved, limit);
        }
        int preferredCount;
        if (interleaved.isEmpty()) {
            preferredCount = 0;
        } else {
            preferredCount = 0;
            for (Object next : interleaved) {
                if (StreamUtils.isPreferred((StreamOption) next) && ++preferredCount < 0) {
                    IndexOverflow.B0();
                    throw null;
                }
            }
        }
        // otherQuota is the share left for non-preferred streams. It aims for at least 5 but never
        // exceeds limit or the number of non-preferred streams. For example, with limit 10 and 8
        // preferred out of 15: min(7, min(10, max(5, 2))) = 5, so preferredQuota = 5. With 2
        // preferred: min(13, min(10, 8)) = 8, so preferredQuota = 2.
        int otherQuota = Math.min(interleaved.size() - preferredCount, Math.min(limit, Math.max(5, limit - preferredCount)));
        // The value goes negative only when limit is negative.
        if (otherQuota < 0) {
            otherQuota = 0;
        }
        int preferredQuota = limit - otherQuota;
        ArrayList result = new ArrayList(limit);
        Iterator iterator = interleaved.iterator();
        Intrinsics.z(iterator, "iterator(...)");
        int preferredSeen = 0;
        int otherSeen = 0;
        // One pass keeps the interleaved order, taking the first preferredQuota preferred streams
        // and the first otherQuota other streams. If there are fewer preferred streams than
        // preferredQuota, the result holds fewer than limit.
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Intrinsics.z(next, "next(...)");
            StreamOption option = (StreamOption) next;
            if (StreamUtils.isPreferred(option)) {
                if (preferredSeen < preferredQuota) {
                    result.add(option);
                }
                preferredSeen++;
            } else {
                if (otherSeen < otherQuota) {
                    result.add(option);
                }
                otherSeen++;
            }
        }
        return result;
    }

    /**
     * Drops stereo 3D streams and any stream that fails isStreamAllowed, then hands the rest,
     * together with the policy's comparator, to CollectionUtils.l1.
     */
    public static StreamOption selectBestStream(List streams, MediaCache policy) {
        Intrinsics.A(streams, "streams");
        Intrinsics.A(policy, "policy");
        ArrayList allowed = new ArrayList();
        for (Object stream : streams) {
            StreamOption streamOption = (StreamOption) stream;
            Intrinsics.A(streamOption, "stream");
            if (!streamOption.stereo3d && isStreamAllowed(streamOption, policy)) {
                allowed.add(stream);
            }
        }
        return (StreamOption) CollectionUtils.l1(allowed, streamComparator(policy));
    }
    /**
     * A stream is rejected if the policy is cached-only and the stream is not CACHED, or if its
     * size in bits exceeds maxBitrateMbps × 1,000,000 × minutes × 60. A corrected size takes
     * priority over sizeBytes, and a missing or non-positive cap, size or duration lets the stream
     * through.
     */
    public static boolean isStreamAllowed(StreamOption stream, MediaCache policy) {
        Long size;
        Intrinsics.A(stream, "stream");
        Intrinsics.A(policy, "policy");
        if (policy.cachedOnly && stream.cacheStatus != CacheStatus.CACHED) {
            return false;
        }
        MediaItemPositionResolver mediaItemPositionResolver = MediaItemPositionResolver.INSTANCE;
        SizeCorrection sizeCorrection = stream.sizeCorrection;
        if (sizeCorrection != null) {
            size = sizeCorrection.correctedSizeBytes;
        } else {
            size = stream.sizeBytes;
        }
        int maxMbps = policy.maxBitrateMbps;
        if (maxMbps <= 0 || size == null || size.longValue() <= 0) {
            return true;
        }
        Integer minutes = policy.durationMinutes;
        if (minutes == null || minutes.intValue() <= 0) {
            return true;
        }
        // Sizes above 2^60 - 1 are rejected first, which keeps size × 8 within a long.
        if (size.longValue() > 1152921504606846975L) {
            return false;
        }
        // Durations over 1,000,000 minutes pass outright. For example, 8 Mbps over 90 minutes
        // allows 8e6 × 90 × 60 = 4.32e10 bits, which admits files up to 5.4e9 bytes.
        return minutes.intValue() > 1000000 || size.longValue() * ((long) 8) <= (((long) maxMbps) * ((long) 1000000)) * ((long) minutes.intValue()) * ((long) 60);
    }
}

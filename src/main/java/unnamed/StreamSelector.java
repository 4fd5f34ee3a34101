/*
 * Turns raw stream candidates into a ranked, deduplicated list of stream options in two stages.
 * buildResult runs once per source and yields a StreamSelection holding the kept candidates,
 * per-infoHash FileSummary records and the raw sizes; mergeResults then combines those selections,
 * links hashes through their aliases with findRoot, keeps one representative per linked group and
 * rewrites its option from the merged summary. buildRequest builds the SourceResultMapper both
 * stages read, and its episode field alone decides whether a size cap is derived, via medianSize,
 * and applied through correctImplausibleSize.
 */
package unnamed;

import com.dordavan.core.domain.model.SizeCorrection;
import com.dordavan.core.domain.model.StreamOption;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds and merges per-source stream selections: implausible sizes are corrected, candidates are
 * grouped by infoHash, exact-size duplicates are folded and long lists are capped.
 */
public final class StreamSelector {

    /**
     * Group 1 is read as the season and group 2 as the episode by buildRequest, so an id like
     * tt123:2:5 gives season 2, episode 5.
     */
    public static final CompiledRegex ttPattern = new CompiledRegex("tt\\d+:(\\d+):(\\d+)");

    /**
     * Builds the selection for one source: corrects implausible sizes, groups candidates by
     * infoHash, folds duplicates sharing an exact size and title key, and caps the list at 100.
     */
    public static StreamSelection buildResult(RawStreamData raw, SourceResultMapper request, MediaCache policy) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(policy, "policy");
        Long maxFileSize;
        // A cap is derived only for episode requests: the median of the raw sizes, or 5400 when
        // there are none. Without an episode, maxFileSize stays null and no size is ever marked
        // implausible.
        if (request.episode != null) {
            Long median = medianSize((ArrayList<Long>) raw.sizes);
            maxFileSize = (median != null) ? median.longValue() : 5400L;
        } else {
            maxFileSize = null;
        }

        // 1. Correct implausible sizes
        List<StreamCandidate> correctedStreams;
        // With no cap the raw list itself is reused; in both branches element i of
        // correctedStreams matches element i of raw.candidates, which the hash loop relies on.
        if (maxFileSize == null) {
            correctedStreams = raw.candidates;
        } else {
            correctedStreams = new ArrayList<>(IterableUtils.collectionSizeOrDefault(raw.candidates, 10));
            for (StreamCandidate c : raw.candidates) {
                correctedStreams.add(correctImplausibleSize(c, maxFileSize.longValue()));
            }
        }

        // 2. Group by infoHash: one entry per hash
        Map<String, FileSummary> fileSummaries = new LinkedHashMap<>();
        Map<String, StreamCandidate> bestPerHash = new LinkedHashMap<>();
        List<StreamCandidate> hashGrouped = new ArrayList<>(correctedStreams.size());
        // index follows the position in correctedStreams and is advanced on every path through the
        // loop, so raw.candidates.get(index) is always the uncorrected counterpart of item.
        int index = 0;
        for (StreamCandidate item : correctedStreams) {
            String hash = item.infoHash;
            if (hash == null) {
                hashGrouped.add(item);
                index++;
                continue;
            }
            // Aggregate a per-hash summary from the corrected candidate and the originally reported one.
            StreamCandidate original = raw.candidates.get(index);
            boolean isEncoded = item.option.cacheStatus == CacheStatus.CACHED;
            boolean isDownload = item.option.cacheStatus == CacheStatus.DOWNLOAD;
            boolean isExactFile = item.exact;
            Long size = item.option.sizeBytes;
            // A size fills the exact slot only when the candidate is flagged exact, otherwise the
            // text slot; an exact candidate of 800 gives rawExact=800 and rawText=null. The
            // reported pair repeats this for the uncorrected candidate.
            Long rawExact = (size != null && isExactFile) ? size : null;
            Long rawText = (size != null && !isExactFile) ? size : null;
            Long reportedSize1 = original.option.sizeBytes;
            Long reportedExact = (reportedSize1 != null && original.exact) ? reportedSize1 : null;
            Long reportedText = (reportedSize1 != null && !original.exact) ? reportedSize1 : null;

            Quality quality = item.option.quality;
            // UNKNOWN is stored as null, the same as a missing quality.
            Quality normalizedQuality = 
                (quality != null && quality != Quality.UNKNOWN)
                    ? quality
                    : null;

            Integer seeders = item.option.seeders;
            AudioBadge audio = item.option.audioBadge;
            Boolean surround = item.option.surround;
            Integer b10 = item.option.bitDepth;
            boolean theatrical = item.option.theatrical;
            boolean dimension3d = item.option.stereo3d;

            FileSummary fresh = new FileSummary(isEncoded, isDownload, rawExact, rawText, surround, b10, theatrical, dimension3d, seeders, normalizedQuality, false, audio, reportedExact, reportedText);
            FileSummary existing = fileSummaries.get(hash);
            // The first summary for a hash is stored as is and later ones are merged into it; the
            // LinkedHashMap keeps hashes in first-seen order.
            fileSummaries.put(hash, (existing != null) ? existing.merge(fresh) : fresh);

            // Among duplicates sharing one infoHash, keep the first one, unless a later copy has an
            // exact size and the kept one does not.
            StreamCandidate prev = bestPerHash.get(hash);
            if (prev == null) {
                bestPerHash.put(hash, item);
                hashGrouped.add(item);
                index++;
                continue;
            }
            // The later exact copy takes the kept one's slot, so list order is unchanged. Once an
            // exact copy is kept, no later copy can replace it.
            if (!prev.exact && isExactFile) {
                bestPerHash.put(hash, item);
                hashGrouped.set(hashGrouped.indexOf(prev), item);
            }
            index++;
        }

        // 3. Fold duplicates that share an exact size and title key
        Map<SizeKey, Integer> seen = new HashMap<>();
        List<StreamCandidate> grouped = new ArrayList<>(hashGrouped.size());
        for (StreamCandidate item : hashGrouped) {
            String originalHash = item.infoHash;
            StreamOption opt = item.option;
            if (originalHash != null) {
                String magTitle = item.titleKey;
                if (magTitle != null) {
                    Long magSize = opt.sizeBytes;
                    if (magSize != null && item.exact) {
                        SizeKey sizeKey = new SizeKey(magSize.longValue(), magTitle);
                        Integer existingIndex = seen.get(sizeKey);
                        if (existingIndex == null) {
                            // First time we see this size: keep the item and remember where it lives.
                            seen.put(sizeKey, Integer.valueOf(grouped.size()));
                            grouped.add(item);
                            continue;
                        }
                        // Duplicate: prefer the new copy only if it is cached and the kept one is not,
                        // and merge the aliases.
                        StreamCandidate kept = grouped.get(existingIndex.intValue());
                        Intrinsics.checkNotNullExpressionValue(kept, "get(...)");
                        StreamCandidate a = kept;
                        StreamOption ao = a.option;
                        StreamOption bo = opt;
                        // The incoming copy wins only when it is CACHED and the kept one is not;
                        // in every other case the first one stays.
                        boolean z4 = ao.cacheStatus != CacheStatus.CACHED && bo.cacheStatus == CacheStatus.CACHED;
                        StreamCandidate item2 = z4 ? item : a;
                        // The alias set becomes both alias lists plus both hashes, minus the
                        // winner's own hash. Kept A with no aliases and cached B gives {B, A}
                        // minus B, so B carries aliases [A], which mergeResults later uses to link
                        // A and B.
                        Set<String> set = new LinkedHashSet<>();
                        CollectionUtils3.addAll(set, a.aliases);
                        CollectionUtils3.addAll(set, item.aliases);
                        set.add(originalHash);
                        String str = a.infoHash;
                        Intrinsics.checkNotNull(str);
                        set.add(str);
                        String str2 = item2.infoHash;
                        Intrinsics.checkNotNull(str2);
                        set.remove(str2);
                        // The winner, with the merged aliases, replaces the kept entry at its
                        // original position.
                        grouped.set(existingIndex, StreamCandidate.copy(item2, null, CollectionUtils.toList(set), 15));
                        continue;
                    }
                }
            }
            // No infoHash, title key or exact size to group by; keep it as is.
            grouped.add(item);
        }

        // 4. Cap the list at 100, picking a diverse subset.
        List<StreamCandidate> finalStreams;
        // Only lists above 100 are capped. byUrl keeps the first candidate per url so the options
        // chosen by pickDiverseStreams can be mapped back to candidates.
        if (grouped.size() > 100) {
            Map<String, StreamCandidate> byUrl = new HashMap<>(grouped.size() * 2);
            for (StreamCandidate c : grouped) {
                byUrl.putIfAbsent(c.option.url, c);
            }
            ArrayList<StreamOption> diverseInput = new ArrayList<>(IterableUtils.collectionSizeOrDefault(grouped, 10));
            for (StreamCandidate c : grouped) {
                diverseInput.add(c.option);
            }
            Iterable diverse = StreamSelector2.pickDiverseStreams(100, diverseInput);
            List<StreamCandidate> chosen = new ArrayList<>();
            Iterator<StreamOption> it = diverse.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                StreamCandidate cand = byUrl.get(it.next().url);
                if (cand != null) {
                    chosen.add(cand);
                }
            }
            // Never cap away the stream the policy would pick.
            ArrayList<StreamOption> bestInput = new ArrayList<>(IterableUtils.collectionSizeOrDefault(grouped, 10));
            for (StreamCandidate c : grouped) {
                bestInput.add(c.option);
            }
            // The best stream is picked from the full uncapped list; when its url is not among the
            // chosen ones it is appended, so the result can hold 101 entries.
            StreamOption best = StreamSelector2.selectBestStream(bestInput, policy);
            if (best != null) {
                String bestUrl = best.url;
                boolean anyMatch = false;
                if (!chosen.isEmpty()) {
                    Iterator<StreamCandidate> it2 = chosen.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            if (Intrinsics.areEqual(it2.next().option.url, bestUrl)) {
                                anyMatch = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                if (anyMatch) {
                    finalStreams = chosen;
                } else {
                    finalStreams = CollectionUtils.plus(chosen, CollectionsUtil.listOfNotNull(byUrl.get(bestUrl)));
                }
            } else {
                finalStreams = chosen;
            }
        } else {
            finalStreams = grouped;
        }

        // The last value is the candidate count before any grouping or capping.
        return new StreamSelection(raw.contentKey, finalStreams, fileSummaries, raw.sizes, raw.sourceCount, raw.candidates.size());
    }

    /** The middle element of the sorted list, or null when the list is empty. */
    public static Long medianSize(ArrayList<Long> sizes) {
        // An empty list gives null, which callers replace by 5400.
        if (sizes.isEmpty()) {
            return null;
        }
        List<Long> sorted = CollectionUtils.sorted(sizes);
        // For an even count the upper middle is taken: sizes 1, 2, 3, 4 give index 2, so 3.
        return sorted.get(sorted.size() / 2);
    }

    /**
     * Merges the selections of several sources: per-hash summaries are combined, infoHashes linked
     * through their aliases are unified with union-find, and one representative per group is kept.
     * Sizes are checked against the median over all sources.
     */
    public static ArrayList<StreamOption> mergeResults(ArrayList<StreamSelection> results, SourceResultMapper request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The sorted order decides which copies are met first in the union, representative and
        // title passes; the final output pass walks results in their given order instead.
        List<StreamSelection> ordered1 = CollectionUtils.sortedWith(results, new SearchSorter(7));
        // Only episode requests get a size cap.
        Long medianSize = null;
        // As in buildResult, only episode requests get a cap, here the median over the sizes of
        // all sources.
        if (request.episode != null) {
            ArrayList<Long> allSizes = new ArrayList<>();
            Iterator<StreamSelection> it = ordered1.iterator();
            while (it.hasNext()) {
                CollectionUtils3.addAll(allSizes, it.next().sizes);
            }
            Long median = medianSize(allSizes);
            medianSize = (median != null) ? median.longValue() : 5400L;
        }
        Long maxFileSize = medianSize;
        // Summaries for the same infoHash from different sources are merged before any alias
        // linking.
        Map<String, FileSummary> summaries = new HashMap<>();
        Iterator<StreamSelection> it2 = ordered1.iterator();
        while (it2.hasNext()) {
            Map<String, FileSummary> rh = it2.next().summaries;
            for (Map.Entry<String, FileSummary> e : rh.entrySet()) {
                String hash = e.getKey();
                FileSummary summary = e.getValue();
                FileSummary existing = summaries.get(hash);
                summaries.put(hash, existing != null ? existing.merge(summary) : summary);
            }
        }
        // rootBy is a union-find parent map: a hash absent from it is its own root.
        HashMap<String, String> rootBy = new HashMap<>();
        Iterator<StreamSelection> it3 = ordered1.iterator();
        while (it3.hasNext()) {
            for (StreamCandidate option : it3.next().streams) {
                String rootHash = option.infoHash;
                if (rootHash == null) {
                    continue;
                } else {
                    // Link each infoHash with its aliases.
                    for (String other : option.aliases) {
                        // Roots are looked up afresh for each alias because earlier unions in this
                        // loop may have moved them; b's root is then attached under a's root.
                        String a = findRoot(rootHash, rootBy);
                        String b = findRoot(other, rootBy);
                        if (!Intrinsics.areEqual(a, b)) {
                            rootBy.put(b, a);
                        }
                    }
                }
            }
        }
        // Summaries are merged a second time, now per root, so all hashes linked through aliases
        // share one FileSummary.
        HashMap<String, FileSummary> group = new HashMap<>();
        for (Map.Entry<String, FileSummary> e2 : summaries.entrySet()) {
            String hash2 = e2.getKey();
            FileSummary summary2 = e2.getValue();
            String root = findRoot(hash2, rootBy);
            FileSummary existing2 = group.get(root);
            group.put(root, existing2 != null ? existing2.merge(summary2) : summary2);
        }
        // Picks one representative per root: the first candidate met in sorted order, replaced by
        // a later one only when the current one is not exact and the later one is.
        HashMap<String, StreamCandidate> containsKey = new HashMap<>();
        Iterator<StreamSelection> it4 = ordered1.iterator();
        while (it4.hasNext()) {
            for (StreamCandidate option2 : it4.next().streams) {
                String itemHash = option2.infoHash;
                if (itemHash == null) {
                    continue;
                } else {
                    String root2 = findRoot(itemHash, rootBy);
                    StreamCandidate prev = containsKey.get(root2);
                    if (prev == null || (!prev.exact && option2.exact)) {
                        containsKey.put(root2, option2);
                    }
                }
            }
        }
        // Without a cap, no sizes are collected and candidates without an infoHash never borrow a
        // size.
        Map sizeSets;
        if (maxFileSize == null) {
            sizeSets = EmptyMap.INSTANCE;
        } else {
            Map<String, Set<Long>> sets = new HashMap<>();
            sizeSets = sets;
            // Each hash and each of its aliases maps to the first title key met for it, so an
            // alias reached only through another candidate still finds a title.
            Map<String, String> titleByHash = new HashMap<>();
            for (StreamSelection sel : ordered1) {
                for (StreamCandidate c : sel.streams) {
                    if (c.infoHash != null && c.titleKey != null) {
                        titleByHash.putIfAbsent(c.infoHash, c.titleKey);
                        for (String alias : c.aliases) {
                            titleByHash.putIfAbsent(alias, c.titleKey);
                        }
                    }
                }
            }
            for (Map.Entry<String, FileSummary> e4 : summaries.entrySet()) {
                String hash3 = e4.getKey();
                // The size FileSummary.pickSize chooses under the cap for this hash; a null result
                // adds nothing to the title's set.
                Long key = e4.getValue().pickSize(maxFileSize);
                String key2 = titleByHash.get(hash3);
                if (key != null && key2 != null) {
                    // Sizes picked under the cap are collected per title key. The no-infoHash path
                    // borrows a size only when its key holds exactly one.
                    Set<Long> set = sets.get(key2);
                    if (set == null) {
                        set = new HashSet<>();
                        sets.put(key2, set);
                    }
                    set.add(key);
                }
            }
        }
        List<StreamCandidate> apply = new ArrayList<>();
        Iterator<StreamSelection> it5 = results.iterator();
        while (it5.hasNext()) {
            for (StreamCandidate option3 : it5.next().streams) {
                String itemHash2 = option3.infoHash;
                StreamCandidate cand = null;
                // Candidates without an infoHash are never grouped, so each one is emitted,
                // corrected only when a cap exists.
                if (itemHash2 == null) {
                    // No infoHash: only the implausible-size check, plus a smaller size borrowed when the
                    // title key has exactly one known size.
                    if (maxFileSize != null) {
                        option3 = correctImplausibleSize(option3, maxFileSize.longValue());
                        if (option3.titleKey != null) {
                            Set<Long> sizes = (Set<Long>) sizeSets.get(option3.titleKey);
                            if (sizes != null && sizes.size() == 1) {
                                // Borrowing needs exactly one known size for the title key. With
                                // the set {700} and a base of 900 (the value of an earlier
                                // correction if one exists, else the size), the size becomes 700
                                // and the correction records 900 as BORROWED; a set such as {700,
                                // 650} changes nothing.
                                long smallerSize = ((Number) CollectionUtils.single((Iterable) sizes)).longValue();
                                StreamOption op = option3.option;
                                SizeCorrection strictBase = op.sizeCorrection;
                                Long obj = strictBase != null ? strictBase.value : op.sizeBytes;
                                if (obj != null && smallerSize < obj.longValue()) {
                                    option3 = StreamCandidate.copy(option3, StreamOption.copy(op, null, null, null, null, Long.valueOf(smallerSize), 
                                            null, null, null, null, null, null, null, null, null, null,
                                            false, false, new SizeCorrection(obj, SizeCorrectionReason.BORROWED), 2147483615), null, 26);
                                }
                            }
                        }
                    }
                    apply.add(option3);
                } else {
                    String root3 = findRoot(itemHash2, rootBy);
                    StreamCandidate representative = containsKey.get(root3);
                    // Identity comparison means only the representative object itself is emitted,
                    // so each root gives one output and its other members are dropped.
                    if (representative != null && representative == option3) {
                        cand = option3;
                    }
                    StreamCandidate chosen = cand;
                    if (chosen != null) {
                        FileSummary merge = MapUtils.getOrImplicitDefault(root3, group);
                        StreamOption option4 = chosen.option;
                        // picked is the summary's size under the cap and reported its largest
                        // reported size, exact preferred over text. Equal values need no
                        // correction; no picked size records IMPLAUSIBLE; picked 700 against
                        // reported 900 records SMALLER_COPY with 900.
                        Long original = merge.pickSize(maxFileSize);
                        Long reported = merge.maxReportedExact;
                        if (reported == null) {
                            reported = merge.maxReportedText;
                        }
                        boolean exactSize2 = Intrinsics.areEqual(original, reported);
                        SizeCorrection sizeCorrection = exactSize2
                                ? null
                                : original == null
                                    ? new SizeCorrection(reported, SizeCorrectionReason.IMPLAUSIBLE)
                                    : new SizeCorrection(reported, SizeCorrectionReason.SMALLER_COPY);

                        // Push the correction and the merged summary fields into the representative.
                        Quality quality2 = merge.qualityConflict ? null : merge.quality;
                        // Any cached copy makes the group CACHED, otherwise any download copy
                        // makes it DOWNLOAD, otherwise NONE.
                        CacheStatus cacheStatus2 = merge.cached ? CacheStatus.CACHED : merge.download ? CacheStatus.DOWNLOAD : CacheStatus.NONE;
                        Integer seeders2 = option4.seeders;
                        // The representative's own seeder count is kept and the merged maximum is
                        // used only when it has none.
                        if (seeders2 == null) {
                            seeders2 = merge.maxSeeders;
                        }
                        boolean theatrical2 = merge.theatrical;
                        boolean hasStereo3d = merge.stereo3d;
                        StreamOption corrected = StreamOption.copy(option4, null, quality2, null, null, original, null, cacheStatus2, null,
                                seeders2, null, null, null, merge.surround, merge.audioBadge, merge.bitDepth,
                                theatrical2, hasStereo3d, sizeCorrection, 67108187);
                        apply.add(StreamCandidate.copy(chosen, corrected, null, 30));
                    }
                }
            }
        }
        // Candidates are unwrapped to their options, keeping the order of apply.
        ArrayList<StreamOption> options = new ArrayList<>(IterableUtils.collectionSizeOrDefault(apply, 10));
        for (StreamCandidate r : apply) {
            options.add(r.option);
        }
        return options;
    }

    /** Union-find root with path compression. */
    public static final String findRoot(String h, HashMap<String, String> parent) {
        // Each visited node is repointed to its grandparent while walking up. With c to b and b to
        // a, findRoot(c) sets c to a, then b to a, and returns a. A hash never stored is returned
        // unchanged and is not added.
        String cur = h;
        while (true) {
            String next = parent.get(cur);
            if (next == null || next.equals(cur)) {
                return cur;
            }
            String grand = parent.get(next);
            if (grand == null) {
                grand = next;
            }
            parent.put(cur, grand);
            cur = next;
        }
    }

    /**
     * Builds the request: a size limit by type, a title/year filter and runtime for movies, and the
     * season and episode parsed from the content id for series.
     */
    public static SourceResultMapper buildRequest(String type, String contentId, String episodeTitle, String title, Integer newYear, Integer duration) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Long maxSize;
        // The size limit depends only on type: 200000000 for movie, 50000000 for series, and null
        // for any other type.
        if (type.equals("movie")) {
            maxSize = 200000000L;
        } else if (type.equals("series")) {
            maxSize = 50000000L;
        } else {
            maxSize = null;
        }
        SourceResultMapper basic = new SourceResultMapper(null, maxSize);
        if (type.equals("movie")) {
            ReleaseYearFilter yearFilter = null;
            // A year filter needs a non-blank title, a year passing the cd0 check built from 1900
            // and 2099, and at least one word left after normalization; otherwise yearFilter stays
            // null.
            if (title != null && !StringsKt.isBlank(title) && newYear != null && new cd0(1900, 2099, 1).d(newYear)) {
                List<String> wordsRaw = TitleParser.parse(title).words;
                final List<String> words = TitleNormalizer2.normalizeWords(wordsRaw);
                if (!words.isEmpty()) {
                    List<String> words2 = null;
                    // Text before the first colon gives a second word list, so for "Alien:
                    // Covenant" the part "Alien" is parsed on its own. A colon at position 0 is
                    // ignored, and a list that is empty or equal to the full one is dropped.
                    int colon = StringsKt.indexOf(title, ':', 0, false, 6);
                    if (colon > 0) {
                        String substring = title.substring(0, colon);
                        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                        words2 = TitleNormalizer2.normalizeWords(TitleParser.parse(substring).words);
                        if (words2.isEmpty() || words2.equals(words)) {
                            words2 = null;
                        }
                    }
                    Set<String> set = CollectionUtils.toSet(words);
                    yearFilter = new ReleaseYearFilter(newYear.intValue(), words, words2, set);
                }
            }
            // Only a positive duration is kept and multiplied by 60, so 120 becomes 7200; zero,
            // negative or missing gives null.
            Long duration2 = duration != null
                    ? ((((long) duration.intValue()) > 0L ? 1L : ((long) duration.intValue()) == 0L ? 0L : -1L) > 0 ? Long.valueOf(60L * duration.intValue()) : null)
                    : null;
            return new SourceResultMapper(null, maxSize, yearFilter, true, duration2);
        } else if (!type.equals("series")) {
            return basic;
        } else {
            // A series id that does not match, or whose season or episode does not parse, falls
            // back to the basic request with no episode, which also turns off the size cap
            // downstream.
            RegexMatch match = ttPattern.match(contentId);
            if (match == null) {
                return basic;
            }
            Integer season = NumberParser.parseIntOrNull((String) ((GroupValues) match.groupValues()).get(1));
            if (season != null) {
                int season2 = season.intValue();
                Integer episode = NumberParser.parseIntOrNull((String) ((GroupValues) match.groupValues()).get(2));
                if (episode != null) {
                    int episodeNumber = episode.intValue();
                    String title2 = episodeTitle;
                    // A blank episode title is treated as no title.
                    String nameFilter = ((title2 == null || StringsKt.isBlank(title2)) ? null : title2);
                    EpisodeRequest episodeRequest = new EpisodeRequest(nameFilter, season2, episodeNumber);
                    return new SourceResultMapper(episodeRequest, maxSize);
                }
                return basic;
            }
            return basic;
        }
    }

    /** Marks a size above 15,000,000 bytes per unit of the given limit as implausible. */
    public static StreamCandidate correctImplausibleSize(StreamCandidate item, long maxFileSize) {
        StreamCandidate cur = item;
        if (cur.option.sizeBytes == null) {
            return cur;
        }
        long itemSize = cur.option.sizeBytes.longValue();

        // The limit is 15,000,000 times maxFileSize, so a cap of 5400 allows sizes up to
        // 81,000,000,000; a missing size or one at the limit is returned unchanged.
        if (itemSize <= 15000000L * maxFileSize) {
            return cur;
        }
        StreamOption opt = cur.option;
        SizeCorrection anchor = opt.sizeCorrection;
        // The base prefers an earlier correction's value, so an option corrected more than once
        // still records the first reported size.
        Long base = (anchor != null) ? anchor.value : opt.sizeBytes;
        StreamOption op = cur.option;
        return StreamCandidate.copy(cur,
                StreamOption.copy(op, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, false, false,
                        new SizeCorrection(base, SizeCorrectionReason.IMPLAUSIBLE),
                        2147483615), null, 26);
    }
}

/*
 * Decides whether a stream option should be dropped for a title request: it returns the first
 * reason that applies, or null when the option passes. The checks run in a fixed order: notice
 * row, sample, size floor, then an episode check when the request carries an episodeRequest, then
 * a film-year check when it carries a yearFilter. The episode check gathers season and episode
 * candidates from EpisodeNumberParser patterns, falls back to season-pack and part markers, and
 * rejects anything not classified EXACT. The year check tokenizes the parsed title, finds the
 * requested title words, and sorts stray years, pack words, year ranges and sequel markers through
 * TitleNormalizer2 tables.
 */
package unnamed;

import com.dordavan.core.domain.model.StreamOption;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class TitleClassifier {
    /**
     * Built with flag 0. It is tested against the parsed title before size or episode checks, so a
     * sample is rejected whatever its size.
     */
    public static final CompiledRegex samplePattern = new CompiledRegex("\\bsample\\b", 0);

    /**
     * rawTitle feeds only the notice-row test, and parsedYear feeds only the season-pack text.
     * Every later check reads parsedTitle, with null treated as empty. A null result means no rule
     * rejected the option.
     */
    public static TitleMatchResult classify(StreamOption option, String rawTitle, String parsedTitle, String parsedYear, boolean attached, SourceResultMapper request) {
        String str;
        Intrinsics.checkNotNullParameter(request, "request");

        // An option without size, quality, seeders or title that is not attached and whose
        // cache status is not NONE is only a notice row.
        Long sizeBytes = option.sizeBytes;
        if (sizeBytes == null) {
            Quality quality = option.quality;
            if (quality == null || quality == Quality.UNKNOWN) {
                if (option.seeders == null && (rawTitle == null || StringsKt.isBlank(rawTitle))
                    && !attached && option.cacheStatus != CacheStatus.NONE) {
                    return TitleMatchResult.NOTICE_ROW;
                }
            }
        }

        // A null parsed title becomes the empty string, which counts as blank later. With an
        // episode request this leaves the match UNPROVEN and rejects the option; under a year
        // filter it keeps the option.
        if (parsedTitle == null) {
            str = "";
        } else {
            str = parsedTitle;
        }

        if (samplePattern.matches(str)) {
            return TitleMatchResult.SAMPLE;
        }

        // Reject options smaller than the requested size floor.
        Long sizeFloor = request.sizeFloor;
        // An unknown size or a missing floor passes. The test is strict: with a floor of 500
        // bytes, a 500-byte option is kept and a 499-byte one is rejected.
        if (sizeFloor != null && sizeBytes != null && sizeBytes < sizeFloor) {
            return TitleMatchResult.BELOW_SIZE_FLOOR;
        }

        // Check the release's season and episode against the requested episode.
        EpisodeRequest episodeRequest2 = request.episodeRequest;
        if (episodeRequest2 != null) {
            // Every path starts from UNPROVEN and must reach EXACT, or the option is dropped as
            // NOT_THE_EPISODE. A blank title never leaves UNPROVEN.
            EpisodeMatchType episodeMatchType = EpisodeMatchType.UNPROVEN;
            EpisodeMatchType episodeMatchType2 = EpisodeMatchType.EXACT;

            if (!StringsKt.isBlank(str)) {
                String textRaw = str;
                // Separators become spaces for most patterns below. Only titlePattern runs on the
                // unnormalized text.
                String textNorm = EpisodeNumberParser.separatorPattern.replace(textRaw, " ");
                
                ListBuilder secondaryMatchesList = CollectionUtils4.newList();
                // Only season-episode matches get a third value, parsed from the text right after
                // the match end with the episode number as input. Every other pattern stores null
                // there.
                RegexMatchIterator it = new RegexMatchIterator(CompiledRegex.findAll(EpisodeNumberParser.seasonEpisodePattern, textNorm));
                while (it.hasNext()) {
                    RegexMatch regexMatch = (RegexMatch) it.next();
                    int sInt = Integer.parseInt((String) ((MatchGroups) regexMatch.groups()).get(1));
                    int ecInt = Integer.parseInt((String) ((MatchGroups) regexMatch.groups()).get(2));
                    Integer access$parseAbsoluteEpisode = EpisodeNumberParser.parseAbsoluteEpisode(textNorm, regexMatch.range().last + 1, ecInt);
                    secondaryMatchesList.add(new EpisodeCandidate(sInt, ecInt, access$parseAbsoluteEpisode));
                }
                
                RegexMatchIterator it2 = new RegexMatchIterator(CompiledRegex.findAll(EpisodeNumberParser.ordinalPattern, textNorm));
                while (it2.hasNext()) {
                    RegexMatch regexMatch2 = (RegexMatch) it2.next();
                    int sInt = Integer.parseInt((String) ((MatchGroups) regexMatch2.groups()).get(1));
                    int ecInt = Integer.parseInt((String) ((MatchGroups) regexMatch2.groups()).get(2));
                    secondaryMatchesList.add(new EpisodeCandidate(sInt, ecInt, null));
                }
                
                RegexMatchIterator it3 = new RegexMatchIterator(CompiledRegex.findAll(EpisodeNumberParser.dashPattern, textNorm));
                while (it3.hasNext()) {
                    RegexMatch regexMatch3 = (RegexMatch) it3.next();
                    int sInt = Integer.parseInt((String) ((MatchGroups) regexMatch3.groups()).get(1));
                    int ecInt = Integer.parseInt((String) ((MatchGroups) regexMatch3.groups()).get(2));
                    secondaryMatchesList.add(new EpisodeCandidate(sInt, ecInt, null));
                }
                
                RegexMatchIterator it4 = new RegexMatchIterator(CompiledRegex.findAll(EpisodeNumberParser.dottedPattern, textNorm));
                while (it4.hasNext()) {
                    RegexMatch regexMatch4 = (RegexMatch) it4.next();
                    int sInt = Integer.parseInt((String) ((MatchGroups) regexMatch4.groups()).get(1));
                    int ecInt = Integer.parseInt((String) ((MatchGroups) regexMatch4.groups()).get(2));
                    secondaryMatchesList.add(new EpisodeCandidate(sInt, ecInt, null));
                }
                
                // swappedPattern captures the episode first and the season second, so groups 2 and
                // 1 are read in reverse order.
                RegexMatchIterator it5 = new RegexMatchIterator(CompiledRegex.findAll(EpisodeNumberParser.swappedPattern, textNorm));
                while (it5.hasNext()) {
                    RegexMatch regexMatch5 = (RegexMatch) it5.next();
                    int sInt = Integer.parseInt((String) ((MatchGroups) regexMatch5.groups()).get(2));
                    int ecInt = Integer.parseInt((String) ((MatchGroups) regexMatch5.groups()).get(1));
                    secondaryMatchesList.add(new EpisodeCandidate(sInt, ecInt, null));
                }
                
                RegexMatchIterator it6 = new RegexMatchIterator(CompiledRegex.findAll(EpisodeNumberParser.bracketPattern, textNorm));
                while (it6.hasNext()) {
                    RegexMatch regexMatch6 = (RegexMatch) it6.next();
                    int sInt = Integer.parseInt((String) ((MatchGroups) regexMatch6.groups()).get(1));
                    int ecInt = Integer.parseInt((String) ((MatchGroups) regexMatch6.groups()).get(2));
                    secondaryMatchesList.add(new EpisodeCandidate(sInt, ecInt, null));
                }
                
                RegexMatchIterator it7 = new RegexMatchIterator(CompiledRegex.findAll(EpisodeNumberParser.titlePattern, textRaw));
                while (it7.hasNext()) {
                    RegexMatch regexMatch7 = (RegexMatch) it7.next();
                    int sInt = Integer.parseInt((String) ((MatchGroups) regexMatch7.groups()).get(1));
                    int ecInt = Integer.parseInt((String) ((MatchGroups) regexMatch7.groups()).get(2));
                    secondaryMatchesList.add(new EpisodeCandidate(sInt, ecInt, null));
                }
                
                // The forward candidates are frozen as persistent. Reversed-pattern candidates
                // stay in a separate list, because only forward candidates can prove an exact
                // match below.
                ListBuilder persistent = CollectionUtils4.copyOf(secondaryMatchesList);
                ListBuilder reverseMatchesList = CollectionUtils4.newList();
                
                RegexMatchIterator it8 = new RegexMatchIterator(CompiledRegex.findAll(EpisodeNumberParser.reversedPattern, textNorm));
                while (it8.hasNext()) {
                    RegexMatch regexMatch8 = (RegexMatch) it8.next();
                    int ecInt = Integer.parseInt((String) ((MatchGroups) regexMatch8.groups()).get(2));
                    // A reversed match whose episode number is in HDR_CODES is dropped before its
                    // season is even parsed.
                    if (!EpisodeNumberParser.HDR_CODES.contains(ecInt)) {
                        int sInt = Integer.parseInt((String) ((MatchGroups) regexMatch8.groups()).get(1));
                        reverseMatchesList.add(new EpisodeCandidate(sInt, ecInt, null));
                    }
                }
                
                ListBuilder reversedPersistent = CollectionUtils4.copyOf(reverseMatchesList);
                
                if (!persistent.isEmpty() || !reversedPersistent.isEmpty()) {
                    // classifyEpisode judges the union of the forward and reversed candidates
                    // against the requested season and episode.
                    episodeMatchType = EpisodeNumberParser.classifyEpisode(CollectionUtils.union(persistent, reversedPersistent), episodeRequest2);
                    
                    // hasExactMatch needs a forward candidate with the requested season and
                    // episode and a null third value. A season-episode hit that carries an
                    // absolute number therefore does not count.
                    boolean hasExactMatch = false;
                    if (!persistent.isEmpty()) {
                        ListIterator it9 = persistent.listIterator(0);
                        while (it9.hasNext()) {
                            EpisodeCandidate candidate2 = (EpisodeCandidate) it9.next();
                            if (candidate2.season == episodeRequest2.season && candidate2.episode == episodeRequest2.episode && candidate2.title == null) {
                                hasExactMatch = true;
                                break;
                            }
                        }
                    }
                    
                    // An EXACT verdict backed only by reversed or absolute candidates becomes
                    // NOT_AN_EPISODE when extrasPattern matches. A direct forward hit skips the
                    // extras test entirely.
                    if (episodeMatchType == episodeMatchType2 && !hasExactMatch) {
                        if (EpisodeNumberParser.extrasPattern.matches(textNorm)) {
                            episodeMatchType = EpisodeMatchType.NOT_AN_EPISODE;
                        } else {
                            episodeMatchType = episodeMatchType2;
                        }
                    }
                } else {
                    // No numbered candidates were found, so the code falls back to season packs.
                    // The parsed year, or an empty string, is joined with a space before the
                    // normalized text for the pack patterns.
                    String stringPlus = StringUtils.joinWith(parsedYear == null ? "" : parsedYear, " ", textNorm);
                    boolean hasCollectionMatch = false;
                    // hasCollectionMatch stays false whenever excludePattern matches the joined
                    // text.
                    if (!EpisodeNumberParser.excludePattern.matches(stringPlus)) {
                        ArrayList seasonsCandidatesList = new ArrayList();
                        Iterator patternIterator = EpisodeNumberParser.collectionPatterns.iterator();
                        while (patternIterator.hasNext()) {
                            CompiledRegex compiledRegex = (CompiledRegex) patternIterator.next();
                            // GroupExtractor pulls a season from each match, and mapNotNull drops
                            // matches that yield none. Results from every collection pattern are
                            // pooled into one set.
                            MutableCollectionUtils.addAll(seasonsCandidatesList, SequencesKt.toList(SequencesKt.mapNotNull(CompiledRegex.findAll(compiledRegex, stringPlus), new GroupExtractor(16))));
                        }
                        Set seasons = CollectionUtils.toSet(seasonsCandidatesList);
                        if (!seasons.isEmpty()) {
                            // The seasons found must be exactly the requested one. For a season 2
                            // request, a text naming seasons 2 and 3 gives {2, 3} and fails; a
                            // text naming only 2 passes.
                            hasCollectionMatch = seasons.equals(AppHelpers3.singletonSet(episodeRequest2.season));
                        } else if (episodeRequest2.season == 1 && !EpisodeNumberParser.collectionExcludePattern.matches(stringPlus)) {
                            hasCollectionMatch = true;
                        }
                    }

                    // PrefixRegexFactory turns part markers in the normalized text into values
                    // that are read below as EpisodeCandidate.
                    List partMatches = SequencesKt.toList(SequencesKt.mapNotNull(CompiledRegex.findAll(EpisodeNumberParser.partPattern, textNorm), new PrefixRegexFactory(textNorm, 1)));
                    // Without part markers, the episode can still be proven by its number standing
                    // right before the requested episode title. This needs a matched pack and a
                    // known episode title.
                    if (partMatches.isEmpty()) {
                        if (hasCollectionMatch) {
                            String episodeTitle = episodeRequest2.episodeTitle;
                            if (episodeTitle != null) {
                                String textLc = episodeTitle.toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(textLc, "toLowerCase(...)");
                                String normalizedRequestTitle = StringsKt.trim(EpisodeNumberParser.nonAlnumPattern.replace(textLc, " ")).toString();
                                // The normalized request title needs at least three characters and
                                // must not be wholly an episodePattern token. It must also hold a
                                // character that is neither a digit nor a space, so a title like
                                // "12 34" is skipped.
                                if (normalizedRequestTitle.length() >= 3 && !EpisodeNumberParser.episodePattern.matchesEntirely(normalizedRequestTitle)) {
                                    boolean letterFound = false;
                                    int index = 0;
                                    while (true) {
                                        if (index >= normalizedRequestTitle.length()) { break; }
                                        char value = normalizedRequestTitle.charAt(index);
                                        if (!Character.isDigit(value) && !(value == ' ')) { letterFound = true; break; }
                                        index++;
                                    }
                                    if (letterFound) {
                                        // The option text is stripped of its extensionPattern
                                        // match, then lowercased, with non-alphanumeric runs
                                        // turned into spaces, and trimmed. Both sides are then
                                        // compared in the same form.
                                        String textLc2 = EpisodeNumberParser.extensionPattern.replace(str, "").toLowerCase(Locale.ROOT);
                                        Intrinsics.checkNotNullExpressionValue(textLc2, "toLowerCase(...)");
                                        String normalizedTitleText = StringsKt.trim(EpisodeNumberParser.nonAlnumPattern.replace(textLc2, " ")).toString();
                                        String quotedTitle = Pattern.quote(normalizedRequestTitle);
                                        Intrinsics.checkNotNullExpressionValue(quotedTitle, "quote(...)");
                                        // The quoted title matches literally. Example: for episode
                                        // 5 titled "The Pilot", the text "show 05 the pilot 720p"
                                        // matches, with 0* taking the leading zero and group 1
                                        // giving 5.
                                        String regex = "(?:^| )0*(\\d{1,3}) " + quotedTitle + "(?: |$)";
                                        RegexMatchIterator it10 = new RegexMatchIterator(CompiledRegex.findAll(new CompiledRegex(regex), normalizedTitleText));
                                        while (true) {
                                            if (!it10.hasNext()) break;
                                            RegexMatch regexMatch9 = (RegexMatch) it10.next();
                                            // The first match whose number equals the requested
                                            // episode decides the result. Other numbers are
                                            // skipped, and if none fits the type stays UNPROVEN.
                                            int episode = Integer.parseInt((String) ((MatchGroups) regexMatch9.groups()).get(1));
                                            if (episode == episodeRequest2.episode) {
                                                // The episode number sits right before the requested episode title.
                                                if (EpisodeNumberParser.extrasPattern.matches(textNorm)) {
                                                    episodeMatchType = EpisodeMatchType.NOT_AN_EPISODE;
                                                } else {
                                                    episodeMatchType = episodeMatchType2;
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else if (hasCollectionMatch) {
                        // Each part match is moved to the requested season, keeping its episode
                        // and third value, before classifyEpisode judges it. Part markers without
                        // a matched pack leave the type UNPROVEN.
                        ArrayList collectionList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(partMatches, 10));
                        ListIterator listIterator22 = partMatches.listIterator(0);
                        while (listIterator22.hasNext()) {
                            EpisodeCandidate aboveCeiling = (EpisodeCandidate) listIterator22.next();
                            collectionList.add(new EpisodeCandidate(episodeRequest2.season, aboveCeiling.episode, aboveCeiling.title));
                        }
                        episodeMatchType = EpisodeNumberParser.classifyEpisode(collectionList, episodeRequest2);
                        // As on the other paths, an EXACT result here becomes NOT_AN_EPISODE when
                        // extrasPattern matches.
                        if (episodeMatchType == episodeMatchType2) {
                            boolean isExtras = EpisodeNumberParser.extrasPattern.matches(textNorm);
                            if (!isExtras) {
                                episodeMatchType = episodeMatchType2;
                            } else {
                                episodeMatchType = EpisodeMatchType.NOT_AN_EPISODE;
                            }
                        }
                    }
                }
            }

            // UNPROVEN, NOT_AN_EPISODE and every other result that is not EXACT reject the option
            // here.
            if (episodeMatchType != episodeMatchType2) {
                return TitleMatchResult.NOT_THE_EPISODE;
            }
        }

        // The film-year check runs only with a yearFilter. A blank title leaves the kind at KEEP,
        // so the option passes.
        ReleaseYearFilter yearFilter = request.yearFilter;
        if (yearFilter != null) {
            TitleSegmentKind segmentKind = TitleSegmentKind.KEEP;
            if (!StringsKt.isBlank(str)) {
                // tokenize returns the tokens together with a parallel flags array. qualifying is
                // indexed by token position and marks years that belong to a rising adjacent pair.
                TokenizedTitle title = TitleTokenizer.tokenize(str);
                ArrayList tokens = title.items;
                boolean[] qualifying = new boolean[tokens.size()];
                int n = tokens.size();
                boolean hasRange = false;
                for (int i = 1; i < n; i = i + 1) {
                    if (title.flags[i]) {
                        int leftIndex = i - 1;
                        Integer leftYear = TitleNormalizer2.parseYear((String) tokens.get(leftIndex));
                        if (leftYear != null) {
                            int lyr = leftYear.intValue();
                            Integer rightYear = TitleNormalizer2.parseYear((String) tokens.get(i));
                            if (rightYear != null) {
                                int ryr = rightYear.intValue();
                                // Flagged adjacent pairs of rising years belong to a range; a gap of
                                // two or more years marks a pack.
                                if (ryr > lyr) {
                                    // Example: flagged tokens "1999" and "2003" mark both and set
                                    // hasRange, since the gap is 4. "2019" and "2020" mark both
                                    // without setting it. Equal or falling years mark nothing.
                                    qualifying[leftIndex] = true;
                                    qualifying[i] = true;
                                    if (ryr - lyr >= 2) {
                                        hasRange = true;
                                    }
                                }
                            }
                        }
                    }
                }
                // words drops ARTICLES tokens and replaces NUMBER_WORDS keys with their mapped
                // values. originalIndex maps each kept word back to its token so qualifying can be
                // read per word. Example: if the first of three tokens is an article, words holds
                // the other two and originalIndex starts [1, 2].
                ArrayList words = new ArrayList(tokens.size());
                int[] originalIndex = new int[tokens.size()];
                int srcIdx = 0;
                Iterator it = tokens.iterator();
                while (it.hasNext()) {
                    int origI = srcIdx;
                    srcIdx++;
                    String part = (String) it.next();
                    if (!TitleNormalizer2.ARTICLES.contains(part)) {
                        originalIndex[words.size()] = origI;
                        String mapped = (String) TitleNormalizer2.NUMBER_WORDS.get(part);
                        if (mapped != null) {
                            part = mapped;
                        }
                        words.add(part);
                    }
                }

                // The requested title is searched as a contiguous run in words. fallbackWords are
                // tried only when the primary run is absent. targetFound turns true only on a
                // fallback hit, so the sequel checks below need a primary hit.
                List needle = yearFilter.primaryWords;
                int matchStart = TitleNormalizer2.indexOfSublist(words, needle);
                int matchLength = needle.size();
                boolean targetFound = false;
                if (matchStart < 0) {
                    List fallbackWords = yearFilter.fallbackWords;
                    if (fallbackWords != null) {
                        int fallbackStart = TitleNormalizer2.indexOfSublist(words, fallbackWords);
                        matchLength = fallbackWords.size();
                        matchStart = fallbackStart;
                        targetFound = fallbackStart >= 0;
                    }
                }

                // A year word counts as foreign only when it is not in a rising pair, lies outside
                // the matched span or no span was found, and is not a blocked word. Any foreign
                // year sets detectedAnyForeignYear; one within one year of targetYear also sets
                // anchoredBleedYear. Example: with targetYear 2010, "2011" sets both flags and
                // "2015" only the first.
                boolean anchoredBleedYear = false;
                boolean detectedAnyForeignYear = false;
                int cp = 0;
                Iterator it2 = words.iterator();
                while (it2.hasNext()) {
                    // cp2 is the current word's position in words; cp moves forward by one on
                    // every path.
                    int cp2 = cp;
                    int j = cp2 + 1;
                    String word = (String) it2.next();
                    Integer detectedYear = TitleNormalizer2.parseYear(word);
                    if (detectedYear == null) {
                        cp = j;
                    } else {
                        int year = detectedYear.intValue();
                        if (!qualifying[originalIndex[cp2]]) {
                            boolean scanMatch = false;
                            if (matchStart >= 0) {
                                // The span covers positions from matchStart up to, but not
                                // including, matchStart + matchLength. A year that is itself one
                                // of the title words is therefore ignored.
                                if (cp2 < matchStart || cp2 >= matchStart + matchLength) {
                                    scanMatch = false;
                                } else {
                                    scanMatch = true;
                                }
                            }
                            if (!scanMatch) {
                                HashSet blocked = yearFilter.blockedWords;
                                if (!blocked.contains(word)) {
                                    if (Math.abs(year - yearFilter.targetYear) <= 1) {
                                        cp = j;
                                        anchoredBleedYear = true;
                                    } else {
                                        cp = j;
                                    }
                                    detectedAnyForeignYear = true;
                                } else {
                                    cp = j;
                                }
                            } else {
                                cp = j;
                            }
                        } else {
                            cp = j;
                        }
                    }
                }

                String raw = str;
                boolean bleedYearRaw = false;
                // Pack detection runs only when no near-target year was anchored.
                if (!anchoredBleedYear) {
                    // Scans back from the end over characters that are word characters per
                    // isWordChar, or quotes. rawRel keeps everything up to and including the first
                    // other character found, and is empty when there is none.
                    int cm = raw.length() - 1;
                    while (true) {
                        if (cm < 0) {
                            break;
                        }
                        char ch = raw.charAt(cm);
                        if ((!Assertions.isWordChar(ch) && ch != '\"' && ch != '\'')) {
                            break;
                        } else {
                            cm--;
                        }
                    }
                    String rawRel = raw.subSequence(0, cm + 1).toString();
                    int dotPos = StringsKt.indexOf(rawRel, '.', 0, 6);
                    // bleedYearRaw is set only when rawRel's first dot is not its last character
                    // and the lowercased text after that dot is in VIDEO_EXTENSIONS. When set, it
                    // skips the pack-word and year-range tests.
                    if (dotPos >= 0 && dotPos != StringsKt.getLastIndex(rawRel)) {
                        HashSet videoExtensions = TitleNormalizer2.VIDEO_EXTENSIONS;
                        String lcExt = rawRel.substring(dotPos + 1);
                        Intrinsics.checkNotNullExpressionValue(lcExt, "substring(...)");
                        String lcExt2 = lcExt.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lcExt2, "toLowerCase(...)");
                        bleedYearRaw = videoExtensions.contains(lcExt2);
                    }
                    if (!bleedYearRaw) {
                        String foundPack = null;
                        String prev = null;
                        // Pack words are searched in the raw tokens, articles included, and the
                        // first hit wins. An unblocked COLLECTION_WORDS token counts, except
                        // "collection" right after the one preceding word the code checks for. The
                        // pair "box" then "set" counts unless "box" is blocked.
                        Iterator it3 = tokens.iterator();
                        while (true) {
                            if (!it3.hasNext()) {
                                break;
                            }
                            String t = (String) it3.next();
                            
                            boolean prevCollection = Intrinsics.areEqual(t, "collection") && Intrinsics.areEqual(prev, "criterion");

                            if (TitleNormalizer2.COLLECTION_WORDS.contains(t) && !yearFilter.blockedWords.contains(t) && !prevCollection) {
                                foundPack = t;
                                break;
                            }
                            if (Intrinsics.areEqual(prev, "box") && Intrinsics.areEqual(t, "set") && !yearFilter.blockedWords.contains("box")) {
                                foundPack = "box set";
                                break;
                            }
                            prev = t;
                        }
                        // A pack word outranks a year range; hasRange alone gives PACK_YEAR_RANGE.
                        if (foundPack != null) {
                            segmentKind = TitleSegmentKind.PACK_WORD;
                        } else if (hasRange) {
                            segmentKind = TitleSegmentKind.PACK_YEAR_RANGE;
                        }
                    }
                }
                // A detected pack settles the kind; only otherwise look at other years and sequels.
                if (segmentKind == TitleSegmentKind.KEEP) {
                    // A foreign year with no near-target year gives OTHER_YEAR. The sequel checks
                    // run only with a primary title hit and no foreign year at all.
                    if (detectedAnyForeignYear && !anchoredBleedYear) {
                        segmentKind = TitleSegmentKind.OTHER_YEAR;
                    } else if (matchStart >= 0 && !targetFound && !detectedAnyForeignYear) {
                        // afterTarget is the first word after the title span. getOrNull yields
                        // null past the end, so a title that ends the text stays KEEP.
                        int afterTarget = matchStart + matchLength;
                        String nextWord = (String) CollectionUtils.getOrNull(afterTarget, words);
                        if (nextWord != null) {
                            String afterNext = (String) CollectionUtils.getOrNull(afterTarget + 1, words);
                            if (TitleNormalizer2.SEQUEL_WORDS.contains(nextWord)) {
                                segmentKind = TitleSegmentKind.SEQUEL_WORD;
                            } else {
                                boolean singleDigit = false;
                                // ':' follows '9' in char order, so these tests accept '2' through
                                // '9'; '0' and '1' never count as sequel digits.
                                if (nextWord.length() == 1) {
                                    char nw = nextWord.charAt(0);
                                    if ('2' <= nw && nw < ':') {
                                        singleDigit = true;
                                    }
                                }
                                // The digit needs a following word. Example: with primary words
                                // [movie], "movie 3 1080p" gives SEQUEL_NUMBER. "movie 5 1" and
                                // "movie 2 10" stay KEEP, because one or two digits follow the
                                // digit.
                                if (singleDigit && !yearFilter.blockedWords.contains(nextWord) && afterNext != null) {
                                    // A digit followed by a number of at most two digits is no sequel number.
                                    boolean shortNumberFollows = afterNext.length() <= 2;
                                    for (int k = 0; shortNumberFollows && k < afterNext.length(); k++) {
                                        char an = afterNext.charAt(k);
                                        if ('0' > an || an >= ':') {
                                            shortNumberFollows = false;
                                        }
                                    }
                                    if (!shortNumberFollows) {
                                        segmentKind = TitleSegmentKind.SEQUEL_NUMBER;
                                    }
                                }

                                // A part word counts only when no sequel number was found and a
                                // single digit from 2 to 9 follows it. "part 2" gives SEQUEL_PART;
                                // "part 1" and "part 12" do not.
                                if (segmentKind != TitleSegmentKind.SEQUEL_NUMBER
                                    && TitleNormalizer2.PART_WORDS.contains(nextWord) && afterNext != null) {
                                    boolean partDigitWithNoFollowup = false;
                                    if (afterNext.length() == 1) {
                                        char pn = afterNext.charAt(0);
                                        if ('2' <= pn && pn < ':') {
                                            partDigitWithNoFollowup = true;
                                        }
                                    }
                                    if (partDigitWithNoFollowup) {
                                        segmentKind = TitleSegmentKind.SEQUEL_PART;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The switch goes by ordinal: 0 passes, 1 and 2 give FILM_PACK, 3 to 6 give
            // NOT_THE_FILM, and any other value throws. Reordering the TitleSegmentKind constants
            // therefore changes results.
            switch (segmentKind.ordinal()) {
                case 0:
                    break;
                case 1:
                case 2:
                    return TitleMatchResult.FILM_PACK;
                case 3:
                case 4:
                case 5:
                case 6:
                    return TitleMatchResult.NOT_THE_FILM;
                default:
                    throw new IllegalState(0);
            }
        }
        // Reached when no check rejected the option. This includes a request with neither an
        // episodeRequest nor a yearFilter whose option passed the first three checks.
        return null;
    }
}

/*
 * Turns each channel of a LiveInstanceChannels input into one MediaEntry row, keeping input order
 * and passing each channel's position as its index. For each channel it picks the display title,
 * preferring a custom name, parses its name parts and looks up the programme airing now. It then
 * normalizes and classifies that programme's title into an EpgPhase or null and tests whether the
 * title holds only sport words and numbers. For a usable programme it also parses teams and replay
 * words. splitWords supplies the lowercase word lists stored on each row.
 */
package unnamed;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ProgrammeRowFactory {

    public static ArrayList buildRows(LiveInstanceChannels input) {
        String title;
        String keyName;
        String descriptionEpg;
        EpgPhase epgPhase;
        ArrayList rows = new ArrayList(CollectionUtils2.sizeOrDefault(input.channels, 10));
        Iterator it = input.channels.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i2 = i + 1;
            // i turns negative only if the element count overflows int.
            if (i < 0) {
                CollectionsUtil.throwIndexOverflow();
                throw null;
            }
            CatalogKey catalogKey = (CatalogKey) next;
            String id = catalogKey.item.id;
            String customName = (String) input.customNames.get(id);
            if (customName != null) {
                title = customName;
            } else {
                title = catalogKey.item.title;
            }
            LiveChannelNameParts liveChannelNameParts = LiveChannelNameParser.parse(title);
            if (customName != null) {
                // With a custom name, the key name still comes from the catalog title, so renaming
                // a channel does not change the keyName compared against programme titles below.
                keyName = LiveChannelNameParser.parse(catalogKey.item.title).keyName;
            } else {
                keyName = liveChannelNameParts.keyName;
            }
            EpgProgramme channelEpg = (EpgProgramme) input.now.get(id);
            if (channelEpg != null) {
                descriptionEpg = channelEpg.title;
            } else {
                descriptionEpg = null;
            }
            String cleanTitle = "";
            // From here on descriptionEpg is never null, so the string helpers below can take it.
            if (descriptionEpg == null) {
                descriptionEpg = cleanTitle;
            }
            // Without a programme, cleanTitle keeps its initial value and every later
            // programme-based step is skipped.
            if (channelEpg != null) {
                CompiledRegex emptyText = TitleNormalizer.EMPTY_TEXT;
                cleanTitle = TitleNormalizer.normalize2(descriptionEpg, true);
            }
            // Classify the programme title; a title without letters stays P1.
            if (channelEpg != null) {
                CompiledRegex emptyText2 = TitleNormalizer.EMPTY_TEXT;
                Intrinsics.checkNotNullParameter(cleanTitle, "cleanTitle");
                Intrinsics.checkNotNullParameter(keyName, "ownKeyName");
                epgPhase = EpgPhase.P1;
                int i3 = 0;
                // Once a letter is found, the checks run once on the whole title in a fixed order
                // and the first match wins. A title equal to its own keyName gives P2, and the
                // GENERIC_WORDS test on the split words gives P3. FINISHED_PATTERN gives P4, and
                // an UPCOMING_PHRASES entry, either as the whole title or followed by a space,
                // gives P5. An OFF_AIR_PHRASES entry gives P6, and anything else gives null.
                classify:
                while (true) {
                    if (i3 >= cleanTitle.length()) {
                        break;
                    } else if (Character.isLetter(cleanTitle.charAt(i3))) {
                        if (cleanTitle.equals(keyName)) {
                            epgPhase = EpgPhase.P2;
                            break;
                        }
                        List words = StringOps.split(cleanTitle, new char[0], 0, 6);
                        if (words.size() >= 2 && Intrinsics.areEqual(words.get(0), "") && TitleNormalizer.GENERIC_WORDS.contains((String) words.get(1))) {
                            epgPhase = EpgPhase.P3;
                            break;
                        }
                        if (TitleNormalizer.FINISHED_PATTERN.containsMatchIn(cleanTitle)) {
                            epgPhase = EpgPhase.P4;
                            break;
                        }
                        List collection = TitleNormalizer.UPCOMING_PHRASES;
                        if (!(collection instanceof Collection) || !collection.isEmpty()) {
                            for (String phrase : (List<String>) collection) {
                                // Example: if UPCOMING_PHRASES held "coming up", both "coming up"
                                // and "coming up next" would match, but "coming upstairs" would
                                // not, because a space must follow the phrase.
                                if (cleanTitle.equals(phrase) || NumberParser.startsWith(cleanTitle, phrase + ' ', false)) {
                                    epgPhase = EpgPhase.P5;
                                    break classify;
                                }
                            }
                        }
                        epgPhase = TitleNormalizer.OFF_AIR_PHRASES.contains(cleanTitle) ? EpgPhase.P6 : null;
                        break;
                    } else {
                        i3++;
                    }
                }
            } else {
                epgPhase = null;
            }
            // Generic when every word that is not purely numeric is a sport word.
            boolean generic = false;
            // Only programmes that received no phase are tested.
            if (channelEpg != null && epgPhase == null) {
                CompiledRegex emptyText3 = TitleNormalizer.EMPTY_TEXT;
                Intrinsics.checkNotNullParameter(cleanTitle, "cleanTitle");
                List<String> titleWords = StringOps.split(cleanTitle, new char[0], 0, 6);
                ArrayList nonNumeric = new ArrayList();
                for (String word : titleWords) {
                    if (word.length() > 0) {
                        int i4 = 0;
                        // A word joins nonNumeric as soon as one non-digit character is found, so
                        // all-digit words are dropped.
                        while (i4 < word.length()) {
                            if (!Character.isDigit(word.charAt(i4))) {
                                nonNumeric.add(word);
                                break;
                            }
                            i4++;
                        }
                    }
                }
                // An empty nonNumeric list, as for a title of only numbers, leaves generic false.
                // Otherwise generic becomes true only if the iterator runs out without meeting a
                // word outside SPORT_WORDS.
                if (!nonNumeric.isEmpty()) {
                    Iterator it2 = nonNumeric.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            generic = true;
                            break;
                        }
                        if (!TitleNormalizer.SPORT_WORDS.contains((String) it2.next())) {
                            break;
                        }
                    }
                }
            }
            // hasEpg gates team parsing and replay detection, so a programme counts only when it
            // is present, unclassified and not generic.
            boolean hasEpg = channelEpg != null && epgPhase == null && !generic;
            LiveEvents programmeTeams = hasEpg ? TitleNormalizer.parseTeams(descriptionEpg, false) : LiveEvents.EMPTY;
            CompiledRegex emptyText4 = TitleNormalizer.EMPTY_TEXT;
            // Channel teams are parsed from the display title for every channel with the flag
            // true, whereas programme teams use false.
            LiveEvents channelTeams = TitleNormalizer.parseTeams(title, true);
            boolean replay = false;
            if (hasEpg) {
                List list = StringOps.split(TitleNormalizer.normalize2(descriptionEpg, false), new char[0], 0, 6);
                boolean zContains = false;
                for (Object word : list) {
                    // The loop does not stop at the first hit; any replay word in the normalized,
                    // split programme title sets the flag.
                    if (TitleNormalizer.REPLAY_WORDS.contains(word)) {
                        zContains = true;
                    }
                }
                if (!zContains) {
                    String lowerCase = descriptionEpg.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    replay = StringOps.contains(lowerCase, "", false);
                } else {
                    replay = true;
                }
            }
            // The three word lists come from splitWords: the title and base name are split
            // canonically. The programme title is split non-canonically only when a programme
            // exists with no phase, even if it is generic. keyName is passed last.
            rows.add(new MediaEntry(catalogKey, input.displayName, input.sortOrder, i, channelEpg, liveChannelNameParts, cleanTitle, epgPhase, generic, programmeTeams, channelTeams, replay, splitWords(title, true), splitWords(liveChannelNameParts.baseName, true), (channelEpg != null && epgPhase == null) ? splitWords(descriptionEpg, false) : EmptyList.INSTANCE, liveChannelNameParts.keyName));
            i = i2;
        }
        return rows;
    }

    /**
     * Lowercases input and breaks it into maximal runs of letters or digits. ASCII input is only
     * lowercased. Other input first has enclosed alphanumerics stripped and NFKC applied
     * (canonical) or has the listed character ranges removed. It then goes through NFKD and
     * removal of DIACRITICS matches before lowercasing.
     */
    public static ArrayList splitWords(String input, boolean canonical) {
        String lowered;
        Intrinsics.checkNotNullParameter(input, "");
        CompiledRegex emptyText = TitleNormalizer.EMPTY_TEXT;
        if (TitleNormalizer.isAscii(input)) {
            lowered = input.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowered, "toLowerCase(...)");
        } else {
            if (canonical) {
                input = Normalizer.normalize(TitleNormalizer.stripEnclosedAlphanumerics(input), Normalizer.Form.NFKC);
            } else {
                // Drops spacing modifier letters, phonetic extensions and super/subscripts.
                StringBuilder sb = new StringBuilder(input.length());
                for (int i = 0; i < input.length(); i++) {
                    char c = input.charAt(i);
                    if (!('ʰ' <= c && c < 768) && !('ᴀ' <= c && c < 7616) && !('⁰' <= c && c < 8352)) {
                        sb.append(c);
                    }
                }
                input = sb.toString();
            }
            // NFKD runs after either branch, so both branches feed the DIACRITICS replacement a
            // decomposed string.
            String decomposed = Normalizer.normalize(input, Normalizer.Form.NFKD);
            Intrinsics.checkNotNullExpressionValue(decomposed, "normalize(...)");
            lowered = Snapshot.DIACRITICS.replace(decomposed, "").toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowered, "toLowerCase(...)");
        }
        ArrayList words = new ArrayList(6);
        int length = lowered.length();
        int start = -1;
        // Example: "Sky Sports-1" yields sky, closed at the space, and sports, closed at the
        // hyphen. The final 1 is added after the loop, because the string ends inside a run.
        for (int i3 = 0; i3 < length; i3++) {
            if (Character.isLetterOrDigit(lowered.charAt(i3))) {
                if (start < 0) {
                    start = i3;
                }
            } else if (start >= 0) {
                String substring = lowered.substring(start, i3);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                words.add(substring);
                start = -1;
            }
        }
        if (start >= 0) {
            String substring2 = lowered.substring(start);
            Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
            words.add(substring2);
        }
        return words;
    }
}

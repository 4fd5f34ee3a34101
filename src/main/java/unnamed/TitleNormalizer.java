package unnamed;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Normalizes a media title (or a full EPG line) into lowercase words, and
 * splits an EPG line into the two sides of a sports matchup.
 */
public final class TitleNormalizer {

    // -- Normalization ----------------------------------------------------------

    /**
     * Lowercase words from [raw]. Non-ASCII input first loses modifier letters
     * and enclosed alphanumerics (U+2460–U+24FF) and is NFKD-normalized.
     * Apostrophes and backticks are dropped, "@" becomes its own token and any
     * other character that is not a letter or digit ends the current word.
     * When [trimEdges] is set, leading and trailing [LIVE_WORDS] sequences are
     * stripped as well.
     */
    public static String normalize(String raw, boolean trimEdges) {
        if (!isAscii(raw)) {
            StringBuilder stripped = new StringBuilder(raw.length());
            for (int k = 0; k < raw.length(); k++) {
                char c = raw.charAt(k);
                if (!isModifierChar(c) && ('\u2460' > c || c >= '\u2500')) {
                    stripped.append(c);
                }
            }
            String normalized = Normalizer.normalize(stripped.toString(), Normalizer.Form.NFKD);
            raw = POST_NORMALIZE_STRIP.replace(normalized, "");
        }

        ArrayList words = new ArrayList(8);
        StringBuilder buf = new StringBuilder();
        for (int k = 0; k < raw.length(); k++) {
            char c = raw.charAt(k);
            if (('a' <= c && c <= 'z') || ('0' <= c && c < ':')) {
                buf.append(c);
            } else if ('A' <= c && c < '[') {
                buf.append((char) (c + 32));
            } else {
                switch (c) {
                    case '\'': case 8217: case '`':
                        break;
                    case '@':
                        // Kept as its own token; it separates the two sides of a matchup.
                        flushToken(buf, words);
                        words.add("@");
                        break;
                    default:
                        if (c >= 128 && Character.isLetterOrDigit(c)) {
                            buf.append(Character.toLowerCase(c));
                        } else {
                            flushToken(buf, words); // separator
                        }
                        break;
                }
            }
        }
        flushToken(buf, words);

        if (trimEdges) { // drop leading/trailing live markers
            boolean changed = true;
            while (changed && !words.isEmpty()) {
                changed = false;
                for (List seq : (ArrayList<List>) LIVE_WORDS) {
                    if (words.size() >= seq.size()
                            && Intrinsics.areEqual(words.subList(0, seq.size()), seq)) {
                        for (int k = 0; k < seq.size(); k++) words.remove(0);
                        changed = true;
                    } else if (words.size() >= seq.size()
                            && Intrinsics.areEqual(words.subList(words.size() - seq.size(), words.size()), seq)) {
                        for (int k = 0; k < seq.size(); k++) words.remove(words.size() - 1);
                        changed = true;
                    }
                }
            }
        }
        return CollectionUtils.joinToString(words, " ", null, null, null, 62);
    }

    public static void flushToken(StringBuilder buf, ArrayList words) {
        if (buf.length() > 0) {
            words.add(buf.toString());
            buf.setLength(0);
        }
    }

    /**
     * Drop "enclosed alphanumeric" symbols (U+2460–U+24FF: circled numbers,
     * circled letters and the like) from [s].
     */
    public static String stripEnclosedAlphanumerics(String s) {
        for (int k = 0; k < s.length(); k++) {
            char c = s.charAt(k);
            if ('\u2460' <= c && c < '\u2500') {
                StringBuilder buf = new StringBuilder();
                for (int k2 = 0; k2 < s.length(); k2++) {
                    char c2 = s.charAt(k2);
                    if (!('\u2460' <= c2 && c2 < '\u2500')) buf.append(c2);
                }
                return buf.toString();
            }
        }
        return s;
    }

    // -- Matchup parsing ---------------------------------------------------------

    /**
     * Split a raw EPG title into the two sides of a sports matchup, using
     * [normalize] for every token. A part holding a [SEPARATOR_TOKENS] token
     * yields a strict pair. Without [requireSeparator], an item of exactly two
     * parts that gave no strict pair yields a fallback pair of at most four
     * words a side. More than one strict pair gives [LiveEvents.EMPTY].
     */
    public static LiveEvents parseTeams(String raw, boolean requireSeparator) {
        List fullWords = StringsKt.z0(normalize(raw, false), new char[]{}, 0, 6);
        boolean hasSeparatorToken = false;
        if (fullWords.isEmpty()) {
            hasSeparatorToken = false;
        } else {
            for (Iterator it = fullWords.iterator(); it.hasNext(); ) {
                Object next = it.next();
                if (SEPARATOR_TOKENS.contains((String) next)) {
                    hasSeparatorToken = true;
                    break;
                }
            }
        }
        if (!hasSeparatorToken) {
            if (requireSeparator || !PART_SPLITTER.containsMatchIn(raw)) return LiveEvents.EMPTY;
        }

        // A line can hold several items; each item is split into parts.
        String sanitized = FIRST_CLEANUP.replace(raw, " ");
        String clean = SECOND_CLEANUP.replace(sanitized, " ");
        ArrayList matched = new ArrayList();
        // Pairs from two-part items that gave no strict pair.
        ArrayList fallback = new ArrayList();
        for (String item : (List<String>) ITEM_SPLITTER.split(clean, 0)) {
            List parts = PART_SPLITTER.split(item, 0);
            boolean sawParsablePair = false;
            for (String part : (List<String>) parts) {
                // Tokens with at least one non-digit character.
                ArrayList tokens = new ArrayList();
                for (Object element : StringsKt.z0(normalize(part, false), new char[]{}, 0, 6)) {
                    String token = (String) element;
                    if (token.length() > 0) {
                        for (int k = 0; k < token.length(); k++) {
                            if (!Character.isDigit(token.charAt(k))) {
                                tokens.add(element);
                                break;
                            }
                        }
                    }
                }

                int firstSeparatorIndex = -1;
                int index = 0;
                for (Iterator itN = tokens.iterator(); itN.hasNext(); index++) {
                    Object element = itN.next();
                    if (SEPARATOR_TOKENS.contains((String) element)) {
                        firstSeparatorIndex = index;
                        break;
                    }
                }
                if (firstSeparatorIndex >= 0) {
                    List home = tokens.subList(0, firstSeparatorIndex);
                    List away = tokens.subList(firstSeparatorIndex + 1, tokens.size());
                    int idxAway = -1;
                    int index2 = 0;
                    for (Iterator itA = away.iterator(); itA.hasNext(); index2++) {
                        Object element2 = itA.next();
                        if (SEPARATOR_TOKENS.contains((String) element2)) {
                            idxAway = index2;
                            break;
                        }
                    }
                    if (idxAway < 0) idxAway = away.size();
                    ArrayList a = filterNameTokens(home);
                    ArrayList b = filterNameTokens(away.subList(0, idxAway));
                    if (!a.isEmpty() && !b.isEmpty()) {
                        matched.add(new NameKey(a, b));
                        sawParsablePair = true;
                    }
                }
            }
            if (!sawParsablePair && !requireSeparator && parts.size() == 2) {
                ArrayList firstTokens = new ArrayList();
                for (Object element : StringsKt.z0(normalize((String) parts.get(0), false), new char[]{}, 0, 6)) {
                    String token = (String) element;
                    if (token.length() > 0) {
                        for (int k = 0; k < token.length(); k++) {
                            if (!Character.isDigit(token.charAt(k))) {
                                firstTokens.add(element);
                                break;
                            }
                        }
                    }
                }
                ArrayList a = filterNameTokens(firstTokens);
                ArrayList secondTokens = new ArrayList();
                for (Object element : StringsKt.z0(normalize((String) parts.get(1), false), new char[]{}, 0, 6)) {
                    String token = (String) element;
                    if (token.length() > 0) {
                        for (int k = 0; k < token.length(); k++) {
                            if (!Character.isDigit(token.charAt(k))) {
                                secondTokens.add(element);
                                break;
                            }
                        }
                    }
                }
                ArrayList b = filterNameTokens(secondTokens);
                // At most four words on either side.
                if (!a.isEmpty() && !b.isEmpty() && a.size() <= 4 && b.size() <= 4) {
                    fallback.add(new NameKey(a, b));
                }
            }
        }
        return matched.size() == 1 ? new LiveEvents((NameKey) matched.get(0), matched)
                : matched.size() > 1 ? LiveEvents.EMPTY : new LiveEvents(null, fallback);
    }

    /**
     * Whether two matchups name the same two sides, in either order: both
     * sides must share a token (prefix matches allowed), and at least one
     * side must share an exact token.
     */
    public static boolean sameMatchup(NameKey e1, NameKey e2) {
        List a1 = e1.home;
        List b1 = e2.home;
        List a2 = e1.away;
        List b2 = e2.away;
        return teamsMatch(a1, b1, a2, b2) || teamsMatch(a1, b2, a2, b1);
    }

    public static boolean teamsMatch(List homeA, List homeB, List awayA, List awayB) {
        return anyTokenMatches(homeA, homeB, true)
                && anyTokenMatches(awayA, awayB, true)
                && (anyTokenMatches(homeA, homeB, false) || anyTokenMatches(awayA, awayB, false));
    }

    // -- Internals ----------------------------------------------------------------

    // Matches are removed from the NFKD-normalized text in [normalize].
    public static final CompiledRegex POST_NORMALIZE_STRIP = new CompiledRegex("");

    /** Whether every character of [s] is below U+0080. */
    public static boolean isAscii(String s) {
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) >= '\u0080') {
                return false;
            }
        }
        return true;
    }

    /**
     * Whether [c] lies in Spacing Modifier Letters (U+02B0–U+02FF), Phonetic
     * Extensions (U+1D00–U+1DBF) or Superscripts and Subscripts
     * (U+2070–U+209F).
     */
    public static boolean isModifierChar(int c) {
        return (0x02B0 <= c && c < 0x0300)
                || (0x1D00 <= c && c < 0x1DC0)
                || (0x2070 <= c && c < 0x20A0);
    }

    /**
     * Whether any token in [a] matches a token in [b]. Exact equality
     * first; when [prefixFallback] is set, tokens of length >= 3 also match
     * when one starts with the other ("salvador"/"salvadoreno"), and tokens
     * of length >= 4 when their first four characters agree.
     */
    public static boolean anyTokenMatches(List a, List b, boolean prefixFallback) {
        for (String x : (List<String>) a) {
            for (String y : (List<String>) b) {
                if (Intrinsics.areEqual(x, y)) return true;
                if (prefixFallback && x.length() >= 3 && y.length() >= 3
                        && (StringMatching.startsWith(x, y, false) || StringMatching.startsWith(y, x, false))) return true;
                // Same first four characters.
                if (prefixFallback && x.length() >= 4 && y.length() >= 4
                        && StringMatching.regionMatches(0, 0, 4, x, y, false)) return true;
            }
        }
        return false;
    }

    /**
     * Keeps the tokens that have a non-digit character and are in none of
     * [TEAM_SUFFIXES], [STOP_WORDS] and [EXCLUDED_TOKENS].
     */
    public static ArrayList filterNameTokens(List tokens) {
        ArrayList out = new ArrayList();
        for (Object element : tokens) {
            String t = (String) element;
            for (int k = 0; k < t.length(); k++) {
                if (!Character.isDigit(t.charAt(k))) {
                    if (!TEAM_SUFFIXES.contains(t) && !STOP_WORDS.contains(t) && !EXCLUDED_TOKENS.contains(t)) {
                        out.add(element);
                    }
                    break;
                }
            }
        }
        return out;
    }

    // Word sequences stripped from the edges of a title when trimming.
    public static final ArrayList LIVE_WORDS;

    static {
        Iterable phrases = CollectionsUtil.listOf(new String[]{"live", "", "en vivo", "en direct", "en directo"});
        ArrayList sequences = new ArrayList(IterableUtil.collectionSizeOrDefault(phrases, 10));
        for (String phrase : (Iterable<String>) phrases) {
            sequences.add(StringsKt.z0(phrase, new char[]{}, 0, 6));
        }
        LIVE_WORDS = sequences;
    }

    // Generic programming words.
    public static final Set GENERIC_WORDS = SetsKt.setOf(new String[]{"game", "games", "event", "events", "match", "matches", "programme", "programmes", "program", "programs", "programming", "broadcast", "data", "information", "info", "", "guide", "listing", "listings", "schedule"});

    // Phrases that mark a live listing as over.
    public static final CompiledRegex FINISHED_PATTERN = new CompiledRegex("\\bevent (?:has |is )?(?:now )?(?:ended|completed|finished|over)\\b");

    // Phrases that mark an upcoming event.
    public static final List UPCOMING_PHRASES = CollectionsUtil.listOf(new String[]{"next event", "next game", "next match", "coming up", "upcoming", "starts at", "event starts"});

    // Phrases of off-air or empty guide listings.
    public static final Set OFF_AIR_PHRASES = SetsKt.setOf(new String[]{"signing off", "sign off", "", "closedown", "close down", "end of transmission", "sendepause", "sin informacion", "sin programacion", "programa pagado", "paid programming", "infomercial", "home shopping", "teleshopping", "channel no longer available", "channel unavailable", "not available", "to be announced", "", "", "", "to be confirmed", "no information", "coming soon", "programacion cultural", "en route pour demain", "informacao nao disponibilizada pelo canal", "channel off air", "a confirmar"});

    // Sport, league and genre words.
    public static final Set SPORT_WORDS = SetsKt.setOf(new String[]{"soccer", "football", "futbol", "college", "", "premier", "league", "", "", "", "", "", "", "hockey", "basketball", "baseball", "rugby", "cricket", "tennis", "", "boxing", "", "", "wrestling", "racing", "motorsport", "", "formula", "sport", "sports", "live", "news", "highlights", "movie", "movies", "film"});

    // Words that mark a replay.
    public static final Set REPLAY_WORDS = SetsKt.setOf(new String[]{"replay", "repeat", "rerun", "classic", "highlights", "rewind", "encore"});

    // Applied to a line before it is split into items; matches become spaces.
    public static final CompiledRegex FIRST_CLEANUP = new CompiledRegex("", 0);

    // Applied after [FIRST_CLEANUP]; matches become spaces.
    public static final CompiledRegex SECOND_CLEANUP = new CompiledRegex("");

    // Splits a cleaned line into items.
    public static final CompiledRegex ITEM_SPLITTER = new CompiledRegex("");

    // Splits an item into parts.
    public static final CompiledRegex PART_SPLITTER = new CompiledRegex("");

    // Tokens that separate the two sides of a matchup.
    public static final Set SEPARATOR_TOKENS = SetsKt.setOf(new String[]{"", "", "@", "", ""});

    // Club suffix and filler words dropped from a side.
    public static final Set TEAM_SUFFIXES = SetsKt.setOf(new String[]{"", "", "", "", "", "club", "the", "city", "united", "town", "county", "rovers", "athletic", "state"});

    // Tokens dropped from a side.
    public static final Set STOP_WORDS = SetsKt.setOf(new String[]{"", "", "", "", "", ""});

    // Further tokens dropped from a side.
    public static final Set EXCLUDED_TOKENS = SetsKt.setOf(new String[]{"", "", "", "", "", "", "", "", "", "", "", "", ""});

    // -- Forwarding members: the title normalizer merged under this name --------

    /** The cleaned lowercase title that title matching compares; see {@link TitleNormalizer3#normalizeTitle}. */
    public static String normalizeTitle(String raw) {
        return TitleNormalizer3.normalizeTitle(raw);
    }
}

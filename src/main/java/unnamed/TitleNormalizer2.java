/*
 * Word-level helpers for matching titles. They provide fixed word sets (articles, collection,
 * sequel and part words, video file extensions) and a map from spelled and Roman numerals to
 * digits. They also normalize word lists, find one word list inside another and recognise a
 * four-digit year. All lookups are case-sensitive against lower-case entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public final class TitleNormalizer2 {
    public static final HashSet ARTICLES;
    public static final HashMap NUMBER_WORDS;
    public static final HashSet COLLECTION_WORDS = SetsKt.hashSetOf("trilogy", "quadrilogy", "quadrology", "duology", "tetralogy", "pentalogy", "anthology", "collection", "collections", "boxset", "kolekcja", "трилогия", "квадрология", "коллекция", "антология", "дилогия", "тетралогия");
    public static final HashSet SEQUEL_WORDS = SetsKt.hashSetOf("rises", "reloaded", "revolutions", "resurrections", "returns", "begins");
    public static final HashSet PART_WORDS = SetsKt.hashSetOf("part", "parte", "chapter", "vol", "volume");
    public static final HashSet VIDEO_EXTENSIONS = SetsKt.hashSetOf("mkv", "mp4", "avi", "m2ts", "ts", "mk3d", "wmv", "mov", "m4v", "webm", "mpg", "mpeg", "iso", "vob");

    static {
        HashSet articles = SetsKt.hashSetOf("the", "a", "an");
        ARTICLES = articles;
        // Spelled numbers stop at nine, and the Roman numerals i and v are absent, so a lone "i"
        // or "v" is left as it is.
        EntityEntry[] numberPairs = {new EntityEntry("one", "1"), new EntityEntry("two", "2"), new EntityEntry("three", "3"), new EntityEntry("four", "4"), new EntityEntry("five", "5"), new EntityEntry("six", "6"), new EntityEntry("seven", "7"), new EntityEntry("eight", "8"), new EntityEntry("nine", "9"), new EntityEntry("ii", "2"), new EntityEntry("iii", "3"), new EntityEntry("iv", "4"), new EntityEntry("vi", "6"), new EntityEntry("vii", "7"), new EntityEntry("viii", "8"), new EntityEntry("ix", "9")};
        HashMap map = new HashMap(MapBuilder.mapCapacity(numberPairs.length));
        MapBuilder.putAll(map, numberPairs);
        NUMBER_WORDS = map;
    }

    /**
     * Drops articles first, then maps each remaining word through NUMBER_WORDS, so [the,
     * godfather, part, ii] becomes [godfather, part, 2]. Because matching is case-sensitive, "The"
     * is kept.
     */
    public static final ArrayList normalizeWords(ArrayList words) {
        ArrayList withoutArticles = new ArrayList();
        for (Object word : words) {
            if (!ARTICLES.contains((String) word)) {
                withoutArticles.add(word);
            }
        }
        ArrayList normalized = new ArrayList(CollectionUtils2.collectionSizeOrDefault(withoutArticles, 10));
        Iterator it = withoutArticles.iterator();
        while (it.hasNext()) {
            String word = (String) it.next();
            String number = (String) NUMBER_WORDS.get(word);
            if (number != null) {
                word = number;
            }
            normalized.add(word);
        }
        return normalized;
    }

    /**
     * A plain scan that returns the first start index where every sublist word equals the list's
     * words. It returns -1 when the sublist is empty or longer than the list. For example, [a, b,
     * c, b, c] and [b, c] give 1.
     */
    public static final int indexOfSublist(ArrayList list, ArrayList sublist) {
        int size;
        if (!sublist.isEmpty() && (size = sublist.size()) <= list.size()) {
            int lastStart = list.size() - size;
            if (lastStart < 0) {
                return -1;
            }
            for (int start = 0; start <= lastStart; start++) {
                boolean matches = true;
                int offset = 0;
                while (true) {
                    if (offset >= size) {
                        break;
                    }
                    if (!Intrinsics.areEqual(list.get(start + offset), sublist.get(offset))) {
                        matches = false;
                        break;
                    }
                    offset++;
                }
                if (matches) {
                    return start;
                }
            }
        }
        return -1;
    }

    /**
     * Accepts exactly four ASCII digits in the range 1900 to 2099. "1999" gives 1999, while
     * "2100", "999" and "19a9" give null.
     */
    public static final Integer parseYear(String text) {
        if (text.length() != 4) {
            return null;
        }
        int i = 0;
        while (true) {
            if (i >= text.length()) {
                int year = Integer.parseInt(text);
                if (1900 <= year && year < 2100) {
                    return Integer.valueOf(year);
                }
                return null;
            }
            char ch = text.charAt(i);
            // ':' is the character after '9', so the loop breaks on any non-digit before parseInt
            // could throw.
            if ('0' > ch || ch >= ':') {
                break;
            }
            i++;
        }
        return null;
    }
}

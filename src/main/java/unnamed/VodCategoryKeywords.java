/*
 * Keyword sets and text helpers for matching VOD categories by name: three multilingual sets hold
 * news, new-content and release words, two regexes strip combining marks and collapse whitespace,
 * and appendNormalizedToken flushes a buffered token into a list in normalized form. findCategory
 * filters and sorts the given categories with helpers parameterized by the id and returns the
 * first survivor's category.
 */
package unnamed;

import com.dordavan.source.stalker.model.StalkerVodCategory;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class VodCategoryKeywords {
    /**
     * Entries are written lower-case and without diacritics, the same form appendNormalizedToken
     * produces.
     */
    public static final Set NEWS_KEYWORDS = SetFactory.of(new String[]{"news", "noticias", "noticias 24h", "nouvelles", "notizie", "nachrichten", "haberler", "новости", "اخبار"});
    public static final Set NEW_KEYWORDS = SetFactory.of(new String[]{"new", "new arrivals", "newly added", "just added", "recently added", "recent", "latest", "latest additions", "new movies", "new films", "new series", "new shows", "new episodes", "new releases", "latest movies", "latest films", "latest series", "nuevos", "nuevas", "novedades", "estrenos", "recientes", "ultimos", "ultimas", "novidades", "lancamentos", "novos", "recentes", "nouveautes", "nouveaux", "derniers ajouts", "novita", "nuovi", "ultimi arrivi", "neu", "neuheiten", "nieuw", "nieuwste", "yeni", "yeniler", "yeni filmler", "son eklenenler", "nowosci", "nowe", "noutati", "новинки", "новое", "новые", "جديد", "احدث"});
    public static final Set RELEASE_KEYWORDS = SetFactory.of(new String[]{"releases", "movies", "release", "movie", "films", "film", "series", "shows", "show"});
    /**
     * Matches runs of combining marks, which NFKD leaves behind after decomposing accented
     * letters.
     */
    public static final CompiledRegex DIACRITICS = new CompiledRegex("\\p{M}+");
    public static final CompiledRegex WHITESPACE = new CompiledRegex("\\s+");

    // Lower-cases the buffered token, strips diacritics, collapses whitespace and adds it if non-empty.
    public static final void appendNormalizedToken(StringBuilder sb, ArrayList list) {
        if (sb.length() > 0) {
            String string = sb.toString();
            Checks.checkNotNullExpressionValue(string, "toString(...)");
            Locale root = Locale.ROOT;
            Checks.checkNotNullExpressionValue(root, "ROOT");
            String lowerCase = string.toLowerCase(root);
            Checks.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            // NFKD splits accented letters into base letter plus mark, so once marks are removed
            // "novità" becomes "novita"; compatibility forms such as full-width letters also fold
            // to plain ones.
            String strNormalize = Normalizer.normalize(lowerCase, Normalizer.Form.NFKD);
            Checks.checkNotNull(strNormalize);
            // Whitespace runs become single spaces and the ends are trimmed, so "  new   movies "
            // yields "new movies".
            String strTrim = TextOps.trim(WHITESPACE.replaceAll(DIACRITICS.replaceAll(strNormalize, ""), " ")).toString();
            // A token made only of whitespace or marks trims to empty and is dropped.
            if (!(strTrim.length() > 0)) {
                strTrim = null;
            }
            if (strTrim != null) {
                list.add(strTrim);
            }
            // The buffer is cleared whenever it was non-empty, even when nothing was added, so the
            // caller can start the next token in it.
            sb.setLength(0);
        }
    }

    // Returns the highest-ranked matching category, or null when none matches.
    public static StalkerVodCategory findCategory(int id, List list) {
        // A null categories list fails here, before any work is done.
        Checks.checkNotNullParameter(list, "categories");
        MultiComparator source = CollectionUtils.toMultiIterable(list);
        MultiComparator indexed = new MultiComparator(1, source);
        StreamOptionMapper streamOptionMapper = new StreamOptionMapper(5);
        FilteredSequence filtered = SequenceOps.filter(new FilteredSequence(indexed, true, streamOptionMapper), new SettledTargetInfo(id, 3));
        SortKeySelector selector = new SortKeySelector(2);
        SortKeyComparator comparator = new SortKeyComparator(23, selector);
        SortKeyComparator outerComparator = new SortKeyComparator(24, comparator);
        ArrayList sorted = new ArrayList<>();
        SequenceOps.toCollection(filtered, sorted);
        ListOps.sortWith(sorted, outerComparator);
        // Only the first element after a full sort is used; if the filter leaves nothing, the
        // result is null.
        Iterator iterator = sorted.iterator();
        EntryKey2 entryKey2 = (EntryKey2) (!iterator.hasNext() ? null : iterator.next());
        // The sorted elements are EntryKey2 wrappers whose value field holds the category.
        return entryKey2 != null ? (StalkerVodCategory) entryKey2.value : null;
    }
}

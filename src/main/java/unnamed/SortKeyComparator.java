/*
 * One comparator class whose kind, fixed at construction, selects one of thirty ordering rules
 * over several record types. Most rules first call a captured comparator, often another
 * SortKeyComparator, and compare a secondary key only on a tie, so a chain of instances builds a
 * multi-level ordering in which each link adds one tie-breaker. The captured object's type depends
 * on the kind and is cast inside each case, so a mismatched pairing fails with ClassCastException
 * at compare time. The typed constructors fix kinds 13, 26, 29 and 21; all other kinds come
 * through the (int, Object) constructor.
 */
package unnamed;

import com.dordavan.core.domain.model.StreamOption;
import com.dordavan.source.stalker.model.StalkerVodCategory;

import java.util.Comparator;
import java.util.List;

public final class SortKeyComparator implements Comparator {
    /**
     * Picks the case in compare; 29 and any value above 28 reach the default rule.
     */
    public final int kind;
    /**
     * Comparator, list, selector or cache that the chosen case casts and uses.
     */
    public final Object captured;

    public SortKeyComparator(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    /**
     * Returns a negative, zero or positive result as t1 sorts before, with or after t2, after
     * casting both to the record type the kind expects.
     */
    @Override
    public final int compare(Object t1, Object t2) {
        int i = this.kind;
        Object obj = this.captured;
        int i2 = 0;
        int iCompare = 0;
        // kind picks the ordering rule; most rules defer to a captured comparator and break ties on a secondary key
        switch (i) {
            // Uses only the rank comparator on the two rank fields, with no tie-breaker.
            case 0:
                return ((RankComparator) obj).compare(((CatalogKey) t1).rank, ((CatalogKey) t2).rank);
            case 1:
                int iCompare2 = ((SearchSorter) obj).compare(t1, t2);
                // Ties from the search sorter fall back to the source tag label.
                return iCompare2 != 0 ? iCompare2 : Comparisons.compareValues(((ResumeProgress) t1).item.sourceTag.label, ((ResumeProgress) t2).item.sourceTag.label);
            case 2:
                // Ties from the inner comparator fall back to the item id.
                SortKeyComparator sortKeyComparator = (SortKeyComparator) obj;
                try {
                    iCompare = sortKeyComparator.compare(t1, t2);
                    return iCompare != 0 ? iCompare : Comparisons.compareValues(((ResumeProgress) t1).item.id, ((ResumeProgress) t2).item.id);
                } finally {
                }
            case 3:
                // Each item's index selects an entry in the captured list, and the entries'
                // priority enum ordinals are compared, so earlier-declared priorities sort first;
                // an index outside the list makes List.get throw.
                List list = (List) obj;
                return Comparisons.compareValues(((PriorityEntry) list.get(((IndexedItem2) t1).index)).priority.ordinal(), ((PriorityEntry) list.get(((IndexedItem2) t2).index)).priority.ordinal());
            case 4:
                int iCompare3 = ((SortKeyComparator) obj).compare(t1, t2);
                if (iCompare3 != 0) {
                    return iCompare3;
                }
                // t2 is read before t1, so larger values sort first, and null becomes
                // Long.MIN_VALUE and sorts last: tied values 5, null and 9 order as 9, 5, null.
                Long l = ((IndexedItem2) t2).item.value;
                if (l == null) {
                    l = Long.MIN_VALUE;
                }
                Long l2 = ((IndexedItem2) t1).item.value;
                if (l2 == null) {
                    l2 = Long.MIN_VALUE;
                }
                return Comparisons.compareValues(l, l2);
            case 5:
                // The selector maps each value, with null as Long.MIN_VALUE, to a comparable key;
                // t2's key is passed first, so the keys end in descending order.
                Long l3 = ((RankedValue) t2).value;
                V20 selector = (V20) obj;
                Comparable comparable = (Comparable) selector.invoke(Long.valueOf(l3 != null ? l3.longValue() : Long.MIN_VALUE));
                Long l3a = ((RankedValue) t1).value;
                return Comparisons.compareValues(comparable, (Comparable) selector.invoke(Long.valueOf(l3a != null ? l3a.longValue() : Long.MIN_VALUE)));
            case 6:
                // Ties fall back to rank, ascending.
                int iCompare4 = ((SortKeyComparator) obj).compare(t1, t2);
                return iCompare4 != 0 ? iCompare4 : Comparisons.compareValues(Integer.valueOf(((RankedValue) t1).rank), Integer.valueOf(((RankedValue) t2).rank));
            case 7:
                int iCompare5 = ((SortKeyComparator) obj).compare(t1, t2);
                // Ties fall back to the feed id value of each wrapper's state.
                return iCompare5 != 0 ? iCompare5 : Comparisons.compareValues(((ValueWrapper) t1).state.feedId.value, ((ValueWrapper) t2).state.feedId.value);
            case 8:
                int iCompare6 = ((MapKeyComparator) obj).compare(t1, t2);
                if (iCompare6 != 0) {
                    return iCompare6;
                }
                // On a tie, each wrapper's own key looks up its entry in its state's map, and the
                // values are compared in descending order with null as Long.MIN_VALUE.
                ValueWrapper valueWrapper = (ValueWrapper) t2;
                Long l4 = ((RankedValue) valueWrapper.state.entries.get(valueWrapper.key)).value;
                if (l4 == null) {
                    l4 = Long.MIN_VALUE;
                }
                ValueWrapper valueWrapper2 = (ValueWrapper) t1;
                Long l5 = ((RankedValue) valueWrapper2.state.entries.get(valueWrapper2.key)).value;
                if (l5 == null) {
                    l5 = Long.MIN_VALUE;
                }
                return Comparisons.compareValues(l4, l5);
            case 9:
                // Ties from the catalog sorter fall back to the provider id of the source tag.
                int iCompare7 = ((CatalogSorter) obj).compare(t1, t2);
                return iCompare7 != 0 ? iCompare7 : Comparisons.compareValues(((CatalogKey) t1).item.sourceTag.providerId, ((CatalogKey) t2).item.sourceTag.providerId);
            case 10:
                // Ties fall back to the source tag label.
                int iCompare8 = ((SortKeyComparator) obj).compare(t1, t2);
                return iCompare8 != 0 ? iCompare8 : Comparisons.compareValues(((CatalogKey) t1).item.sourceTag.label, ((CatalogKey) t2).item.sourceTag.label);
            case 11:
                // Ties fall back to the item id.
                int iCompare9 = ((SortKeyComparator) obj).compare(t1, t2);
                return iCompare9 != 0 ? iCompare9 : Comparisons.compareValues(((CatalogKey) t1).item.id, ((CatalogKey) t2).item.id);
            case 12:
                // On a tie, a DOWNLOAD stream with a known seeder count of exactly zero gets key 1
                // and every other stream gets 0, so those sort last. Example: DOWNLOAD with 0
                // seeders against DOWNLOAD with null seeders gives 1 against 0, and the first
                // sorts after.
                int iCompare10 = ((SearchSorter) obj).compare(t1, t2);
                if (iCompare10 == 0) {
                    StreamOption streamOption = (StreamOption) t1;
                    SortKeyComparator sortKeyComparator2 = StreamRanking.sizeComparator;
                    Cd0.A(streamOption, "stream");
                    CacheStatus cacheStatus = CacheStatus.DOWNLOAD;
                    Integer seeders = streamOption.seeders;
                    if (streamOption.cacheStatus == cacheStatus && seeders != null && seeders.intValue() == 0) {
                        i2 = 1;
                    }
                    Integer numValueOf = i2 != 0 ? 1 : 0;
                    StreamOption streamOption1 = (StreamOption) t2;
                    Cd0.A(streamOption1, "stream");
                    Integer seeders2 = streamOption1.seeders;
                    int i3 = streamOption1.cacheStatus == cacheStatus && seeders2 != null && seeders2.intValue() == 0 ? 1 : 0;
                    Integer numValueOf2 = i3 != 0 ? 1 : 0;
                    iCompare10 = Comparisons.compareValues(numValueOf, numValueOf2);
                }
                return iCompare10;
            case 13:
                SortKeyComparator sortKeyComparator3 = (SortKeyComparator) obj;
                int iCompare11 = sortKeyComparator3.compare(t1, t2);
                if (iCompare11 != 0) {
                    return iCompare11;
                }
                // Ties fall back to the key that StreamSelector2.sourceKey derives from each
                // option.
                StreamOptionMapper streamOptionMapper = StreamSelector2.sourceKey;
                return Comparisons.compareValues((Comparable) streamOptionMapper.invoke(t1), (Comparable) streamOptionMapper.invoke(t2));
            case 14:
                int iCompare12 = ((SortKeyComparator) obj).compare(t1, t2);
                if (iCompare12 != 0) {
                    return iCompare12;
                }
                // Streams whose size is known get 0 and those where sizeOf returns null get 1, so
                // unknown sizes sort last.
                return Comparisons.compareValues(StreamRanking.sizeOf((StreamOption) t1) == null ? Integer.valueOf(1) : Integer.valueOf(0), StreamRanking.sizeOf((StreamOption) t2) == null ? Integer.valueOf(1) : Integer.valueOf(0));
            case 15:
                int iCompare13 = ((SortKeyComparator) obj).compare(t1, t2);
                if (iCompare13 != 0) {
                    return iCompare13;
                }
                // The seeder key is 0 for any non-DOWNLOAD stream, the negated seeder count as a
                // long for DOWNLOAD, and Long.MAX_VALUE for DOWNLOAD with unknown seeders.
                // Example: DOWNLOAD with 50 seeders, a cached stream and DOWNLOAD with null
                // seeders give -50, 0 and MAX and sort in that order.
                StreamOption streamOption2 = (StreamOption) t1;
                SortKeyComparator sortKeyComparator4 = StreamRanking.sizeComparator;
                long seedersKey;
                if (streamOption2.cacheStatus != CacheStatus.DOWNLOAD) {
                    seedersKey = 0L;
                } else {
                    Integer num = streamOption2.seeders;
                    seedersKey = num != null ? -(long) num.intValue() : Long.MAX_VALUE;
                }
                StreamOption streamOption4 = (StreamOption) t2;
                long seedersKey2 = 0L;
                if (streamOption4.cacheStatus == CacheStatus.DOWNLOAD) {
                    Integer num2 = streamOption4.seeders;
                    seedersKey2 = num2 != null ? -(long) num2.intValue() : Long.MAX_VALUE;
                }
                return Comparisons.compareValues(Long.valueOf(seedersKey), Long.valueOf(seedersKey2));
            case 16:
                int iCompare14 = ((SortKeyComparator) obj).compare(t1, t2);
                if (iCompare14 != 0) {
                    return iCompare14;
                }
                // On a tie, size is compared in descending order (t2 first), and an unknown size
                // counts as 0, so it sorts after any positive size.
                Long lSizeOf = StreamRanking.sizeOf((StreamOption) t2);
                long jLongValue = lSizeOf != null ? lSizeOf.longValue() : 0L;
                Long lSizeOf2 = StreamRanking.sizeOf((StreamOption) t1);
                return Comparisons.compareValues(Long.valueOf(jLongValue), Long.valueOf(lSizeOf2 != null ? lSizeOf2.longValue() : 0L));
            case 17:
                int iCompare15 = ((SearchSorter) obj).compare(t1, t2);
                // Ties from the search sorter fall back to rank, ascending.
                return iCompare15 != 0 ? iCompare15 : Comparisons.compareValues(Integer.valueOf(((RankedValue) t1).rank), Integer.valueOf(((RankedValue) t2).rank));
            case 18:
                int iCompare16 = ((SortKeyComparator) obj).compare(t1, t2);
                // Ties fall back to the feed id reached through the score wrapper's inner wrapper.
                return iCompare16 != 0 ? iCompare16 : Comparisons.compareValues(((ScoreWrapper) t1).wrapper.state.feedId.value, ((ScoreWrapper) t2).wrapper.state.feedId.value);
            case 19:
                int iCompare17 = ((MapKeyComparator) obj).compare(t1, t2);
                if (iCompare17 != 0) {
                    return iCompare17;
                }
                // On a tie, score values are compared in descending order, and null as
                // Long.MIN_VALUE sorts last.
                Long l6 = ((ScoreWrapper) t2).score.value;
                if (l6 == null) {
                    l6 = Long.MIN_VALUE;
                }
                Long l7 = ((ScoreWrapper) t1).score.value;
                if (l7 == null) {
                    l7 = Long.MIN_VALUE;
                }
                return Comparisons.compareValues(l6, l7);
            case 20:
                int iCompare18 = ((MultiComparator) obj).compare(t1, t2);
                // Ties from the multi-key comparator fall back to each entry's tieBreaker.
                return iCompare18 != 0 ? iCompare18 : Comparisons.compareValues(((ScheduledMediaEntry) t1).tieBreaker, ((ScheduledMediaEntry) t2).tieBreaker);
            case 21:
                int iCompare19 = ((Comparator) obj).compare(t1, t2);
                // The captured object may be any Comparator from the one-argument constructor, but
                // the tie-break still requires ItemEntry elements.
                return iCompare19 != 0 ? iCompare19 : AutofillParams.COMPARATOR.compare(((ItemEntry) t1).params, ((ItemEntry) t2).params);
            case 22:
                int iCompare20 = ((SortKeyComparator) obj).compare(t1, t2);
                // Ties fall back to each entry's order, ascending.
                return iCompare20 != 0 ? iCompare20 : Comparisons.compareValues(Integer.valueOf(((ItemEntry) t1).order), Integer.valueOf(((ItemEntry) t2).order));
            case 23:
                int iCompare21 = ((MultiComparator) obj).compare(t1, t2);
                // Ties fall back to sortKey, which must be Comparable or the cast throws.
                return iCompare21 != 0 ? iCompare21 : Comparisons.compareValues((Comparable) ((EntryKey2) t1).sortKey, (Comparable) ((EntryKey2) t2).sortKey);
            case 24:
                int iCompare22 = ((SortKeyComparator) obj).compare(t1, t2);
                // Ties fall back to the category name, which requires each category to be a
                // StalkerVodCategory.
                return iCompare22 != 0 ? iCompare22 : Comparisons.compareValues(((StalkerVodCategory) ((EntryKey2) t1).category).name, ((StalkerVodCategory) ((EntryKey2) t2).category).name);
            case 25:
                // Defers to no captured comparator; the captured cache only feeds isStreamAllowed,
                // so this rule can start a chain.
                MediaCache mediaCache = (MediaCache) obj;
                StreamSelector2 streamSelector2 = StreamSelector2.INSTANCE;
                // allowed streams sort first
                return Comparisons.compareValues(StreamSelector2.isStreamAllowed((StreamOption) t1, mediaCache) ? Integer.valueOf(0) : Integer.valueOf(1), StreamSelector2.isStreamAllowed((StreamOption) t2, mediaCache) ? Integer.valueOf(0) : Integer.valueOf(1));
            case 26:
                int iCompare23 = ((ScoreComparator) obj).compare(t1, t2);
                if (iCompare23 != 0) {
                    return iCompare23;
                }
                StreamOptionMapper streamOptionMapper2 = StreamSelector2.sourceKey;
                // Ties from the score comparator fall back to the source key.
                return Comparisons.compareValues((Comparable) streamOptionMapper2.invoke(t1), (Comparable) streamOptionMapper2.invoke(t2));
            case 27:
                int iCompare24 = ((SortKeyComparator) obj).compare(t1, t2);
                if (iCompare24 != 0) {
                    return iCompare24;
                }
                // A cached stream gets key 0, and any other gets its negated seeder count with
                // null as 0, in ascending order. Example: an uncached stream with 30 seeders (-30)
                // sorts before a cached one (0), and an uncached stream with no seeders ties with
                // it.
                StreamOption streamOption3 = (StreamOption) t1;
                CacheStatus cacheStatus2 = CacheStatus.CACHED;
                Integer num3 = streamOption3.seeders;
                Integer num4 = ((StreamOption) t2).seeders;
                return Comparisons.compareValues(streamOption3.cacheStatus == cacheStatus2 ? 0 : -(num3 != null ? num3.intValue() : 0), ((StreamOption) t2).cacheStatus == cacheStatus2 ? 0 : -(num4 != null ? num4.intValue() : 0));
            case 28:
                int iCompare25 = ((ScoreComparator) obj).compare(t1, t2);
                if (iCompare25 != 0) {
                    return iCompare25;
                }
                // On a tie, sizeBytes is compared in descending order, and null counts as 0.
                Long l8 = ((StreamOption) t2).sizeBytes;
                long jLongValue2 = l8 == null ? 0L : l8.longValue();
                Long l9 = ((StreamOption) t1).sizeBytes;
                return Comparisons.compareValues(Long.valueOf(jLongValue2), Long.valueOf(l9 == null ? 0L : l9.longValue()));
            default:
                // Ties from the multi-key comparator fall back to the key from
                // StreamSelector2.languageKey.
                int iCompare26 = ((MultiComparator) obj).compare(t1, t2);
                if (iCompare26 != 0) {
                    return iCompare26;
                }
                StreamOptionMapper streamOptionMapper3 = StreamSelector2.languageKey;
                return Comparisons.compareValues((Comparable) streamOptionMapper3.invoke(t1), (Comparable) streamOptionMapper3.invoke(t2));
        }
    }

    /**
     * Builds kind 13, so ties from the given comparator fall back to the stream source key.
     */
    public SortKeyComparator(SortKeyComparator sortKeyComparator) {
        this.kind = 13;
        // touches StreamSelector2 so it is initialised before comparing
        StreamSelector2 streamSelector2 = StreamSelector2.INSTANCE;
        this.captured = sortKeyComparator;
    }

    /**
     * Builds kind 26: score comparison first, then the source key.
     */
    public SortKeyComparator(ScoreComparator scoreComparator) {
        this.kind = 26;
        StreamSelector2 streamSelector2 = StreamSelector2.INSTANCE;
        this.captured = scoreComparator;
    }

    /**
     * Builds kind 29, the default rule: multi-key comparison first, then the language key.
     */
    public SortKeyComparator(MultiComparator multiComparator) {
        this.kind = 29;
        StreamSelector2 streamSelector2 = StreamSelector2.INSTANCE;
        this.captured = multiComparator;
    }

    /**
     * Builds kind 21 from any comparator and adds the AutofillParams tie-break on ItemEntry
     * params.
     */
    public SortKeyComparator(Comparator comparator) {
        this.kind = 21;
        this.captured = comparator;
    }
}

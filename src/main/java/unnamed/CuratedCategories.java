/*
 * Turns comma-separated id lists into sets and orderings over a fixed table of home-rail
 * categories. Input strings go through splitCsv. Ids are then expanded through curatedAliases,
 * where one alias can stand for several category ids, before being matched against
 * defaultCategories. resolveVisibleCategories builds on expandHiddenIds, and orderCategories keeps
 * every default category while moving the listed ones to the front.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CuratedCategories {

    public static final CuratedCategories instance;
    public static final List<HomeRailDescriptor> defaultCategories;
    /**
     * Declared as Object and cast to Map at each lookup. Keys are alias ids and values are lists
     * of category ids.
     */
    public static final Object curatedAliases;

    public static LinkedHashSet expandHiddenIds(String hiddenCsv) {
        Intrinsics.checkNotNullParameter(hiddenCsv, "hiddenCsv");
        // Duplicate input ids collapse here. Each remaining id is replaced by its alias list, or
        // by itself when it is not an alias, and the LinkedHashSet keeps first-seen order. For
        // example, "curated:favourites, curated:24-7" yields curated:favourite-movies,
        // curated:favourite-series, curated:24-7.
        Set hiddenIds = CollectionUtils.toSet(splitCsv(hiddenCsv));
        LinkedHashSet expanded = new LinkedHashSet<>();
        for (String id : (Iterable<String>) hiddenIds) {
            List aliases = (List) ((Map) curatedAliases).get(id);
            if (aliases == null) {
                aliases = FlowUtil.singletonList(id);
            }
            CollectionUtils3.appendAll(expanded, aliases);
        }
        return expanded;
    }

    public static LinkedHashSet resolveVisibleCategories(String hiddenCsv, String shownCsv) {
        Intrinsics.checkNotNullParameter(hiddenCsv, "hiddenCsv");
        Intrinsics.checkNotNullParameter(shownCsv, "shownCsv");
        Set shownIds = CollectionUtils.toSet(splitCsv(shownCsv));
        sd1 categories = Nv.O0(defaultCategories);
        // Default categories run through FilteringSequence with a predicate built from the shown
        // ids, and the categories that pass are mapped to their id strings.
        TagFilterPredicate predicate = new TagFilterPredicate(2, shownIds);
        MappedSequence mapped = SequenceUtils.mapSequence(new FilteringSequence(categories, true, predicate),
                (kotlin.jvm.functions.Function1<Object, Object>) descriptor -> ((HomeRailDescriptor) descriptor).id);
        Set hidden = expandHiddenIds(hiddenCsv);
        LinkedHashSet result = new LinkedHashSet<>(MapUtils.mapCapacity(hidden.size() * 2));
        // Expanded hidden ids go in first, then the ids from the filtered sequence. The set drops
        // any id already present, so the result keeps this order without repeats.
        result.addAll(hidden);
        Iterator iterator = mapped.source.iterator();
        while (iterator.hasNext()) {
            result.add(mapped.mapper.invoke(iterator.next()));
        }
        return result;
    }

    public static List orderCategories(String orderCsv) {
        Intrinsics.checkNotNullParameter(orderCsv, "orderCsv");
        ArrayList orderIds = splitCsv(orderCsv);
        // An empty or blank-only order string returns the defaultCategories list itself, not a new
        // list.
        boolean empty = orderIds.isEmpty();
        List defaults = defaultCategories;
        if (empty) {
            return defaults;
        }
        ArrayList expandedIds = new ArrayList<>();
        for (String id : (ArrayList<String>) orderIds) {
            List aliases = (List) ((Map) curatedAliases).get(id);
            if (aliases == null) {
                aliases = FlowUtil.singletonList(id);
            }
            for (String alias : (List<String>) aliases) {
                // Only the first occurrence is kept, so an id named both directly and through an
                // alias stays at its earliest position.
                if (!expandedIds.contains(alias)) {
                    expandedIds.add(alias);
                }
            }
        }
        int capacity = MapUtils.mapCapacity(CollectionUtils2.sizeHint(defaults, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap byId = new LinkedHashMap<>(capacity);
        Iterator iterator = defaults.iterator();
        while (iterator.hasNext()) {
            HomeRailDescriptor category = (HomeRailDescriptor) iterator.next();
            byId.put(category.id, category);
        }
        ArrayList ordered = new ArrayList<>();
        for (String id : (ArrayList<String>) expandedIds) {
            HomeRailDescriptor category = (HomeRailDescriptor) byId.get(id);
            // Ids with no matching default category are dropped silently.
            if (category != null) {
                ordered.add(category);
            }
        }
        ArrayList remaining = new ArrayList<>();
        Iterator rest = defaults.iterator();
        while (rest.hasNext()) {
            HomeRailDescriptor category = (HomeRailDescriptor) rest.next();
            if (!expandedIds.contains(category.id)) {
                remaining.add(category);
            }
        }
        // For example, "curated:24-7,curated:favourites" gives 24-7, favourite-movies and
        // favourite-series first. Then come continue-watching, recently-added-movies,
        // recently-added-series, last-watched-channels and favourite-channels, in table order.
        return CollectionUtils.concat(ordered, remaining);
    }

    public static String joinCsv(List ids) {
        return CollectionUtils.join(ids, ",", null, null, null, 62);
    }

    public static ArrayList splitCsv(String csv) {
        Iterable parts = StringsKt.y0(0, 6, csv, new String[]{","});
        ArrayList trimmed = new ArrayList<>(CollectionUtils2.sizeHint(parts, 10));
        for (String part : (Iterable<String>) parts) {
            // Each piece is trimmed and empty pieces are removed, so " a, ,b " gives [a, b] and an
            // empty string gives an empty list.
            trimmed.add(StringsKt.trim(part).toString());
        }
        ArrayList nonEmpty = new ArrayList<>();
        for (Object part : trimmed) {
            if (((String) part).length() > 0) {
                nonEmpty.add(part);
            }
        }
        return nonEmpty;
    }

    // Lookup table for alias IDs to the IDs they canonicalise to
    static
    {
        instance = new CuratedCategories();

        defaultCategories = CollectionsUtil.arrayToList(new HomeRailDescriptor[]{
                new HomeRailDescriptor("curated:continue-watching", "Continue Watching", false),
                new HomeRailDescriptor("curated:favourite-movies", "Watchlist Movies", false),
                new HomeRailDescriptor("curated:favourite-series", "Watchlist Series", false),
                new HomeRailDescriptor("curated:recently-added-movies", "Recently Added Movies", false),
                new HomeRailDescriptor("curated:recently-added-series", "Recently Added Series", false),
                new HomeRailDescriptor("curated:last-watched-channels", "Recently Watched Channels", false),
                new HomeRailDescriptor("curated:24-7", "24/7 Channels", false),
                new HomeRailDescriptor("curated:favourite-channels", "Favourite Channels", true)
        });

        // Neither alias key is itself a default category id, so an alias takes effect only through
        // the expansion in expandHiddenIds and orderCategories.
        List favourites = CollectionsUtil.arrayToList(new String[]{"curated:favourite-movies", "curated:favourite-series"});
        EntityEntry favouritesAlias = new EntityEntry("curated:favourites", favourites);
        List lastWatched = FlowUtil.singletonList("curated:last-watched-channels");
        curatedAliases = MapUtils.mapOfPairs(favouritesAlias, new EntityEntry("curated:last-watched-live", lastWatched));
    }
}

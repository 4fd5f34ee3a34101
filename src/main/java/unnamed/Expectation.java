package unnamed;

import com.dordavan.core.domain.model.MediaItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;

/**
 * Groups media items that stand for one title, under the name WatchlistLadder calls
 * ({@code Expectation.combine}). The same grouping is DecoderSupport.computeItemGroups in the
 * first commit; that class is an R8 merge whose Compose and guide parts keep it out of the build.
 * When DecoderSupport compiles, combine is to hand on to computeItemGroups and this body goes.
 */
public final class Expectation {
    private Expectation() {
    }

    /**
     * Returns one root index per item; items with the same root are one group. {@code learned}
     * holds, index-aligned with {@code items}, ids learned elsewhere (an ExternalIds2 or null); they
     * fill an item's blank ids, never replace one it has. Items sharing an imdb or tmdb key always
     * join; items sharing only a title/year key join unless their groups hold different ids.
     */
    public static int[] combine(ArrayList items, ArrayList learned) {
        if (learned.size() != items.size()) {
            throw new IllegalArgumentException("learned must be index-aligned with items");
        }
        int size = items.size();
        String[] imdbIds = new String[size];
        String[] tmdbIds = new String[size];
        int[] parents = new int[size];
        for (int index = 0; index < size; index++) {
            MediaItem item = (MediaItem) items.get(index);
            ExternalIds2 known = (ExternalIds2) learned.get(index);
            imdbIds[index] = firstPresent(item.imdbId, known != null ? known.imdbId : null);
            tmdbIds[index] = firstPresent(item.tmdbId, known != null ? known.tmdbId : null);
            parents[index] = index;
        }

        // Each key belongs to the first item that produced it; later items with the key join it.
        HashMap<String, Integer> owners = new HashMap<>();
        for (int index = 0; index < size; index++) {
            MediaItem item = (MediaItem) items.get(index);
            for (String key : keysOf(item, imdbIds[index], tmdbIds[index])) {
                Integer owner = owners.get(key);
                if (owner == null) {
                    owners.put(key, index);
                } else if (!key.startsWith("ty:") || !idsConflict(index, owner, parents, imdbIds, tmdbIds)) {
                    join(index, owner, parents, imdbIds, tmdbIds);
                }
            }
        }

        int[] roots = new int[size];
        for (int index = 0; index < size; index++) {
            roots[index] = findRoot(index, parents);
        }
        return roots;
    }

    /** The item's keys in the order imdb, tmdb, title/year ("ty:normalized title:year"). */
    private static LinkedHashSet<String> keysOf(MediaItem item, String imdbId, String tmdbId) {
        LinkedHashSet<String> keys = new LinkedHashSet<>();
        if (imdbId != null) {
            keys.add("imdb:" + imdbId);
        }
        if (tmdbId != null) {
            // Series and episodes share TMDB's tv numbers; movies have their own.
            boolean television = item.kind == MediaKind.SERIES || item.kind == MediaKind.EPISODE;
            keys.add("tmdb:" + (television ? "tv" : "movie") + ":" + tmdbId);
        }
        if (item.year != null) {
            String title = TitleNormalizer3.normalizeTitle(item.title);
            if (!StringsKt.isBlank(title)) {
                keys.add("ty:" + title + ":" + item.year);
            }
        }
        return keys;
    }

    /** True when the two items' groups both know an imdb id, or both a tmdb id, and they differ. */
    private static boolean idsConflict(int first, int second, int[] parents, String[] imdbIds, String[] tmdbIds) {
        int firstRoot = findRoot(first, parents);
        int secondRoot = findRoot(second, parents);
        if (firstRoot == secondRoot) {
            return false;
        }
        return differ(imdbIds[firstRoot], imdbIds[secondRoot]) || differ(tmdbIds[firstRoot], tmdbIds[secondRoot]);
    }

    /** Hangs the item's group under the owner's; the owner's group takes the ids it lacks. */
    private static void join(int item, int owner, int[] parents, String[] imdbIds, String[] tmdbIds) {
        int from = findRoot(item, parents);
        int to = findRoot(owner, parents);
        if (from == to) {
            return;
        }
        if (imdbIds[to] == null) {
            imdbIds[to] = imdbIds[from];
        }
        if (tmdbIds[to] == null) {
            tmdbIds[to] = tmdbIds[from];
        }
        parents[from] = to;
    }

    /** Union-find root with path halving: each visited entry is pointed at its grandparent. */
    private static int findRoot(int index, int[] parents) {
        while (parents[index] != index) {
            parents[index] = parents[parents[index]];
            index = parents[index];
        }
        return index;
    }

    private static boolean differ(String first, String second) {
        return first != null && second != null && !first.equals(second);
    }

    /** The first of the two ids that is neither null nor blank, else null. */
    private static String firstPresent(String own, String learned) {
        if (own != null && !StringsKt.isBlank(own)) {
            return own;
        }
        return learned != null && !StringsKt.isBlank(learned) ? learned : null;
    }
}

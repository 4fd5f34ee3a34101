/*
 * Checks that WatchlistLadder.buildLadderItems gives entries that stand for one title the same
 * value in the returned array, which is indexed like the input list: entries join when their IMDb
 * ids match, or by title and year when one has no id, but never across different ids or years.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/** The watchlist ladder's grouping of entries that stand for one title (WatchlistLadder.buildLadderItems). */
public class WatchlistLadderGroupingTest {
    private static GroupValue movie(String title, Integer year, String imdbId) {
        return new GroupValue(MediaKind.MOVIE, title, year, imdbId, null, imdbId, null);
    }

    @Test
    public void entriesJoinBySharedIdOrTitleAndYearButNotAcrossDifferentIds() {
        // The five entries are numbered 0 to 4 in the assertions below, in this order.
        int[] roots = WatchlistLadder.buildLadderItems(new ArrayList<>(Arrays.asList(
                movie("Heat", 1995, "tt0113277"),
                movie("Heat (Director's Cut)", 1995, "tt0113277"),
                movie("Heat", 1995, null),
                movie("Heat", 1986, "tt0091183"),
                movie("Heat", 1995, "tt9999999"))));

        assertEquals("one imdb id is one title", roots[0], roots[1]);
        assertEquals("title and year join an entry without ids", roots[0], roots[2]);
        // Same title as entry 0 and its own id, but a different year: 1986 against 1995.
        assertNotEquals("another year is another title", roots[0], roots[3]);
        // Title and year both match entry 0 here; only the id differs, and that alone keeps it
        // apart, whereas entry 2 joins because it has no id at all.
        assertNotEquals("a different imdb id is never joined by title", roots[0], roots[4]);
    }
}

/*
 * Runs two read queries over the EPG tables for one source and a list of channel ids, each
 * returning through a suspending call. Each method extends a fixed SQL prefix through Nh0.f and
 * closes the parentheses. It binds the source id at index 1 and the list entries from index 2
 * upward. It then hands the query to LB.r with a fresh CancellationSignal and a CursorReader
 * variant.
 */
package unnamed;

import android.os.CancellationSignal;

import com.dordavan.core.database.DordavanDatabase_Impl;

import java.util.List;
import java.util.TreeMap;

public final class EpgQueryDao
{
    public final DordavanDatabase_Impl database;
    public final DeleteStatementSource channelAdapter;

    public EpgQueryDao(final DordavanDatabase_Impl database) {
        this.database = database;
        this.channelAdapter = new DeleteStatementSource(database, 10);
    }

    public final Object selectChannelsWithProgrammes(final String str, final List list, final wD continuation) {
        final StringBuilder u = xG0.u("SELECT DISTINCT channel_id FROM epg_programme WHERE source_key = (SELECT epg_key FROM epg_source_key WHERE source_id = ?) AND channel_id IN (");
        final int size = list.size();
        Nh0.f(size, u);
        final String string = u.append(")").toString();
        final TreeMap t = D81.t;
        // The argument count is size + 1. For list ["a", "b"], index 1 gets str, 2 gets "a" and 3
        // gets "b".
        final D81 pooledQuery = Ch0.d(size + 1, string);
        pooledQuery.q(1, str);
        int n = 2;
        for (final String s : (List<String>)list) {
            pooledQuery.q(n, s);
            ++n;
        }
        // Variant 6 of CursorReader reads this query's rows; the other method uses variant 5.
        return LB.r(this.database, new CancellationSignal(), new CursorReader(this, pooledQuery, 6), continuation);
    }

    public final Object selectChannelIconUrls(final String str, final List list, final wD continuation) {
        final StringBuilder u = xG0.u("SELECT epg_channel_id, icon_url FROM epg_channel WHERE source_id = ? AND epg_channel_id IN (");
        final int size = list.size();
        Nh0.f(size, u);
        // Channels whose icon_url is NULL are excluded, so they are absent from the result rather
        // than mapped to null.
        final String string = u.append(") AND icon_url IS NOT NULL").toString();
        final TreeMap t = D81.t;
        final D81 pooledQuery = Ch0.d(size + 1, string);
        pooledQuery.q(1, str);
        int n = 2;
        for (final String s : (List<String>)list) {
            pooledQuery.q(n, s);
            ++n;
        }
        return LB.r(this.database, new CancellationSignal(), new CursorReader(this, pooledQuery, 5), continuation);
    }
}

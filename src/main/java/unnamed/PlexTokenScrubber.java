/*
 * Removes a token parameter from URL columns stored in a database. TABLE_TARGETS lists the table
 * and column pairs, and scrubTokens walks one pair in rowid order, asking a supplied transform for
 * each replacement. stripTokenFromUrl and stripTokenParam drop the parameter from a URL's query
 * and fragment. Writes go through updateRow, which reports failure as false instead of throwing.
 */
package unnamed;

import android.database.Cursor;

import kotlin.io.CloseableKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class PlexTokenScrubber {
    public static final List TABLE_TARGETS = CollectionsUtil.listOf(new EntityEntry[]{new EntityEntry("favorite_item", "poster_url"), new EntityEntry("resume_position", "poster_url"), new EntityEntry("movie", "poster_url"), new EntityEntry("series", "poster_url"), new EntityEntry("mirror_stage_movie", "poster_url"), new EntityEntry("mirror_stage_series", "poster_url")});

    // Pages through matching rows 500 at a time and rewrites or clears every value that still holds a token.
    public static final void scrubTokens(SupportDatabase supportDatabase, String table, String column, Function1 transform) {
        // Keyset paging: each page asks for rowids above the last one seen, and the loop ends
        // after a page shorter than 500.
        long lastRowId = Long.MIN_VALUE;
        ArrayList rows;
        do {
            rows = new ArrayList(500);
            Cursor cursor;
            try {
                cursor = supportDatabase.query("SELECT rowid, `" + column + "` FROM `" + table + "` WHERE rowid > ? AND `" + column + "` LIKE '%X-Plex-Token%' ORDER BY rowid LIMIT 500", new Object[]{Long.valueOf(lastRowId)});
            } catch (Exception e) {
                // Any query error ends the scrub of this pair without throwing.
                return;
            }
            try {
                while (cursor.moveToNext()) {
                    rows.add(new EntityEntry(Long.valueOf(cursor.getLong(0)), cursor.getString(1)));
                }
            } catch (Throwable th) {
                // On a read error the cursor is closed with the error attached and the error is
                // thrown again. An Exception then ends the scrub quietly, while an Error still
                // propagates.
                try {
                    throw th;
                } catch (Throwable th2) {
                    try {
                        CloseableKt.closeFinally(cursor, th);
                        throw th2;
                    } catch (Exception e) {
                        return;
                    }
                }
            }
            try {
                CloseableKt.closeFinally(cursor, null);
            } catch (Exception e) {
                return;
            }
            if (rows.isEmpty()) {
                return;
            }
            Iterator it = rows.iterator();
            Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
            int cleared = 0;
            int failed = 0;
            while (it.hasNext()) {
                Object next = it.next();
                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                EntityEntry row = (EntityEntry) next;
                // lastRowId moves forward before the row is processed, so a row whose update fails
                // is not seen again on later pages.
                lastRowId = ((Number) row.first).longValue();
                String original = (String) row.second;
                String replacement;
                try {
                    replacement = (String) transform.invoke(original);
                    // A null result, a result still holding the token text in any case, or a
                    // transform that throws all clear the value to null.
                    if (replacement == null || StringsKt.contains(replacement, "X-Plex-Token", true)) {
                        replacement = null;
                    }
                } catch (Exception e) {
                    replacement = null;
                }
                // Unchanged values are not written. A failed non-null rewrite falls back to
                // clearing the value to null. A clear that succeeds counts as cleared, and one
                // that fails counts as failed.
                if (!Intrinsics.areEqual(replacement, original)) {
                    if (updateRow(supportDatabase, table, column, replacement, lastRowId)) {
                        if (replacement != null) {
                            continue;
                        }
                    } else if (replacement == null || !updateRow(supportDatabase, table, column, null, lastRowId)) {
                        failed++;
                        continue;
                    }
                    cleared++;
                }
            }
        } while (rows.size() >= 500);
    }

    /**
     * The query is handled only when its '?' comes before the first '#'. Both the query and the
     * fragment are stripped, and a part left empty loses its '?' or '#'. For example, a?x=1
     * followed by the token pair and then #y comes back as a?x=1#y. If neither part held the
     * parameter, the URL is returned unchanged.
     */
    public static final String stripTokenFromUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        int hashIndex = StringsKt.indexOf(url, '#', 0, false, 6);
        if (hashIndex < 0) {
            hashIndex = url.length();
        }
        int questionIndex = StringsKt.indexOf(url, '?', 0, false, 6);
        Integer queryIndex = Integer.valueOf(questionIndex);
        if (questionIndex < 0 || questionIndex >= hashIndex) {
            queryIndex = null;
        }
        int queryStart = queryIndex != null ? queryIndex.intValue() : -1;
        int baseEnd = queryStart >= 0 ? queryStart : hashIndex;
        String query = queryStart >= 0 ? stripTokenParam(url.substring(queryStart + 1, hashIndex)) : null;
        String fragment = hashIndex < url.length() ? stripTokenParam(url.substring(hashIndex + 1)) : null;
        if (query == null && fragment == null) {
            return url;
        }
        String querySuffix = query == null ? queryStart >= 0 ? url.substring(queryStart, hashIndex) : "" : query.length() != 0 ? "?".concat(query) : "";
        String fragmentSuffix = fragment == null ? url.substring(hashIndex) : fragment.length() != 0 ? "#".concat(fragment) : "";
        String base = url.substring(0, baseEnd);
        Intrinsics.checkNotNullExpressionValue(base, "substring(...)");
        return base + querySuffix + fragmentSuffix;
    }

    // Returns null when no token parameter was present.
    public static final String stripTokenParam(String params) {
        // Each &-separated part is kept unless its name before '=' matches the token name,
        // ignoring case. A part with no '=' is judged by its whole text.
        List parts = StringsKt.split(params, new char[]{'&'}, 0, 6);
        ArrayList kept = new ArrayList();
        for (Object part : parts) {
            if (!StringsKt.substringBefore((String) part, '=').equalsIgnoreCase("X-Plex-Token")) {
                kept.add(part);
            }
        }
        // null means nothing was removed, while "" means the whole part should be dropped. "a=1&&"
        // followed by the token pair keeps "a=1" and an empty part and joins them to "a=1&".
        if (kept.size() == parts.size()) {
            return null;
        }
        if (kept.isEmpty()) {
            return "";
        }
        for (Object part : kept) {
            if (((String) part).length() != 0) {
                return CollectionUtils.joinToString(kept, "&", null, null, null, 62);
            }
        }
        return "";
    }

    /**
     * Table and column names are put into the SQL inside backticks, while the value and the rowid
     * are bound. Any exception becomes false.
     */
    public static final boolean updateRow(SupportDatabase supportDatabase, String table, String column, String value, long rowId) {
        try {
            supportDatabase.execSQL("UPDATE `" + table + "` SET `" + column + "` = ? WHERE rowid = ?", new Object[]{value, Long.valueOf(rowId)});
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}

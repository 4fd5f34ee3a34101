/*
 * Stages catalogue rows into database tables. Column lists for category, live-stream and VOD rows
 * are fixed at class load. buildInsertSql builds one multi-row INSERT OR REPLACE statement.
 * insertChunked runs a ChunkInsertTask on the IO dispatcher with the rows, columns, count, table
 * and binder. insertCategories sends category rows to mirror_stage_category.
 */
package unnamed;

import com.dordavan.core.database.DordavanDatabase;

import java.util.ArrayList;
import java.util.List;

public final class StageInserter implements StageWriter {
    private static final StageInserterCompanion Companion = new StageInserterCompanion();
    public static final List categoryColumns;
    public static final List liveStreamColumns;
    public static final List vodColumns;
    public final DordavanDatabase database;

    static {
        // Each statement lists these columns in this order, so values bound for a row have to
        // follow the same order.
        String[] categoryNames = new String[]{"provider_id", "instance_id", "generation_id", "kind", "category_id", "name", "sort_order"};
        categoryColumns = CollectionsUtil.listOf(categoryNames);
        String[] liveStreamNames = new String[]{"provider_id", "instance_id", "generation_id", "item_id", "title", "poster_url", "category_id", "epg_channel_id", "number", "added", "sort_order", "archive", "archive_window_hours", "provider_data"};
        liveStreamColumns = CollectionsUtil.listOf(liveStreamNames);
        String[] vodNames = new String[]{"provider_id", "instance_id", "generation_id", "item_id", "title", "poster_url", "category_id", "year", "rating", "imdb_id", "tmdb_id", "title_key", "added", "sort_order"};
        vodColumns = CollectionsUtil.listOf(vodNames);
    }

    public StageInserter(DordavanDatabase database) {
        Intrinsics.A(database, "database");
        this.database = database;
    }

    public static final String buildInsertSql(StageInserter inserter, String str, List list, int i) {
        // getClass throws NullPointerException when inserter is null, before any SQL is built.
        inserter.getClass();
        String placeholders = CollectionUtils.joinToString(list, ",", null, null, StageRowBinders.columnPlaceholder, 30);
        // placeholders is one row group built from the columns, and rows repeats it i times joined
        // by commas. Example: two columns and i = 3 give three row groups after VALUES.
        String rows = CollectionUtils.joinToString(kotlin.ranges.RangesKt.until(0, i), ",", null, null, new CapturingLambda(placeholders, 6), 30);
        return "INSERT OR REPLACE INTO `" + str + "` (" + CollectionUtils.joinToString(list, ",", null, null, null, 62) + ") VALUES " + rows;
    }

    public final Object insertChunked(List list, String str, List list2, int i, RowBinder binder, ContinuationImpl d) {
        TaskDispatcher dispatcher = AppDispatchers.defaultDispatcher;
        Object r0 = CoroutineLauncher.withContext(IoDispatcher.INSTANCE, new ChunkInsertTask(list, this, list2, i, str, binder, null), d);
        // COROUTINE_SUSPENDED is returned unchanged so the caller suspends; otherwise the insert
        // has finished and Unit is returned.
        if (r0 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return r0;
        }
        return Unit.a;
    }

    public final Object insertCategories(ArrayList arrayList, ContinuationImpl continuation) {
        RowBinder binder = StageRowBinders.category;
        // The value 140 goes in as the i argument, which insertChunked passes on to
        // ChunkInsertTask.
        Object result = insertChunked(arrayList, "mirror_stage_category", categoryColumns, 140, binder, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.a;
    }
}

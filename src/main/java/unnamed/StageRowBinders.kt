/*
 * Binds one staged row into a multi-row insert. Each binder casts the row to its entity type and
 * writes its fields to consecutive parameter indexes just after offset, so rows that share one
 * statement differ only by offset. Nullable text and numbers go through two helpers that bind SQL
 * NULL instead.
 */
package unnamed

import androidx.sqlite.db.SupportSQLiteStatement

/**
 * The stage insert's per-row pieces: the placeholder of a column, and the binders of a category,
 * channel and title row in the column order of [StageInserter]'s lists.
 */
object StageRowBinders {
    /** One column's placeholder in a row group. */
    @JvmField
    val columnPlaceholder: (Any?) -> Any? = { "?" }

    /** A [MirrorStageCategoryEntity] in the order of [StageInserter.categoryColumns]. */
    @JvmField
    val category = RowBinder { statement, offset, row ->
        row as MirrorStageCategoryEntity
        // Parameters are 1-based. A category takes seven slots, so with offset 7 its providerId
        // binds to index 8 and its sortOrder to index 14.
        statement.bindString(offset + 1, row.providerId)
        statement.bindString(offset + 2, row.instanceId)
        statement.bindLong(offset + 3, row.generationId)
        statement.bindString(offset + 4, row.kind)
        statement.bindString(offset + 5, row.categoryId)
        statement.bindString(offset + 6, row.name)
        statement.bindLong(offset + 7, row.sortOrder.toLong())
    }

    /** A [MirrorChannelEntity] in the order of [StageInserter.liveStreamColumns]. */
    @JvmField
    val channel = RowBinder { statement, offset, row ->
        row as MirrorChannelEntity
        // A channel takes fourteen slots. Indexes are not checked against column names, so one
        // shifted index moves every later value into the wrong column.
        statement.bindString(offset + 1, row.providerId)
        statement.bindString(offset + 2, row.instanceId)
        statement.bindLong(offset + 3, row.generationId)
        statement.bindString(offset + 4, row.itemId)
        statement.bindString(offset + 5, row.title)
        bindText(statement, offset + 6, row.posterUrl)
        bindText(statement, offset + 7, row.categoryId)
        bindText(statement, offset + 8, row.epgChannelId)
        bindNumber(statement, offset + 9, row.number?.toLong())
        statement.bindLong(offset + 10, row.added)
        statement.bindLong(offset + 11, row.sortOrder.toLong())
        // SQLite has no boolean type, so archive is stored as 1 or 0.
        statement.bindLong(offset + 12, if (row.archive) 1L else 0L)
        statement.bindLong(offset + 13, row.archiveWindowHours.toLong())
        bindText(statement, offset + 14, row.providerData)
    }

    /** A [MirrorStageTitleEntity] in the order of [StageInserter.vodColumns]. */
    @JvmField
    val title = RowBinder { statement, offset, row ->
        row as MirrorStageTitleEntity
        // A title also takes fourteen slots. From slot 8 on, it binds year, rating and the two ids
        // where a channel binds its guide and archive fields.
        statement.bindString(offset + 1, row.providerId)
        statement.bindString(offset + 2, row.instanceId)
        statement.bindLong(offset + 3, row.generationId)
        statement.bindString(offset + 4, row.itemId)
        statement.bindString(offset + 5, row.title)
        bindText(statement, offset + 6, row.posterUrl)
        bindText(statement, offset + 7, row.categoryId)
        bindNumber(statement, offset + 8, row.year?.toLong())
        // rating is copied to a local so the null test and bindDouble see the same value.
        val rating = row.rating
        if (rating == null) statement.bindNull(offset + 9) else statement.bindDouble(offset + 9, rating)
        bindText(statement, offset + 10, row.imdbId)
        bindText(statement, offset + 11, row.tmdbId)
        bindText(statement, offset + 12, row.titleKey)
        statement.bindLong(offset + 13, row.added)
        statement.bindLong(offset + 14, row.sortOrder.toLong())
    }

    /**
     * bindString and bindLong take only non-null values, so null goes to bindNull here and in
     * bindNumber.
     */
    private fun bindText(statement: SupportSQLiteStatement, index: Int, value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindString(index, value)
    }

    private fun bindNumber(statement: SupportSQLiteStatement, index: Int, value: Long?) {
        if (value == null) statement.bindNull(index) else statement.bindLong(index, value)
    }
}

/*
 * Runs one Room insert task per string, in list order, pairing each item with its index and the
 * shared prefix and suffix.
 */
package unnamed

suspend fun indexedStringFetch(
    items: ArrayList<String>,
    owner: EpgSourceRepository,
    basePrefix: String,
    baseSuffix: String,
) {
    items.forEachIndexed { index, item ->
        val dao = owner.epgSourceDao
        RoomCoroutines.execute(
            dao.database,
            InsertRecordTask(dao, index, basePrefix, baseSuffix, item),
        )
    }
}

/*
 * Moves stored data from the "stremio" provider id to "addon" and rewrites "stremio:"-prefixed
 * identifiers as "addon:" ones, all through SQL on a SupportDatabase. migrateTable works from a
 * ListSection descriptor in three steps. First it removes addon rows outdated by a newer stremio
 * row. Then it renames the rest with UPDATE OR IGNORE, and finally it deletes stremio rows that
 * could not move. rewriteItemIds applies the same rename-then-delete pattern to item ids of addon
 * sources, normalizeProgressGroupKeys renames or merges suppression rows whose group key changes,
 * and rewriteColumnInBatches passes matching rows, in rowid pages of 500, through a caller's
 * transform.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Moves rows stored under the "stremio" provider id and item id prefix over to "addon".
 */
public final class AddonSourceMigration {
	public static final AddonSourceMigration INSTANCE = new AddonSourceMigration();
	public static final List TABLES;
	public static final List PROVIDER_COLUMNS;
	public static final List MEDIA_TYPES;

	/**
	 * Only rows tied to a source whose provider is already 'addon' are touched. UPDATE OR IGNORE
	 * skips any row whose new id would collide with an existing row, so the DELETE that follows
	 * removes exactly the rows still carrying the 'stremio:' prefix; deleting first would also
	 * drop rows that could have moved.
	 */
	public static void rewriteItemIds(SupportDatabase db, String table) {
		db.execSQL("UPDATE OR IGNORE `" + table + "`"
		    + " SET item_id = " + addonPrefixedExpression("item_id")
		    + " WHERE source_key IN (SELECT source_key FROM `source` WHERE provider_id = 'addon') AND substr(item_id, 1, 8) = 'stremio:'");
		db.execSQL("DELETE FROM `" + table + "`"
		    + " WHERE source_key IN (SELECT source_key FROM `source` WHERE provider_id = 'addon') AND substr(item_id, 1, 8) = 'stremio:'");
	}

	/**
	 * Builds an SQL expression, not a value: for col item_id it yields (CASE WHEN substr(item_id,
	 * 1, 8) = 'stremio:' THEN 'addon:' || substr(item_id, 9) ELSE item_id END), so 'stremio:tt1'
	 * becomes 'addon:tt1' and unprefixed values pass through unchanged; col is pasted in as given,
	 * so a backquoted name also works.
	 */
	public static String addonPrefixedExpression(String col) {
		String head = "(CASE WHEN substr(" + col + ", 1, 8) = 'stremio:' THEN 'addon:' || substr(" + col + ", 9) ELSE ";
		return head + col + " END)";
	}

	public static void migrateTable(SupportDatabase db, ListSection table) {
		String tableName = table.name;
		DispatchFunction keyCondition = new DispatchFunction(table, 2, tableName);
		// Joins, with AND, the condition that keyCondition produces for each key column in
		// table.values; the subquery below uses it to pair an addon row with a stremio row holding
		// the same key.
		String newRowWins = CollectionUtils.joinToString(table.values, " AND ", null, null, keyCondition, 30);
		// Runs only when the table has a summary column, and the stremio row must be strictly
		// greater there to win; with an equal or smaller value the addon row stays, and if the
		// rename below then clashes with it, the stremio row is ignored and deleted by the count
		// step.
		if (table.summary != null) {
			// Drop addon rows that a newer stremio row with the same key replaces.
			db.execSQL("DELETE FROM `" + tableName + "`"
			    + " WHERE provider_id = ?"
			    + " AND EXISTS (SELECT 1 FROM `" + tableName + "` AS o"
			    + " WHERE o.provider_id = ? AND " + newRowWins
			    + " AND o.`" + table.summary + "` > `" + tableName + "`.`" + table.summary + "`)",
			    new Object[]{"addon", "stremio"});
		}

		String tailAssignments = null;
		// When a subtitle column exists its 'stremio:' prefix is rewritten in the same UPDATE, so
		// provider id and identifier change together; with no subtitle only provider_id is set.
		if (table.subtitle != null) {
			String column = "`" + table.subtitle + "`";
			String expression = addonPrefixedExpression(column);
			tailAssignments = ", `" + table.subtitle + "` = " + expression;
		}

		// OR IGNORE leaves unchanged any row whose new values would break a uniqueness constraint,
		// instead of aborting the whole statement.
		db.execSQL("UPDATE OR IGNORE `" + tableName + "`"
		    + " SET provider_id = ?"
		    + (tailAssignments == null ? "" : tailAssignments)
		    + " WHERE provider_id = ?",
		    new Object[]{"addon", "stremio"});

		// Rows left under the old provider id clashed with existing ones and are removed.
		int residualCount;
		Cursor countCursor = db.query("SELECT COUNT(*) FROM `" + tableName + "` WHERE provider_id = ?", new Object[]{"stremio"});
		try {
			// An empty cursor counts as 0; closeFinally closes the cursor on both the normal and
			// the failing path.
			residualCount = countCursor.moveToFirst() ? countCursor.getInt(0) : 0;
		} catch (Throwable e) {
			try {
				throw e;
			} finally {
				CloseableKt.closeFinally(countCursor, e);
			}
		}
		CloseableKt.closeFinally(countCursor, null);

		if (residualCount > 0) {
			db.execSQL(StringUtils.concat("DELETE FROM `", tableName, "` WHERE provider_id = ?"), new Object[]{"stremio"});
		}
	}

	public static void normalizeProgressGroupKeys(SupportDatabase db) {
		ArrayList suppressions = new ArrayList();
		// instr matches 'stremio' anywhere in group_key; every match is read into memory and the
		// cursor closed before any write to the same table.
		Cursor cursor = db.query("SELECT rowid, connector_id, account_key, group_key, removed_at, created_at"
			+ " FROM progress_removal_suppression WHERE instr(group_key, ?) > 0", new Object[]{"stremio"});
		try {
			while (cursor.moveToNext()) {
				long rowId = cursor.getLong(0);
				String connectorId = cursor.getString(1);
				String accountKey = cursor.getString(2);
				String groupKey = cursor.getString(3);
				long removedAt = cursor.getLong(4);
				long createdAt = cursor.getLong(5);
				suppressions.add(new SuppressionRow(rowId, connectorId, accountKey, groupKey, removedAt, createdAt));
			}
		} catch (Throwable e) {
			try {
				throw e;
			} finally {
				CloseableKt.closeFinally(cursor, e);
			}
		}
		CloseableKt.closeFinally(cursor, null);

		Iterator iterator = suppressions.iterator();

		while (iterator.hasNext()) {
			Object next = iterator.next();
			SuppressionRow suppression = (SuppressionRow) next;
			String groupKey = suppression.groupKey;
			String migratedKey = ItemIdMigration.migrateKey(groupKey);

			// Keys that migrateKey returns unchanged need no work.
			if (!Intrinsics.areEqual(migratedKey, groupKey)) {
				Cursor existingCursor = db.query("SELECT rowid FROM progress_removal_suppression"
				    + " WHERE connector_id = ? AND account_key = ? AND group_key = ?",
				    new Object[]{suppression.connectorId, suppression.accountKey, migratedKey});

				Long existingRowId;
				try {
					if (existingCursor.moveToFirst()) {
						existingRowId = existingCursor.getLong(0);
					} else {
						existingRowId = null;
					}
				} catch (Throwable e) {
					try {
						throw e;
					} finally {
						CloseableKt.closeFinally(existingCursor, e);
					}
				}
				CloseableKt.closeFinally(existingCursor, null);

				long recordId = suppression.rowId;
				// No row has this connector, account and migrated key, so this row is renamed in
				// place.
				if (existingRowId == null) {
					Object[] renameArgs = new Object[]{migratedKey, recordId};
					db.execSQL("UPDATE progress_removal_suppression SET group_key = ? WHERE rowid = ?", renameArgs);
				} else {
					// A row with the migrated key exists: merge the timestamps into it and drop this one.
					Object[] mergeArgs = new Object[]{suppression.removedAt, suppression.createdAt, existingRowId};
					// Keeps the later removal and the earlier creation: an existing row at
					// removed_at 100, created_at 30 merged with 120 and 40 ends at 120 and 30.
					db.execSQL("UPDATE progress_removal_suppression SET removed_at = max(removed_at, ?),"
						+ " created_at = min(created_at, ?) WHERE rowid = ?", mergeArgs);
					Object[] deleteArgs = new Object[]{recordId};
					db.execSQL("DELETE FROM progress_removal_suppression WHERE rowid = ?", deleteArgs);
				}
			}
		}
	}

	/**
	 * With matchPrefix 'stremio:' the filter becomes substr(`col`, 1, 8) = ? bound to that prefix;
	 * with null it matches 'stremio' anywhere through instr. lastRowId starts at Long.MIN_VALUE so
	 * the first page begins at the lowest rowid.
	 */
	public static void rewriteColumnInBatches(SupportDatabase db, String table, String column, String matchPrefix, Function1 transform) {
		String predicate = matchPrefix != null
		    ? "substr(`" + column + "`, 1, " + matchPrefix.length() + ") = ?"
		    : StringUtils.concat("instr(`", column, "`, ?) > 0");
		String matchValue = matchPrefix == null ? "stremio" : matchPrefix;
		long lastRowId = Long.MIN_VALUE;

		ArrayList batch;
		// Repeats while a page comes back full; exactly 500 matches cost one extra, empty query.
		do {
			batch = new ArrayList(500);
			// Paging by rowid instead of offset means rows already rewritten are not revisited
			// even if they still match.
			Cursor cursor = db.query("SELECT rowid, `" + column + "` FROM `" + table + "`"
				+ " WHERE rowid > ? AND `" + column + "` IS NOT NULL AND " + predicate
				+ " ORDER BY rowid LIMIT 500", new Object[]{lastRowId, matchValue});
			try {
				while (cursor.moveToNext()) {
					Long rowId = cursor.getLong(0);
					String value = cursor.getString(1);
					batch.add(new EntityEntry(rowId, value));
				}
			} catch (Throwable e) {
				try {
					throw e;
				} finally {
					CloseableKt.closeFinally(cursor, e);
				}
			}
			CloseableKt.closeFinally(cursor, null);

			Iterator iterator = batch.iterator();

			while (iterator.hasNext()) {
				Object next = iterator.next();
				EntityEntry pair = (EntityEntry) next;
				Long id = (Long) pair.first;
				// Advances before the transform, so a failing value still moves paging forward.
				lastRowId = id.longValue();
				String original = (String) pair.second;

				// A value that fails to transform is left unchanged.
				String rewritten;
				try {
					rewritten = (String) transform.invoke(original);
				} catch (Exception e) {
					rewritten = original;
				}

				if (!Intrinsics.areEqual(rewritten, original)) {
					try {
						db.execSQL("UPDATE `" + table + "` SET `" + column + "` = ? WHERE rowid = ?", new Object[]{rewritten, id});
					} catch (Exception e) {
						// A row that cannot be updated is skipped.
					}
				}
			}
		} while (batch.size() >= 500);
	}

	static {
		// Fifteen table descriptors, whose final lists of column names all include instance_id.
		ListSection[] tables = new ListSection[15];
		tables[0] = new ListSection(4, "saved_source", null, "updated_at", SingletonLists.listOf("instance_id"));
		tables[1] = new ListSection(12, "source", null, null, SingletonLists.listOf("instance_id"));
		String instanceId = "instance_id";
		tables[2] = new ListSection("favorite_item", "item_id", "updated_at", Lists.listOf(new String[]{instanceId, "item_id"}));
		tables[3] = new ListSection("resume_position", "item_id", "updated_at", Lists.listOf(new String[]{instanceId, "item_id"}));
		tables[4] = new ListSection("title_identity", "item_id", "learned_at", Lists.listOf(new String[]{instanceId, "item_id"}));
		String folderId = "folder_id";
		tables[5] = new ListSection(8, "custom_folder_member", "ref_id", null, Lists.listOf(new String[]{folderId, "member_type", instanceId, "ref_id"}));
		tables[6] = new ListSection(12, "hidden_category", null, null, Lists.listOf(new String[]{instanceId, "kind", "category_id"}));
		tables[7] = new ListSection(12, "epg_source_assignment", null, null, Lists.listOf(new String[]{instanceId, "source_id"}));
		tables[8] = new ListSection(8, "channel_epg_override", "item_id", null, Lists.listOf(new String[]{instanceId, "item_id"}));
		tables[9] = new ListSection("live_channel_history", "channel_id", "watched_at", Lists.listOf(new String[]{instanceId, "channel_id"}));
		tables[10] = new ListSection(12, "mirror_instance_state", null, null, SingletonLists.listOf("instance_id"));
		tables[11] = new ListSection(12, "mirror_stage_category", null, null, Lists.listOf(new String[]{instanceId, "generation_id", "kind", "category_id"}));
		tables[12] = new ListSection(8, "mirror_stage_channel", "item_id", null, Lists.listOf(new String[]{instanceId, "generation_id", "item_id"}));
		tables[13] = new ListSection(8, "mirror_stage_movie", "item_id", null, Lists.listOf(new String[]{instanceId, "generation_id", "item_id"}));
		tables[14] = new ListSection(8, "mirror_stage_series", "item_id", null, Lists.listOf(new String[]{instanceId, "generation_id", "item_id"}));
		TABLES = Lists.listOf(tables);
		PROVIDER_COLUMNS = Lists.listOf(new EntityEntry[]{
			new EntityEntry("epg_source", "origin_provider_id"),
			new EntityEntry("mirror_generation", "provider_id")});
		MEDIA_TYPES = Lists.listOf(new String[]{"movie", "series", "channel"});
	}
}

/*
 * Runs one query against the DAO's database and maps the cursor to a result chosen by kind. Kinds
 * 0 to 2 return every row as SourceEntity2 in an ArrayList. Kinds 3 and 4 return the first column
 * of the first row as an Integer, or 0 when there are no rows. Any other kind returns the first
 * row as SourceEntity2, or null. Every branch closes its cursor in a finally block. Kinds other
 * than 0 also release the query there, while kind 0 releases it in finalize.
 */
package unnamed;

import android.database.Cursor;

import com.dordavan.core.database.DordavanDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RoomQueryCallable implements Callable {
   /**
    * Selects the branch in both call and finalize; it is fixed at construction.
    */
   public final int kind;
   public final SqlQuery query;
   public final SourceDao dao;

   public RoomQueryCallable(SourceDao dao, SqlQuery query, int kind) {
      this.kind = kind;
      this.query = query;
      this.dao = dao;
   }

   @Override
   public final Object call() {
      switch (this.kind) {
         case 0: {
            // The query is released in finalize() for this variant
            Cursor cursor = CursorUtils.query(dao.database, this.query);
            ArrayList list;
            try {
               // Columns are located by name once, before any row is read. These lookups sit
               // inside the try, so the cursor is closed even if a column is missing.
               int providerIdIndex = MediaUtils.getColumnIndexOrThrow(cursor, "provider_id");
               int instanceIdIndex = MediaUtils.getColumnIndexOrThrow(cursor, "instance_id");
               int displayNameIndex = MediaUtils.getColumnIndexOrThrow(cursor, "display_name");
               int configJsonIndex = MediaUtils.getColumnIndexOrThrow(cursor, "config_json");
               int liveEnabledIndex = MediaUtils.getColumnIndexOrThrow(cursor, "live_enabled");
               int vodEnabledIndex = MediaUtils.getColumnIndexOrThrow(cursor, "vod_enabled");
               int matchingEnabledIndex = MediaUtils.getColumnIndexOrThrow(cursor, "matching_enabled");
               int sortOrderIndex = MediaUtils.getColumnIndexOrThrow(cursor, "sort_order");
               int createdAtIndex = MediaUtils.getColumnIndexOrThrow(cursor, "created_at");
               int updatedAtIndex = MediaUtils.getColumnIndexOrThrow(cursor, "updated_at");
               // The list is presized to the cursor's row count.
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  String providerId = cursor.getString(providerIdIndex);
                  String instanceId = cursor.getString(instanceIdIndex);
                  String displayName = cursor.getString(displayNameIndex);
                  String configJson = cursor.getString(configJsonIndex);
                  // Flags are stored as integers, and any non-zero value reads as true. Example: 0
                  // gives false, while 1 or 2 gives true.
                  boolean liveEnabled = cursor.getInt(liveEnabledIndex) != 0;
                  boolean vodEnabled = cursor.getInt(vodEnabledIndex) != 0;
                  boolean matchingEnabled = cursor.getInt(matchingEnabledIndex) != 0;
                  int sortOrder = cursor.getInt(sortOrderIndex);
                  long createdAt = cursor.getLong(createdAtIndex);
                  long updatedAt = cursor.getLong(updatedAtIndex);
                  // The constructor arguments follow the column order of the lookups above.
                  list.add(new SourceEntity2(providerId, instanceId, displayName, configJson, liveEnabled, vodEnabled, matchingEnabled, sortOrder, createdAt, updatedAt));
               }
            } finally {
               // The cursor is closed even when row mapping throws. The query itself is not
               // released on this path.
               cursor.close();
            }
            return list;
         }
         // Same mapping as kind 0, except that the query is released here together with the
         // cursor.
         case 1: {
            DordavanDatabase_Impl database = dao.database;
            SqlQuery query = this.query;
            Cursor cursor = CursorUtils.query(database, query);
            ArrayList list;
            try {
               int providerIdIndex = MediaUtils.getColumnIndexOrThrow(cursor, "provider_id");
               int instanceIdIndex = MediaUtils.getColumnIndexOrThrow(cursor, "instance_id");
               int displayNameIndex = MediaUtils.getColumnIndexOrThrow(cursor, "display_name");
               int configJsonIndex = MediaUtils.getColumnIndexOrThrow(cursor, "config_json");
               int liveEnabledIndex = MediaUtils.getColumnIndexOrThrow(cursor, "live_enabled");
               int vodEnabledIndex = MediaUtils.getColumnIndexOrThrow(cursor, "vod_enabled");
               int matchingEnabledIndex = MediaUtils.getColumnIndexOrThrow(cursor, "matching_enabled");
               int sortOrderIndex = MediaUtils.getColumnIndexOrThrow(cursor, "sort_order");
               int createdAtIndex = MediaUtils.getColumnIndexOrThrow(cursor, "created_at");
               int updatedAtIndex = MediaUtils.getColumnIndexOrThrow(cursor, "updated_at");
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  String providerId = cursor.getString(providerIdIndex);
                  String instanceId = cursor.getString(instanceIdIndex);
                  String displayName = cursor.getString(displayNameIndex);
                  String configJson = cursor.getString(configJsonIndex);
                  boolean liveEnabled = cursor.getInt(liveEnabledIndex) != 0;
                  boolean vodEnabled = cursor.getInt(vodEnabledIndex) != 0;
                  boolean matchingEnabled = cursor.getInt(matchingEnabledIndex) != 0;
                  int sortOrder = cursor.getInt(sortOrderIndex);
                  long createdAt = cursor.getLong(createdAtIndex);
                  long updatedAt = cursor.getLong(updatedAtIndex);
                  list.add(new SourceEntity2(providerId, instanceId, displayName, configJson, liveEnabled, vodEnabled, matchingEnabled, sortOrder, createdAt, updatedAt));
               }
            } finally {
               cursor.close();
               // The query is released only after the cursor is closed.
               query.release();
            }
            return list;
         }
         // Same mapping and cleanup as kind 1.
         case 2: {
            DordavanDatabase_Impl database = dao.database;
            SqlQuery query = this.query;
            Cursor cursor = CursorUtils.query(database, query);
            ArrayList list;
            try {
               int providerIdIndex = MediaUtils.getColumnIndexOrThrow(cursor, "provider_id");
               int instanceIdIndex = MediaUtils.getColumnIndexOrThrow(cursor, "instance_id");
               int displayNameIndex = MediaUtils.getColumnIndexOrThrow(cursor, "display_name");
               int configJsonIndex = MediaUtils.getColumnIndexOrThrow(cursor, "config_json");
               int liveEnabledIndex = MediaUtils.getColumnIndexOrThrow(cursor, "live_enabled");
               int vodEnabledIndex = MediaUtils.getColumnIndexOrThrow(cursor, "vod_enabled");
               int matchingEnabledIndex = MediaUtils.getColumnIndexOrThrow(cursor, "matching_enabled");
               int sortOrderIndex = MediaUtils.getColumnIndexOrThrow(cursor, "sort_order");
               int createdAtIndex = MediaUtils.getColumnIndexOrThrow(cursor, "created_at");
               int updatedAtIndex = MediaUtils.getColumnIndexOrThrow(cursor, "updated_at");
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  String providerId = cursor.getString(providerIdIndex);
                  String instanceId = cursor.getString(instanceIdIndex);
                  String displayName = cursor.getString(displayNameIndex);
                  String configJson = cursor.getString(configJsonIndex);
                  boolean liveEnabled = cursor.getInt(liveEnabledIndex) != 0;
                  boolean vodEnabled = cursor.getInt(vodEnabledIndex) != 0;
                  boolean matchingEnabled = cursor.getInt(matchingEnabledIndex) != 0;
                  int sortOrder = cursor.getInt(sortOrderIndex);
                  long createdAt = cursor.getLong(createdAtIndex);
                  long updatedAt = cursor.getLong(updatedAtIndex);
                  list.add(new SourceEntity2(providerId, instanceId, displayName, configJson, liveEnabled, vodEnabled, matchingEnabled, sortOrder, createdAt, updatedAt));
               }
            } finally {
               cursor.close();
               query.release();
            }
            return list;
         }
         // Only column 0 of the first row is read. Example: a first row holding 5 gives Integer 5,
         // and an empty result gives 0.
         case 3: {
            DordavanDatabase_Impl database = dao.database;
            SqlQuery query = this.query;
            Cursor cursor = CursorUtils.query(database, query);
            try {
               return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
            } finally {
               cursor.close();
               query.release();
            }
         }
         // Same behaviour as kind 3.
         case 4: {
            DordavanDatabase_Impl database = dao.database;
            SqlQuery query = this.query;
            Cursor cursor = CursorUtils.query(database, query);
            try {
               return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
            } finally {
               cursor.close();
               query.release();
            }
         }
         // Reached by any kind outside 0 to 4, negative values included. Only the first row is
         // mapped; any further rows are ignored.
         default: {
            DordavanDatabase_Impl database = dao.database;
            SqlQuery query = this.query;
            Cursor cursor = CursorUtils.query(database, query);
            SourceEntity2 entity;
            try {
               int providerIdIndex = MediaUtils.getColumnIndexOrThrow(cursor, "provider_id");
               int instanceIdIndex = MediaUtils.getColumnIndexOrThrow(cursor, "instance_id");
               int displayNameIndex = MediaUtils.getColumnIndexOrThrow(cursor, "display_name");
               int configJsonIndex = MediaUtils.getColumnIndexOrThrow(cursor, "config_json");
               int liveEnabledIndex = MediaUtils.getColumnIndexOrThrow(cursor, "live_enabled");
               int vodEnabledIndex = MediaUtils.getColumnIndexOrThrow(cursor, "vod_enabled");
               int matchingEnabledIndex = MediaUtils.getColumnIndexOrThrow(cursor, "matching_enabled");
               int sortOrderIndex = MediaUtils.getColumnIndexOrThrow(cursor, "sort_order");
               int createdAtIndex = MediaUtils.getColumnIndexOrThrow(cursor, "created_at");
               int updatedAtIndex = MediaUtils.getColumnIndexOrThrow(cursor, "updated_at");
               if (cursor.moveToFirst()) {
                  String providerId = cursor.getString(providerIdIndex);
                  String instanceId = cursor.getString(instanceIdIndex);
                  String displayName = cursor.getString(displayNameIndex);
                  String configJson = cursor.getString(configJsonIndex);
                  boolean liveEnabled = cursor.getInt(liveEnabledIndex) != 0;
                  boolean vodEnabled = cursor.getInt(vodEnabledIndex) != 0;
                  boolean matchingEnabled = cursor.getInt(matchingEnabledIndex) != 0;
                  int sortOrder = cursor.getInt(sortOrderIndex);
                  long createdAt = cursor.getLong(createdAtIndex);
                  long updatedAt = cursor.getLong(updatedAtIndex);
                  entity = new SourceEntity2(providerId, instanceId, displayName, configJson, liveEnabled, vodEnabled, matchingEnabled, sortOrder, createdAt, updatedAt);
               } else {
                  // An empty result yields null rather than an exception.
                  entity = null;
               }
            } finally {
               cursor.close();
               query.release();
            }
            return entity;
         }
      }
   }

   @Override
   public void finalize() throws Throwable {
      switch (kind) {
         case 0:
            query.release();
            return;
         default:
            super.finalize();
            return;
      }
   }
}

package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The database's Room callback (the component registers it on the builder): each time the
 * database opens, [CatalogSearchMigration] makes the catalog search table and the id indexes if
 * they are missing, then sets the storage pragmas.
 */
class DatabaseCallback private constructor() : RoomDatabase.Callback() {
    override fun onOpen(db: SupportSQLiteDatabase) {
        val database = db as SupportDatabase
        CatalogSearchMigration.INSTANCE.onUpdate(database)
        CatalogSearchMigration.INSTANCE.onRemoved(database)
    }

    companion object {
        @JvmField
        val INSTANCE = DatabaseCallback()
    }
}

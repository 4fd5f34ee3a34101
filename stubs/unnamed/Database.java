// Stand-in for androidx.room.RoomDatabase under a renamed name.
package unnamed;

/** The Room database under the name the write tasks use. */
public abstract class Database extends RoomDatabase {
    // Added for the catalog mirror's publish.

    /** The open helper, under the call form the mirror's publish uses. */
    public Dr1 openHelper() {
        return (Dr1) getOpenHelper();
    }
}

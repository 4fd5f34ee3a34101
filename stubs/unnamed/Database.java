// Stand-in for androidx.room.RoomDatabase under a renamed name.
package unnamed;

/** The Room database under the name the write tasks use. */
public abstract class Database extends RoomDatabase {
}

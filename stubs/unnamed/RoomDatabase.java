// Stand-in for androidx.room.RoomDatabase under the name the unnamed package uses.
package unnamed;

/** The Room database under its unqualified name: c() begins, p() marks success, k() ends a transaction. */
public abstract class RoomDatabase extends androidx.room.RoomDatabase {
    public final void c() {
        beginTransaction();
    }

    public final void p() {
        setTransactionSuccessful();
    }

    public final void k() {
        endTransaction();
    }
}

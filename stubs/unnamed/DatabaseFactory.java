// Stand-in for androidx.room.Room's builder factory under the renamed holder DatabaseFactory; hands on to the Room stand-in.
package unnamed;

import android.content.Context;
import androidx.room.Room;

/** Builders of the app's Room databases. */
public final class DatabaseFactory {
    private DatabaseFactory() {
    }

    /** Room.databaseBuilder: a builder of the database class stored in the named file under the app's databases. */
    public static <T extends androidx.room.RoomDatabase> androidx.room.RoomDatabase.Builder<T> databaseBuilder(Context context,
            Class<T> databaseClass, String name) {
        return Room.databaseBuilder(context, databaseClass, name);
    }
}

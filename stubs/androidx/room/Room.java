// Stand-in for androidx.room.Room (androidx.room runtime), not served for the JVM.
package androidx.room;

import android.content.Context;

/** Entry point for building databases. */
public final class Room {
    private Room() {
    }

    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name.");
        }
        return new RoomDatabase.Builder<>(context, klass, name);
    }

    /** An instance of the generated class beside the declared one, named with the suffix. */
    public static <T> T getGeneratedImplementation(Class<?> klass, String suffix) {
        String implName = klass.getName() + suffix;
        try {
            @SuppressWarnings("unchecked")
            Class<T> implClass = (Class<T>) Class.forName(implName, true, klass.getClassLoader());
            return implClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException exception) {
            throw new RuntimeException("Cannot create an instance of " + implName, exception);
        }
    }
}

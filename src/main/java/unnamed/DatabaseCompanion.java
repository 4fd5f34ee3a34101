package unnamed;

/**
 * DordavanDatabase's companion: the database file name the app opens.
 */
public final class DatabaseCompanion {
    public static final String DATABASE_NAME = "dordavan.db";
}

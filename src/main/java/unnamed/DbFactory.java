package unnamed;

/**
 * The saved-source DAO's insert half of its upsert (kind 29). The DAOs make these statements but no code in the tree runs them, and their SQL is named
 * nowhere, so asking one for its SQL fails with the kind it was made for.
 */
public final class DbFactory extends StatementPool {
    public final int kind;

    public DbFactory(Database database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String sql() {
        throw new IllegalStateException("The SQL of DbFactory statement " + kind + " is not known");
    }
}

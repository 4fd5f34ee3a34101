package unnamed;

/**
 * DatabaseDaos' shared statements of kinds 6 to 8. The DAOs make these statements but no code in the tree runs them, and their SQL is named
 * nowhere, so asking one for its SQL fails with the kind it was made for.
 */
public final class EntityWriter extends StatementPool {
    public final int kind;

    public EntityWriter(Database database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String sql() {
        throw new IllegalStateException("The SQL of EntityWriter statement " + kind + " is not known");
    }
}

package unnamed;

/**
 * EpgSourceDao's shared statement of kind 1 (its instanceQuery). The DAOs make these statements but no code in the tree runs them, and their SQL is named
 * nowhere, so asking one for its SQL fails with the kind it was made for.
 */
public final class UpsertAdapter extends StatementPool {
    public final int kind;

    public UpsertAdapter(Database database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String sql() {
        throw new IllegalStateException("The SQL of UpsertAdapter statement " + kind + " is not known");
    }
}

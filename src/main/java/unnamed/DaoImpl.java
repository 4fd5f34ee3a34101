package unnamed;

/**
 * The saved-source DAO's shared statements of kinds 20 and 21. The DAOs make these statements but no code in the tree runs them, and their SQL is named
 * nowhere, so asking one for its SQL fails with the kind it was made for.
 */
public final class DaoImpl extends StatementPool {
    public final int kind;

    public DaoImpl(Database database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String sql() {
        throw new IllegalStateException("The SQL of DaoImpl statement " + kind + " is not known");
    }
}

package unnamed;

/**
 * The resume_position DAO's shared write statements, kinds 22 to 29. The DAO makes them but no
 * code in the tree runs them, and their SQL is not named anywhere, so asking one for its SQL fails
 * with the kind it was made for.
 */
public final class SharedStatementAdapter extends StatementPool {
    public final int kind;

    public SharedStatementAdapter(Database database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String sql() {
        throw new IllegalStateException("The SQL of resume_position statement " + kind + " is not known");
    }
}

package unnamed;

/**
 * Marks that a connector declaration shows state lines (its status rows). It carries no values:
 * all instances are equal, so a declaration's equality and hash only see whether it has one.
 */
public final class DetailOptions {
    public DetailOptions() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DetailOptions;
    }

    @Override
    public int hashCode() {
        return 1929862716;
    }

    @Override
    public String toString() {
        return "DetailOptions";
    }
}

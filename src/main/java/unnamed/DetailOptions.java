package unnamed;

/**
 * A connector's own wording for its state lines, overriding the shared ones on the connection
 * screen; MDBList gives an empty set (the shared lines apply), Trakt none.
 */
public final class DetailOptions {
    @Override
    public boolean equals(Object other) {
        return other instanceof DetailOptions;
    }

    @Override
    public int hashCode() {
        return DetailOptions.class.hashCode();
    }

    @Override
    public String toString() {
        return "DetailOptions()";
    }
}

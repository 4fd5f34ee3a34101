package unnamed;

/** The automatic choice of the tracking service: a lone service other than MDBList, else Trakt. */
public final class Automatic implements ConnectorSelection {
    public static final Automatic INSTANCE = new Automatic();

    private Automatic() {
    }

    @Override
    public String toString() {
        return "Automatic";
    }
}

package unnamed;

/** The companion object of {@link Settings2}; it holds nothing. */
public final class Defaults5 {
    public static final Defaults5 INSTANCE = new Defaults5();

    private Defaults5() {
    }
}

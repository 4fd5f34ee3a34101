package unnamed;

/** The diagnostics categories under the name the title search uses; they are LogCategory values. */
public final class Feature {
    public static final LogCategory CONNECTIONS = LogCategory.CONNECTIONS;

    private Feature() {}
}

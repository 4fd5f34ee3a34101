package unnamed;

/** The diagnostics categories under another name some callers use; they are LogCategory values. */
public final class DiagnosticsArea {
    public static final LogCategory CONNECTIONS = LogCategory.CONNECTIONS;

    private DiagnosticsArea() {}
}

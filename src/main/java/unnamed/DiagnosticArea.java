package unnamed;

/** The diagnostics categories under the name some callers use; they are LogCategory values. */
public final class DiagnosticArea {
    public static final LogCategory CONNECTIONS = LogCategory.CONNECTIONS;
    public static final LogCategory LIVE_PLAYBACK = LogCategory.LIVE_PLAYBACK;

    private DiagnosticArea() {}
}

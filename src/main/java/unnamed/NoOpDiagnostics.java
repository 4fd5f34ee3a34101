package unnamed;

/** The diagnostics that record nothing, under the name the bindings use; see NoOpListener2. */
public final class NoOpDiagnostics {
    public static final Diagnostics INSTANCE = NoOpListener2.INSTANCE;

    private NoOpDiagnostics() {}
}

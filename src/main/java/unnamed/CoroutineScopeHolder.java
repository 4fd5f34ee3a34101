package unnamed;

/**
 * Builds one coroutine scope per instance from the shared defaultConfig, lN.a, jQ.l and a fresh
 * xr1(null), and keeps the I42 source alongside it.
 */
public final class CoroutineScopeHolder {
    public final I42 source;
    public final tD scope;

    public static final x10 defaultConfig =
            new x10(je.U, 0);

    public CoroutineScopeHolder(I42 source) {
        jQ emptyContext = jQ.l;
        this.source = source;
        c60 io = lN.a;

        x10 handler = defaultConfig;
        // A new xr1 is made per instance, so scopes never share that element.
        this.scope = Km.b(l62.g0(handler, io).E(emptyContext).E(new xr1(null)));
    }
}

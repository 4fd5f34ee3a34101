/*
 * Picks which external provider key applies from a config source and two enable flags. q copies
 * its three inputs into a fresh instance and runs u at once. u returns "trakt" for the first
 * mapped source when traktEnabled is set, "mdblist" for the second when mdblistEnabled is set, and
 * null otherwise.
 */
package unnamed;

public final class ProviderKeyCoroutine extends Or1 implements b30
{
    public AuthState2 source;
    public boolean traktEnabled;
    public boolean mdblistEnabled;

    public ProviderKeyCoroutine(int i, final uD continuation) {
        super(i, continuation);
    }

    @Override
    public final Object q(final Object o, final Object o1, final Object o2, final Object o3) {
        final AuthState2 provider = (AuthState2)o;
        final boolean booleanValue = (Boolean)o1;
        final boolean booleanValue2 = (Boolean)o2;
        final uD continuation = (uD)o3;
        // A new instance per call keeps the source and flags of separate invocations from
        // overwriting each other's fields.
        final ProviderKeyCoroutine providerKeyCoroutine = new ProviderKeyCoroutine(4, continuation);
        providerKeyCoroutine.source = provider;
        providerKeyCoroutine.traktEnabled = booleanValue;
        providerKeyCoroutine.mdblistEnabled = booleanValue2;
        return providerKeyCoroutine.u(NW1.a);
    }

    @Override
    public final Object u(final Object o) {
        bj0.A(o);
        final AuthState2 configSource = this.source;
        final boolean b = this.traktEnabled;
        final boolean b2 = this.mdblistEnabled;
        int i;
        // A null source maps to -1, which matches neither branch, so the result is null.
        if (configSource == null) {
            i = -1;
        }
        else {
            i = X4.$SwitchMap$unnamed$ConfigSource[configSource.ordinal()];
        }
        String s = null;
        // Each source only checks its own flag. With the first source, traktEnabled false gives
        // null even if mdblistEnabled is true.
        if (i != 1) {
            if (i == 2) {
                final AuthState2 c = AuthState2.TRAKT;
                if (b2) {
                    s = "mdblist";
                }
            }
        }
        else {
            final AuthState2 c = AuthState2.TRAKT;
            if (b) {
                s = "trakt";
            }
        }
        return s;
    }
}

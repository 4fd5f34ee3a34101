/*
 * Bundles diagnostics, settings, a scope and a preferences store for mirroring, all required
 * non-null, with a claimed flag that starts false.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicBoolean;

public class DiagnosticsContext {
    public final AtomicBoolean claimed;
    public final Diagnostics diagnostics;
    public final SharedPreferences mirrorPrefs;
    public final ScopeContext scope;
    public final Settings4 settings;

    public DiagnosticsContext(Diagnostics diagnostics, Settings4 settings, ScopeContext scope, SharedPreferences sharedPreferences) {
        Checks.checkParameter(diagnostics, "diagnostics");
        Checks.checkParameter(settings, "settings");
        Checks.checkParameter(scope, "scope");
        Checks.checkParameter(sharedPreferences, "mirrorPrefs");
        this.diagnostics = diagnostics;
        this.settings = settings;
        this.scope = scope;
        this.mirrorPrefs = sharedPreferences;
        // Because it is atomic, the flag can be tested and set in one step from several threads.
        this.claimed = new AtomicBoolean(false);
    }
}

package unnamed

import android.content.SharedPreferences

// The names under which the component (BindingFactory) builds classes of the application's start.

/** Binding 178: the crash-report gate the application reads as its diagnosticsReportingGate. */
class DiagnosticsConsent(
    diagnostics: Diagnostics,
    settings: Settings4,
    scope: ScopeContext,
    mirrorPrefs: SharedPreferences,
) : DiagnosticsContext(diagnostics, settings, scope, mirrorPrefs)

/** Binding 105: the connections' start, holding the Trakt and MDBList connections lazily. */
class ConnectionsHub(
    traktConnection: Provider,
    diagnostics: Diagnostics,
    mdbListConnection: Provider,
) : ImportFlows(traktConnection, diagnostics, mdbListConnection)

/**
 * Binding 179: the entitlement clock ticker, a [JobLauncher] whose block refreshes the entitlement.
 * The scope is the app's scope under any of its names; the block is a compiled suspend function of
 * no arguments.
 */
@Suppress("UNCHECKED_CAST")
internal class EntitlementWatcher(scope: Any, block: Any) :
    JobLauncher(CoroutineLauncher.scopeOf(scope), block as suspend () -> Unit)

/** Binding 203: the live channel now playing. */
class NowPlaying : NowPlayingStore()

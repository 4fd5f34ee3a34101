package unnamed

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.File

/**
 * A store's or client's event reporter: each message goes to [diagnostics] as an event of the
 * category [kind] picks (0 and 1: the connections stores and cipher, 3: the licence side).
 * ConnectionsModule calls it DiagnosticsReporter, ComponentFactory2 FA.
 */
open class DiagnosticsAdapter(
    @JvmField val diagnostics: Diagnostics,
    @JvmField val kind: Int,
) : (String) -> Unit {
    private val category: LogCategory = when (kind) {
        0, 1 -> LogCategory.CONNECTIONS
        3 -> LogCategory.ENTITLEMENT
        else -> throw IllegalArgumentException("DiagnosticsAdapter kind $kind is not written")
    }

    override fun invoke(message: String) {
        diagnostics.log(category, message)
    }
}

/** ConnectionsModule's name for [DiagnosticsAdapter] (a class: Java code builds it). */
class DiagnosticsReporter(diagnostics: Diagnostics, kind: Int) : DiagnosticsAdapter(diagnostics, kind)

/** ComponentFactory2's name for [DiagnosticsAdapter] (a class: Java code builds it). */
class FA(diagnostics: Diagnostics, kind: Int) : DiagnosticsAdapter(diagnostics, kind)

/**
 * The file of one of the app's preference stores, under the application's files directory
 * (`datastore/<name>.preferences_pb`, where the app's other preference stores live); [kind] picks
 * the store: 3 the licence's version floor, 4 the pending activation, 5 the licence itself.
 */
class ContextTask(
    private val context: Context,
    private val kind: Int,
) : () -> File {
    private val storeName: String = when (kind) {
        3 -> "dordavan_version_floor"
        4 -> "dordavan_entitlement_pending"
        5 -> "dordavan_entitlement"
        else -> throw IllegalArgumentException("ContextTask kind $kind is not written")
    }

    override fun invoke(): File =
        File(context.applicationContext.filesDir, "datastore/$storeName.preferences_pb")
}

/**
 * What a licence-side preference store holds again after its file turned out corrupt: nothing.
 * A corrupt store so reads as "not activated" (no pending activation, no version floor), and the
 * licence has to be verified again. [kind] 5 is the pending-activation store's, 26 the version
 * floor's.
 */
class CorruptionDefaults(
    @JvmField val kind: Int,
) : (CorruptionException) -> Preferences {
    init {
        require(kind == 5 || kind == 26) { "CorruptionDefaults kind $kind is not written" }
    }

    override fun invoke(error: CorruptionException): Preferences = emptyPreferences()
}

/** The bindings' name for the pending-activation store's corruption defaults. */
typealias PendingCorruptionDefaults = CorruptionDefaults

/** The bindings' name for the version-floor store's corruption defaults. */
typealias FloorCorruptionDefaults = CorruptionDefaults

/**
 * The bindings' name for the reference to the licence store's boot-time reading (kinds 10 to 13 of
 * [IdGeneratorRef]). It is a function of no arguments whose result is a [BootTimestamp].
 */
typealias StoreFunctionReference = IdGeneratorRef

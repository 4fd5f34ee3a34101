// Stand-in for the produce-file lambda of androidx.datastore's preferencesDataStore delegate under a renamed merged-lambda name.
package unnamed

import android.content.Context
import java.io.File

/**
 * Gives the delegate's preferences file: files/datastore/<name>.preferences_pb under the
 * application context. Kind 13 is the only kind the callers make.
 */
class ProduceFileTask(
    @JvmField val context: Context,
    @JvmField val kind: Int,
    @JvmField val delegate: SettingsDataStore.Delegate,
) : () -> File {
    override fun invoke(): File =
        File(context.applicationContext.filesDir, "datastore/" + delegate.name + ".preferences_pb")
}

// Stand-in for the app's preferencesDataStore("dordavan_settings") delegate (androidx.datastore's PreferenceDataStoreSingletonDelegate) under a renamed holder.
package unnamed

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The settings store's delegate: the file name, the store's settings, and the one store of the process once made. */
object SettingsDataStore {
    @JvmField
    val delegate = Delegate("dordavan_settings")

    /**
     * The state of a preferences store delegate. The binding that makes the store reads the
     * settings and sets [instance] under [lock], once per process.
     */
    class Delegate(
        @JvmField val name: String,
        @JvmField val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>? = null,
        @JvmField val produceMigrations: (Context) -> List<DataMigration<Preferences>> = { emptyList() },
        @JvmField val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
    ) {
        @JvmField
        val lock = Any()

        @Volatile
        private var store: WrappedStore? = null

        @Volatile
        private var madeFor: Any? = null

        /**
         * The store once made, for the application object it was made under: a JVM that runs the
         * app several times (each run with its own application and files) gets one store per run,
         * as each process of the app gets one.
         */
        var instance: WrappedStore?
            get() = store?.takeIf { madeFor === currentApplication() }
            set(value) {
                madeFor = currentApplication()
                store = value
            }
    }

    /** The process's application object, as the framework keeps it (ActivityThread.currentApplication). */
    private fun currentApplication(): Any? =
        runCatching { Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) }.getOrNull()
}

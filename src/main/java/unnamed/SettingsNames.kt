package unnamed

// The other names callers give the settings store (binding 11 builds it as SettingsStore).

/** The main screen's name of the settings store: the settings panel reads it from the activity. */
open class SettingsRepository(store: PreferenceStore) : Settings4(store)

/** The settings store as the component builds it and most view models and screens take it. */
open class SettingsStore(store: PreferenceStore) : SettingsRepository(store) {
    /** The store as the settings overview (HomeRailsSuspendLambda kind 0) takes it. */
    fun snapshot(): SettingsSnapshot = SettingsSnapshot(this)
}

/** The settings store an overview was built from (SourceOverview.snapshot). */
class SettingsSnapshot(@JvmField val settings: SettingsStore)

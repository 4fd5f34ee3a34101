package unnamed

/**
 * The guide's preferences (binding 255) over the settings store. The guide's settings are read
 * from Settings4 under "epg.*" keys; no first-commit file reads this binding yet.
 */
class EpgPrefs(
    @JvmField val store: PreferenceStore,
)

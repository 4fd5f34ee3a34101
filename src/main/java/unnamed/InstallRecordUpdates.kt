package unnamed

/**
 * Edits of the installer's stored record (ApkInstaller.updateState). Each is a function from the
 * record read under the installer's lock to the record it saves.
 */

/** Forgets the tracked package-installer session (its commit failed, so no answer will come). */
class ClearTrackedInstall : V20 {
    override fun invoke(value: Any?): Any? =
        InstallRecord.`copy$default`(value as InstallRecord, null, null, null, 3)
}

/**
 * Records [request]'s version as hard-stopped: the installer refuses that version from then on
 * (VERSION_STOPPED) until an installed build reaches it and prune() drops the entry.
 */
class HardStopRelease(private val request: InstallRequest) : V20 {
    override fun invoke(value: Any?): Any? {
        val record = value as InstallRecord
        val stopped = LinkedHashSet<Any?>(record.hardStopped)
        stopped.add(request.versionCode)
        return InstallRecord.`copy$default`(record, stopped, null, null, 6)
    }
}

package unnamed

import android.util.AtomicFile
import java.io.File

/**
 * The file that keeps the updater's trust state (binding 181 puts it in noBackupFilesDir), written
 * whole and atomically: the update coordinator writes through [file] and reads it back.
 */
class TrustStateFile(baseFile: File) {
    val file: AtomicFile = AtomicFile(baseFile)
}

/** What reading the trust state file gave: nothing yet, a state, a file that is not one, or a read failure. */
sealed interface StoredTrust

object StoredTrustMissing : StoredTrust

data class StoredTrustLoaded(val state: TrustState) : StoredTrust

object StoredTrustCorrupt : StoredTrust

object StoredTrustUnreadable : StoredTrust

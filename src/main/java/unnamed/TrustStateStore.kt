package unnamed

import java.io.FileNotFoundException
import java.io.IOException

/**
 * Reads the updater's trust state for one trust scope from its [storage] file. The update
 * coordinator writes it (compare-and-swap under this object's lock, by [scope]).
 */
class TrustStateStore(val storage: TrustStateFile, val scope: TrustScope) {
    /**
     * The stored state. A file that does not parse, or that holds another scope's state, is
     * corrupt; one that cannot be read is unreadable.
     */
    fun load(): StoredTrust {
        val bytes = try {
            storage.file.readFully()
        } catch (missing: FileNotFoundException) {
            return StoredTrustMissing
        } catch (failure: IOException) {
            return StoredTrustUnreadable
        }
        val state = TrustStateCodec.parse(bytes) ?: return StoredTrustCorrupt
        return if (state.scope == scope) StoredTrustLoaded(state) else StoredTrustCorrupt
    }
}

package unnamed

import androidx.datastore.preferences.core.edit
import com.dordavan.core.connections.sync.MdbListOutbox as MdbListOutboxStore

// What the MDBList outbox asks of its store (com.dordavan.core.connections.sync.MdbListOutbox) beyond
// reading and writing the list.

/** Drops every queued write (the stored list goes; the dropped count stays). */
internal suspend fun MdbListOutboxStore.clear() {
    dataStore.edit { prefs -> prefs.remove(MdbListOutboxStore.entriesKey) }
}

/** Adds [count] to the number of writes the outbox gave up on (overflow or refusal). */
internal suspend fun MdbListOutboxStore.addDropped(count: Int) {
    dataStore.edit { prefs ->
        prefs[MdbListOutboxStore.droppedCountKey] = (prefs[MdbListOutboxStore.droppedCountKey] ?: 0) + count
    }
}

/** [WaitForCooldown.waitForCooldown] under the outbox's name: waits until the next request may go. */
suspend fun WaitForCooldown.await() = waitForCooldown()

/** [MdbListOutbox.drainOutbox] under the name the MDBList sink's compiled failure block calls. */
internal suspend fun MdbListOutbox.processQueue(): Int = drainOutbox()
